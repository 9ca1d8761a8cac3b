/*
 * Lists the current user's news comments page by page and lets the user delete one after
 * confirming. setAdapter installs a delete listener on the adapter. A delete tap opens a confirm
 * dialog, and confirming sends that comment's id to the delete endpoint; the row leaves the
 * adapter only once the server answers. Paging uses the inherited page counter: a refresh replaces
 * the adapter data from page 1, and a load-more appends the next page and steps back if it fails.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.MyCommentAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.MyCommentEntity;
import com.zalranex.dangjiang.haigong.http.request.RequestParams;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.Collections;
import java.util.List;

import okhttp3.Request;

public class MyCommentViewModel extends ViewModel {

    private MyCommentAdapter adapter;
    /**
     * Asks before deleting: only the positive button reaches delComment, and the negative button
     * just closes the dialog.
     */
    MyCommentAdapter.OnDelCommentListener mDelCommentListener = new MyCommentAdapter.OnDelCommentListener() {
        @Override
        public void del(final int position, MyCommentEntity entity) {
            // The dialog is built on the activity returned by mApp.getShowActivity.
            final AlertDialog dialog = new AlertDialog.Builder(mApp.getShowActivity()).create();
            dialog.setMessage("是否删除评论?");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "删除", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    delComment(position);
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.show();
        }
    };
    /**
     * Supplies the user id that every list request sends as userGuid.
     */
    private SharePreferenceUtil util = new SharePreferenceUtil(ExampleApplication.getBaseApp());


    public void setAdapter(MyCommentAdapter adapter) {
        this.adapter = adapter;
        // The listener is attached here, so the adapter has it only after setAdapter has been
        // called.
        this.adapter.setOnDelCommentListener(mDelCommentListener);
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
        // userGuid is written into the inherited params map on every call, replacing any earlier
        // value.
        params.put("userGuid", util.getUSERID());

        RequestParams requestParams = RequestParams.getNewRequestParams();
        requestParams.setParams(params);
        requestParams.setPageIndex(page);

        HttpRequest.getInstance().postRequest(Constants.GetMyNewsComments, requestParams, new RequestCallBack<List<MyCommentEntity>>() {

            @Override
            public void onResponse(List<MyCommentEntity> list) {
                // Both sides of & are evaluated, but the adapter is touched only when a callback
                // is attached and the list is non-null.
                if (getOnViewModelCallback() != null & list != null) {
                    if (more) {
                        adapter.addData(list);
                    } else {
                        adapter.setData(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // Rolling back only on a load-more means the next load-more asks again for the
                // page that failed.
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
        });
    }

    private void delComment(final int position) {

        RequestParams requestParams = RequestParams.getNewRequestParams();
        // The comment is looked up by the position captured when delete was tapped, and the
        // request carries only its id.
        MyCommentEntity comment = adapter.getItem(position);
        requestParams.setParams(Collections.singletonMap("id", comment.getId()));
        HttpRequest.getInstance().postRequest(Constants.DeleteNewsComments, requestParams, new RequestCallBack<String>() {
            @Override
            public void onResponse(String response) {

                // The row at that same captured position is removed once the server answers; the
                // count check skips removal when the adapter is empty.
                if (adapter.getCount() > 0) {
                    adapter.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // A failed deletion shows the error message and leaves the list unchanged.
                ToastUtils.showToast(e.getMessage());
            }
        });
    }
}
