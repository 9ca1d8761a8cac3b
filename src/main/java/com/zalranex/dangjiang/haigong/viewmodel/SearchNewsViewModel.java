/*
 * Runs a paged title search over the news list and fills a MessageAdapter with the matches.
 * setSearch stores the text and starts a first-page load, or clears the adapter when the text is
 * empty. getListData posts the page index and the Title filter, then replaces or appends rows on
 * response and signals refresh or load-more completion in onComplete. The adapter must be set
 * before any search.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.MessageAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;

import java.util.List;

import okhttp3.Request;

public class SearchNewsViewModel extends ViewModel {
    private String searchTitle = null;
    private MessageAdapter adapter = null;

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A refresh resets page to 1 and a load-more increments it before the request. onError steps
     * it back for a load-more, so a retry asks for the same page.
     */
    @Override
    public void getListData(final boolean more) {
        RequestParams requestParams = RequestParams.getNewRequestParams();
        if (more) {
            page++;
        } else {
            page = 1;
        }
        requestParams.setPageIndex(page);
        // Title goes into the inherited params map, which the new RequestParams carries along with
        // the page index.
        params.put("Title", searchTitle);
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, requestParams,
                new RequestCallBack<List<NewsListEntity>>(true) {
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
                if (getOnViewModelCallback() != null){
                    if (more) {
                        // Load-more completion is always reported with true from here.
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    } else {
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(List<NewsListEntity> newsListEntities) {
                // Rows are applied only when the list is non-null and a callback is attached.
                if (newsListEntities != null & getOnViewModelCallback() != null) {

                    if (more) {
                        adapter.addData(newsListEntities);
                    } else {
                        adapter.setData(newsListEntities);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setSearch(String search) {
        // An empty query clears the shown results without sending a request, and searchTitle keeps
        // its previous value.
        if (TextUtils.isEmpty(search)){
            adapter.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        this.searchTitle = search;
        getListData(false);
    }
}
