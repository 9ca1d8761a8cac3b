/*
 * Loads a paged ranking list for one unitGuid from COMPANY_CHILD_RANKING_LIST into a
 * CompanyRankingAdapter. On a refresh, the first row is also passed to the callback's
 * onFirstRanking. init hides the layout before the first request, and onComplete calls showLayout.
 * A failed load-more steps the page counter back so the same page is retried.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.CompanyRankingAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.CompanyRanking;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.CompanyChildRankingViewModelCallBack;

import java.util.List;

import okhttp3.Request;

public class CompanyChildRankingViewModel extends ViewModel<CompanyChildRankingViewModelCallBack> {
    private CompanyRankingAdapter adapter;
    private String unitGuid;

    public CompanyChildRankingViewModel(String unitGuid) {
        this.unitGuid = unitGuid;
    }

    public void setAdapter(CompanyRankingAdapter adapter) {
        this.adapter = adapter;
    }

    public CompanyRankingAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void init() {
        // Stays hidden until a request reaches onComplete, which calls showLayout.
        hideLayout();
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        RequestParams request = RequestParams.getNewRequestParams();
        // params is never cleared here, so the unitGuid entry is simply overwritten on each call.
        params.put("unitGuid", unitGuid);
        request.setPageIndex(page);
        request.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.COMPANY_CHILD_RANKING_LIST, request, new RequestCallBack<List<CompanyRanking>>(true) {
            @Override
            public void onResponse(List<CompanyRanking> response) {
                // Rows are applied only when a view callback is attached, since the refresh branch
                // also calls into it.
                if (getOnViewModelCallback() != null && response != null) {
                    if (more) {
                        adapter.addData(response);
                    } else {
                        // Only a refresh with at least one row reports the top entry; load-more
                        // pages and empty results never call onFirstRanking.
                        if (response.size() > 0) {
                            getOnViewModelCallback().onFirstRanking(response.get(0));
                        }
                        adapter.setData(response);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                if (more) {
                    // For example, page 4 becomes 5, the request fails, and page goes back to 4,
                    // so the next load-more requests 5 again.
                    page--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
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
