/*
 * Shows a popup for writing a comment on one news item and posts it to the server. The constructor
 * inflates the layout and wires the cancel and publish views to onClick, plus dismissal on an
 * outside tap. Publishing runs plun, which checks the text length and login, keeps a progress
 * dialog open across the request, and dismisses the popup once the post succeeds.
 */
package com.zalranex.dangjiang.haigong.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.PromptUtil;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private SharePreferenceUtil util;
    private TextView sure_pl, cancel_pl;
    private Context context;
    private PromptUtil mPromptUtil = PromptUtil.getInstance();
    private EditText editText;
    /**
     * Id of the news item the comment belongs to, fixed at construction and sent as newId.
     */
    private int newid;

    public CommentWindow(Activity context, int newsid) {
        super(context);
        this.context = context;
        this.newid = newsid;
        util = new SharePreferenceUtil(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_pop, null);
        cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
        sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
        editText = (EditText) mMenuView.findViewById(R.id.et_pinglun);
        cancel_pl.setOnClickListener(this);
        sure_pl.setOnClickListener(this);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // A release above the top of pop_layout counts as a tap outside the form and dismisses
            // the popup. True is returned for every touch on the content view.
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
    }

    @Override
    public void onClick(View view) {
        // Both views were registered with this listener in the constructor; any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.cancel_pl:
                dismiss();
                break;
            case R.id.tv_fabiao:
                plun();
                break;
        }
    }

    private void plun() {
        // The dialog opens before validation, so each early return below has to close it again.
        mPromptUtil.showProgressDialog(context, "");
        JSONObject object = new JSONObject();
        try {
            // A trimmed length under five is rejected: "  abcd " trims to four characters and is
            // refused. When the check passes, the untrimmed text is what gets sent.
            if (editText.getText().toString().trim().length()<5){
                Toast.makeText(context, "评论字符要大于5个哦", Toast.LENGTH_SHORT).show();
                mPromptUtil.closeProgressDialog();
                return;
            }
            object.put("commentText", editText.getText().toString());
            Log.v("发表",editText.getText().toString());
            object.put("newId", newid);
            // With no user id it shows a toast and does not post the comment.
            if (!TextUtils.isEmpty(util.getUSERID())){
                object.put("userGuid", util.getUSERID());
            }else{
                Toast.makeText(context, "您还没有登录", Toast.LENGTH_SHORT).show();
                mPromptUtil.closeProgressDialog();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String string = object.toString();
        // On failure the dialog closes but the popup stays open, so the typed text remains for
        // another try.
        HttpUtil.getInstance(context).postJson(Constants.NEWSCOMMENT, string, util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.v("fi", s);
                mPromptUtil.closeProgressDialog();
            }

            @Override
            public void onSuccess(int i, String s) {
                Log.v("发表", s);
                // On success it confirms with a toast, closes the dialog and dismisses the popup.
                Toast.makeText(context, "发表成功", Toast.LENGTH_SHORT).show();
                mPromptUtil.closeProgressDialog();
                dismiss();
            }
        });
    }
}
