/*
 * Progress dialog that shows a custom layout with an optional message line in place of the stock
 * progress layout.
 */
package com.zalranex.dangjiang.haigong.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

public class MyProgressDialog extends ProgressDialog {

    private TextView mTvInfo;
    private View mView;

    public MyProgressDialog(Context context) {
        super(context, R.style.MyDialog);
        // Inflated here so setMessage and showMessage work before the dialog is shown. onCreate
        // attaches it after super.onCreate, replacing the default content.
        mView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
        mTvInfo = (TextView) mView.findViewById(R.id.tvInfo);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#b0000000"));
        getWindow().setBackgroundDrawable(cd);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
    }

    public void setMessage(String msg) {
        mTvInfo.setText(msg);
    }

    /**
     * true shows the message, while false hides it with GONE so it takes no space.
     */
    public void showMessage(boolean flag) {
        if (flag) {
            mTvInfo.setVisibility(View.VISIBLE);
        } else {
            mTvInfo.setVisibility(View.GONE);
        }
    }

}
