/*
 * Loads a paged news list for the given node IDs into an ExperienceListAdapter, which must be set
 * before init. It follows the refresh and load-more scheme of the other list view models: the
 * inherited page counter resets to 1 or advances by one. Rows are replaced on refresh and appended
 * on load-more. The callback then hears which load ended. No page size is set, and the request
 * callback is constructed with false.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.ExperienceListAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NewsListEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;

import java.util.List;

import okhttp3.Request;

//原创
public class OriginalListViewModel extends ViewModel {
    private ExperienceListAdapter adapter = null;
    /**
     * Sent as nodeIDs on every page request.
     */
    private String nodeIds = null;
    public OriginalListViewModel(String nodeIds){
        this.nodeIds = nodeIds;
    }
    public ExperienceListAdapter getAdapter() {
        return adapter;
    }
    public void setAdapter(ExperienceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        RequestParams pagerParams = RequestParams.getNewRequestParams();
        // Refresh resets to page 1 and load-more advances by one; a failed load-more steps back
        // again in onError.
        if(more){
            page++;
        }else{
            page = 1;
        }
        pagerParams.setPageIndex(page);
        params.put("nodeIDs", nodeIds);
        pagerParams.setParams(params);
        // Constructed with false where the other list requests here pass true; RequestCallBack
        // decides what that flag changes.
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, pagerParams, new RequestCallBack<List<NewsListEntity>>(false) {
            @Override
            public void onResponse(List<NewsListEntity> list) {
                // A null list or a missing callback skips the adapter update.
                if (list!=null & getOnViewModelCallback()!=null) {
                    if(more){
                        adapter.addData(list);
                    }else{
                        adapter.setData(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException exception) {
                super.onError(request, exception);
                if (more) {
                    // Example: after page 4, a failed load-more moves page from 5 back to 4, so
                    // retrying asks for page 5 again.
                    page--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // onLoadMoreComplete(true) ends a load-more, and onRefreshComplete ends a refresh.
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
