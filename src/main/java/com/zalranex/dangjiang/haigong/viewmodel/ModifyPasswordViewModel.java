/*
 * Changes the signed-in user's password. The old and new passwords are both hashed with
 * OtherUtil.toMD5 and posted together with the user's guid. A progress dialog covers the request
 * and is dismissed in onComplete. Success shows a confirmation toast and notifies the callback,
 * and failure toasts the error message.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.utils.OtherUtil;

import okhttp3.Request;

public class ModifyPasswordViewModel extends ViewModel {

    public void submit(final String oldPwd, final String newPwd){

        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "提交中...");

        params.put("OldPwd", OtherUtil.toMD5(oldPwd));
        params.put("NewPwd", OtherUtil.toMD5(newPwd));
        // The guid comes from the current user info in UserManage, so this call expects a user to
        // be signed in.
        params.put("UserGuid", UserManage.getInstance().getUserInfo().getUserGuid());

        HttpRequest.getInstance().postRequest(Constants.EDIT_PASSWORD, params, new RequestCallBack<String>() {

            @Override
            public void onResponse(String response) {
                // The toast is shown before the callback check, so the confirmation appears even
                // when no callback is attached.
                ToastUtils.showToast("密码修改成功!");
                if (getOnViewModelCallback() != null) {
                    getOnViewModelCallback().onSuccess();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AppProgressDialog.onDismiss();
            }
        });
    }
}
