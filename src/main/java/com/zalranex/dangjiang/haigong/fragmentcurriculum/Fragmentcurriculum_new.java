/*
 * Shows a paged course list from the course endpoint, plus a pop-up filter that rebuilds the list
 * from chosen categories. onCreateView wires the XListView so pull-to-refresh clears the list and
 * reloads page 1, and load-more asks for the next page; both go through getcontent, which appends
 * parsed rows to the entities list behind CurriclumAdapter. ChooseWindow fetches a category tree
 * for each of its two tabs and draws it as tappable chips in four rows. It records the picked
 * category ids in one, two and three, and a required-type index in isxue. Its search button passes
 * these to getcontent1 or getcontent2, which replace the list with one 50-row page and turn
 * load-more off until a later getcontent response turns it back on.
 */
package com.zalranex.dangjiang.haigong.fragmentcurriculum;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CurriclumAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity;
import com.zalranex.dangjiang.haigong.entity.ChooseEntity2;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragmentcurriculum_new extends Fragment{
	private CurriclumAdapter adapter;
	/**
	 * Rows behind the adapter: getcontent appends to this list, while refresh and both filter
	 * searches clear it first; every change here is followed by adapter.notifyDataSetChanged().
	 */
	private List<KCcenterEntity> entities = new ArrayList<>();
	private XListView listView;
	private ChooseWindow chooseWindow;
	private ViewPager mViewPager;
	private NavigationTabStrip mTopNavigationTabStrip;
	private TextView tvright;
	private SharePreferenceUtil util;
	/**
	 * Set back to 0 when the pop-up is dismissed by a tap above its panel.
	 */
	private int show = 0;
	/**
	 * Next page index for getcontent: starts at 1, is reset to 1 by refresh and is raised by one
	 * on each load-more.
	 */
	private int page = 1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment2, null);
		listView = (XListView) v.findViewById(R.id.lv_news2);

		util = new SharePreferenceUtil(getActivity());

		// These views are looked up in the host activity's layout, not in the inflated fragment
		// view, so the host must contain vp_wodedingdan, nts_top and tvRight; if tvRight is
		// missing, the setText call below gets a null view.
		mViewPager = (ViewPager) getActivity().findViewById(R.id.vp_wodedingdan);
		mTopNavigationTabStrip = (NavigationTabStrip) getActivity().findViewById(R.id.nts_top);
		tvright = (TextView) getActivity().findViewById(R.id.tvRight);
		tvright.setText("筛选");
		tvright.setTextColor(getResources().getColor(R.color.white));


		adapter = new CurriclumAdapter(getActivity(),entities);
		listView.setAdapter(adapter);

		// Load-more starts enabled; a filter search turns it off, and a successful getcontent
		// response with data turns it back on.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// The old rows are cleared and the adapter is told before the request goes out, so
				// the stale list disappears at once instead of mixing with page 1.
				entities.clear();
				adapter.notifyDataSetChanged();
				listView.setRefreshTime(GetTime.getDate());
				// Resetting here means the next load-more asks for page 2 again, even after many
				// pages were loaded.
				page = 1;
				getcontent(page);
			}

			@Override
			public void onLoadMore() {
				// Example: after the first load page is 1, so the first load-more requests
				// pageIndex "2", the next "3", and so on; new rows are appended to the existing
				// ones.
				page = page+1;
				getcontent(page);
			}
		});

		// First load when the view is created, with page still at 1.
		getcontent(page);
		return v;
	}

	/**
	 * Posts a list request for the given page and appends the result; the parameter shadows the
	 * page field, so the field is changed only by the listener above.
	 */
	private void getcontent(int page) {
		JSONObject json1 = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			// The filter fields go into their own object, which is then stored as a string under
			// Params, so the server receives nested JSON text, not a nested object; pageIndex and
			// pageSize are sent as strings here.
			json.put("Tci_id",1);
			json.put("CreateDate", "DESC");
			json1.put("Params", json.toString());
			json1.put("pageIndex",page+"");
			json1.put("pageSize", "10");
			Log.v("fi", json1.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}


		// The third argument is null here, while the category requests in ChooseWindow pass
		// util.getUSERID() in that position.
		HttpUtil.getInstance(getActivity()).postJson(Constants.GETCOURSESDATA, json1.toString(), null,new StringHttpResponseListener() {
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				Log.v("fi", content);
				// Both stop calls run on failure, so whichever spinner started the request,
				// refresh header or load-more footer, is closed.
				listView.stopRefresh();
				listView.stopLoadMore();
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				Log.v("课程中心", content);
				BaseEntity baseEntity = JSON.parseObject(content,
						BaseEntity.class);
				// Rows are added only when flag is "1" and data is non-empty; any other response
				// leaves the list as it was but still stops the spinners below.
				if (baseEntity.getFlag().equals("1")) {
					if (!TextUtils.isEmpty(baseEntity.getData())) {
						entities.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
						adapter.notifyDataSetChanged();
						listView.setPullLoadEnable(true);
					}
				}
				listView.stopRefresh();
				listView.stopLoadMore();
			}
		});
	}
	


	/**
	 * Filter pop-up with two tabs: tab 0 loads course categories through getdang("MZZX") and tab 1
	 * loads special-topic categories through getdan("RDTJ"). Both rebuild the same four rows: ll_1
	 * holds the three required-type chips, and ll_2, ll_3 and ll_4 hold level 1, 2 and 3 category
	 * chips. Taps update one, two, three and isxue, which the search button hands to getcontent1
	 * or getcontent2.
	 */
	public class ChooseWindow extends PopupWindow {
		private Activity context;
		private NavigationTabStrip mTopNavigationTabStrip;
		/**
		 * Course categories parsed by getdang; this shadows the fragment's entities list, so
		 * inside ChooseWindow the name refers to ChooseEntity rows.
		 */
		private List<ChooseEntity> entities = new ArrayList<>();
		private List<ChooseEntity2> entities2 = new ArrayList<>();
		/**
		 * Index of the last tapped required-type chip: 0 for 全部, 1 for 必修, 2 for 选修; it is sent as
		 * tcur_isMust.
		 */
		private int isxue = 0;
		private String keywords ="";
		/**
		 * one, two and three hold the guid of the picked level 1, 2 and 3 category; an empty
		 * string means none is picked at that level.
		 */
		private String one="",two="",three = "";	//课程类别的选择
		LayoutInflater inflate;
		private LinearLayout ll_1,ll_2,ll_3,ll_4;
		private EditText et;
		private Button button;
		private SharePreferenceUtil util;
		private View mMenuView;

		public ChooseWindow(Activity context) {

			super(context);
			this.context = context;
			inflate = LayoutInflater.from(context);
			util = new SharePreferenceUtil(context);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			
			mMenuView = inflater.inflate(R.layout.pop_choose, null);
			// This tab strip lives inside the pop-up layout and shadows the fragment's own
			// mTopNavigationTabStrip field.
			mTopNavigationTabStrip = (NavigationTabStrip) mMenuView.findViewById(R.id.nts_top);
			// Marks the first tab as selected to match the getdang("MZZX") call at the end of the
			// constructor.
			mTopNavigationTabStrip.onPageSelected(0);
			mTopNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
				@Override
				public void onStartTabSelected(String s, int i) {

				}

				@Override
				public void onEndTabSelected(String s, int i) {
					// Switching tabs drops every choice, because the ids in one, two and three
					// belong to the other tab's category tree.
					one = "";
					two = "";
					three = "";
					isxue = 0;
					if (i == 0) {
						getdang("MZZX");
					}else{
						getdan("RDTJ");
					}
				}
			});

			ll_1 = (LinearLayout)mMenuView.findViewById(R.id.ll_1);
			ll_2 = (LinearLayout)mMenuView.findViewById(R.id.ll_2);
			ll_3 = (LinearLayout)mMenuView.findViewById(R.id.ll_3);
			ll_4 = (LinearLayout)mMenuView.findViewById(R.id.ll_4);

			et = (EditText)mMenuView.findViewById(R.id.et_search);
			button= (Button)mMenuView.findViewById(R.id.btn_search);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A non-empty keyword wipes the category choices, so a text search ignores
					// them.
					if(!TextUtils.isEmpty(et.getText().toString())){
						one = "";
						two = "";
						three = "";
					}
					keywords = et.getText().toString();
					// The current tab decides the request shape: tab 0 sends CourseClass* keys
					// through getcontent1, and any other tab sends SpecialClass* keys through
					// getcontent2.
					if (mTopNavigationTabStrip.getTabIndex()==0) {
						getcontent1(one,two,three,keywords,isxue);
					}else{
						keywords = et.getText().toString();
						getcontent2(one,two,three,keywords,isxue);
					}
					dismiss();
				}
			});

			// 设置弹出窗体的View
			this.setContentView(mMenuView);
			// 设置弹出窗体的宽
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			// 设置弹出窗体的高
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			// 设置弹出窗体可点击
			this.setFocusable(true);
			// 设置弹出窗体动画效果
			this.setAnimationStyle(R.style.PopupAnimation1);
			// 实例化一个ColorDrawable颜色为半透明
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			// 设置弹出窗体的背景
			this.setBackgroundDrawable(dw);
			// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
			mMenuView.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {

					// Top edge of the ll_pop panel inside the pop-up view; a touch whose y is
					// above it counts as a tap outside the panel.
					int height = mMenuView.findViewById(R.id.ll_pop).getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							dismiss();
							// Restores the sx1 icon on the activity's tvRight, with bounds set to
							// the drawable's minimum size, because setCompoundDrawables draws
							// nothing for a drawable without bounds.
							Drawable drawable = getResources().getDrawable(R.mipmap.sx1);
							drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
							tvright.setCompoundDrawables(drawable, null,null, null);
							show = 0;
						}
					}
					// Returning true consumes every touch on the root view, including ones inside
					// the panel that the check above ignores.
					return true;
				}
			});

			// Fills the pop-up with course categories at once, since the tab listener only fires
			// on a later tab change.
			getdang("MZZX");
		}

		

		/**
		 * 加载课程分类筛选项
		 */
		private void getdang(String casedan){
			// Loads the course-category tree for casedan and rebuilds all four chip rows from it;
			// nothing changes on failure, a non-"1" flag or empty data.
			JSONObject obj = new JSONObject();
			JSONObject obj1 = new JSONObject();
			try {
				obj.put("CourseType", casedan);
				obj.put("AppTppy", "2");
				obj1.put("Params", obj.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Log.v("fi", obj1.toString());

			HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, obj1.toString(), util.getUSERID(),new StringHttpResponseListener() {

				@Override
				public void onFailure(int statusCode, String content, Throwable error) {
					Log.v("fi", content);
				}

				@Override
				public void onSuccess(int statusCode, String content) {
					Log.v("筛选", content);
					BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
					// Only a response with flag "1" and non-empty data replaces the rows, so a
					// failed reload keeps the previous tab's chips on screen.
					if (baseEntity.getFlag().equals("1")) {
						if(!baseEntity.getData().equals("")) {
							// The lower rows start hidden and every row is emptied, so chips from
							// an earlier load or the other tab never remain; hiding ll_3 and ll_4
							// leaves only the level-1 row visible until a level-1 chip is tapped.
							ll_4.setVisibility(View.GONE);
							ll_3.setVisibility(View.GONE);
							ll_1.removeAllViews();
							ll_2.removeAllViews();
							ll_3.removeAllViews();
							ll_4.removeAllViews();
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
							params.setMargins(25, 3, 25, 3);

							// The first child of each row is a plain heading label; it gets no id
							// or click listener, so the id lookups below never reach it.
							final String[] texts1 = {"修学类型", "课程类型","课程子类", "课程子类"};
							for (int i = 0; i < 4; i++) {
								TextView textView = new TextView(context);
								textView.setTextSize(16);
								textView.setLayoutParams(params);
								textView.setTextColor(context.getResources().getColor(R.color.text_title));
								textView.setText(texts1[i]);
								if (i == 0) {
									ll_1.addView(textView);
								} else if (i == 1) {
									ll_2.addView(textView);
								} else if (i == 2) {
									ll_3.addView(textView);
								}else if (i == 3) {
									ll_4.addView(textView);
								}
							}
							entities.clear();

							entities.addAll(JSON.parseArray(baseEntity.getData(), ChooseEntity.class));

							String[] s = new String[]{"全部", "必修", "选修"};
							for (int i = 0; i < 3; i++) {
								TextView textView = new TextView(context);
								textView.setTextSize(16);
								textView.setLayoutParams(params);
								// Required-type chips take ids 1000 to 1002 so
								// findViewById(j+1000) can find them; category chips use their
								// list index as id, so the two ranges stay apart only while the
								// list has fewer than 1000 entries.
								textView.setId(i+1000);
								textView.setTextColor(context.getResources().getColor(R.color.text_title));
								textView.setText(s[i]);
								textView.setPadding(8,3,8,3);
								// Tags each button with the category entry at the same index, when
								// the response has one.
								if (i < entities.size()) {
									textView.setTag(entities.get(i).getCourseTypeGuid());
								}
								ll_1.addView(textView);

								// Each chip gets its own v array, and every tap rewrites all three
								// entries, so only the tapped chip is styled as selected.
								boolean[] v = new boolean[3];
								final int finalI1 = i;
								textView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										for (int j = 0; j < 3; j++) {
											TextView teanm = (TextView)mMenuView.findViewById(j+1000);
											if (finalI1 == j){
												v[finalI1] = true;
												isxue = finalI1;
											}
											else {
												v[j] = false;
											}
											if (!v[j]) {
												teanm.setTextColor(context.getResources().getColor(R.color.text_title));
												teanm.setBackground(null);
											} else {
												teanm.setBackgroundResource(R.drawable.choosetext_bg);
												teanm.setTextColor(context.getResources().getColor(R.color.title_bg));
												// Tapping 全部 clears every category choice, resets
												// each entry's istrue flag and restyles its chip,
												// keeps level-1 chips visible and hides the level-2
												// and level-3 rows; sec and three flags are left as
												// they were.
												if (j == 0) {
													one = "";
													two = "";
													three = "";
													for (int z = 0; z<entities.size(); z++) {
														entities.get(z).istrue = false;
														TextView tex = (TextView)mMenuView.findViewById(z);
														if (entities.get(z).istrue){
															tex.setTextColor(context.getResources().getColor(R.color.title_bg));
															tex.setBackgroundResource(R.drawable.choosetext_bg);
														}else {
															tex.setTextColor(context.getResources().getColor(R.color.text_title));
															tex.setBackground(null);
														}
														if (entities.get(z).getCourseType() == 1) {
															Log.v("进入","e");
															tex.setVisibility(View.VISIBLE);
														}else if (entities.get(z).getCourseType() == 2){
															ll_3.setVisibility(View.GONE);
														}else if (entities.get(z).getCourseType() ==3){
															ll_4.setVisibility(View.GONE);
														}
													}
												}
											}

										}

									}
								});


							}

							// One chip per category entry; an entry whose CourseType is not 1, 2
							// or 3 gets a view but is not added to any row.
							for (int i = 0; i < entities.size(); i++) {
								TextView textView = new TextView(context);
								textView.setTextSize(16);
								textView.setLayoutParams(params);
								// The id equals the entry's index, which is how the click handlers
								// find the chip for entities.get(j) with findViewById(j).
								textView.setId(i);
								textView.setPadding(8,3,8,3);
								textView.setTextColor(context.getResources().getColor(R.color.text_title));
								textView.setText(entities.get(i).getCourseTypeName());
								// Here the tag holds the parent number; getdan tags its chips with
								// their own guid instead.
								textView.setTag(entities.get(i).getCourseParentNum());
								//一级分类
								if (entities.get(i).getCourseType() == 1) {
									ll_2.addView(textView);
									//二级分类
								}else if (entities.get(i).getCourseType() == 2){
									ll_3.addView(textView);
									// Level 2 and level 3 chips stay hidden until a parent is
									// tapped.
									textView.setVisibility(View.GONE);
									ll_3.setVisibility(View.GONE);
									//三级分类
								}else if (entities.get(i).getCourseType() ==3){
									ll_4.addView(textView);
									textView.setVisibility(View.GONE);
									ll_4.setVisibility(View.GONE);
								}

								final int finalI = i;
								textView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										// Each pass visits every entry once: the tapped entry
										// updates its flags and its children's visibility, entries
										// of the same level are deselected, and the chip for entry
										// j is then restyled from its own flags.
										for (int j=0; j<entities.size(); j++){
											TextView tex = (TextView)mMenuView.findViewById(j);

											if (finalI == j) {
												//判断是不是一级分类
												if (entities.get(finalI).getCourseType() == 1) {
													// Level-1 tap: its children are level-2 entries
													// whose CourseParentNum equals its CourseNum; they
													// are shown and all other level-2 chips are hidden.
													entities.get(finalI).istrue = true;
													String cp = null;
													boolean b = false;
													// b turns true only once the loop reaches a child
													// that was picked earlier (sec), so only level-3
													// entries later in the list than that child are
													// shown again, namely those whose CourseNum equals
													// the child's CourseNum in cp.
													for (int k = 0; k<entities.size(); k++){
														TextView tex1 = (TextView)mMenuView.findViewById(k);

														//判断是不是二级分类
														if (entities.get(k).getCourseType() == 2){
															tex1.setVisibility(View.GONE);
															//判断该二级分类是不是该一级分类的分组
															if (entities.get(finalI).getCourseNum().equals(entities.get(k).getCourseParentNum())){
																tex1.setVisibility(View.VISIBLE);
																ll_3.setVisibility(View.VISIBLE);
																if (entities.get(k).sec){
																	Log.v("进入","e");
																	cp = entities.get(k).getCourseNum();
																	b = true;
																}
																if (b){
																	ll_4.setVisibility(View.VISIBLE);
																}else {
																	ll_4.setVisibility(View.GONE);
																}
															}
														}else if (entities.get(k).getCourseType() == 3){
															if (b){
																if (entities.get(k).getCourseNum().equals(cp)){
																	tex1.setVisibility(View.VISIBLE);
																}

															}

														}
													}
													// A new level-1 pick makes it the only active
													// filter; lower-level choices are cleared even
													// though their sec and three flags stay set.
													one = entities.get(finalI).getCourseTypeGuid();
													two = "";
													three = "";
												//其它
												}else if (entities.get(finalI).getCourseType() == 2){
													// Level-2 tap: records its guid, clears three, marks
													// it sec, then shows only the level-3 chips whose
													// CourseParentNum equals its CourseNum and makes
													// ll_4 visible.
													two = entities.get(finalI).getCourseTypeGuid();
													three = "";

													entities.get(finalI).sec = true;
													for (int k = 0; k<entities.size(); k++){
														TextView tex1 = (TextView)mMenuView.findViewById(k);

														if (entities.get(k).getCourseType() == 3){
															tex1.setVisibility(View.GONE);
															if (entities.get(finalI).getCourseNum().equals(entities.get(k).getCourseParentNum())){
																tex1.setVisibility(View.VISIBLE);
																ll_4.setVisibility(View.VISIBLE);
															}

														}
													}
												}
												// Level-3 tap: marks the entry and records its guid
												// as the most specific filter.
												if (entities.get(finalI).getCourseType() == 3){
													entities.get(finalI).three = true;
													three = entities.get(finalI).getCourseTypeGuid();
												}

											}else {
												// Deselection only touches entries at the tapped
												// entry's level, which keeps a single pick per level
												// while the picks at other levels survive.
												if (entities.get(finalI).getCourseType() == entities.get(j).getCourseType()
														&&entities.get(j).getCourseType() == 1){
													entities.get(j).istrue = false;
												}
												if (entities.get(finalI).getCourseType() == entities.get(j).getCourseType()
														&&entities.get(j).getCourseType() == 2){
													entities.get(j).sec = false;
												}
												if (entities.get(finalI).getCourseType() == entities.get(j).getCourseType()
														&&entities.get(j).getCourseType() == 3){
													entities.get(j).three = false;
												}

											}
											// A chip is drawn as selected when any of its istrue,
											// sec or three flags is set, and drawn plain
											// otherwise.
											if (entities.get(j).istrue){
												tex.setTextColor(context.getResources().getColor(R.color.title_bg));
												tex.setBackgroundResource(R.drawable.choosetext_bg);
											}else {
												if (entities.get(j).sec){
													tex.setTextColor(context.getResources().getColor(R.color.title_bg));
													tex.setBackgroundResource(R.drawable.choosetext_bg);
												}else {
													if (entities.get(j).three){
														tex.setTextColor(context.getResources().getColor(R.color.title_bg));
														tex.setBackgroundResource(R.drawable.choosetext_bg);
													}else {
														tex.setTextColor(context.getResources().getColor(R.color.text_title));
														tex.setBackground(null);
													}

												}

											}


									}

									}
								});

							}

						}
					}
				}
			});


		}


		/**
		 * 加载专题分类筛选项
		 */
		private void getdan(String casedan){
			// Same flow as getdang, but for the special-topic tree: entries are ChooseEntity2
			// rows, and parent links go from SpecialTypeParentGuid to the parent's
			// SpecialTypeGuid.
			JSONObject obj = new JSONObject();
			JSONObject obj1 = new JSONObject();
			try {
				obj.put("CourseType", casedan);
				obj.put("AppTppy", "2");
				obj1.put("Params", obj.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Log.v("fi", obj1.toString());

			HttpUtil.getInstance(context).postJson(Constants.GetCoursesTypeData, obj1.toString(), util.getUSERID(),new StringHttpResponseListener() {

				@Override
				public void onFailure(int statusCode, String content, Throwable error) {
					Log.v("fi", content);
				}

				@Override
				public void onSuccess(int statusCode, String content) {
					Log.v("筛选", content);
					BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
					if (baseEntity.getFlag().equals("1")) {
						// As in getdang, only a flag of "1" with non-empty data clears and
						// rebuilds the four rows.
						if(!baseEntity.getData().equals("")) {
							ll_4.setVisibility(View.GONE);
							ll_3.setVisibility(View.GONE);
							ll_1.removeAllViews();
							ll_2.removeAllViews();
							ll_3.removeAllViews();
							ll_4.removeAllViews();
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
							params.setMargins(25, 3, 25, 3);

							final String[] texts1 = {"修学类型", "课程类型","课程子类", "课程子类"};
							for (int i = 0; i < 4; i++) {
								TextView textView = new TextView(context);
								textView.setTextSize(16);
								textView.setLayoutParams(params);
								textView.setTextColor(context.getResources().getColor(R.color.text_title));
								textView.setText(texts1[i]);
								if (i == 0) {
									ll_1.addView(textView);
								} else if (i == 1) {
									ll_2.addView(textView);
								} else if (i == 2) {
									ll_3.addView(textView);
								}else if (i == 3) {
									ll_4.addView(textView);
								}
							}
							entities2.clear();

							entities2.addAll(JSON.parseArray(baseEntity.getData(), ChooseEntity2.class));

							String[] s = new String[]{"全部", "必修", "选修"};
							for (int i = 0; i < 3; i++) {
								TextView textView = new TextView(context);
								textView.setTextSize(16);
								textView.setLayoutParams(params);
								textView.setId(i+1000);
								textView.setTextColor(context.getResources().getColor(R.color.text_title));
								textView.setText(s[i]);
								textView.setPadding(8,3,8,3);
								// Tags each button with the special-topic entry at the same index,
								// when the response has one.
								if (i < entities2.size()) {
									// Tags come from entities2, so they exist only for indexes the
									// special-topic response covers.
									textView.setTag(entities2.get(i).getSpecialTypeGuid());
								}
								ll_1.addView(textView);

								boolean[] v = new boolean[3];
								final int finalI1 = i;
								textView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										for (int j = 0; j < 3; j++) {
											TextView teanm = (TextView)mMenuView.findViewById(j+1000);
											if (finalI1 == j){
												v[finalI1] = true;
												isxue = finalI1;
											}
											else {
												v[j] = false;
											}
											if (!v[j]) {
												teanm.setTextColor(context.getResources().getColor(R.color.text_title));
												teanm.setBackground(null);
											} else {
												teanm.setBackgroundResource(R.drawable.choosetext_bg);
												teanm.setTextColor(context.getResources().getColor(R.color.title_bg));
												// Unlike the course version, tapping 全部 here resets
												// istrue flags and hides the lower rows but leaves
												// one, two and three as they were.
												if (j == 0) {
													for (int z = 0; z<entities2.size(); z++) {
														entities2.get(z).istrue = false;
														TextView tex = (TextView)mMenuView.findViewById(z);
														if (entities2.get(z).istrue){
															tex.setTextColor(context.getResources().getColor(R.color.title_bg));
															tex.setBackgroundResource(R.drawable.choosetext_bg);
														}else {
															tex.setTextColor(context.getResources().getColor(R.color.text_title));
															tex.setBackground(null);
														}
														if (entities2.get(z).getSpecialType() == 1) {
															Log.v("进入","e");
															tex.setVisibility(View.VISIBLE);
														}else if (entities2.get(z).getSpecialType() == 2){
															ll_3.setVisibility(View.GONE);
														}else if (entities2.get(z).getSpecialType() ==3){
															ll_4.setVisibility(View.GONE);
														}
													}
												}
											}

										}

									}
								});


							}

							for (int i = 0; i < entities2.size(); i++) {
								TextView textView = new TextView(context);
								textView.setTextSize(16);
								textView.setLayoutParams(params);
								// The id is the list index, as in getdang, so the click handlers
								// can look up the chip for entities2.get(j).
								textView.setId(i);
								textView.setPadding(8,3,8,3);
								textView.setTextColor(context.getResources().getColor(R.color.text_title));
								textView.setText(entities2.get(i).getSpecialTypeName());
								// The tag is the entry's own guid, the same value later stored
								// into one, two or three.
								textView.setTag(entities2.get(i).getSpecialTypeGuid());
								//一级分类
								if (entities2.get(i).getSpecialType() == 1) {
									ll_2.addView(textView);
									//二级分类
								}else if (entities2.get(i).getSpecialType() == 2){
									ll_3.addView(textView);
									textView.setVisibility(View.GONE);
									ll_3.setVisibility(View.GONE);
									//三级分类
								}else if (entities2.get(i).getSpecialType() ==3){
									ll_4.addView(textView);
									textView.setVisibility(View.GONE);
									ll_4.setVisibility(View.GONE);
								}

								final int finalI = i;
								textView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										for (int j=0; j<entities2.size(); j++){
											TextView tex = (TextView)mMenuView.findViewById(j);

											if (finalI == j) {
												//判断是不是一级分类
												if (entities2.get(finalI).getSpecialType() == 1) {
													entities2.get(finalI).istrue = true;

													String cp = null;
													boolean b = false;

													// Level-1 tap: ll_4 is hidden first and shown again
													// only if an earlier-picked child of the tapped
													// parent is found.
													ll_4.setVisibility(View.GONE);
													for (int k = 0; k<entities2.size(); k++){
														Log.v("进入","m");
														TextView tex1 = (TextView)mMenuView.findViewById(k);
														//判断是不是二级分类
														if (entities2.get(k).getSpecialType() == 2){
															Log.v("进入","e");
															// Each level-2 entry hides ll_3 before testing
															// itself, so the row's final visibility follows the
															// last level-2 entry in the list: it stays visible
															// only when that entry belongs to the tapped parent.
															tex1.setVisibility(View.GONE);
															ll_3.setVisibility(View.GONE);
															//判断该二级分类是不是该一级分类的分组
															if (entities2.get(finalI).getSpecialTypeGuid().equals(entities2.get(k).getSpecialTypeParentGuid())){
																tex1.setVisibility(View.VISIBLE);
																ll_3.setVisibility(View.VISIBLE);
																if (entities2.get(k).sec){
																	Log.v("进入","e");
																	cp = entities2.get(k).getSpecialTypeGuid();
																	b = true;
																}
																if (b){
																	ll_4.setVisibility(View.VISIBLE);
																}else {
																	ll_4.setVisibility(View.GONE);
																}
															}
														}else if (entities2.get(k).getSpecialType() == 3){
															// Once b is set, a level-3 entry is shown, along
															// with ll_4, only when its SpecialTypeGuid equals
															// the remembered child's guid in cp.
															if (b){
																ll_4.setVisibility(View.GONE);
																if (entities2.get(k).getSpecialTypeGuid().equals(cp)){
																	tex1.setVisibility(View.VISIBLE);
																	ll_4.setVisibility(View.VISIBLE);
																}

															}

														}
													}
													// A level-1 pick replaces the filter and clears the
													// lower choices.
													one = entities2.get(finalI).getSpecialTypeGuid();
													two = "";
													three = "";
												}else if (entities2.get(finalI).getSpecialType() == 2) {
													// Level-2 tap: records its guid, clears three, then
													// reveals the level-3 chips whose parent guid is
													// this entry's guid.
													two = entities2.get(finalI).getSpecialTypeGuid();
													three = "";
													entities2.get(finalI).sec = true;
													for (int k = 0; k<entities2.size(); k++){
														Log.v("进入","m");
														TextView tex1 = (TextView)mMenuView.findViewById(k);

														if (entities2.get(k).getSpecialType() == 3){
															Log.v("进入","e");
															tex1.setVisibility(View.GONE);
															if (entities2.get(finalI).getSpecialTypeGuid().equals(entities2.get(k).getSpecialTypeParentGuid())){
																tex1.setVisibility(View.VISIBLE);
																ll_4.setVisibility(View.VISIBLE);
															}

														}
													}
												}else if (entities2.get(finalI).getSpecialType() ==3){
													// Level-3 tap: stores the most specific filter guid
													// and marks the entry for highlighting.
													three = entities2.get(finalI).getSpecialTypeGuid();
													entities2.get(finalI).three = true;

												}

											}else {
												// Only entries at the tapped level are deselected,
												// which keeps a single pick per level.
												if (entities2.get(finalI).getSpecialType() == entities2.get(j).getSpecialType()
														&&entities2.get(j).getSpecialType() == 1){
													entities2.get(j).istrue = false;
												}
												if (entities2.get(finalI).getSpecialType() == entities2.get(j).getSpecialType()
														&&entities2.get(j).getSpecialType() == 2){
													entities2.get(j).sec = false;
												}
												if (entities2.get(finalI).getSpecialType() == entities2.get(j).getSpecialType()
														&&entities2.get(j).getSpecialType() == 3){
													entities2.get(j).three = false;
												}

											}
											// Highlight if any level flag is set on this entry,
											// otherwise draw the chip plain.
											if (entities2.get(j).istrue){
												tex.setTextColor(context.getResources().getColor(R.color.title_bg));
												tex.setBackgroundResource(R.drawable.choosetext_bg);
											}else {
												if (entities2.get(j).sec){
													tex.setTextColor(context.getResources().getColor(R.color.title_bg));
													tex.setBackgroundResource(R.drawable.choosetext_bg);
												}else {
													if (entities2.get(j).three){
														tex.setTextColor(context.getResources().getColor(R.color.title_bg));
														tex.setBackgroundResource(R.drawable.choosetext_bg);
													}else {
														tex.setTextColor(context.getResources().getColor(R.color.text_title));
														tex.setBackground(null);
													}

												}

											}


										}

									}
								});

							}
						}
					}
				}
			});

		}

	}
	/**
	 * 筛选课程
	 */
	private void getcontent1(String one,String two,String three,String keywords,int isxue){

		// Replaces the list with the first 50 course rows that match the filter; the arguments are
		// ChooseWindow's current choices.
		JSONObject json1 = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("Tci_id",1);

			// Only one filter key is sent, chosen in order keyword, level 3, level 2, level 1.
			// Example: keywords "" with three "", two "g2" and one "g1" sends only
			// CourseClassSecond "g2".
			if (!TextUtils.isEmpty(keywords)) {
				json.put("CourseName", keywords);
			}else if (!TextUtils.isEmpty(three)){
				json.put("CourseClassThird", three);
			}else if (!TextUtils.isEmpty(two)){
				json.put("CourseClassSecond", two);
			}else if (!TextUtils.isEmpty(one)){
				json.put("CourseClassFirst", one);
			}

			json.put("CreateDate","DESC");
			// isxue goes out as 0, 1 or 2, the index of the required-type chip.
			json.put("tcur_isMust", isxue);
			json.put("SorceType", 0);
			json.put("SourceFrom",0);
			json1.put("Params", json.toString());
			// Always page 1 with 50 rows, sent as numbers here, unlike the strings in getcontent.
			json1.put("pageIndex",1);
			json1.put("pageSize", 50);
			Log.v("fi", json1.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}


		HttpUtil.getInstance(getActivity()).postJson(Constants.GETCOURSESDATA,  json1.toString(),null, new StringHttpResponseListener() {
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				Log.v("fi", content);
				listView.stopRefresh();
				listView.stopLoadMore();
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				Log.v("课程中心", content);
				BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
				// The list is cleared before the flag check, so a search with no result shows an
				// empty list plus the toast.
				entities.clear();
				// A SumCount of "0" counts as no result even when flag is "1".
				if (baseEntity.getFlag().equals("1") && !baseEntity.getSumCount().equals("0")
						&& !TextUtils.isEmpty(baseEntity.getData())) {
					entities.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
				} else {
					Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
				}
				// Load-more is turned off so the paging in onLoadMore is not applied to a filtered
				// list; a pull-to-refresh reloads the unfiltered list.
				listView.setPullLoadEnable(false); //不能加载更多
				adapter.notifyDataSetChanged();
				listView.stopRefresh();
				listView.stopLoadMore();

			}
		});
	}

	private void getcontent2(String one,String two,String three,String keywords,int isxue){

		// Special-topic counterpart of getcontent1: same 50-row single page, with SpecialClass*
		// keys in place of CourseClass* keys.
		JSONObject json1 = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("Tci_id",1);
			json.put("SorceType", 0);
			json.put("SourceFrom",0);
			json.put("CreateDate","DESC");
			// Same order of precedence: keyword, then level 3, level 2, level 1; only the first
			// non-empty one is sent.
			if (!TextUtils.isEmpty(keywords)) {
				json.put("CourseName", keywords);
			}else if (!TextUtils.isEmpty(three)){
				json.put("SpecialClassThird", three);
			}else if (!TextUtils.isEmpty(two)){
				json.put("SpecialClassSecond", two);
			}else if (!TextUtils.isEmpty(one)){
				json.put("SpecialClassFirst", one);
			}

			json.put("tcur_isMust", isxue);

			json1.put("Params", json.toString());
			json1.put("pageIndex",1);
			json1.put("pageSize", 50);
			Log.v("fi", json1.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}


		HttpUtil.getInstance(getActivity()).postJson(Constants.GETCOURSESDATA,  json1.toString(),null, new StringHttpResponseListener() {
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				Log.v("fi", content);
				listView.stopRefresh();
				listView.stopLoadMore();
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				Log.v("课程中心", content);
				BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
				// Clearing before the check means an empty or failed search leaves the list empty,
				// with the toast as the only feedback.
				entities.clear();
				if (baseEntity.getFlag().equals("1") && !baseEntity.getSumCount().equals("0")
						&& !TextUtils.isEmpty(baseEntity.getData())) {
					entities.addAll(JSON.parseArray(baseEntity.getData(), KCcenterEntity.class));
				} else {
					Toast.makeText(getActivity(), "未搜索到数据", Toast.LENGTH_SHORT).show();
				}
				listView.setPullLoadEnable(false); //不能加载更多
				adapter.notifyDataSetChanged();
				listView.stopRefresh();
				listView.stopLoadMore();

			}
		});
	}

}
