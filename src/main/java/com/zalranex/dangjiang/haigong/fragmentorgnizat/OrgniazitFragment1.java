/*
 * Fetches meeting records page by page from Constants.GetMyThreeLessonData, filtered to the
 * MeetingState value set in getline, and shows them in a pull-to-refresh XListView through
 * MeetingAdapter. onCreateView binds the adapter to meetingEntities, loads the first page and
 * hooks refresh and load-more to getline. getline posts a JSON body and, on success, empties the
 * list for page 1, appends the parsed rows, then turns load-more on or off by comparing the
 * server's total count with the rows held. The page field is shared by the listener callbacks and
 * getline.
 */
package com.zalranex.dangjiang.haigong.fragmentorgnizat;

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
import com.zalranex.dangjiang.haigong.adapter.MeetingAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.MeetingEntity;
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

public class OrgniazitFragment1 extends Fragment {

	private XListView listView;
	private SharePreferenceUtil util;
	/**
	 * Last requested page, 1-based; load-more raises it before the request, and a failed request
	 * does not lower it again.
	 */
	private int page = 1;
	/**
	 * The list handed to MeetingAdapter; onSuccess edits it and then calls notifyDataSetChanged.
	 */
	private List<MeetingEntity> meetingEntities = new ArrayList<MeetingEntity>();
	private MeetingAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment1, null);
		util = new SharePreferenceUtil(getActivity());
		listView = (XListView) view.findViewById(R.id.lv_news);
		// The fragment instance and this field can outlive its view, so rows from an earlier view
		// are dropped before the new adapter is built.
		meetingEntities.clear();
		adapter = new MeetingAdapter(getActivity(), meetingEntities);
		listView.setAdapter(adapter);
		listView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				// Page 1 replaces the list when its reply arrives instead of being appended after
				// old rows.
				listView.setRefreshTime(GetTime.getDate());
				page = 1;
				getline(page);
				// These run just after the request is sent, not when its reply arrives; onSuccess
				// stops the indicators again once rows are added.
				listView.stopLoadMore();
				listView.stopRefresh();
			}

			@Override
			public void onLoadMore() {
				page = page + 1;
				getline(page);
				listView.stopLoadMore();
				listView.stopRefresh();
			}

		});

		// Uses the current page field, which is 1 on first creation.
		getline(page);
		return view;
	}
	/**
	 * page is final so the callback checks the page this request asked for, not the field that a
	 * later refresh or load-more may have changed.
	 */
	private void getline(final int page){
		JSONObject object = new JSONObject();
		JSONObject object2 = new JSONObject();
		try {
			if (!TextUtils.isEmpty(util.getUSERID())) {
				object.put("UserGuid", util.getUSERID());
			} else {
				// With no user id a toast is shown, but the body is still built without UserGuid
				// and posted with the empty id.
				Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT)
				.show();
			}
			object.put("MeetingState", "会议中");
			object.put("MeetingType", 0);
			object.put("UnitGuid", util.getUNIQUE_ID());
			object2.put("Params", object);
			object2.put("pageIndex", page);
			// Each request asks for a fixed page size of 10 rows.
			object2.put("pageSize", 10);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String json = object2.toString();
		Log.v("fi",json);
		HttpUtil.getInstance(getActivity()).postJson(Constants.GetMyThreeLessonData, json, util.getUSERID(),
				new StringHttpResponseListener() {

			@Override
			public void onFailure(int responseCode, String json, Throwable e) {
				// A failure is only logged; the rows and the load-more setting stay as they were.
				Log.v("fi",json);
			}

			@Override
			public void onSuccess(int responseCode, String response) {
				Log.v("组织生活",response);
				BaseEntity entity = JSON.parseObject(response,
						BaseEntity.class);
				// This clear runs before the flag check, so a page-1 reply with a flag other than
				// "1" or empty data leaves the list empty.
				if (page == 1) {
					meetingEntities.clear();
					adapter.notifyDataSetChanged();
				}
				if (entity.getFlag().equals("1")
						&& TextUtils.isEmpty(entity.getData()) == false) {
					meetingEntities.addAll(JSON.parseArray(entity.getData(), MeetingEntity.class));
					adapter.notifyDataSetChanged();
					listView.stopLoadMore();
					listView.stopRefresh();
					// Load-more stays on only while fewer rows than the total are shown.
					if (OtherUtil.parseInt(entity.getSumCount()) > meetingEntities.size()) {
						//如果加载的数据大于一页就可以上拉
						listView.setPullLoadEnable(true);
					} else {
						//加载的数据小于一页就不可以上拉
						listView.setPullLoadEnable(false);
					}
				} else {
					// Rows are left as they are; only pull-to-load is disabled.
					listView.setPullLoadEnable(false);
				}
			}
		});
	}

}
