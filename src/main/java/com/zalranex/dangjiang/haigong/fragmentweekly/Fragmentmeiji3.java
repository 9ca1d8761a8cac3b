/*
 * Lists exam papers from the server in pages of ten, with pull-to-refresh and load-more on the
 * list. One request path, getcontent, serves refresh, load-more and each onResume: it posts the
 * page request, and its success callback parses rows, adds them to the shared entityList and
 * redraws. The page field links the gestures: refresh resets it to 1 and load-more increments it,
 * each before the request goes out.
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

/**
 * Same as Fragmentmeiji2 but with isTest 1.
 */
public class Fragmentmeiji3 extends Fragment {

    private XListView listView;
    private WeeklyTestAdapter adapter;
    /**
     * Page last asked for; only load-more increases it, refresh and onResume reset it to 1.
     */
    private int page=1;
    private SharePreferenceUtil util;
    /**
     * Rows the adapter draws from; a page-1 reply or a refresh clears it, other pages append.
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
                // Clearing before the request leaves the list blank while page 1 loads.
                entityList.clear();
                adapter.notifyDataSetChanged();
                listView.setRefreshTime(GetTime.getDate()); // 设置更新时间
                page=1;
                getcontent(page);
            }

            @Override
            public void onLoadMore() {
                // Incremented first, so after page 1 the next request carries pageIndex 2.
                page++;
                getcontent(page);

            }
        });

        return view;
    }
    //请求获取学习考试
    private void getcontent(int page) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1=new JSONObject();
        try {
            // The filter object is serialized with toString and stored as the string value of
            // Params; pageIndex is also sent as text, and pageSize is fixed at 10.
            jsonObject1.put("ep_typeName", "每季一测");
            jsonObject1.put("isTest",1);
            // A missing user id only triggers a toast; the request still goes out with no UserGuid
            // field.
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
        // Besides the body, the stored user id is handed to postJson as its own argument.
        HttpUtil.getInstance(getActivity()).postJson(Constants.GetMyExamPaperData, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener() {

            @Override
            public void onFailure(int statusCode, String message, Throwable error) {
                // Stops both spinners on failure, leaving the rows and the load-more switch
                // unchanged.
                Log.v("fi",util.getUSERID());
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, String message) {

                Log.v("获取学习考试",message);
                BaseEntity entity= JSON.parseObject(message,BaseEntity.class);
                // On a non-"1" flag or empty data the spinners are stopped and load-more is
                // disabled.
                if(entity.getFlag().equals("1")&&!TextUtils.isEmpty(entity.getData())) {
                    // Refers to the requested page captured from the parameter, so a reply to page
                    // 1 replaces the list instead of growing it.
                    if (page == 1) {
                        entityList.clear();
                    }
                    entityList.addAll(JSON.parseArray(entity.getData(), WeeklyTestEntity.class));
                    adapter.notifyDataSetChanged();
                    listView.stopRefresh();
                    listView.stopLoadMore();

                    // Load-more stays on only while fewer rows than the total are shown.
                    if(OtherUtil.parseInt(entity.getSumCount())>entityList.size()){
                        // For a total of 12: page 1 leaves 10 rows, so load-more stays on; page 2
                        // brings 12 and disables it.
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
        // Runs on each resume, so coming back to the screen always reloads from page 1.
        getcontent(page);
    }
}
