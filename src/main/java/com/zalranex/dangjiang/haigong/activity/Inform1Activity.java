/*
 * Requests up to 50 personal messages for the user id in shared preferences, once, when the screen
 * is created. The request body puts the message type and user id in a Params string and asks for
 * page 1 of size 50, and the user id is also passed as the third postJson argument. A successful
 * response is logged and parsed into a BaseEntity, and a failure is only logged.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.InfomAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人消息
 */
public class Inform1Activity extends BaseActivity {
    private ListView listView;
    private SharePreferenceUtil util;
    private InfomAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infom);
        // Created before getcoll because the request reads the user id from it.
        util = new SharePreferenceUtil(this);
        setBarTitle("我的消息");
        setLeftClick();
        listView = (ListView) findViewById(R.id.lv_infom);

        getcoll();
    }

    private void getcoll() {
        JSONObject obj = new JSONObject();
        JSONObject obj2 = new JSONObject();
        try {
            // The type filter is sent as the literal text 个人消息.
            obj2.put("pm_type", "个人消息");
            obj2.put("userGuid", util.getUSERID());
            obj.put("Params", obj2.toString());
            obj.put("pageIndex", 1);
            obj.put("pageSize", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("fi", obj.toString());
        // The user id goes into the body and is also passed as postJson's third argument.
        HttpUtil.getInstance(getApplicationContext()).postJson(
                Constants.GetPushMessageByUser, obj.toString(),
                util.getUSERID(), new StringHttpResponseListener() {

                    @Override
                    public void onFailure(int arg0, String msg, Throwable arg2) {
                        // A failure only writes a log line, and the screen stays as laid out.
                        Log.v("fi", msg);
                    }

                    @Override
                    public void onSuccess(int arg0, String msg) {
                        Log.v("个人消息", msg);
                        BaseEntity baseEntity = JSON.parseObject(msg,
                                BaseEntity.class);
                    }
                });
    }
}
