/*
 * Loads one news column in pages of 10 for the node IDs passed in and feeds the rows into a
 * NewsListAdapter, which must be set before init. init performs a refresh, and getListData(true)
 * loads the next page using the inherited page counter. Results replace the adapter data on
 * refresh and are appended on load-more. After that the callback is told which kind of load ended.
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
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NewsListViewModelCallBack;

import java.util.List;

import okhttp3.Request;

/**
 * 新闻分标题View Model
 */
public class NewsListViewModel extends ViewModel<NewsListViewModelCallBack> {
    private NewsListAdapter adapter = null;
    private String nodeIds;
    private String nodeId2;
    public NewsListViewModel(String nodeIds){
        this.nodeIds = nodeIds;
    }
    public NewsListViewModel(String nodeIds, String nodeId2){
        this.nodeIds = nodeIds;
        this.nodeId2 = nodeId2;
    }

    public void setAdapter(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    public NewsListAdapter getAdapter() {
        return adapter;
    }
    /**
     * 页面数据初始化方法
     */
    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        //请求新闻列表
        RequestParams pagerParams = RequestParams.getNewRequestParams();
        // Refresh resets to page 1 and load-more adds one before the request is sent; a failed
        // load-more steps back again in onError.
        if(more){
            page++;
        }else{
            page = 1;
        }
        pagerParams.setPageIndex(page);
        // nodeIDs goes into the inherited params map, which is then wrapped with the page index
        // and size in a fresh RequestParams.
        params.put("nodeIDs", nodeIds);
        pagerParams.setParams(params);
        pagerParams.setPageSize(10);

        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, pagerParams, new RequestCallBack<List<NewsListEntity>>(true) {
            @Override
            public void onResponse(List<NewsListEntity> newsListEntities) {
                // Nothing is written when the list is null or no callback is attached, so a
                // response arriving after the view detaches leaves the adapter as it was.
                if (newsListEntities!=null & getOnViewModelCallback()!=null) {
                    if (more) {
                        adapter.addData(newsListEntities);
                    } else {
                        // A refresh shows exactly the returned rows, with no navigation entry
                        // added as the home list does.
                        adapter.setData(newsListEntities);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
                // Example: page 2 is loaded, load-more sets page 3 and the request fails, so page
                // returns to 2 and the next attempt asks for 3 again.
                if (more) {
                    page--;
                }
            }

            // Closes the indicator matching the request: onLoadMoreComplete(true) after a
            // load-more, onRefreshComplete after a refresh.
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
        });
    }
}
