/*
 * Lets the user change their password. The title and field texts come from LanguageManage, and the
 * submit button validates the three trimmed inputs locally. Only input that passes every check is
 * handed to ModifyPasswordViewModel.submit. The activity closes itself when the view model reports
 * success through the callback registered in setListener.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.ActivityModifyPasswordBinding;
import com.zalranex.dangjiang.haigong.viewmodel.ModifyPasswordViewModel;

public class ModifyPasswordActivity extends MTitleBaseActivity<ModifyPasswordViewModel, ActivityModifyPasswordBinding> {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(60));
        // This instance is the one that setListener and the submit click later reach through
        // getViewModel.
        setViewModel(new ModifyPasswordViewModel());
        setupLanguage();
    }

    @Override
    protected void setListener() {
        getBinding().btnSubmit.setOnClickListener(onClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btnSubmit) {
                String oldpassword = getBinding().editOldPassword.getText().toString().trim();
                String newpassword = getBinding().editNewPassword.getText().toString().trim();
                // All three values are trimmed, so surrounding spaces neither count toward the
                // length checks nor reach submit.
                String confirmpassword = getBinding().editConfirmPassword.getText().toString().trim();

                // Checks run in order and stop at the first failure, focusing that field and
                // putting the error on it. The old password needs at least 3 characters, so "ab"
                // (length 2) is rejected here.
                if (TextUtils.isEmpty(oldpassword)||oldpassword.length()<=2) {
                    getBinding().editOldPassword.requestFocus();
                    getBinding().editOldPassword.setError("旧密码过短");
                    return;
                }

                // The new and confirmation passwords need at least 6 characters: length 5 fails
                // and length 6 passes.
                if (newpassword.length()<=5) {
                    getBinding().editNewPassword.requestFocus();
                    getBinding().editNewPassword.setError("6位数以上");
                    return;
                }

                if (confirmpassword.length()<=5) {
                    getBinding().editConfirmPassword.requestFocus();
                    getBinding().editConfirmPassword.setError("6位数以上");
                    return;
                }

                // The two new values are compared only after both length checks pass; a mismatch
                // shows a toast instead of a field error.
                if (!newpassword.equals(confirmpassword)) {
                    ToastUtils.showToast("两次输入新密码不一致!");
                    return;
                }
                getViewModel().submit(oldpassword, newpassword);
            }
        }
    };

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onSuccess() {
            // Success closes the screen after the inherited callback runs; the other callback
            // methods keep their inherited behaviour.
            super.onSuccess();
            finish();
        }
    };

    private void setupLanguage() {
        getBinding().textResetPassword.setText(LanguageManage.getLanguageManage().getLanguageText(64));
        getBinding().editOldPassword.setHint(LanguageManage.getLanguageManage().getLanguageText(61));
        getBinding().editNewPassword.setHint(LanguageManage.getLanguageManage().getLanguageText(62));
        getBinding().editConfirmPassword.setHint(LanguageManage.getLanguageManage().getLanguageText(63));

        getBinding().btnSubmit.setText(LanguageManage.getLanguageManage().getLanguageText(54));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }
}
