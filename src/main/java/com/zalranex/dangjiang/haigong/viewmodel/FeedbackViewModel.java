/*
 * Sends the user's feedback text to the feedback endpoint and reports the result. A progress
 * dialog is shown before the request and dismissed in onComplete, so it closes whether the post
 * succeeds or fails. Success notifies the view callback, and failure shows the error message as a
 * toast.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;

import okhttp3.Request;

public class FeedbackViewModel extends ViewModel{

    public void submit(String content) {

        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "提交中...");
        // The text goes into the params map inherited from ViewModel under the key Content, and
        // that map is what postRequest sends.
        params.put("Content", content);

        HttpRequest.getInstance().postRequest(Constants.FEEDBACK, params, new RequestCallBack<String>() {

            @Override
            public void onResponse(String response) {
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AppProgressDialog.onDismiss();
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                ToastUtils.showToast(e.getMessage());
            }
        });

    }


}
