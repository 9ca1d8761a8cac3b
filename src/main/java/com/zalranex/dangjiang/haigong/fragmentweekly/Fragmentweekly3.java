/*
 * Shows a paged list of online exam papers in an XListView. onCreateView binds the adapter to
 * entityList and starts the first load. Pull-to-refresh resets to page 1, and load-more increments
 * page. getcontent posts the query and appends each returned page to entityList. The list and the
 * page counter are shared by the listener callbacks and the network response.
 */
package com.zalranex.dangjiang.haigong.fragmentweekly;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.WeeklyTestAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.WeeklyTestEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragmentweekly3 extends Fragment {
	private XListView listView;
	private SharePreferenceUtil util;
	private WeeklyTestAdapter adapter;
	/**
	 * Page index sent to the server. It starts at 1, goes back to 1 on refresh and goes up by one
	 * on load-more.
	 */
	private int page = 1;
	private List<WeeklyTestEntity> entityList = new ArrayList<WeeklyTestEntity>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment1, null);
		listView = (XListView) view.findViewById(R.id.lv_news);
		util = new SharePreferenceUtil(getActivity());
		// The list field outlives the view, so it is emptied before a new adapter is bound to it.
		entityList.clear();
		adapter = new WeeklyTestAdapter(getActivity(), entityList, "在线考试");
		listView.setAdapter(adapter);
		listView.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				// Clearing first is needed because successful responses are always appended, never
				// swapped in.
				entityList.clear();
				adapter.notifyDataSetChanged();
				listView.setRefreshTime(GetTime.getDate());
				page = 1;
				getcontent(page);
			}
			@Override
			public void onLoadMore() {
				page++;
				getcontent(page);
			}
		});
		getcontent(page);
		return view;
	}
	private void getcontent(int page) {
		JSONObject params = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			// The query is nested: params is serialised to a string under Params, beside pageIndex
			// and pageSize sent as strings. For example, page 2 gives pageIndex "2" and pageSize
			// "10".
			params.put("ep_typeName", "每日一题");
			params.put("isTest", 1);
			if (!TextUtils.isEmpty(util.getUSERID())) {
				params.put("UserGuid", util.getUSERID());
			} else {
				// Without a user id only the toast appears; the request is still sent, just
				// without UserGuid.
				Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT)
						.show();
			}
			json.put("Params", params.toString());
			json.put("pageIndex", "" + page);
			json.put("pageSize", "10");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.v("fi", json.toString());
		HttpUtil.getInstance(getActivity())
				.postJson(Constants.GetMyExamPaperData, json.toString(), util.getUSERID(),
						new StringHttpResponseListener(true) {
							@Override
							public void onFailure(int statusCode,
									String responseString, Throwable throwable) {
								Log.v("fi", util.getUSERID());
								// Both stop calls are made because this callback cannot tell
								// whether a refresh or a load-more started the request.
								listView.stopRefresh();
								listView.stopLoadMore();

							}

							@Override
							public void onSuccess(int statusCode,
									String responseString) {
								try {
									Log.v("获取学习考试", responseString);
									BaseEntity entity = JSON.parseObject(
											responseString, BaseEntity.class);
									// Only a flag of "1" with non-empty data appends rows. Any
									// other response stops the indicators and turns load-more off.
									if (entity.getFlag().equals("1")
											&& !TextUtils
													.isEmpty(entity.getData())) {
										entityList
												.addAll(JSON
														.parseArray(
																entity.getData(),
																WeeklyTestEntity.class));
										adapter.notifyDataSetChanged();
										listView.stopRefresh();
										listView.stopLoadMore();
										int count = OtherUtil.parseInt(entity
												.getSumCount());
										// Load-more is offered when the server total is more than
										// one page of 10. For example, sumCount 25 enables it and
										// 8 disables it.
										if (count > 10) {
											listView.setPullLoadEnable(true);
										} else {
											listView.setPullLoadEnable(false);
										}
									}else {
										listView.stopRefresh();
										listView.stopLoadMore();
										listView.setPullLoadEnable(false);
									}
								} catch (Exception e) {
									// Parse or null-field errors in the response end up here and
									// are only logged.
									Log.i("获取学习考试3", e.getMessage());
								}
							}
						});
	}
}
