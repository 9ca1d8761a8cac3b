/*
 * Collects free-text feedback and submits it through the view model when the title bar's
 * right-hand text button is tapped. The title and button label come from LanguageManage text
 * indexes 59 and 54. When the view model reports success, a thank-you toast appears and the screen
 * closes.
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
import com.zalranex.dangjiang.haigong.databinding.ActivityFeedbackBinding;
import com.zalranex.dangjiang.haigong.viewmodel.FeedbackViewModel;

public class FeedbackActivity extends MTitleBaseActivity<FeedbackViewModel,ActivityFeedbackBinding>{
    public static void start(Activity activity){
        Intent intent = new Intent();
        intent.setClass(activity,FeedbackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(59));
        setViewModel(new FeedbackViewModel());
        addRigthText(LanguageManage.getLanguageManage().getLanguageText(54));
    }

    @Override
    protected void setListener() {
        getRightView(0).setOnClickListener(mBtnClickListener);
        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }
    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String content = getBinding().editContent.getText().toString();
            // TextUtils.isEmpty only rejects null or zero length, so an empty box sends nothing
            // and shows no message, while "   " still counts as content and is submitted.
            if(!TextUtils.isEmpty(content)) {
                getViewModel().submit(content);
            }
        }
    };
    OnViewModelCallback onViewModelCallback = new OnViewModelCallback(){
        @Override
        public void onSuccess() {
            // Keeps the base callback's own success handling before showing the toast.
            super.onSuccess();
            ToastUtils.showToast("谢谢您的反馈，我们会尽快处理");
            // Closing the form here means a successful submission cannot be sent again from the
            // same screen.
            finish();
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
