/*
 * Loads the current user's courses page by page from GETMYCOURSE into a LearnmarkAdapter,
 * appending on load-more and replacing on refresh. Each request rebuilds params from scratch with
 * a fixed tci_id of 1 and the user id from SharePreferenceUtil. A failed load-more steps the page
 * back.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.LearnmarkAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.MyCourseEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import okhttp3.Request;

public class ExcellentCourseLearnMarkViewModel extends ViewModel {
    private LearnmarkAdapter adapter;
    /**
     * Supplies the UserGuid that is sent with every request.
     */
    private SharePreferenceUtil util = new SharePreferenceUtil(ExampleApplication.getAppContext());

    public void setAdapter(LearnmarkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init() {
        getListData(false);

    }

    @Override
    public void getListData(final boolean more) {
        // Clearing first means only tci_id and UserGuid are sent, whatever earlier calls left in
        // params.
        params.clear();
        RequestParams request = RequestParams.getNewRequestParams();
        if (more) {
            page++;
        } else {
            page = 1;
        }
        params.put("tci_id", 1);
        params.put("UserGuid", util.getUSERID());
        request.setParams(params);
        request.setPageIndex(page);
        HttpRequest.getInstance().postRequest(Constants.GETMYCOURSE, request, new RequestCallBack<List<MyCourseEntity>>() {

            @Override
            public void onResponse(List<MyCourseEntity> response) {
                // A null response is ignored. Here the adapter is updated even when no view
                // callback is attached, so the adapter must be set before init.
                if (response != null) {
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
                    // Rolling back keeps the counter on the last loaded page: if page 3 fails, the
                    // counter returns to 2, and the next load-more retries 3.
                    page--;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The view is notified only when a callback is attached; the load kind decides
                // which completion method runs.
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
