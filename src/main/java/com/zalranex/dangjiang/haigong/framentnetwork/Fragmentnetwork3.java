/*
 * Lists entries fetched from Constants.NETWORK with classState "3", ten per page, in a
 * pull-to-refresh XListView, and opens NetworkDetailActivity for a tapped entry. Refresh resets
 * the page field to 1 and load-more raises it; both then call getcontent. getcontent posts the
 * query and, on success, rebuilds or extends the shared data list before stopping the indicators.
 * The first page is requested when the view is created. A tap passes only the end state, not the
 * start state, to the detail screen.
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
import com.zalranex.dangjiang.haigong.utils.DateUtils;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragmentnetwork3 extends Fragment implements NetworkAdapter.INetworkAdapterListener {
    private XListView listView;
    /**
     * Last page requested, shared by refresh, load-more and the failure rollback.
     */
    private int page = 1;
    private NetworkAdapter adapter;
    /**
     * Backs the adapter; each change after the adapter is built is followed by
     * notifyDataSetChanged.
     */
    private List<NetworkEntity.DataEntity> data = new ArrayList<>();
    private SharePreferenceUtil util;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1, null);
        listView = (XListView) view.findViewById(R.id.lv_news);
        util = new SharePreferenceUtil(getActivity());
        // Removes rows kept from a previous view of this fragment instance, since the field
        // survives view recreation.
        data.clear();
        adapter = new NetworkAdapter(getActivity(), data, this);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Empties the list right away so old rows are gone before page 1 returns.
                data.clear();
                adapter.notifyDataSetChanged();
                listView.setRefreshTime(GetTime.getDate());
                page = 1;
                getcontent(page);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request and lowered again if the request fails.
                page++;
                getcontent(page);

            }
        });
        // First fetch, made once the list has its adapter and listener.
        getcontent(page);
        return view;
    }

    /**
     * This page parameter shadows the field; the callbacks use the requested value and reach the
     * field through Fragmentnetwork3.this.page.
     */
    private void getcontent(int page) {
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            params.put("Tci_id", 1);
            params.put("pageIndex", page + "");
            params.put("pageSize", "10");
            params.put("classState", "3");
            params.put("nc_classType", "1");
            // No stored user id only raises a toast; the request is still posted without UserGuid.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                params.put("UserGuid", util.getUSERID());

            } else {
                Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();
            }
            // Params carries the params object as text, giving a JSON string inside the outer
            // JSON.
            jsonObject.put("Params", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(getActivity()).postJson(Constants.NETWORK, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                // Rolls the field back to one below the failed page, for example 4 to 3, without
                // checking whether it has changed since.
                if (page > 1) {
                    Fragmentnetwork3.this.page = page - 1;
                }
                // Stops both indicators because refresh and load-more share this callback.
                listView.stopRefresh();
                listView.stopLoadMore();
                Log.v("fi", arg1);
                Log.v("fi", util.getUSERID());
            }

            @Override
            public void onSuccess(int arg0, String arg1) {
                Log.v("获取学习痕迹", arg1);
                BaseEntity entity = JSON.parseObject(arg1, BaseEntity.class);
                // A page-1 answer replaces the list; later pages append to it.
                if (page == 1) {
                    data.clear();
                }
                // A sum count of "0" means no rows are parsed; for page 1 the list then stays
                // empty.
                if (!entity.getSumCount().equals("0")) {
                    List<NetworkEntity.DataEntity> dataEntities = JSON.parseArray(entity.getData(), NetworkEntity.DataEntity.class);
                    data.addAll(dataEntities);
                }
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
                listView.stopLoadMore();

            }
        });
    }

    @Override
    public void onClick(NetworkEntity.DataEntity dataEntity) {
        String endTime = dataEntity.getNc_endTime();//活动报名截止时间
        String nowDate = DateUtils.getCurrentDate();
        // Only a positive end distance gives isEnd "0"; zero or a negative distance gives "1",
        // marking the entry as ended.
        long distance1 = DateUtils.getNowDayDis(nowDate, endTime);
        String isEnd = distance1 > 0 ? "0" : "1";//0未结束 1已结束
        Intent intent = new Intent(getActivity(), NetworkDetailActivity.class);
        Bundle bundle = new Bundle();
        // nc_id is sent as text, and sta is always "1" from this fragment.
        bundle.putString("nc_id", dataEntity.getNc_id() + "");
        bundle.putString("sta", "1");
        bundle.putString("isEnd", isEnd);//0未结束 1 已经结束
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }
}
