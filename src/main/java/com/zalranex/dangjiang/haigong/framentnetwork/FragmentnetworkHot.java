/*
 * Shows a paged list of sign-up items from the hot-to-sign-up endpoint in a pull-to-refresh
 * XListView, and opens a detail screen when an item is tapped. The fragment owns one list, data,
 * which it hands to NetworkAdapter, so every load edits that list and then calls
 * notifyDataSetChanged. onResume and pull-to-refresh reset page to 1 and load it, and load-more
 * increments page and loads the next one. getcontent posts the request, and its callback appends
 * the results, clearing the list first only for page 1.
 */
package com.zalranex.dangjiang.haigong.framentnetwork;

import android.content.Intent;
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
import com.zalranex.dangjiang.haigong.activity.NetworkDetailActivity;
import com.zalranex.dangjiang.haigong.adapter.NetworkAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.NetworkEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentnetworkHot extends Fragment implements NetworkAdapter.INetworkAdapterListener {
    private XListView listView;
    private int page = 1;
    private NetworkAdapter adapter;
    private List<NetworkEntity.DataEntity> data = new ArrayList<>();
    private SharePreferenceUtil util;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1, null);
        listView = (XListView) view.findViewById(R.id.lv_news);
        util = new SharePreferenceUtil(getActivity());
        // The list is a field initialised with the fragment, so it can outlive a previous view; it
        // is emptied before a new adapter wraps it.
        data.clear();
        adapter = new NetworkAdapter(getActivity(), data, this);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                data.clear();
                adapter.notifyDataSetChanged();
                listView.setRefreshTime(GetTime.getDate());
                page = 1;
                getcontent(page);
            }

            @Override
            public void onLoadMore() {
                // For example, after page 1 has loaded, the first load-more asks for page 2.
                page++;
                getcontent(page);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks for page 1 and resets the page field, so a later load-more goes on
        // from page 2.
        page = 1;
        getcontent(page);
    }

    /**
     * Builds a body of the form {"Params": "<JSON text>"}, with the parameters nested as a string
     * rather than an object and 10 items per page, and posts it with the user id. The page
     * parameter shadows the field, so the callback tests the page this request asked for, not the
     * value the field holds when the reply arrives.
     */
    private void getcontent(final int page) {
        JSONObject jsonObject = new JSONObject();
        JSONObject parms = new JSONObject();
        try {
            parms.put("pageIndex", "" + page);
            parms.put("pageSize", "10");
            // User and unit ids are sent only when a user id is stored. Otherwise a "not logged
            // in" toast is shown, but the request still goes out without them.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                parms.put("UserGuid", util.getUSERID());
                parms.put("UnitGuid", util.getUNIQUE_ID());
            } else {
                Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();
            }
            jsonObject.put("Params", parms.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(getActivity()).postJson(Constants.hotToSignUp, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                Log.v("fi", content);
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("获取公开报名列表", content);
                if (page == 1) {
                    data.clear();
                }
                BaseEntity entity = JSON.parseObject(content, BaseEntity.class);
                // sumCount is compared as the string "0". An empty result appends nothing, but the
                // adapter is still notified and both spinners are stopped, so the list leaves its
                // loading state.
                if (!entity.getSumCount().equals("0") && !entity.getData().equals("")) {
                    data.addAll(JSON.parseArray(entity.getData(), NetworkEntity.DataEntity.class));
                }
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        });
    }


    /**
     * NetworkAdapter calls this for a tapped row. It passes the item's nc_id as a string, with a
     * fixed sta of "0", to NetworkDetailActivity.
     */
    @Override
    public void onClick(NetworkEntity.DataEntity entity) {
        Intent intent = new Intent(getActivity(), NetworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("nc_id", "" + entity.getNc_id());
        bundle.putString("sta", "0");
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }
}
