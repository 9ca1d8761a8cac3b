/*
 * Shows a pull-to-refresh list of exam papers that the server sends ten at a time. Refresh,
 * load-more and every onResume all go through getcontent, which builds a JSON request for one page
 * and posts it. Its success callback parses the reply into WeeklyTestEntity rows, adds them to
 * entityList and notifies the adapter. The page field is shared by both list callbacks, so refresh
 * resets it to 1 before requesting and load-more raises it before requesting.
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

public class Fragmentmeiji2 extends Fragment {

    private XListView listView;
    private WeeklyTestAdapter adapter;
    /**
     * Page most recently requested; refresh and onResume set it back to 1, load-more adds one.
     */
    private int page=1;
    private SharePreferenceUtil util;
    /**
     * Backing rows handed to the adapter; cleared on refresh and on any page-1 reply, appended to
     * by every successful page.
     */
    private List<WeeklyTestEntity> entityList=new ArrayList<WeeklyTestEntity>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment1, null);
        listView=( XListView) view.findViewById(R.id.lv_news);
        util=new SharePreferenceUtil(getActivity());
        adapter=new WeeklyTestAdapter(getActivity(),entityList,"每日一测");
        listView.setAdapter(adapter);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The rows are dropped and the view redrawn at once, so the list stays empty until
                // the first page arrives.
                entityList.clear();
                adapter.notifyDataSetChanged();
                listView.setRefreshTime(GetTime.getDate()); // 设置更新时间
                page=1;
                getcontent(page);
            }

            @Override
            public void onLoadMore() {

                // Raised before the request, so the first pull after page 1 asks for pageIndex 2,
                // rows 11 to 20.
                page++;
                getcontent(page);
            }
        });

        return view;
    }
    //请求获取学习考试
    private void getcontent(int page) {
        JSONObject jsonObject = new JSONObject();
        // Holds the filters; it goes into the outer object as a JSON string, not a nested object,
        // next to a string pageIndex and a fixed pageSize of 10.
        JSONObject jsonObject1=new JSONObject();
        try {
            jsonObject1.put("ep_typeName", "每季一测");
            jsonObject1.put("isTest",0);
            // Without a stored user id only a toast is shown; the request is still sent, just
            // without UserGuid.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                jsonObject1.put("UserGuid", util.getUSERID());
            } else {
                Toast.makeText(getActivity(), "您还没有登录", Toast.LENGTH_SHORT).show();
            }


            jsonObject.put("Params", jsonObject1.toString());
            jsonObject.put("pageIndex", "" + page);
            jsonObject.put("pageSize", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",jsonObject.toString());
        HttpUtil.getInstance(getActivity()).postJson(Constants.GetMyExamPaperData, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener() {

            @Override
            public void onFailure(int statusCode, String message, Throwable error) {
                // Both spinners are stopped whatever started the request; rows and the load-more
                // setting are left as they were.
                listView.stopRefresh();
                listView.stopLoadMore();
                Log.v("fi",util.getUSERID());

            }

            @Override
            public void onSuccess(int statusCode, String message) {

                Log.v("获取学习考试",message);
                BaseEntity entity= JSON.parseObject(message,BaseEntity.class);
                // Any other flag or empty data turns off load-more and stops the refresh and
                // load-more spinners.
                if(entity.getFlag().equals("1")&&!TextUtils.isEmpty(entity.getData())) {
                    // This page is the method parameter captured by the callback, not the field,
                    // so only the reply to a page-1 request replaces the rows.
                    if (page == 1) {
                        entityList.clear();
                    }
                    entityList.addAll(JSON.parseArray(entity.getData(), WeeklyTestEntity.class));
                    adapter.notifyDataSetChanged();
                    listView.stopRefresh();
                    listView.stopLoadMore();

                    // Load-more stays on only while fewer rows than the total are shown.
                    if(OtherUtil.parseInt(entity.getSumCount())>entityList.size()){
                        // With a total of 25, pages 1 and 2 leave 10 and 20 rows and keep
                        // load-more on; page 3 reaches 25 and turns it off.
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                }
                else {
                    listView.stopRefresh();
                    listView.stopLoadMore();
                    listView.setPullLoadEnable(false);
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // 刷新本地数据
        page=1;
        // Every return to the fragment refetches page 1, and that reply replaces whatever rows
        // were shown.
        getcontent(page);
    }

}
