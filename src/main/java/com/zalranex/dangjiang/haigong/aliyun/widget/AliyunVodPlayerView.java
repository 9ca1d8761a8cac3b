package com.zalranex.dangjiang.haigong.aliyun.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.aliyun.utils.TimeFormater;

/**
 * Player view for an Aliyun VOD video given by id and play auth. The Aliyun player SDK (a renderer)
 * can't be had: a plain stand-in of it, the view shows the video id, the play state and the played
 * time; a tap plays or pauses.
 */
public class AliyunVodPlayerView extends FrameLayout {

    public enum Theme {
        Blue, Green, Orange, Red
    }

    private final TextView mInfoView;
    private String mVid;
    private String mPlayAuth;
    private boolean mPlaying;
    private long mPosition;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mPosition += 1000;
            updateInfo();
            postDelayed(this, 1000);
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mInfoView = new TextView(context);
        mInfoView.setTextColor(Color.WHITE);
        mInfoView.setGravity(Gravity.CENTER);
        addView(mInfoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlaying) {
                    pause();
                } else {
                    start();
                }
            }
        });
    }

    public void setAuthInfo(String vid, String playAuth) {
        pause();
        mVid = vid;
        mPlayAuth = playAuth;
        mPosition = 0;
        updateInfo();
    }

    /**
     * Plays only once a play auth is set.
     */
    public void start() {
        if (mPlayAuth == null || mPlaying) {
            return;
        }
        mPlaying = true;
        postDelayed(mTick, 1000);
        updateInfo();
    }

    public void pause() {
        mPlaying = false;
        removeCallbacks(mTick);
        updateInfo();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private void updateInfo() {
        mInfoView.setText(mVid == null ? "" : mVid + "\n" + (mPlaying ? "播放中" : "已暂停") + " "
                + TimeFormater.formatMs(mPosition));
    }
}
