/*
 * Loads a paged list of records into a ShanWuGongKaiAdapter, starting with page 1 from init.
 * getListData moves the inherited page counter and sends the params map as the query param
 * together with the page index. On response it replaces the rows on a refresh or appends them on a
 * load-more. onComplete then tells the attached callback which kind of load finished.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.ShanWuGongKaiAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.ShanWuGongKai;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;

import java.util.List;

import okhttp3.Request;

public class ShanWuGongKaiViewModel extends ViewModel {
    private ShanWuGongKaiAdapter adapter = null;

    public void setAdapter(ShanWuGongKaiAdapter adapter) {
        this.adapter = adapter;
    }

    public ShanWuGongKaiAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void init() {
        getListData(false);
    }

    /**
     * Page is moved before sending: a refresh sets 1, a load-more adds one, and onError takes the
     * step back for a load-more. So after a failed request for page 2, the next load-more asks for
     * page 2 again.
     */
    @Override
    public void getListData(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }
        // UnitPath is always sent as an empty string. This model passes params through
        // setQueryParam, not setParams as the other list models here do.
        params.put("UnitPath", "");
        RequestParams requestParams = RequestParams.getNewRequestParams();
        requestParams.setQueryParam(params);
        requestParams.setPageIndex(page);
        HttpRequest.getInstance().postRequest(Constants.GET_CLIENT_PAGE_LIST, requestParams, new
                RequestCallBack<List<ShanWuGongKai>>() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                if (more) {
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
                        getOnViewModelCallback().onRefreshComplete();
                    }
                }
            }

            @Override
            public void onResponse(List<ShanWuGongKai> data) {
                // Rows are applied only when the list is non-null and a callback is attached;
                // notifyDataSetChanged follows either branch.
                if (data != null & getOnViewModelCallback() != null) {

                    if (more) {
                        adapter.addData(data);
                    } else {
                        adapter.setData(data);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
