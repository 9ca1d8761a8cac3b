/*
 * Shows one meeting's details, its materials and its attendees, and opens a popup for posting a
 * comment on it. When the view is created, the meeting id is read from the arguments and three
 * separate POST requests are sent, each with a body of the form {"Params": "<inner JSON as a
 * string>"}. Each response is parsed as a BaseEntity, and its data is used only when the flag is
 * "1" and the data is non-empty. Each callback fills only its own views, so the three may finish
 * in any order. The result lists are fields that the callbacks append to, and this file never
 * clears them.
 */
package com.zalranex.dangjiang.haigong.fragmentmeeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingcailEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingdetailEntity;
import com.zalranex.dangjiang.haigong.entity.Meetingparson;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.PromptUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingFragment extends Fragment {

	 /**
	  * Meeting id from the arguments. It stays 0 when no arguments bundle was set.
	  */
	 private int id ;
	/**
	 * Detail rows from the first request. Only the entry at index 0 is ever shown.
	 */
	private List<MeetingdetailEntity> entities = new ArrayList<MeetingdetailEntity>();
	/**
	 * Material entries. The click listeners built in getcailiao read from this list by index when
	 * they run.
	 */
	private List<MeetingcailEntity> entityList = new ArrayList<MeetingcailEntity>();
	private List<Meetingparson> meetingparsons = new ArrayList<Meetingparson>();
	private EditText editText;
	private SharePreferenceUtil util;
	private TextView tv_name, tv_type, tv_studytime, tv_cretetime, tv_ismust,
			tv_person, tv_info;
	private LinearLayout add_cailiao;
	private PromptUtil mPromptUtil = PromptUtil.getInstance();



	/**
	 * Stores the id under "id", the same key onCreateView reads. Fragment arguments are kept when
	 * the system recreates the fragment, unlike constructor values.
	 */
	public static MeetingFragment newInstance(int id) {
		MeetingFragment fragment = new MeetingFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("id", id);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_meeting, null);
		Bundle args = getArguments();
		if (args != null) {
			id = args.getInt("id");
		}
		util = new SharePreferenceUtil(getActivity());
		// The views must be looked up before the requests are sent, because the callbacks write to
		// these fields.
		init(view);
		add_cailiao = (LinearLayout) view.findViewById(R.id.add_cailiao);
		editText = (EditText) view.findViewById(R.id.et_pinglun);
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup is given the id now, so it posts under the same meeting. It is
				// anchored to a view looked up in the hosting activity, not in this fragment's
				// layout, and is placed bottom-centre of the window.
				CommentWindow popupWindow = new CommentWindow(getActivity(), id);
				popupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_jjsjs), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		// These three requests do not depend on each other, and none waits for another.
		getcontent();
		getcailiao();
		getperson();
		return view;
	}

	private void init(View vie) {
		tv_name = (TextView) vie.findViewById(R.id.tv_curroname);
		tv_type = (TextView) vie.findViewById(R.id.tv_currotype);
		tv_studytime = (TextView) vie.findViewById(R.id.tv_curristime);
		tv_cretetime = (TextView) vie.findViewById(R.id.tv_currotime);
		tv_ismust = (TextView) vie.findViewById(R.id.tv_curroismust);
		tv_name = (TextView) vie.findViewById(R.id.tv_curroname);
		tv_info = (TextView) vie.findViewById(R.id.tv_currinfo);
		tv_person = (TextView) vie.findViewById(R.id.tv_currperson);
	}

	/**
	 * 获取会议详情
	 */
	private void getcontent() {
		// For id 5 the body becomes {"Params":"{\"ID\":5}"}. The inner object is serialised to a
		// string before it is nested.
		JSONObject jsonObject = new JSONObject();
		JSONObject ob = new JSONObject();
		try {
			ob.put("ID", id);
			jsonObject.put("Params", ob.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("fi", jsonObject.toString());
		HttpUtil.getInstance(getActivity()).postJson(
				Constants.GetOneMeetingData, jsonObject.toString(),
				util.getUSERID(), new StringHttpResponseListener() {

					@Override
					public void onFailure(int arg0, String arg1, Throwable arg2) {
						// On failure the request is only logged, and the views keep whatever text
						// the layout gave them.
						Log.v("fi", util.getUSERID());
					}

					@Override
					public void onSuccess(int arg0, String arg1) {
						Log.v("会议详情", arg1);
						BaseEntity baseEntity = JSON.parseObject(arg1,
								BaseEntity.class);
						// Any flag other than "1" leaves the detail views unchanged, with no
						// message to the user.
						if (baseEntity.getFlag().equals("1")) {
							if (!baseEntity.getData().equals("")) {
								// Only the first parsed entry is shown. An empty array shows
								// nothing.
								entities.addAll(JSON.parseArray(
										baseEntity.getData(),
										MeetingdetailEntity.class));
								if (entities.isEmpty()) {
									return;
								}
								tv_name.setText(entities.get(0).getMeetingName());
								tv_type.setText(entities.get(0).getUnitName());
								tv_studytime.setText(entities.get(0)
										.getCodeOptionName());
								// Drops the last three characters of the start time, so a value
								// ending in "10:30:00" is shown ending in "10:30".
								String startTime = entities.get(0)
										.getStartTime()
										.substring(
												0,
												entities.get(0).getStartTime()
														.length() - 3);
								tv_cretetime.setText(startTime);
								tv_ismust.setText(entities.get(0)
										.getDescribe());
							}
						}
					}
				});
	}

	/**
	 * 获取会议材料
	 */
	private void getcailiao() {
		JSONObject jsonObject = new JSONObject();
		JSONObject ob = new JSONObject();
		try {
			// This endpoint takes "meetingId" as its key, where the detail and attendee requests
			// use "ID".
			ob.put("meetingId", id);
			jsonObject.put("Params", ob.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("fi", jsonObject.toString());
		HttpUtil.getInstance(getActivity()).postJson(
				Constants.GetMeetingMaterial, jsonObject.toString(),
				util.getUSERID(), new StringHttpResponseListener() {

					@Override
					public void onFailure(int arg0, String arg1, Throwable arg2) {
						Log.v("fi", util.getUSERID());
					}

					@Override
					public void onSuccess(int arg0, String arg1) {
						Log.v("会议详情", arg1);
						final BaseEntity baseEntity = JSON.parseObject(arg1,
								BaseEntity.class);
						if (baseEntity.getFlag().equals("1")
								&& !baseEntity.getData().equals("")) {
							entityList.addAll(JSON.parseArray(
									baseEntity.getData(),
									MeetingcailEntity.class));
							// One LayoutParams object is shared by every link view. The margins
							// are in pixels: 3 above and below, 25 on the right.
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.WRAP_CONTENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							params.setMargins(0, 3, 25, 3);
							if (entityList.size() > 0) {
								for (int i = 0; i < entityList.size(); i++) {
									// Copies the loop index into a final local so the click
									// listener, which runs later, can pick out its own entry.
									final int m = i;
									TextView text = new TextView(
											getActivity());
									text.setLayoutParams(params);
									// Each material name is wrapped in <u> so the link shows
									// underlined.
									text.setText(Html
											.fromHtml("<u>"
													+ entityList.get(i)
															.getMaterialName()
													+ "</u>"));
									text.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// The material URL is handed to an ACTION_VIEW intent,
											// and the system chooses which app opens it.
											Uri uri = Uri
													.parse(entityList
															.get(m)
															.getMaterialUrl());
											Intent it = new Intent(
													Intent.ACTION_VIEW, uri);
											startActivity(it);
										}
									});
									add_cailiao.addView(text);
								}
							} else {
								// An empty parsed array shows the same underlined "无" placeholder
								// as a failed or empty response.
								tv_info.setVisibility(View.VISIBLE);
								tv_info.setText(Html
										.fromHtml("<u>"
												+ "无"
												+ "</u>"));
							}
						} else {
							tv_info.setVisibility(View.VISIBLE);
							tv_info.setText(Html
									.fromHtml("<u>"
											+ "无"
											+ "</u>"));
						}
					}
				});
	}

	/**
	 * 获取参加人员
	 */
	private void getperson() {
		// Attendees use the same {"Params": "{\"ID\": id}"} body as the detail request, but a
		// different endpoint.
		JSONObject jsonObject = new JSONObject();
		JSONObject ob = new JSONObject();
		try {
			ob.put("ID", id);
			jsonObject.put("Params", ob.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("fi", jsonObject.toString());
		HttpUtil.getInstance(getActivity()).postJson(
				Constants.GetMeetingUsersData, jsonObject.toString(),
				util.getUSERID(), new StringHttpResponseListener() {

					@Override
					public void onFailure(int arg0, String arg1, Throwable arg2) {
						Log.v("fi", util.getUSERID());
					}

					@Override
					public void onSuccess(int arg0, String arg1) {
						Log.v("会议人员", arg1);
						final BaseEntity baseEntity = JSON.parseObject(arg1,
								BaseEntity.class);
						if (baseEntity.getFlag().equals("1")) {
							if (!baseEntity.getData().equals("")) {
								meetingparsons.addAll(JSON.parseArray(
										baseEntity.getData(),
										Meetingparson.class));
								String parpson = "";
								// Joins the names with "、" between them and none after the last.
								// For A, B and C the result is "A、B、C". An empty array sets the
								// text to "".
								for (int i = 0; i < meetingparsons.size(); i++) {
									if (meetingparsons.size() - 1 == i) {
										parpson = parpson
												+ meetingparsons.get(i)
														.getUserName();
									} else {
										parpson = parpson
												+ meetingparsons.get(i)
														.getUserName() + "、";
									}
								}
								tv_person.setText(parpson);
							}
						}
					}
				});
	}


	/**
	 * Popup for typing and posting a comment on a meeting. It is an inner class so it can share
	 * the fragment's progress-dialog helper.
	 */
	public class CommentWindow extends PopupWindow implements View.OnClickListener {
		private View mMenuView;
		private EditText editText;
		private TextView cancel_pl, sure_pl;
		private Context context;
		private SharePreferenceUtil util;
		/**
		 * Meeting id copied from the fragment when the popup was created. It is sent as meetingId.
		 */
		private int newid;

		public CommentWindow(Activity context, int id) {
			super(context);
			this.context = context;
			this.newid = id;
			util = new SharePreferenceUtil(context);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mMenuView = inflater.inflate(R.layout.alert_pop, null);

			cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
			sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
			editText = (EditText) mMenuView.findViewById(R.id.et_pinglun);
			cancel_pl.setOnClickListener(this);
			sure_pl.setOnClickListener(this);

			// 设置弹出窗口的View
			this.setContentView(mMenuView);
			// 设置弹出窗口的宽
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			// 设置弹出窗口的高
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置弹出窗口可点击
			this.setFocusable(true);
			// 设置弹出窗口动画
			this.setAnimationStyle(R.style.PopupAnimation);
			// 实例化一个ColorDrawable颜色为半透明
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			// 设置弹出窗口的背景
			this.setBackgroundDrawable(dw);
			// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
			mMenuView.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					int height = mMenuView.findViewById(R.id.pop_layout)
							.getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							dismiss();
						}
					}
					return true;
				}
			});
		}

		@Override
		public void onClick(View v) {
			// Cancel closes the popup. The post button sends the comment. Any other id is ignored.
			switch (v.getId()) {
			case R.id.cancel_pl:
				dismiss();
				break;
			case R.id.tv_fabiao:
				plun();
				break;
			default:
				break;
			}
		}

		private void bindSureClick() {
			this.sure_pl.setOnClickListener(this);
		}

		/**
		 * Shows the progress dialog first, then checks the text, so every exit path has to close
		 * the dialog. The trimmed text must be at least 5 characters: "  abcd " trims to 4 and is
		 * rejected, while "abcde" passes. The untrimmed text is what gets sent. The body is flat
		 * JSON, not wrapped in Params.
		 */
		private void plun() {
			mPromptUtil.showProgressDialog(context, "");
			JSONObject jsonObject = new JSONObject();
			try {
				if (editText.getText().toString().trim().length() < 5) {
					mPromptUtil.closeProgressDialog();
					Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT)
							.show();
					return;
				} else {
					jsonObject.put("Content", editText.getText().toString());
					jsonObject.put("meetingId", newid);
					// UserGuid is added to the body only when a user id is stored. The same id is
					// also passed to postJson.
					if (!TextUtils.isEmpty(util.getUSERID()))
						jsonObject.put("UserGuid", util.getUSERID());
					else
						Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT)
								.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			String json = jsonObject.toString();
			HttpUtil.getInstance(context).postJson(
					Constants.AddMeetingExperience, json,
					util.getUSERID(), new StringHttpResponseListener() {

						@Override
						public void onFailure(int arg0, String arg1,
								Throwable arg2) {
							Log.v("fi", arg1);
							// On failure the popup stays open, so the typed text is kept.
							mPromptUtil.closeProgressDialog();
						}

						@Override
						public void onSuccess(int arg0, String arg1) {
							Log.v("发表", arg1);
							mPromptUtil.closeProgressDialog();
							final BaseEntity baseEntity = JSON.parseObject(
									arg1, BaseEntity.class);
							// On flag "1" the server's message is shown and the popup closes. On
							// any other flag the message is shown and the popup stays open.
							if (baseEntity.getFlag().equals("1")) {
								Toast.makeText(context, baseEntity.getMsg(),
										Toast.LENGTH_SHORT).show();
								dismiss();
								bindSureClick();
							} else {
								Toast.makeText(context, baseEntity.getMsg(),
										Toast.LENGTH_SHORT).show();
							}
						}
					});
		}
	}
}
