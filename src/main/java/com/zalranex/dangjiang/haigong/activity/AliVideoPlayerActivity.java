/*
 * Screen that plays one Aliyun video. start puts the course guid and video id into the intent.
 * onCreate sets up the title bar and player, then posts the video id to the play-auth endpoint.
 * The callback hands the id and the returned auth to the player and starts it, and onPause pauses
 * playback.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.aliyun.widget.AliyunVodPlayerView;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.AliVideoAuth;

import okhttp3.Request;

/**
 * Plays a course's Aliyun video: asks the server for the play auth of the video id, then plays it.
 */
public class AliVideoPlayerActivity extends BaseActivity {

    public static void start(Activity activity, String courseGuid, String videoId) {
        Intent intent = new Intent(activity, AliVideoPlayerActivity.class);
        intent.putExtra("courseGuid", courseGuid);
        intent.putExtra("videoId", videoId);
        activity.startActivity(intent);
    }

    private AliyunVodPlayerView mPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_video_player);
        setLeftClick();
        mPlayerView = (AliyunVodPlayerView) findViewById(R.id.mPlayerView);
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The video id is sent as the single "Params" value.
        params.put("Params", getIntent().getStringExtra("videoId"));
        HttpRequest.getInstance().postRequest(Constants.GET_PLAY_AUTH, params, new RequestCallBack<AliVideoAuth>() {
            @Override
            public void onResponse(AliVideoAuth auth) {
                // A null auth plays nothing; the isFinishing check keeps a closing screen from
                // starting playback after a late reply.
                if (auth != null && !isFinishing()) {
                    mPlayerView.setAuthInfo(getIntent().getStringExtra("videoId"), auth.getPlayAuth());
                    mPlayerView.start();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                // super.onError runs the base callback's handling before the toast is shown.
                super.onError(request, e);
                ToastUtils.showToast("播放出错!");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback when the screen leaves the foreground.
        mPlayerView.pause();
    }
}
