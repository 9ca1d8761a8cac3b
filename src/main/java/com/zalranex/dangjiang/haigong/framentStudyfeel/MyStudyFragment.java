/*
 * Lists the current user's study notes page by page, lets the user post a new note through a
 * popup, and lets the user delete their own notes through a confirm dialog. The fragment,
 * StudyCommentAdapter and FeelCommentWindow share the Data list and call the outer getcontent. A
 * successful post or delete therefore reloads page 1. Data loads on every resume, refreshes on
 * pull-to-refresh and grows on load-more. A page-1 response replaces the rows, while later pages
 * append to them.
 */
package com.zalranex.dangjiang.haigong.framentStudyfeel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.StudyPersonFeelAcvtivty;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.StudyfeelEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStudyFragment extends Fragment {
	private XListView listView;
	private SharePreferenceUtil util;
	private EditText editText;
	/**
	 * Backing list shared with the adapter by reference; changes show once notifyDataSetChanged
	 * runs.
	 */
	private List<StudyfeelEntity> Data = new ArrayList<StudyfeelEntity>();
	private StudyCommentAdapter adapter;
	/**
	 * Next page to request. The load-more listener increments it, and any getcontent(1) call
	 * resets it.
	 */
	private int page=1;
	/**
	 * Holds the popup opened most recently; each tap on the input builds a new one.
	 */
	private FeelCommentWindow window;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.activity_newscomment, null);
		initview(view);
		return view;
	}
	private void initview(View view){
		util = new SharePreferenceUtil(getActivity());
		editText = (EditText) view.findViewById(R.id.et_pinglun);
		listView = (XListView) view.findViewById(R.id.lv_newscomment);
		adapter = new StudyCommentAdapter(
				getActivity(), Data);
		listView.setAdapter(adapter);
		editText.setHint("写心得...");
		// The fragment's input field only opens the popup; the text is typed into the popup's own
		// field.
		editText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				window = new FeelCommentWindow(getActivity());
				// The anchor view is looked up in the hosting activity, not in this fragment's
				// layout, and the popup sits at the bottom centre.
				window.showAtLocation((View) getActivity().findViewById(R.id.ll_jjsjs),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		listView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				Data.clear();
				adapter.notifyDataSetChanged();
				listView.setRefreshTime(GetTime.getDate());
				page = 1;
				getcontent(page);
			}

			@Override
			public void onLoadMore() {
				page ++;
				getcontent(page);
			}
		});
	}
	
	/**
	 * Every resume clears the list and reloads page 1, so coming back from the detail screen shows
	 * fresh data.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Data.clear();
		adapter.notifyDataSetChanged();
		getcontent(1);
	}
	private void getcontent(final int page) {
		// The parameter shadows the field. A page-1 load from resume, refresh, post or delete
		// therefore also resets the field that load-more counts up from.
		if (page == 1) MyStudyFragment.this.page = 1;
		JSONObject params = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			params.put("userGuid", util.getUSERID());
			// Here pageIndex and pageSize go as numbers, with the user id inside Params as a JSON
			// string.
			json.put("pageIndex", page);
			json.put("pageSize", 10);
			json.put("Params", params.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String str = json.toString();
		Log.v("fil", str);
		HttpUtil.getInstance(getActivity()).postJson(Constants.GetLearningTips,
				str, util.getUSERID(), new StringHttpResponseListener() {
					@Override
					public void onFailure(int statusCode,
							String responseString, Throwable throwable) {
						Log.v("fil", responseString);
						listView.stopRefresh();
						listView.stopLoadMore();
					}

					@Override
					public void onSuccess(int statusCode,
							String responseString) {
						Log.v("评论", responseString);
						// Clearing again when the response arrives means a page-1 result replaces
						// the rows instead of adding to what an earlier load left.
						if (page == 1) {
							Data.clear();
						}
						BaseEntity entity = JSON.parseObject(responseString,
								BaseEntity.class);
						if (entity.getFlag().equals("1")) {
							// A sumCount of "0" skips parsing. Otherwise data is parsed as a
							// StudyfeelEntity array and appended.
							if (!entity.getSumCount().equals("0")) {
								Data.addAll(JSON.parseArray(entity.getData(),
										StudyfeelEntity.class));
							}
						}
						// The list redraws and the indicators stop whatever the flag. A later page
						// with a failing flag leaves the current rows in place.
						adapter.notifyDataSetChanged();
						listView.stopRefresh();
						listView.stopLoadMore();
					}
				});
	}

	/**
	 * Binds each note to an item row, opens the detail screen on tap, and shows the delete control
	 * only on the user's own notes. As an inner class it can call the fragment's getcontent after
	 * a delete.
	 */
	public class StudyCommentAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private List<StudyfeelEntity> Data;
		private BitmapUtils bitmapUtils;
		private Context context;
		private SharePreferenceUtil util;

		public StudyCommentAdapter(Context context,
				List<StudyfeelEntity> dara) {
			this.Data = dara;
			this.inflater = LayoutInflater.from(context);
			this.bitmapUtils = new BitmapUtils(context);
			this.context = context;
			this.util = new SharePreferenceUtil(context);
		}

		@Override
		public int getCount() {
			return Data.size();
		}

		@Override
		public Object getItem(int position) {
			return Data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are inflated once and their views cached in a ViewHolder tag, then reused for
			// later positions.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater
						.inflate(R.layout.item_studycoments, null);
				holder.iv_pic = (RoundImageView) convertView
						.findViewById(R.id.iv_newspic);
				holder.tv_name = (TextView) convertView
						.findViewById(R.id.tv_newsname);
				holder.tv_date = (TextView) convertView
						.findViewById(R.id.tv_newsdate);
				holder.tv_pl = (TextView) convertView
						.findViewById(R.id.tv_newspl);
				holder.tv_zan = (TextView) convertView
						.findViewById(R.id.tv_newszan);
				holder.tv_stutyzan = (TextView) convertView
						.findViewById(R.id.tv_studyzan);
				holder.tv_dd = (TextView) convertView.findViewById(R.id.tv_dd);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final StudyfeelEntity dataEntity = Data.get(position);
			ImageLoader.displayImage(holder.iv_pic, dataEntity.getHeadImage(),R.mipmap.defophoto);
			holder.tv_name.setText(dataEntity.getUserName());
			// tv_date receives the unit name. The trimmed time goes to tv_pl, the note text to
			// tv_zan and the thumb count to tv_stutyzan.
			holder.tv_date.setText(dataEntity.getUnitName());
			// Drops the last three characters of the server's time string before display.
			String tiem = dataEntity.getCreateTime().substring(0,
					dataEntity.getCreateTime().length() - 3);
			holder.tv_pl.setText(tiem);
			holder.tv_zan.setText(dataEntity.getContent());
			holder.tv_stutyzan.setText(dataEntity.getThumbNumber() + "");
			// A new listener is set on every bind, so a recycled row opens the note for its
			// current position. The whole entity is passed as the Studyfeel extra.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							StudyPersonFeelAcvtivty.class);
					intent.putExtra("Studyfeel", dataEntity);
					context.startActivity(intent);
				}
			});
			// Visibility is set in both branches because a recycled row keeps the previous row's
			// state.
			if (util.getUSERID().equals(dataEntity.getUserGuid())){
				holder.tv_dd.setVisibility(View.VISIBLE);
			}else{
				holder.tv_dd.setVisibility(View.INVISIBLE);
			}
			holder.tv_dd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogshow(dataEntity.getLt_id());
					// This redraw runs as the dialog opens. The list itself changes only when
					// getcontentd succeeds and reloads page 1.
					notifyDataSetChanged();
				}
			});
			return convertView;
		}

		private void dialogshow(final int id) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(context);
			dialog.setMessage("删掉这条心得吗？");
			// The button labelled confirm is the negative button and is the one that deletes. The
			// neutral button does nothing beyond closing the dialog.
			dialog.setNegativeButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							getcontentd(id);
						}
					});
			dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {

				}
			});
			dialog.show();
		}
		/**
		 * Posts the note id as lt_id inside Params. On flag "1" it shows the server message and
		 * reloads page 1; on any other flag nothing visible happens.
		 */
		private void getcontentd(int id) {
			JSONObject params = new JSONObject();
			JSONObject json = new JSONObject();
			try {
				params.put("lt_id", id);
				json.put("Params", params.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			String str = json.toString();
			Log.v("fil", str);
			HttpUtil.getInstance(context).postJson(Constants.DeleteLearningTips,
					str, util.getUSERID(), new StringHttpResponseListener() {
						@Override
						public void onFailure(int statusCode,
											  String responseString, Throwable throwable) {
							Log.v("fil", responseString);
						}

						@Override
						public void onSuccess(int statusCode,
											  String responseString) {
							Log.v("删除心得", responseString);
							BaseEntity entity = JSON.parseObject(responseString,
									BaseEntity.class);
							if (entity.getFlag().equals("1")) {
								Toast.makeText(context, entity.getMsg(),Toast.LENGTH_SHORT).show();
								getcontent(1);
							}
						}
					});
		}
		class ViewHolder {
			RoundImageView iv_pic;
			TextView tv_name;
			TextView tv_date;
			TextView tv_pl;
			TextView tv_zan;
			TextView tv_stutyzan;
			TextView tv_dd;
		}

	}


	/**
	 * Bottom popup with its own text field for writing a note. Cancel closes it, and the submit
	 * button posts the note through plun.
	 */
	public class FeelCommentWindow extends PopupWindow implements View.OnClickListener {
		private EditText editText;
		private TextView cancel_pl, sure_pl;

		private SharePreferenceUtil util;
		private Context context;
		private View mMenuView;
		private int newid;

		public FeelCommentWindow(Activity context) {
			super(context);
			this.context = context;
			util = new SharePreferenceUtil(context);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			mMenuView = inflater.inflate(R.layout.alert_pop, null);
			TextView pop_tvtitle = (TextView) mMenuView.findViewById(R.id.pop_tvtitle);
			cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
			sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
			editText = (EditText) mMenuView.findViewById(R.id.et_pinglun);
			cancel_pl.setOnClickListener(this);
			sure_pl.setOnClickListener(this);
			pop_tvtitle.setText("写心得");
			this.setContentView(mMenuView);
			this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
			this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Focusable so the popup's EditText can take keyboard input.
			this.setFocusable(true);
			this.setAnimationStyle(R.style.PopupAnimation);
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			this.setBackgroundDrawable(dw);
			// Releasing a touch above the top of pop_layout, on the area outside the panel, closes
			// the popup. Returning true consumes every touch on the root view.
			mMenuView.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					int height =mMenuView.findViewById(R.id.pop_layout).getTop();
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
			switch (v.getId()) {
				case R.id.cancel_pl:
					dismiss();
					break;
				case R.id.tv_fabiao:
					plun();
					break;
			}
		}
		private void plun() {
			JSONObject params = new JSONObject();
			JSONObject json = new JSONObject();
			try {
				// Length is checked after trimming, so "  abcd " counts as 4 and is rejected while
				// "abcde" passes. The untrimmed text is what gets sent.
				if(editText.getText().toString().trim().length()<5){
					Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT).show();
					return;
				}
				params.put("content", editText.getText().toString());
				if (!TextUtils.isEmpty(util.getUSERID())) {
					params.put("userGuid", util.getUSERID());
					params.put("unitGuid", util.getUNIQUE_ID());
				} else {
					// Without a user id only a toast is shown. The post still goes out, without
					// userGuid and unitGuid.
					Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT).show();
				}
				json.put("Params", params.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			String str = json.toString();
			Log.v("fi", str);
			HttpUtil.getInstance(context).postJson(Constants.AddLearningTips,
					str, util.getUSERID(),
					new StringHttpResponseListener() {
						@Override
						public void onFailure(int statusCode,
											  String responseString, Throwable throwable) {
							Log.v("fi", responseString);
						}

						@Override
						public void onSuccess(int statusCode,
											  String responseString) {
							Log.v("发表", responseString);
							BaseEntity entity = JSON.parseObject(responseString,
									BaseEntity.class);
							// Only on flag "1" does the popup close and page 1 reload. Otherwise
							// it stays open with the text kept.
							if (entity.getFlag().equals("1")) {
								dismiss();
								Toast.makeText(context, "发表成功",
										Toast.LENGTH_SHORT).show();
								getcontent(1);
							}

						}
					});
		}

	}
}
