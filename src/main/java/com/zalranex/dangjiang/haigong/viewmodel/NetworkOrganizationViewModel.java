/*
 * Fetches a list of network organization units and hands it to the callback's
 * onNetworkOrganization. init asks for the top level with an empty parent id. getList with a
 * parent id asks for that unit's children, and each call reports its own list independently.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.NetworkOrganization;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NetworkOrganizationViewModelCallBacks;

import java.util.List;

import okhttp3.Request;

public class NetworkOrganizationViewModel extends ViewModel<NetworkOrganizationViewModelCallBacks> {


    @Override
    public void init() {
        getList("");
    }

    public void getList(String parentid) {
        String url = Constants.GET_NETWORK_UNIT_LIST;
        // An empty or null parentid leaves the URL bare; otherwise it is appended as a query, for
        // example parentid 12 gives GET_NETWORK_UNIT_LIST?parentid=12.
        if (!TextUtils.isEmpty(parentid)) {
            url += "?parentid=" + parentid;
        }
        HttpRequest.getInstance().getRequest(url, null, new RequestCallBack<List<NetworkOrganization>>() {

            @Override
            public void onResponse(List<NetworkOrganization> list) {
                // A null list, or no attached callback, drops the answer without any report.
                if (list != null & getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onNetworkOrganization(list);
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

}
