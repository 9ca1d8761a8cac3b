/*
 * Loads the saved user's exam papers with ExamState 3 into an XListView page by page, ten rows at
 * a time, from Constants.GetMyExamPaperData. The pull-to-refresh listener empties entityList and
 * restarts at page 1, and the load-more listener asks for the next page. Both call getcontent, as
 * does the initial load in onCreateView. The success callback appends parsed rows to the list the
 * adapter shows and enables load-more only while the server total exceeds the rows held.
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
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentOnline4 extends Fragment {

    private WeeklyTestAdapter adapter;
    private XListView listView;
    /**
     * Tracks the page last requested; getcontent receives it as currentPage.
     */
    private int page = 1;
    /**
     * Single list read by the adapter and written by the callbacks and the refresh listener.
     */
    private List<WeeklyTestEntity> entityList = new ArrayList<>();
    private SharePreferenceUtil util;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1, null);
        listView = (XListView) view.findViewById(R.id.lv_news);
        util = new SharePreferenceUtil(ExampleApplication.getAppContext());

        // The field survives a view rebuild on the same instance, so old rows are dropped before
        // the first load.
        entityList.clear();
        adapter = new WeeklyTestAdapter(getActivity(), entityList,"在线考试");
        listView.setAdapter(adapter);
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                entityList.clear();
                adapter.notifyDataSetChanged();
                //刷新控件的时间和当前系统时间同步
                listView.setRefreshTime(GetTime.getDate());
                page = 1;
                getcontent(page);
            }
            @Override
            public void onLoadMore() {
                // The next page is computed before the request, e.g. page 2 follows the first
                // load.
                page++;
                getcontent(page);
            }
        });
        // Starts the first page load before the view is returned.
        getcontent(page);
        return view;
    }




    private void getcontent(int currentPage) {
        final JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // ExamState 3; FragmentOnline1 to FragmentOnline3 send 0, 1 and 2 with the same type
            // name and class type.
            jsonObject1.put("ExamState",3);
            jsonObject1.put("ep_typeName","常规考试");
            jsonObject1.put("nc_classType","1");
            // If no user id is saved, a toast appears and Params goes without UserGuid.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                jsonObject1.put("UserGuid", util.getUSERID());
            }else {
                Toast.makeText(getActivity(),"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            jsonObject.put("Params",jsonObject1.toString());
            jsonObject.put("pageIndex",""+currentPage);
            // Page index and size are sent as text, e.g. page 4 gives "4" and size "10".
            jsonObject.put("pageSize","10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",jsonObject.toString());
        HttpUtil.getInstance(getActivity()).postJson(Constants.GetMyExamPaperData, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // On failure only the user id is logged and both indicators stop; no rows change.
                Log.v("fi",util.getUSERID());
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                Log.v("获取学习考试",content);
                // Data holds the rows as JSON array text and SumCount the server's total count.
                BaseEntity baseEntity = JSON.parseObject(content, BaseEntity.class);
                // A flag other than "1" or empty data disables load-more and stops the
                // indicators.
                if (baseEntity.getFlag().equals("1")&&!TextUtils.isEmpty(baseEntity.getData())) {
                    // Adding keeps earlier pages, so after page 2 the list holds up to 20 rows.
                    entityList.addAll(JSON.parseArray(baseEntity.getData(), WeeklyTestEntity.class));
                    adapter.notifyDataSetChanged();
                    listView.stopRefresh();
                    listView.stopLoadMore();
                    // Load-more stays on only while fewer rows than the total are shown.
                    if (OtherUtil.parseInt(baseEntity.getSumCount())>entityList.size()){
                        listView.setPullLoadEnable(true);
                    }else {
                        listView.setPullLoadEnable(false);
                    }
                } else {
                    listView.stopRefresh();
                    listView.stopLoadMore();
                    listView.setPullLoadEnable(false);
                }
            }
        });

    }

}
