/*
 * Full-screen transparent dialog around dialog_comment_layout that opens with the keyboard raised.
 * Every click lands in onClick: the @ area calls mCallListener, the send text runs submit, and the
 * cancel view or the backdrop dismisses. The edit field keeps the contacts picked so far; submit
 * reads them back when the text is not blank and then closes the dialog.
 */
package com.cydadex.library.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cydadex.library.R;
import com.cydadex.library.databinding.DialogCommentLayoutBinding;
import com.cydadex.library.entity.CallEntity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.view.EmojiEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment box at the bottom of the screen. With a call listener set, the @ button asks the caller
 * to pick people, who come back through addCallText; submitting hands over the text and the picked
 * users' guids.
 */
public class CommentDialog extends Dialog implements View.OnClickListener {

    private DialogCommentLayoutBinding mBinding;
    private OnCommentSubmitListener mOnCommentSubmitListener;
    private EmojiEditText.OnCallListener mCallListener;

    public CommentDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        // Inflated without a parent; setContentView then makes it the window's content.
        mBinding = DialogCommentLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mBinding.cancelPl.setOnClickListener(this);
        mBinding.tvFabiao.setOnClickListener(this);
        mBinding.linearCall.setOnClickListener(this);
        // a tap outside the panel (popLayout) closes the box
        mBinding.rlAll.setOnClickListener(this);
        Window window = getWindow();
        // The window fills the screen so that rlAll covers it all and catches taps outside the
        // panel.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // SOFT_INPUT_STATE_VISIBLE shows the keyboard when the window gets focus, and
        // SOFT_INPUT_ADJUST_RESIZE shrinks the window above the keyboard so the panel stays in
        // view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding.etPinglun.requestFocus();
    }

    public void setOnCommentSubmitListener(OnCommentSubmitListener listener) {
        mOnCommentSubmitListener = listener;
    }

    /**
     * Shows the @ button, which asks the listener to pick people.
     */
    public void setCallListener(EmojiEditText.OnCallListener listener) {
        mCallListener = listener;
        mBinding.etPinglun.setOnCallListener(listener);
        // Passing null hides the @ area and passes null on to the edit field as well.
        mBinding.linearCall.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void addCallText(String userGuid, String userName) {
        // The argument order differs: the field takes the name first, then the guid.
        mBinding.etPinglun.setCallContactInfo(userName, userGuid);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; every other registered view, cancelPl or rlAll, falls to
        // the dismiss branch.
        if (v == mBinding.linearCall) {
            if (mCallListener != null) {
                mCallListener.onCall();
            }
        } else if (v == mBinding.tvFabiao) {
            submit();
        } else {
            dismiss();
        }
    }

    private void submit() {
        // Text that is only whitespace counts as empty: trim leaves length 0, a toast is shown,
        // and the dialog stays open.
        String text = mBinding.etPinglun.getText().toString().trim();
        if (text.length() == 0) {
            ToastUtils.showToast(getContext().getString(R.string.lib_comment_empty));
            return;
        }
        List<String> users = new ArrayList<>();
        // Only the guids are collected, one for each entry of the field's call list map, in that
        // map's iteration order.
        for (CallEntity entity : mBinding.etPinglun.getCallList().values()) {
            users.add(entity.getId());
        }
        if (mOnCommentSubmitListener != null) {
            // With no submit listener the text is dropped, but the dialog still closes.
            mOnCommentSubmitListener.onSubmit(text, users);
        }
        dismiss();
    }

    public interface OnCommentSubmitListener {
        /**
         * list holds user guids, and is empty when nobody was picked.
         */
        void onSubmit(String text, List<String> list);
    }
}
