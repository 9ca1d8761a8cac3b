/*
 * Reports two user actions to the server so the user earns points: finishing course video study,
 * and sharing. addStudyIntegral builds a JSON body and posts it through HttpUtil. It then parses
 * the reply into BaseEntity and picks a toast from its flag, msg and data. addSharedIntegral posts
 * SharedIntegralParams through HttpRequest and shows the reply text directly. Both methods read
 * the user id from the SharePreferenceUtil held by the singleton. They are synchronized, but only
 * the request setup is serialized, because replies arrive later in callbacks.
 */
package com.zalranex.dangjiang.haigong.services;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.entity.CoursePeriodInfoEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.http.request.SharedIntegralParams;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加积分
 */
public class IntegralManage {

    private static IntegralManage mIntegralManage;
    /**
     * Built once, with the application context, when the singleton is first created; every request
     * reads the current user id from it.
     */
    private SharePreferenceUtil util = new SharePreferenceUtil(ExampleApplication.getAppContext());
    public static IntegralManage getInstance(){
        if(mIntegralManage==null){
            mIntegralManage = new IntegralManage();
        }
        return mIntegralManage;
    }

    /**
     * 观看课程视频添加积分
     * @param courseGuid
     */
    public synchronized void addStudyIntegral(String courseGuid){
        // 参数：Params  {CourseGuid, IsUpdateDb, tci_id, UserGuid}
        JSONObject object = new JSONObject();
        // The inner object is stored as a string, not as a nested object, so the body looks like
        // {"Params":"{\"CourseGuid\":\"...\",\"IsUpdateDb\":\"true\",\"tci_id\":1,\"UserGuid\":\"...\"}"}.
        JSONObject params = new JSONObject();
        try {
            params.put("CourseGuid", courseGuid);
            // IsUpdateDb goes out as the string "true", while tci_id goes out as the number 1.
            params.put("IsUpdateDb", "true");
            params.put("tci_id", 1);
            params.put("UserGuid", util.getUSERID());
            object.put("Params", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("课程", object.toString());
        /**
         * POST请求方式提交json格式
         */
        HttpUtil.getInstance(ExampleApplication.getAppContext()).postJson(Constants.STUDYCOURSE, object.toString(), util.getUSERID(),
                new StringHttpResponseListener() {

                    @Override
                    public void onSuccess(int i, String s) {
                        // Any parse or cast error in the reply is caught below and swallowed, so a
                        // malformed reply shows nothing.
                        try {
                            Log.v("添加学习痕迹", s);
                            BaseEntity entity = JSON.parseObject(s, BaseEntity.class);
                            CoursePeriodInfoEntity coursePeriodInfoEntity = null;
                            // Only flag "1" leads to any toast; Data is parsed only when it is
                            // non-empty.
                            if("1".equals(entity.getFlag())){
                                if(!TextUtils.isEmpty(entity.getData())){
                                    coursePeriodInfoEntity = JSON.parseObject(entity.getData(), CoursePeriodInfoEntity.class);
                                }
                                // The msg checks run in order, and the first match wins, so, for
                                // example, CHEATED takes priority over the daily cap notice.
                                if("STANDARD:UNCOMMENT".equals(entity.getMsg())){
                                    Toast.makeText(ExampleApplication.getAppContext(), "恭喜您，成功完成了本课程\n的学习任务，去说说心情吧！", Toast.LENGTH_SHORT).show();
                                }else if("STANDARD:COMMENT".equals(entity.getMsg())){
                                    Toast.makeText(ExampleApplication.getAppContext(), "恭喜您，成功完成了本\n课程的学习任务！", Toast.LENGTH_SHORT).show();
                                }else if("CHEATED".equals(entity.getMsg())){
                                    Toast.makeText(ExampleApplication.getAppContext(), "系统检测到您在其他设备学习!", Toast.LENGTH_SHORT).show();
                                }else if("DAYLIMIT".equals(entity.getMsg())){
                                    Toast.makeText(ExampleApplication.getAppContext(), "您学习时间已长达4个小时，\n请注意劳逸结合！", Toast.LENGTH_SHORT).show();
                                }else if(coursePeriodInfoEntity!=null&&("1".equals(coursePeriodInfoEntity.getNotjf())||"NOTJF".equals(entity.getMsg()))){
                                    Toast.makeText(ExampleApplication.getAppContext(), "积分已达上限，今日继续观看视频将不再积分！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Network failures are ignored, with no toast or retry.
                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {

                    }
                });
    }

    /**
     * 分享添加积分
     */
    public synchronized void addSharedIntegral(int type){

        // type is passed through to the server as it is, together with the current user id.
        SharedIntegralParams params = new SharedIntegralParams(type, util.getUSERID());
        HttpRequest.getInstance().postRequest(Constants.SHARED_INTEGRAL, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String result) {

                // The server's reply string is shown as the toast text; an empty reply shows
                // nothing.
                if(!TextUtils.isEmpty(result)){
                    ToastUtils.showToast(result);
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }
        });
    }
}
