/*
 * Marks one notification as read on the server, unless it is already read. The constructor keeps
 * the entity and opens preferences through mApp. setupMessageRead builds a JSON body whose Params
 * field holds a second JSON object as a string, then posts it along with the user id.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageDetailViewModel extends ViewModel {

    private NotifiEntity mNotifiEntity = null;
    private SharePreferenceUtil util;

    public MyMessageDetailViewModel(NotifiEntity entity) {
        mNotifiEntity = entity;
        util = new SharePreferenceUtil(mApp);
    }


    public void setupMessageRead() {
        // An entity whose isread is 1 is already read, so no request is sent.
        if (mNotifiEntity.getIsread() == 1) {
            return;
        }
        JSONObject object = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("userGuid", util.getUSERID());
            params.put("id",mNotifiEntity.getPm_id());

            // Params holds the inner object as text, so the body carries nested JSON as a string
            // value rather than as a nested object.
            object.put("Params", params.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without a stored user id nothing is posted, and the body built above is discarded.
        if (TextUtils.isEmpty(util.getUSERID())) {return;}
        HttpUtil.getInstance(mApp).postJson(Constants.SET_MESSAGE_READ, object.toString(), util.getUSERID(), new StringHttpResponseListener() {

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                System.out.print("");
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                BaseEntity entity = JSON.parseObject(response, BaseEntity.class);
                entity.getFlag().equals("1");
            }
        });
    }
}
