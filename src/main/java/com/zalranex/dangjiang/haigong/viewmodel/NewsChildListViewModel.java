/*
 * Shows the news list of one node, given together with its title at construction, in a
 * MessageAdapter with refresh and load-more paging. getListData(false) resets to page 1 and
 * replaces the adapter data, while getListData(true) asks for the next page and appends it.
 * onComplete tells the callback which of the two finished. The adapter must be set before any
 * answer arrives, because onResponse writes to it directly.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.MessageAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

import java.util.List;

import okhttp3.Request;

/**
 * 新闻资讯
 */
public class NewsChildListViewModel extends ViewModel<NewsListViewModelCallBack>{

    private String title = null;
    public MessageAdapter getAdapter() {
        return adapter;
    }

    private MessageAdapter adapter = null;

    /**
     * Sent unchanged as nodeIDs with every list request.
     */
    private String nodeIds;

    public void setAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public NewsChildListViewModel(String node, String title) {
        nodeIds = node;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void init() {

        getListData(false);

    }

    @Override
    public void getListData(final boolean more) {
        RequestParams requestParams = RequestParams.getNewRequestParams();
        if (more) {
            // Example: after pages 1 to 3 have loaded, a load-more asks for page 4, while a
            // refresh goes back to page 1 however much was loaded.
            page++;
        } else {
            page = 1;
        }
        requestParams.setPageIndex(page);
        // The inherited params map is reused, so this put overwrites any earlier nodeIDs with the
        // same node.
        params.put("nodeIDs", nodeIds);
        requestParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST,requestParams,new RequestCallBack<List<NewsListEntity>>(true){
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // Only a failed load-more steps back, so a retry asks for the same page again.
                if (more) {
                    page--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getOnViewModelCallback() != null) {
                    if(more) {
                        getOnViewModelCallback().onLoadMoreComplete(true);
                    } else {
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(List<NewsListEntity> list) {
                // A null list, or no attached callback, leaves the adapter as it was.
                boolean success = list != null & getOnViewModelCallback() != null;
                if (success) {
                    if(more) {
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
