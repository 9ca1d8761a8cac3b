/*
 * Chooses which screen opens a course. It posts the course id under "Params" and waits for the
 * reply. A non-empty reply opens AliVideoPlayerActivity with the id and that reply string. An
 * empty reply falls back to CurriculumDetailActivity. A request error shows a playback error toast
 * and opens nothing.
 */
package com.zalranex.dangjiang.haigong.services;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.activity.AliVideoPlayerActivity;
import com.zalranex.dangjiang.haigong.activity.CurriculumDetailActivity;
import com.zalranex.dangjiang.haigong.common.Constants;

import okhttp3.Request;

public class VideoCourseService {
    public static void checkVideo(final Activity activity, final String id){

        // The raw course id is the only value sent; it is not wrapped in JSON.
        ArrayMap params = new ArrayMap();
        params.put("Params", id);
        HttpRequest.getInstance().postRequest(Constants.GET_COURSE_ALIVIDEO_ID, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String result) {
                 if(!TextUtils.isEmpty(result)){
                     // The reply string is handed to the player as it is, with no parsing or
                     // checks beyond being non-empty.
                     AliVideoPlayerActivity.start(activity, id, result);
                 }else {
                     CurriculumDetailActivity.start(activity, id);
                 }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                ToastUtils.showToast("播放出错!");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
