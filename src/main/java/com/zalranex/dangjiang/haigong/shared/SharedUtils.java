/*
 * Shares a web page link to WeChat through the open SDK, with the app logo as thumbnail. friends
 * becomes the request scene as it is, so the caller picks the target with SendMessageToWX.Req
 * scene constants.
 */
package com.zalranex.dangjiang.haigong.shared;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zalranex.dangjiang.haigong.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SharedUtils {
    //微信应用ID
    public static final String WEIXING_APPID = "YOUR_WECHAT_APP_ID";

    public static void shared(String Url, String title, String description, int friends, Context context){

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WEIXING_APPID);

        SendMessageToWX.Req req=new SendMessageToWX.Req();
        WXWebpageObject webpageObject=new WXWebpageObject();
        webpageObject.webpageUrl=Url;
        WXMediaMessage message=new WXMediaMessage();
        message.title=title;
        message.mediaObject=webpageObject;
        message.description=description;
        // The logo is decoded from resources on every call.
        message.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        // The current time in milliseconds tags the request, so the response can be matched to
        // this share.
        req.transaction=String.valueOf(System.currentTimeMillis());
        req.message=message;
        req.scene=friends;
        wxapi.sendReq(req);
    }
}
