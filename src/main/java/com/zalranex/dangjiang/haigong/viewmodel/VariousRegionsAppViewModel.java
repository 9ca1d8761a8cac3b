/*
 * Fetches one page of up to 100 news entries for one fixed node ID and shows them through an
 * adapter. init calls getListData, which builds the request parameters, posts them and, on a
 * non-null response, replaces the adapter's data and redraws it. setAdapter must be called before
 * a response arrives, because the callback uses the adapter directly.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.VariousRegionsAppAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;

import java.util.List;

import okhttp3.Request;

public class VariousRegionsAppViewModel extends ViewModel {

    private VariousRegionsAppAdapter adapter;

    public VariousRegionsAppAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(VariousRegionsAppAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean isLoadMore) {
        RequestParams params = RequestParams.getNewRequestParams();
        // The page index is the inherited page field as it stands; this method never advances or
        // resets it.
        params.setPageIndex(page);
        // Writes into the inherited params map, not the local request object; that map is attached
        // to the request two lines below.
        this.params.put("nodeIDs", 1079);
        params.setPageSize(100);
        params.setParams(this.params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, params, new RequestCallBack<List<NewsListEntity>>(true) {

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onResponse(List<NewsListEntity> response) {
                // A null response leaves the adapter's current data and display as they were.
                if (response != null) {
                    adapter.setData(response);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
