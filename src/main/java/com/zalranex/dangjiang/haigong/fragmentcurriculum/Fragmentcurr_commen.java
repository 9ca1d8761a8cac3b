/*
 * Shows the paged comments for one course in a pull-to-refresh list and passes long-presses on a
 * commenter's head to the host activity. The course comes from the arguments bundle and supplies
 * the CourseGuid for each request. The comments list, the adapter and the page counter are shared
 * by the view setup, the refresh and load-more callbacks and the network callbacks. Each
 * successful response adds its rows to the list. Load-more is turned on only after a response that
 * returns a full page of 10.
 */
package com.zalranex.dangjiang.haigong.fragmentcurriculum;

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
import com.zalranex.dangjiang.haigong.activity.CurriculumDetailActivity;
import com.zalranex.dangjiang.haigong.adapter.CKcommentAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.entity.KCconmentEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.xlistview.GetTime;
import com.zalranex.dangjiang.haigong.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragmentcurr_commen extends Fragment{

    private XListView listView;
    private KCcenterEntity entity;
    private CKcommentAdapter adapter;
    /**
     * Backs the adapter and is changed in place, so every change needs notifyDataSetChanged to
     * show up; refresh and view creation clear it before page 1 is requested again.
     */
    private List<KCconmentEntity> entities = new ArrayList<>();
    /**
     * One-based page index sent as pageIndex: set to 1 when the view is created or refreshed,
     * raised by load-more, lowered after a failure but never below 1.
     */
    private int page = 1;
    private SharePreferenceUtil util;

    /**
     * The course goes into the arguments under "obj", which is the key onCreateView reads back.
     */
    public static Fragmentcurr_commen newInstance(KCcenterEntity entity){
        Fragmentcurr_commen fragment = new Fragmentcurr_commen();
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj",entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment1,null);
        Bundle bundle = getArguments();
        if (bundle != null)
            entity = (KCcenterEntity) bundle.getSerializable("obj");
        listView = (XListView) v.findViewById(R.id.lv_news);
        util = new SharePreferenceUtil(getActivity());
        // The fragment instance and its list can outlive the view, so the list and page are reset
        // here; otherwise a recreated view would add page 1 again after the old rows.
        entities.clear();
        page = 1;
        adapter = new CKcommentAdapter(getActivity(),entities);
        // Load-more stays off until a response shows a full page.
        listView.setPullLoadEnable(false);
        listView.setAdapter(adapter);
        listView.setXListViewListener(mIXListViewListener);
        adapter.setOnLongUserHeadListener(onLongUserHeadListener);
        getcontent(page);
        return v;
    }

    XListView.IXListViewListener mIXListViewListener = new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            listView.setRefreshTime(GetTime.getDate());
            // The list is emptied and redrawn before the request so the reloaded page 1 replaces
            // the old rows instead of being added after them.
            entities.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            getcontent(page);
        }

        @Override
        public void onLoadMore() {
            // The page number goes up before the request and is stepped back in onFailure, so a
            // failed load-more retries that page on the next attempt.
            page ++;
            getcontent(page);
        }
    };


    /**
     * Lets the host start the same reload as a pull-to-refresh.
     */
    public void onRefresh(){
        mIXListViewListener.onRefresh();
    }

    /**
     * The inner Params object is turned into a string and nested in the outer body, and the paging
     * values are sent as strings; for example page 3 gives pageIndex "3" and pageSize "10".
     */
    private void getcontent(int page){

        JSONObject object = new JSONObject();
        JSONObject param = new JSONObject();

        try {
            param.put("tci_id",1);
            param.put("CourseGuid",entity.getCourseGuid());
            // With no stored user id a toast is shown, and the request is still sent with no
            // UserGuid.
            if (!TextUtils.isEmpty(util.getUSERID())) {
                param.put("UserGuid", util.getUSERID());
            }else {
                Toast.makeText(getActivity(),"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            object.put("Params",param.toString());
            object.put("pageIndex", ""+page);
            object.put("pageSize","10");
            Log.v("fi",object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtil.getInstance(getActivity()).postJson(Constants.GETCOMMENT, object.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                Log.v("课程评",responseString);
                // The page parameter hides the field, so the qualified name is needed to change
                // the field.
                if (Fragmentcurr_commen.this.page > 1)
                    Fragmentcurr_commen.this.page--;
                listView.stopRefresh();
                listView.stopLoadMore();
            }
            @Override
            public void onSuccess(int statusCode, String responseString) {
                Log.v("课程评论",responseString);
                // The local entity hides the course field. Rows are added only when flag is "1"
                // and sumCount is not "0": 10 rows turn load-more on, and 7 rows turn it off.
                BaseEntity entity = JSON.parseObject(responseString,BaseEntity.class);
                if ("1".equals(entity.getFlag())) {
                    if (!"0".equals(entity.getSumCount())) {
                        List<KCconmentEntity> entity1 = JSON.parseArray(entity.getData(), KCconmentEntity.class);
                        entities.addAll(entity1);
                        adapter.notifyDataSetChanged();
                        // a full page means more comments may follow
                        if (entity1.size()==10)
                            listView.setPullLoadEnable(true);
                        else
                            listView.setPullLoadEnable(false);
                    }
                }
                // Both indicators stop whatever the outcome, including a flag other than "1".
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        });

    }

    /**
     * A long-press is passed on only when the host is CurriculumDetailActivity; any other host
     * ignores it.
     */
    CKcommentAdapter.OnLongUserHeadListener onLongUserHeadListener = new CKcommentAdapter.OnLongUserHeadListener() {
        @Override
        public void onLongClick(KCconmentEntity entity) {
            if (getActivity() instanceof CurriculumDetailActivity)
                ((CurriculumDetailActivity)getActivity()).addCall(entity);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is detached from the old view; onCreateView attaches it to the new one.
        listView.setXListViewListener(null);
    }
}
