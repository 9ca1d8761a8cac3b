/*
 * Shows a paged list of exam papers, ten per request, with pull-to-refresh and load-more. Every
 * fetch goes through getcontent, whose isMore flag tells the success callback whether to replace
 * entityList or append to it before notifying the adapter. Refresh and onResume set page to 1 and
 * pass false; load-more increments page and passes true. Rows already shown stay on screen during
 * a refresh until the new reply replaces them.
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

public class Fragmentweekly2 extends Fragment {
    private XListView listView;
  /**
   * Page number last requested; load-more bumps it, refresh and onResume reset it to 1.
   */
  private int page=1;
    /**
     * Backing rows for the adapter; a non-load-more reply replaces them, a load-more reply
     * appends.
     */
    private List<WeeklyTestEntity>entityList=new ArrayList<WeeklyTestEntity>();
    private WeeklyTestAdapter adapter;
    private SharePreferenceUtil util;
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
                // The update time is set and page reset before asking; the old rows remain until
                // the reply arrives.
                listView.setRefreshTime(GetTime.getDate()); // 设置更新时间
                page=1;
                getcontent(page,false);
            }

            @Override
            public void onLoadMore() {

                // Bumped first, so the request after page 1 carries pageIndex 2.
                page++;
                getcontent(page,true);
            }
        });

        return view;
    }
    /**
     * isMore is final so the response callback can still read it when the reply comes in.
     */
    private void getcontent(int page,final boolean isMore) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1=new JSONObject();
        try {
            // The filters, including isTest 0, are sent as a JSON string under Params with a text
            // pageIndex and a pageSize of 10.
            jsonObject1.put("ep_typeName", "每日一题");
            jsonObject1.put("isTest",0);
            // If no user id is stored the user sees a toast, but the request still goes out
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
        // The user id travels both in the body and as its own postJson argument; the listener is
        // constructed with true.
        HttpUtil.getInstance(getActivity()).postJson(Constants.GetMyExamPaperData, jsonObject.toString(), util.getUSERID(), new StringHttpResponseListener(true) {

            @Override
            public void onFailure(int statusCode, String message, Throwable error) {
                // Failure stops the refresh and load-more spinners.
                listView.stopRefresh();
                listView.stopLoadMore();
                // Rows and the load-more switch are not touched on failure.
                Log.v("fi",util.getUSERID());
            }

            @Override
            public void onSuccess(int statusCode, String message) {
                // An exception in parsing or updating is logged with its message and the rest of
                // the handler is skipped.
                try {
                    Log.v("获取学习考试2", message);
                    BaseEntity entity = JSON.parseObject(message, BaseEntity.class);
                    if (entity.getFlag().equals("1") && !TextUtils.isEmpty(entity.getData())) {
                        // A reply to a refresh or resume replaces the rows; a load-more reply adds
                        // to them.
                        if(!isMore){
                            entityList.clear();
                        }
                        entityList.addAll(JSON.parseArray(entity.getData(), WeeklyTestEntity.class));
                        adapter.notifyDataSetChanged();
                        listView.stopRefresh();
                        listView.stopLoadMore();

                        // Load-more stays on only while fewer rows than the total are shown.
                        if (OtherUtil.parseInt(entity.getSumCount()) > entityList.size()) {
                            // With a total of 15: page 1 leaves 10 rows and keeps load-more on;
                            // page 2 reaches 15 and switches it off.
                            listView.setPullLoadEnable(true);
                        } else {
                            listView.setPullLoadEnable(false);
                        }
                    } else {
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        listView.setPullLoadEnable(false);
                    }
                }catch (Exception e){
                    Log.i("获取学习考试2",e.getMessage());
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // 刷新本地数据
        page=1;
        // Every resume refetches page 1 with isMore false, replacing the rows on screen.
        getcontent(page,false);
    }

}
