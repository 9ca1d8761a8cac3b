/*
 * Loads a paged company ranking list from COMPANY_RANKING_LIST and switches between two unit types
 * by tab. The unitType value lives in the shared params: init sets it to "1" before the first
 * fetch, switchTab changes it and reloads page 1, and load-more keeps whatever value was set last.
 * A refresh also passes the first row to onFirstRanking, and the layout stays hidden until a
 * request completes.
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
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.CompanyRankingViewModelCallBacks;

import java.util.List;

import okhttp3.Request;

public class CompanyRankingViewModel extends ViewModel<CompanyRankingViewModelCallBacks> {
    private CompanyRankingAdapter adapter;

    public void setAdapter(CompanyRankingAdapter adapter) {
        this.adapter = adapter;
    }

    public CompanyRankingAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void init() {
        hideLayout();
        // getListData never sets unitType itself, so the value must already be in params before
        // the first request.
        params.put("unitType", "1");
        getListData(false);
    }

    public void switchTab(int position) {
        // Only position 0 maps to "1"; every other position, such as 1 or 3, maps to "2".
        if (position == 0) {
            params.put("unitType", "1");
        } else {
            params.put("unitType", "2");
        }
        // A tab switch always restarts at page 1 and replaces the adapter's rows instead of
        // appending.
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
        request.setPageIndex(page);
        request.setParams(params);
        HttpRequest.getInstance().postRequest(Constants.COMPANY_RANKING_LIST, request, new RequestCallBack<List<CompanyRanking>>(true) {
            @Override
            public void onResponse(List<CompanyRanking> response) {
                if (getOnViewModelCallback() != null && response != null) {
                    if (more) {
                        adapter.addData(response);
                    } else {
                        if (response.size() > 0) {
                            // Reports the top row only on a refresh that returned at least one
                            // row.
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
                    // Steps the page back after a failed load-more so the same page is requested
                    // again.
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
