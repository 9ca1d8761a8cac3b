/*
 * Builds a centred alert dialog from a custom layout with a title, a message, a confirm button and
 * an optional cancel button. The layout is inflated in the constructor so callers can set texts,
 * colours and click listeners before show(). onCreate later attaches that view and sizes the
 * window. Neither button closes the dialog in this class, so each listener the caller supplies
 * decides whether to dismiss it.
 */
package com.zalranex.dangjiang.haigong.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

public class MyAlertDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView mTvTitle;
    private TextView mTvInfo;
    private Button mBtnConfrim;
    private Button mBtnCancel;
    private RelativeLayout mLayoutCancel;
    private boolean showCancelButton;
    private View viewTitle;

    public MyAlertDialog(Context context, boolean showCancel) {
        super(context, R.style.MyDialog);
        showCancelButton = showCancel;
        mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.custom_alert_dialog, null);
        viewTitle = mView.findViewById(R.id.viewTitle);
        mTvTitle = (TextView) mView.findViewById(R.id.tvTitle);
        mTvInfo = (TextView) mView.findViewById(R.id.tvInfo);
        mBtnConfrim = (Button) mView.findViewById(R.id.btnConfrim);
        mBtnCancel = (Button) mView.findViewById(R.id.btnCancel);
        mLayoutCancel = (RelativeLayout) mView.findViewById(R.id.layoutCancel);
        // Hiding the whole container with GONE, not just the button, also removes its space from
        // the layout.
        mLayoutCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // A fully transparent window background leaves only the inflated layout's own background
        // visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(mView);
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is 80% of the display. For example, a display 1080 px wide gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);
        p.alpha = 1.0f;
        p.dimAmount = 0.5f;
        p.gravity = Gravity.CENTER_HORIZONTAL;
        // Plain assignment replaces any existing window flags with just the dim flag, which
        // applies the 0.5 dimAmount behind the dialog.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getWindow().setAttributes(p);
    }

    public void setMessage(String msg) {
        mTvInfo.setText(msg);
    }

    public void setMessage(SpannableStringBuilder msg) {
        mTvInfo.setText(msg);
    }

    /**
     * Writes to the custom title view. This overload takes a String, so it is chosen over Dialog's
     * setTitle(CharSequence) only for String arguments.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Expects a colour string such as "#FF0000"; Color.parseColor throws IllegalArgumentException
     * on anything it cannot parse.
     */
    public void setTitleColor(String color) {
        mTvTitle.setTextColor(Color.parseColor(color));
    }

    /**
     * The int is a string resource id, not a number to display.
     */
    public void setMessage(int msg) {
        mTvInfo.setText(msg);
    }

    public void setConfrimButtonListener(View.OnClickListener listener) {
        mBtnConfrim.setOnClickListener(listener);
    }

    public void setCancelButtonListener(View.OnClickListener listener) {
        mBtnCancel.setOnClickListener(listener);
    }

    public void setConfrimButtonText(String text) {
        mBtnConfrim.setText(text);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and overrides the choice made in the constructor.
     */
    public void setCancelButtonVisibility(int visibility) {
        mLayoutCancel.setVisibility(visibility);
    }

    public void setConfrimButtonText(int res) {
        mBtnConfrim.setText(res);
    }

    public void setCancelButtonText(String text) {
        mBtnCancel.setText(text);
    }

    public void setCancelButtonText(int res) {
        mBtnCancel.setText(res);
    }

}
