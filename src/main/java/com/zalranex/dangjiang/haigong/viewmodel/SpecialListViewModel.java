/*
 * Loads the paged news list of one node, whose id is given at construction, into a
 * NewsListAdapter. init hides the layout and requests page 1, and the layout is shown again in
 * onComplete. getListData keeps the same page rule as the other list models: a refresh sets page
 * 1, and a load-more adds one, which onError undoes.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.NewsListAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;

import java.util.List;

import okhttp3.Request;

public class SpecialListViewModel extends ViewModel {
    private NewsListAdapter adapter = null;
    private String id = null;

    public SpecialListViewModel(String id) {
        this.id = id;
    }

    public void setAdapter(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        // hideLayout pairs with showLayout in onComplete, so the layout stays hidden until the
        // first request completes.
        hideLayout();
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        RequestParams requestParams = RequestParams.getNewRequestParams();
        if (more) {
            page++;
        } else {
            page = 1;
        }
        requestParams.setPageIndex(page);
        // The node id is sent as nodeIDs in the inherited params map.
        params.put("nodeIDs", id);
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, requestParams,
                new RequestCallBack<List<NewsListEntity>>(true)
                 {
            @Override
            public void onResponse(List<NewsListEntity> data) {
                // Unlike the search model, rows are applied here even when no callback is
                // attached.
                if (data != null) {
                    if (more) {
                        adapter.addData(data);
                    } else {
                        adapter.setData(data);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                if (more) {
                    page--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // showLayout runs on every completion, for a refresh or a load-more alike.
                showLayout();
                if (getOnViewModelCallback() != null) {
                    if (more) {
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    } else {
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }
        });
    }
}
