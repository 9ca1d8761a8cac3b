/*
 * Shows a bottom popup with a text box for posting a learning note to the server. The constructor
 * only wires the cancel and publish buttons. Publishing builds a request from the typed text and
 * the user and unit ids held in SharePreferenceUtil, and the popup closes itself only when the
 * server answers with flag "1". Cancel, or a touch released above the panel, closes it without
 * sending.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FeelCommentWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private Context context;
    private TextView cancel_pl;
    private TextView sure_pl;
    /**
     * Source of the stored user id and unit id. They are read at send time, not at construction,
     * so a login made while the popup is open is picked up.
     */
    private SharePreferenceUtil util;
    private EditText editText;
    private int newid;

    public FeelCommentWindow(Activity context) {
        super(context);
        this.context = context;
        util = new SharePreferenceUtil(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 加载布局
        mMenuView = inflater.inflate(R.layout.alert_pop, null);

        cancel_pl = (TextView) mMenuView.findViewById(R.id.cancel_pl);
        sure_pl = (TextView) mMenuView.findViewById(R.id.tv_fabiao);
        editText = (EditText) mMenuView.findViewById(R.id.et_pinglun);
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

                // Releasing a touch above the top of the inner panel, on the translucent backdrop,
                // dismisses the popup; every touch is consumed.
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


    /**
     * Sends the typed text as it is, including an empty string. The fields go into an inner object
     * that is then stored under Params as a string, e.g.
     * {"Params":"{\"content\":\"hi\",\"userGuid\":\"u1\",\"unitGuid\":\"n1\"}"}.
     */
    private void plun(){
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1=new JSONObject();
        try {
            jsonObject.put("content",editText.getText().toString());
            // The user id and unit id are added only together, and only when a user id is stored.
            // Otherwise a login toast is shown and the body carries just content.
            if(!TextUtils.isEmpty(util.getUSERID())){
                jsonObject.put("userGuid",util.getUSERID());
                jsonObject.put("unitGuid",util.getUNIQUE_ID());
            }else{
                Toast.makeText(context,"您还没有登录",Toast.LENGTH_SHORT).show();
            }
            jsonObject1.put("Params", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi",jsonObject1.toString());
        // The stored user id goes in the third argument here, where DangWindow passes null.
        HttpUtil.getInstance(context).postJson(Constants.AddLearningTips, jsonObject1.toString(), util.getUSERID(), new StringHttpResponseListener() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // Failure is only logged; the popup stays open with the text intact.
                Log.v("fi",responseString);
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                Log.v("发表",responseString);
                BaseEntity baseEntity = JSON.parseObject(responseString,BaseEntity.class);
                // A flag of "1" closes the popup and confirms with a toast. Any other flag keeps
                // it open and shows nothing.
                if(baseEntity.getFlag().equals("1")){
                    dismiss();
                    Toast.makeText(context,"发表成功",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
