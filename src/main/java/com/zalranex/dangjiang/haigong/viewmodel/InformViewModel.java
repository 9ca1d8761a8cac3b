/*
 * Loads the current user's personal message notifications page by page into an InfomAdapter.
 * getListData(false) resets to page 1 and replaces the adapter data, while getListData(true)
 * advances the inherited page counter and appends. setAdapter must be called before any answer
 * arrives, because onResponse writes to the adapter directly. onComplete tells the view callback
 * whether a refresh or a load-more finished.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.InfomAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;
import com.zalranex.dangjiang.haigong.http.request.InformParams;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import okhttp3.Request;

public class InformViewModel extends ViewModel {

    private InfomAdapter adapter = null;
    /**
     * Built when the field is initialized, from the inherited mApp; it supplies the user id sent
     * with every list request.
     */
    private SharePreferenceUtil util = new SharePreferenceUtil(mApp);

    public void setAdapter(InfomAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {

        RequestParams requestParams = RequestParams.getNewRequestParams();
        // Paging example: after pages 1 and 2 have loaded, a load-more requests page 3, while a
        // refresh sets page back to 1.
        if (more) {
            page++;
        } else {
            page = 1;
        }
        requestParams.setPageIndex(page);
        requestParams.setParams(new InformParams("个人消息",util.getUSERID()));
        HttpRequest.getInstance().postRequest(Constants.GetPushMessageByUser, requestParams, new RequestCallBack<List<NotifiEntity>>(true) {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // Only a failed load-more rolls page back, so the next attempt asks for the same
                // page again; a refresh is already at 1.
                if (more) {
                    page--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getOnViewModelCallback() != null) {
                    if (more) {
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    } else {
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(List<NotifiEntity> list) {
                // A null list leaves the adapter untouched, so the rows already shown stay in
                // place.
                if (list != null) {
                    if (more) {
                        adapter.addData(list);
                    } else {
                        adapter.setData(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }




}
