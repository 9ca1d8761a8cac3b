/*
 * Shows a bottom popup for commenting on one course, identified by the guid passed to the
 * constructor, with support for mentioning other users. The owner plugs in an
 * EmojiEditText.OnCallListener through setCallListener, and the mention button forwards taps to
 * it. The owner then feeds the picked person back through addCallText, which stores the mention
 * inside the edit text. On publish, plun checks login and length, sends the comment together with
 * the ids of all mentioned users, and reports success through OnCommentListener. The keyboard
 * opens by itself shortly after construction.
 */
package com.zalranex.dangjiang.haigong.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydadex.library.entity.CallEntity;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.view.EmojiEditText;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 评论框
 *
 */

public class KcCommentWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private Activity context;
    private TextView cancel_pl;
    private TextView sure_pl;
    private EmojiEditText editText;
    private SharePreferenceUtil util;
    private int newid;
    /**
     * Optional. plun checks it for null before calling it, so a window without a listener still
     * posts.
     */
    private OnCommentListener onCommentListener = null;
    private LinearLayout linearCall = null;
    private String guid;
    public static final int CALL_CONTACTS = 0;
    /**
     * Kept here as well as inside editText so the mention button can reach it; null until
     * setCallListener runs.
     */
    private EmojiEditText.OnCallListener mCallListener = null;

    /**
     * Installs the same listener on the edit text and for the mention button, so both stay in step
     * when it is replaced.
     */
    public void setCallListener(EmojiEditText.OnCallListener listener) {
        this.mCallListener = listener;
        editText.setOnCallListener(mCallListener);
    }

    public KcCommentWindow(Activity context, String id) {
        super(context);
        this.context = context;
        this.guid = id;
        util = new SharePreferenceUtil(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载布局
        mMenuView = inflater.inflate(R.layout.alert_pop, null);

        cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
        sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
        editText = (EmojiEditText) mMenuView.findViewById(R.id.et_pinglun);
        linearCall = (LinearLayout) mMenuView.findViewById(R.id.linearCall);
        RelativeLayout rlAll = (RelativeLayout) mMenuView.findViewById(R.id.rl_all);
        // An alpha of 30 out of 255 makes the layout's own background mostly transparent.
        rlAll.getBackground().setAlpha(30);
        cancel_pl.setOnClickListener(this);
        sure_pl.setOnClickListener(this);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        linearCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallListener != null) {
                    mCallListener.onCall();
                }
            }
        });
        // The constructor runs before the caller shows the popup. Focusing and opening the
        // keyboard are therefore delayed 300 ms, so they run after the caller has had time to put
        // the window on screen.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                // The application context, not the activity, is handed to the keyboard helper.
                AndroidDevices.showSoftInput(ExampleApplication.getAppContext(), editText);
            }
        }, 300);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_pl:
                dismiss();
                break;
            case R.id.tv_fabiao:
                plun();
                break;
        }
    }

    private void plun() {
        // Both checks return before any request is built, so nothing is sent without a stored user
        // id or with fewer than 5 characters. Exactly 5 characters passes, while 4 is rejected.
        if (TextUtils.isEmpty(util.getUSERID())) {
            Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (editText.getText().toString().length() < 5) {
            Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT).show();
            return;
        }
        // A raw ArrayMap is used because the values mix Strings and, when there are mentions, a
        // List of ids.
        ArrayMap arrayMapMap = new ArrayMap();
        arrayMapMap.put("Comment", editText.getText().toString());
        arrayMapMap.put("CourseGuid", guid);
        arrayMapMap.put("UserGuid", util.getUSERID());
        ArrayMap<String, CallEntity> callMap = editText.getCallList();
        // toUserGuids is added only when at least one mention exists. For example, two stored
        // mentions give a two-element id list, in the map's iteration order.
        if (callMap != null && callMap.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (String s : callMap.keySet()) {
                strings.add(callMap.get(s).getId());
            }
            arrayMapMap.put("toUserGuids", strings);
        }

        HttpRequest.getInstance().postRequest(Constants.STUDYCOMMENT, arrayMapMap, new RequestCallBack<String>() {
            @Override
            public void onResponse(String s) {
                // Success shows a toast and notifies the listener; closing is left to onComplete.
                ToastUtils.showToast("评论成功");
                if (onCommentListener != null) {
                    onCommentListener.onCommentSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Dismissal happens here rather than in onResponse, so it is tied to the library's
                // completion callback.
                dismiss();
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                // The error is shown using the exception's own message text.
                ToastUtils.showToast(e.getMessage());
            }
        });

    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /**
     * Callback through which the owning screen hears about a posted comment.
     */
    public interface OnCommentListener {
        void onCommentSuccess();

        void onCommentFailer();
    }

    /**
     * 添加@的text
     *
     * @param callText
     */
    public void addCallText(String callText, String userId) {
        // The argument order is swapped: userId goes first and the visible text second, the
        // reverse of this method's parameters.
        editText.setCallContactInfo(userId, callText);
    }
}
