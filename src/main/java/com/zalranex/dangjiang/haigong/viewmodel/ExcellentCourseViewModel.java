/*
 * Loads a paged course list from GETCOURSESDATA into a CurriclumAdapter that is switched into its
 * excellent-course mode. The type given to the constructor picks which CourseClassFirst value is
 * sent. The page and the current user id vary between requests; every other parameter is fixed.
 * Refresh replaces the list, load-more appends, and a failed load-more rolls the page back.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.CurriclumAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.KCcenterEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.List;

import okhttp3.Request;

public class ExcellentCourseViewModel extends ViewModel {
    private CurriclumAdapter adapter;
    private SharePreferenceUtil util;
    private int type;

    public ExcellentCourseViewModel(int type) {
        this.type = type;
        util = new SharePreferenceUtil(ExampleApplication.getAppContext());
    }

    public void setAdapter(CurriclumAdapter adapter) {
        this.adapter = adapter;
        // The adapter must be non-null here, because the flag is set on it right away.
        this.adapter.setExcellentCourse(true);
    }

    @Override
    public void init() {
        getListData(false);

    }

    @Override
    public void getListData(final boolean more) {
        // Clearing first keeps only the keys below in each request.
        params.clear();
        RequestParams request = RequestParams.getNewRequestParams();
        if (more) {
            page++;
        } else {
            page = 1;
        }
        // CourseClassFirst：课程父类ID，按 type 选择
        if (type == 2) {
            // Only type 2 selects this value; any other type, including 0 or 1, falls through to
            // the else branch.
            params.put("CourseClassFirst", "7C559B9F-0E0D-4299-8271-F955EC1CA7F6");
        } else {
            params.put("CourseClassFirst", "EF305C0D-7773-44E1-8A34-2950327C241E");
        }

        params.put("Tci_id", 1);
        params.put("CreateDate", "DESC");
        params.put("userGuid", util.getUSERID());
        request.setParams(params);
        request.setPageIndex(page);
        HttpRequest.getInstance().postRequest(Constants.GETCOURSESDATA, request, new RequestCallBack<List<KCcenterEntity>>() {

            @Override
            public void onResponse(List<KCcenterEntity> response) {
                // A null response leaves the current rows in place.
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
                    // Undoing the increment means the next load-more asks for the page that just
                    // failed.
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

        });

    }


}
