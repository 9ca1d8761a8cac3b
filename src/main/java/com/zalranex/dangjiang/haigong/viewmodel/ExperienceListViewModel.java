/*
 * Loads a paged news list for the given node ids from GETNEWSLIST into an ExperienceListAdapter.
 * nodeIds is fixed at construction and put into params on every request. A refresh restarts at
 * page 1 and replaces the rows, a load-more appends the next page, and a failed load-more steps
 * the page back.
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

public class ExperienceListViewModel extends ViewModel {
    private ExperienceListAdapter adapter = null;
    /**
     * Sent unchanged under the nodeIDs key on every request.
     */
    private String nodeIds = null;

    public ExperienceListViewModel(String nodeIds) {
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
        RequestParams request = RequestParams.getNewRequestParams();
        if (more) {
            page++;
        } else {
            page = 1;
        }
        request.setPageIndex(page);
        // params is not cleared, so this entry is overwritten each time, and other keys already in
        // params are sent too.
        params.put("nodeIDs", nodeIds);
        request.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.GETNEWSLIST, request, new RequestCallBack<List<NewsListEntity>>(false) {

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                if (more) {
                    // For example, after a failed request for page 2 the counter returns to 1, so
                    // the next load-more requests 2 again.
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
                        // A refresh, including the first load from init, reports through
                        // onRefreshComplete.
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(List<NewsListEntity> response) {
                // Both operands are evaluated. Rows are applied only when the response is non-null
                // and a view callback is attached.
                if (response != null & getOnViewModelCallback() != null) {
                    if (more) {
                        adapter.addData(response);
                    } else {
                        adapter.setData(response);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
