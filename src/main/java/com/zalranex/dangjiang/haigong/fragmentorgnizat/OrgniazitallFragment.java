/*
 * Lists meeting records for the user and unit without a MeetingState filter, paging them into a
 * pull-to-refresh XListView through MeetingAdapter. Refresh and load-more set the shared page
 * field and call getline, which posts Params, pageIndex and pageSize to
 * Constants.GetMyThreeLessonData. Unlike the filtered fragments, the indicators are stopped only
 * inside the reply callbacks, and old rows are dropped for page 1 only when the reply has flag "1"
 * and non-empty data. After each good reply, load-more is enabled while the server total exceeds
 * the rows held.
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

public class OrgniazitallFragment extends Fragment{
	
	private XListView listView;
	/**
	 * Rows shown by the adapter; only onSuccess adds to it, and only page 1 clears it.
	 */
	private List<MeetingEntity> meetingEntities = new ArrayList<MeetingEntity>();
	private MeetingAdapter adapter;
	private SharePreferenceUtil util;
	/**
	 * Page number of the latest request; onLoadMore increments it before requesting, with no
	 * rollback on failure.
	 */
	private int page = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment1, null);
		util = new SharePreferenceUtil(getActivity());
		listView = (XListView) view.findViewById(R.id.lv_news);
		// A new view on the same fragment instance would otherwise show rows kept from the
		// previous view.
		meetingEntities.clear();
		adapter = new MeetingAdapter(getActivity(), meetingEntities);
		listView.setAdapter(adapter);
		listView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
				// Page 1 replaces, not extends, the shown rows once its reply arrives.
				listView.setRefreshTime(GetTime.getDate());
				page = 1;
				// Indicators are not stopped here; the callbacks stop them when the reply or
				// failure arrives.
				getline(page);
			}

			@Override
			public void onLoadMore() {
				page = page + 1;
				getline(page);
			}

		});

		// First load uses the page field, 1 unless a previous view moved it.
		getline(page);
		return view;
	}
	/**
	 * Takes page as a final copy so the reply compares against the page it requested, not the
	 * current field.
	 */
	private void getline(final int page){
		JSONObject object = new JSONObject();
		JSONObject object2 = new JSONObject();
		try {
			if (!TextUtils.isEmpty(util.getUSERID())) {
				object.put("UserGuid", util.getUSERID());
			} else {
				// The toast does not stop the request; Params then lacks UserGuid and the empty id
				// goes to postJson.
				Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT)
				.show();
			}
			object.put("MeetingType", 0);
			object.put("UnitGuid", util.getUNIQUE_ID());
			object2.put("Params", object);
			object2.put("pageIndex", page);
			// Always requests 10 rows per page.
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
				Log.v("fi",json);
				// Stops both indicators so a failed refresh or load-more does not leave the
				// spinner running.
				listView.stopLoadMore();
				listView.stopRefresh();
			}

			@Override
			public void onSuccess(int responseCode, String response) {
				Log.v("组织生活",response);
				BaseEntity entity = JSON.parseObject(response,
						BaseEntity.class);
				if (entity.getFlag().equals("1")
						&& TextUtils.isEmpty(entity.getData()) == false) {
					// The clear sits inside the success branch, so a page-1 reply with no usable
					// data keeps the earlier rows on screen.
					if (page == 1) {
						meetingEntities.clear();
					}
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
					// A flag other than "1" or empty data also stops the refresh or load-more
					// indicator.
					listView.stopLoadMore();
					// Clears the refresh indicator too, since onRefresh does not stop it itself.
					listView.stopRefresh();
					// Turning pull-to-load off here means load-more cannot be triggered again
					// until a good reply turns it back on.
					listView.setPullLoadEnable(false);
				}
			}
		});
	}

}
