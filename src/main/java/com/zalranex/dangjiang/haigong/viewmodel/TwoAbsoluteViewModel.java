/*
 * Loads three sections of one screen: a first page of selected courses and two news lists for
 * fixed node ids. Each result is handed to a TwoAbsoluteViewModelCallBack. init must run first,
 * because it creates the SharePreferenceUtil that supplies the user id. init and onRefresh both
 * call getMenuList, which starts the three requests without waiting on one another. Results are
 * also kept in fields for reading through the getters, and onDestroy clears the two news lists.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.TwoAbsoluteViewModelCallBack;

import java.util.List;

import okhttp3.Request;

public class TwoAbsoluteViewModel extends ViewModel<TwoAbsoluteViewModelCallBack> {
    private final String NODE_ID = "1129";
    private List<NewsListEntity> mExperienceList = null;//经验之谈
    private List<NewsListEntity> mOriginalList = null;//原文解读
    private List<KCcenterEntity> mKCcenterList = null;//党课精选
    /**
     * Created in init. getExcellentLecture reads the user id from it, so that call needs init to
     * have run.
     */
    private SharePreferenceUtil util;

    @Override
    public void init() {
        util = new SharePreferenceUtil(mApp);
        getMenuList();
    }

    public List<NewsListEntity> getExperienceList() {
        return mExperienceList;
    }

    public List<NewsListEntity> getOriginalList() {
        return mOriginalList;
    }

    public void onRefresh() {
        getMenuList();
    }

    /**
     * The three requests are started back to back and may complete in any order. Each result
     * therefore goes to its own callback method.
     */
    private void getMenuList() {
        getExcellentLecture();
        getExperience("1131");
        getOriginal("1130");
    }

    private void getExperience(String nodeId) {
        request(nodeId, new DataCallback() {
            @Override
            public void callback(List<NewsListEntity> data) {
                // The list is stored only when a callback is attached; otherwise getExperienceList
                // keeps its earlier value.
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().getExperience(data);
                    mExperienceList = data;
                }
            }
        });
    }

    private void getOriginal(String nodeId) {
        request(nodeId, new DataCallback() {
            @Override
            public void callback(List<NewsListEntity> data) {
                // Same rule as the experience list: the list is stored only while a callback is
                // attached.
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().getOriginal(data);
                    mOriginalList = data;
                }
            }
        });
    }

    /**
     * Shared by both news sections. It posts one page of the node's news and hands a non-null list
     * to dataCallback; errors reach no callback. page comes from the base class and is never
     * changed in this model.
     */
    private void request(String nodeId, DataCallback dataCallback) {
        RequestParams requestParams = RequestParams.getNewRequestParams();
        requestParams.setPageIndex(page);
        params.put("nodeIDs", nodeId);
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, requestParams,
                new RequestCallBack<List<NewsListEntity>>(true) {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onResponse(List<NewsListEntity> data) {
                if (data != null && dataCallback != null) {

                    dataCallback.callback(data);
                }
            }
        });
    }

    /**
     * Lets getExperience and getOriginal send the same kind of request result to different
     * callback methods.
     */
    private interface DataCallback {
        void callback(List<NewsListEntity> data);
    }

    /**
     * Always asks for page 1 of the course list for the stored user, with a fixed class id as
     * CourseClassFirst and CreateDate set to DESC.
     */
    private void getExcellentLecture() {
        RequestParams requestParams = RequestParams.getNewRequestParams();
        params.put("Tci_id", 1);
        params.put("CreateDate", "DESC");
        params.put("CourseClassFirst", "EF305C0D-7773-44E1-8A34-2950327C241E");
        params.put("userGuid", util.getUSERID());
        requestParams.setParams(params);
        requestParams.setPageIndex(1);
        HttpRequest.getInstance().postRequest(Constants.GETCOURSESDATA, requestParams, new RequestCallBack<List<KCcenterEntity>>() {
            @Override
            public void onResponse(List<KCcenterEntity> data) {
                System.out.print("");
                if (data != null) {
                    // Unlike the news lists, this list is stored even when no callback is
                    // attached.
                    mKCcenterList = data;
                    if (getOnViewModelCallback() != null) {
                        getOnViewModelCallback().onExcellentLecture(data);
                    }
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }
        });
    }

    public List<KCcenterEntity> getKCcenterList() {
        return mKCcenterList;
    }

    /**
     * Only the two news lists are cleared, so getKCcenterList still returns the last course list
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mOriginalList = null;
        mExperienceList = null;
    }
}
