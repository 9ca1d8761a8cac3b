/*
 * Loads the current user's paged list of comments from the MODILE_AITE_ME_COMMEN endpoint into a
 * CallCommentAdapter. init loads page 1. getListData(true) fetches the next page and appends it,
 * and getListData(false) resets to page 1 and replaces the adapter's rows. The inherited page
 * counter carries over between calls, and the adapter must be set before a response arrives.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.CallCommentAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.CallComment;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import okhttp3.Request;

public class CallCommentViewModel extends ViewModel {
    private CallCommentAdapter adapter;
    private SharePreferenceUtil util = new SharePreferenceUtil(ExampleApplication.getBaseApp());

    public void setAdapter(CallCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    @Override
    public void getListData(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        // params is not cleared here, so this key is overwritten on each call and anything else
        // already in params is sent along.
        params.put("userGuid", util.getUSERID());
        RequestParams newRequestParams = RequestParams.getNewRequestParams();
        newRequestParams.setParams(params);
        newRequestParams.setPageIndex(page);
        HttpRequest.getInstance().postRequest(Constants.MODILE_AITE_ME_COMMEN, newRequestParams, new RequestCallBack<List<CallComment>>() {

            @Override
            public void onResponse(List<CallComment> response) {
                // Responses are dropped while no view callback is attached, leaving the adapter
                // untouched.
                if (getOnViewModelCallback() != null && response != null) {
                    if (more) {
                        adapter.addData(response);
                    } else {
                        adapter.setData(response);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

			@Override
			public void onError(Request request, HttpException e) {
				super.onError(request, e);
				if (more) {
					// Undoes the increment so a failed load-more retries the same page: page 2
					// becomes 3, the request fails, page returns to 2, and the next load-more asks
					// for 3 again.
					page--;
				}
			}

			@Override
			public void onComplete() {
				super.onComplete();
				if (getOnViewModelCallback() != null) {
					if (more) {
						// Tells the view which kind of load finished, so it can stop the matching
						// spinner.
						getOnViewModelCallback().onLoadMoreComplete(true);
					} else {
						getOnViewModelCallback().onRefreshComplete();
					}
				}
			}
        });
    }
}
