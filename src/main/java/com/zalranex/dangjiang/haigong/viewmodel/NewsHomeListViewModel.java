/*
 * Loads a paged news list for the node IDs given at construction into a MessageAdapter, which the
 * caller must set before init because the response handler calls it directly. init performs a
 * refresh, and getListData(true) fetches the next page. Each request posts to the news-list
 * endpoint with a page size of 10, using the inherited page counter and params map, which both
 * persist across calls. On a refresh the rows are replaced and one navigation entry is appended.
 * When the request ends, the attached callback is told whether a refresh or a load-more finished.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.language.LanguageManage;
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
 * 新闻首页列表View Model
 */
public class NewsHomeListViewModel extends ViewModel<NewsListViewModelCallBack> {
    private String title = null;
    private MessageAdapter adapter = null;
    /**
     * Sent as the nodeIDs request parameter and also stored in the image-URL field of the
     * navigation entry added on refresh.
     */
    private String nodeIds;

    public NewsHomeListViewModel(String nodeIds, String title){
        this.nodeIds = nodeIds;
        this.title = title;
    }

    public void setAdapter(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public MessageAdapter getAdapter() {
        return adapter;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * 页面数据初始化方法
     */
    @Override
    public void init() {
        getListData(false);
    }

    /**
     * The page index is set before the request goes out. The outcome is written to the adapter in
     * onResponse and reported to the callback in onComplete.
     */
    @Override
    public void getListData(final boolean more) {
        final RequestParams pagerParams = RequestParams.getNewRequestParams();
        // A refresh resets to page 1 and load-more advances by one; a failed load-more steps
        // back again in onError.
        if(more){
            page++;
        }else{
            page = 1;
        }
        pagerParams.setPageIndex(page);
        pagerParams.setPageSize(10);
        // params is the inherited map, so keys put by earlier calls stay in it; nodeIDs is
        // overwritten with the same value on each call.
        params.put("nodeIDs", nodeIds);
        pagerParams.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, pagerParams, new RequestCallBack<List<NewsListEntity>>(true) {
            @Override
            public void onResponse(List<NewsListEntity> newsListEntities) {
                // A null list or a missing callback leaves the adapter untouched.
                if (newsListEntities!=null & getOnViewModelCallback()!=null) {
                    if (more) {
                        adapter.addData(newsListEntities);
                    } else {
                        // On refresh one extra entry flagged as navigation is appended after the
                        // fetched rows, carrying nodeIds and a localized title. For example, 10
                        // fetched rows become 11 adapter rows.
                        NewsListEntity entity = new NewsListEntity();
                        entity.setImageUrl(nodeIds);
                        entity.setNavigation(true);
                        entity.setTitle(LanguageManage.getLanguageManage().getLanguageText(11));
                        newsListEntities.add(entity);
                        adapter.setData(newsListEntities);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
                if (more) {
                    page--;
                }
            }

            // Ends the matching indicator: a load-more calls onLoadMoreComplete(true) and a
            // refresh calls onRefreshComplete.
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
