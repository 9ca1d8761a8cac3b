/*
 * Shows a paged list of exam papers, ten rows per request, with pull-to-refresh and load-more.
 * getcontent builds and posts the request; the isMore flag it receives decides in the success
 * callback whether new rows replace entityList or are appended to it. Refresh and onResume reset
 * page to 1 and pass false, while load-more raises page first and passes true. Unlike a refresh
 * that empties the list at once, the old rows stay visible until the new page arrives.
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

public class Fragmentweekly1 extends Fragment {

    private XListView listView;

    /**
     * Page most recently requested; shared by the refresh, load-more and onResume paths.
     */
    private int page=1;
    private SharePreferenceUtil util;

    private WeeklyTestAdapter adapter;
    /**
     * Rows the adapter shows; replaced by a non-load-more reply, extended by a load-more reply.
     */
    private List<WeeklyTestEntity> entityList=new ArrayList<WeeklyTestEntity>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment1, null);
        listView=( XListView) view.findViewById(R.id.lv_news);
        util=new SharePreferenceUtil(getActivity());
       adapter=new WeeklyTestAdapter(getActivity(),entityList,"在线考试");
        listView.setAdapter(adapter);


        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The rows are kept here; they are replaced only when the page-1 reply succeeds.
                listView.setRefreshTime(GetTime.getDate()); // 设置更新时间
                page=1;
                getcontent(page,false);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so the second page is fetched with pageIndex 2.
                page++;
                getcontent(page,true);
            }
        });


        return view;
    }
    //请求获取学习考试
    private void getcontent(int page,final boolean isMore) {
        JSONObject jsonObject = new JSONObject();
        // Filters go in as a JSON string under Params; unlike the other lists, no isTest value is
        // sent.
        JSONObject jsonObject1=new JSONObject();
        try {
            jsonObject1.put("ep_typeName", "每日一题");
            // With no stored user id a toast is shown, yet the request is sent without UserGuid.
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
        // The user id is also passed as a separate postJson argument, and this listener is built
        // with true.
        HttpUtil.getInstance(getActivity()).postJson(Constants.GetMyExamPaperData, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener(true) {

            @Override
            public void onFailure(int statusCode, String message, Throwable error) {
                // Both spinners stop on failure; the rows and the load-more switch stay as they
                // were.
                Log.v("fi",util.getUSERID());
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, String message) {

                // Any exception thrown while parsing or updating is logged with its message and
                // the rest of this handler is skipped.
                try {
                    Log.v("获取学习考试1", message);
                    BaseEntity entity = JSON.parseObject(message, BaseEntity.class);
                    if (entity.getFlag().equals("1") && !TextUtils.isEmpty(entity.getData())) {
                        // A refresh or resume reply replaces the old rows; a load-more reply is
                        // appended after them.
                        if(!isMore){
                            entityList.clear();
                        }
                        entityList.addAll(JSON.parseArray(entity.getData(), WeeklyTestEntity.class));
                        adapter.notifyDataSetChanged();
                        listView.stopRefresh();
                        listView.stopLoadMore();

                        // Decided by the server's total, not by whether this page was full; load-more
                        // stays on only while fewer rows than the total are shown.
                        if (OtherUtil.parseInt(entity.getSumCount()) > entityList.size()) {
                            // With a total of 30, rows go 10, 20, 30 over three pages; load-more
                            // is on after the first two and off after the third.
                            listView.setPullLoadEnable(true);
                        } else {
                            listView.setPullLoadEnable(false);
                        }
                    } else {
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        listView.setPullLoadEnable(false);
                    }
                } catch (Exception e) {
                    Log.i("获取学习考试1", e.getMessage());
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // 刷新本地数据
        page=1;
        // Each resume reloads from page 1 with isMore false, so that reply replaces the shown
        // rows.
        getcontent(page,false);
    }
}
