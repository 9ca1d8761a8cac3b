/*
 * Fetches the party unit list, optionally filtered by a parent id, and hands it to the attached
 * UnitSelectCallBacks. Each call also reports load-more completion, so the view can end its
 * loading state.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.PartyUnit;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.UnitSelectCallBacks;

import java.util.List;

import okhttp3.Request;

public class UnitSelectViewModel extends ViewModel<UnitSelectCallBacks> {

    public void getUnitList(String pid) {
        String url = Constants.GET_UNIT_LIST;
        // An empty or null pid sends the bare list URL. Otherwise pid is appended as the parentid
        // query; for example, pid "12" gives GET_UNIT_LIST followed by "?parentid=12".
        if (!TextUtils.isEmpty(pid)) {
            url += "?parentid=" + pid;
        }
        HttpRequest.getInstance().getRequest(url, null, new RequestCallBack<List<PartyUnit>>() {
            @Override
            public void onResponse(List<PartyUnit> data) {
                // Units are passed on only when the list is non-null and a callback is attached.
                if (data != null & getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onPartyUnits(data);
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Completion is reported with true in every case, so the view's loading indicator
                // ends after each request.
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onLoadMoreComplete(true);
                }
            }
        });
    }
}
