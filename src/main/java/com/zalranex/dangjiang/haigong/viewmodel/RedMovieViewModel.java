/*
 * Loads a paged list of course entries, filtered to one fixed course class for the given user,
 * into a WonderfulVoiceAdapter. init asks for the first page. Later refresh or load-more calls go
 * through getListData, which builds a JSON body, posts it through HttpUtil and, in the response
 * listener, either replaces or appends the adapter rows. The page counter and the view callback
 * come from the ViewModel base class. Each outcome notifies that callback, so the list view can
 * stop its refresh or load-more indicator.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.adapter.WonderfulVoiceAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RedMovieViewModel extends ViewModel {
    private WonderfulVoiceAdapter mWonderfulVoiceAdapter = null;
    private String mUserId = null;
    /**
     * Fixed course class id sent as CourseClassFirst, so every request from this model asks for
     * the same class.
     */
    private final String RED_MOVIE_COURSE_ID = "4F489D7A-85EA-4373-85D7-59E3BF37AD91";

    /**
     * The user id goes into each request body as userGuid, and the adapter receives all loaded
     * rows.
     */
    public RedMovieViewModel(WonderfulVoiceAdapter adapter,String userId){
        mWonderfulVoiceAdapter = adapter;
        mUserId = userId;
    }

    @Override
    public void init() {
        getListData(false);
    }

    /**
     * A refresh (more false) resets to page 1 and replaces the adapter data; a load-more bumps the
     * page and appends. The page is bumped before the request and stepped back if a load-more
     * fails.
     */
    @Override
    public void getListData(final boolean more) {
        JSONObject json = new JSONObject();
        JSONObject Params = new JSONObject();
        // Filter values are nested under Params, while the paging fields sit at the top level of
        // the body. A JSONException here is only printed, and the request is still sent with
        // whatever was built.
        try {
            Params.put("Tci_id", 1);
            Params.put("CreateDate", "DESC");
            Params.put("userGuid", mUserId);
            Params.put("CourseName", "");
            Params.put("SorceType", 0);
            Params.put("SourceFrom", 0);
            Params.put("tcur_isMust", 0);
            Params.put("ClassIdentifierType", 1);
            Params.put("CourseClassFirst", RED_MOVIE_COURSE_ID);
            json.put("Params", Params);
            if (more){
                page ++;
            }else{
                page = 1;
            }
            // Page index and size are sent as strings. For example, a second load-more after a
            // refresh sends pageIndex "3" with pageSize "20".
            json.put("pageIndex", page+"");
            json.put("pageSize", "20");
            Log.v("fi", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtil.getInstance(mApp).postJson(Constants.GETCOURSESDATA, json.toString(), null, new StringHttpResponseListener(true) {
            @Override
            public void onFailure(int responseCode, String responseString, Throwable e) {
                Log.v("fi", responseString);
                if (more){
                    page --;
                }
                // Both completion callbacks fire whatever the value of more, so whichever
                // indicator the view started gets stopped.
                if (getOnViewModelCallback() != null){
                    getOnViewModelCallback().onLoadMoreComplete(false);
                    getOnViewModelCallback().onRefreshComplete();
                }
            }

            @Override
            public void onSuccess(int responseCode, String responString) {
                Log.v("课程中心", responString);
                try {
                    BaseEntity entity = JSON.parseObject(responString, BaseEntity.class);
                    // Rows are parsed only when the server flag is "1" and data is non-empty. The
                    // data field is itself a JSON array string, which is parsed a second time into
                    // KCcenterEntity items.
                    if (entity.getFlag().equals("1")&&!TextUtils.isEmpty(entity.getData())) {
                        List<KCcenterEntity> mList = JSON.parseArray(entity.getData(), KCcenterEntity.class);
                        if (mList != null){
                            // The adapter is updated only while a callback is attached, so rows
                            // that arrive after the view detached are dropped.
                            if (getOnViewModelCallback() != null){
                                if (more){
                                    mWonderfulVoiceAdapter.addData(mList);
                                    getOnViewModelCallback().onLoadMoreComplete(true);
                                }else {
                                    mWonderfulVoiceAdapter.setData(mList);
                                    getOnViewModelCallback().onRefreshComplete();
                                }
                            }
                        }
                    }else{
                        if (getOnViewModelCallback() != null){
                            getOnViewModelCallback().onLoadMoreComplete(false);
                            getOnViewModelCallback().onRefreshComplete();
                        }
                    }
                } catch (Exception e) {
                    System.out.print("");
                    if (getOnViewModelCallback() != null){
                        getOnViewModelCallback().onLoadMoreComplete(false);
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }
        });
    }
}
