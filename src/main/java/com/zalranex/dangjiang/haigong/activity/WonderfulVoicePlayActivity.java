/*
 * Plays a single audio stream through VoicePlayer, using the play-control bar bound from
 * linearPlayControl. Below it, a ViewPager holds an introduction page and a comment page.
 * initViews creates the player and binding that onInit and setListener then use, so they rely on
 * it having run first. Player callbacks keep the seek bar, time labels and play icon in step.
 * onPause pauses playback, and onDestroy releases the player and drops the listeners.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.media.VoicePlayer;
import com.cydadex.library.utils.StringUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.FragmentAdapter;
import com.zalranex.dangjiang.haigong.databinding.WonderfulVoicePlayActivityBinding;
import com.zalranex.dangjiang.haigong.fragments.WonderfulVoiceCommentFragment;
import com.zalranex.dangjiang.haigong.fragments.WonderfulVoiceIntroductionFragment;
import com.zalranex.dangjiang.haigong.view.KcCommentWindow;
import com.zalranex.dangjiang.haigong.viewmodel.WonderfulVoicePlayViewModel;

import java.util.ArrayList;
import java.util.List;

import tcking.github.com.giraffeplayer.databinding.PlayControlBinding;

/**
 * Description: 精彩音频播放界面
 */

public class WonderfulVoicePlayActivity extends MTitleBaseActivity<WonderfulVoicePlayViewModel,WonderfulVoicePlayActivityBinding> {

    private PlayControlBinding mPlayControlBinding = null;

    private VoicePlayer mVoicePlayer = null;

    /**
     * 使用ViewPager容器的适配器
     */
    private FragmentAdapter adapter = null;

    private WonderfulVoiceIntroductionFragment mWonderfulVoiceIntroductionFragment = null;


    private WonderfulVoiceCommentFragment mWonderfulVoiceCommentFragment = null;

    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Passed to both fragments under "key1".
     */
    private String id = "1";

    public static void start(Activity act) {
        Intent intent = new Intent();
        intent.setClass(act, WonderfulVoicePlayActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setViewModel(new WonderfulVoicePlayViewModel());
        // Binds the shared play-control layout already in this screen's view and hides its
        // fullscreen button.
        mPlayControlBinding =  DataBindingUtil.bind(findViewById(R.id.linearPlayControl));
        mPlayControlBinding.appVideoFullscreen.setVisibility(View.INVISIBLE);
        mVoicePlayer = VoicePlayer.getNewInstance();
        initFragment();
    }

    @Override
    public void onInit(Intent intent) {
        // Starts loading the stream. The controls take their length and icon from onPrepared once
        // it is ready.
        mVoicePlayer.start("http://resource.media-host.example/upload/videos/2017/10/20171024.mp3");
        getViewModel().init();
    }

    @Override
    protected void setListener() {
        getBinding().textBackOrTitle.setOnClickListener(mClickListener);
        getBinding().etPinglun.setOnClickListener(mClickListener);
        // The player control is attached after mVoicePlayer.start has already been called in
        // onInit.
        mVoicePlayer.setVoiceMediaPlayerControl(mVoiceMediaPlayerControl);
        mPlayControlBinding.appVideoSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        mPlayControlBinding.appVideoPlay.setOnClickListener(mClickListener);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // A single Bundle object is handed to both fragments.
        Bundle bundle  = new Bundle();
        bundle.putString("key1",id);
        mWonderfulVoiceCommentFragment = new WonderfulVoiceCommentFragment();
        mWonderfulVoiceCommentFragment.setArguments(bundle);
        mWonderfulVoiceIntroductionFragment = new WonderfulVoiceIntroductionFragment();
        mWonderfulVoiceIntroductionFragment.setArguments(bundle);
        mFragmentList.add(mWonderfulVoiceIntroductionFragment);
        mFragmentList.add(mWonderfulVoiceCommentFragment);
        adapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        getBinding().vpGold.setAdapter(adapter);
        // The intro page is index 0 and the comment page index 1, and the tab strip starts on page
        // 0.
        getBinding().wodegoldNtsTop.setViewPager(getBinding().vpGold, 0);
    }


    /**
     * 播放控制器
     */
    VoicePlayer.VoiceMediaPlayerControl mVoiceMediaPlayerControl = new VoicePlayer.VoiceMediaPlayerControl() {
        // The seek bar's maximum is set to the total length, so its progress uses the same units
        // that progress() and seekTo use.
        @Override
        public void onPrepared(int total) {
            mPlayControlBinding.appVideoPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
            mPlayControlBinding.appVideoSeekBar.setMax(total);
            mPlayControlBinding.appVideoEndTime.setText(StringUtils.formatDuration(total));
        }

        @Override
        public void onLoading() {
            mPlayControlBinding.appVideoPlay.setImageResource(R.drawable.ic_stop_white_24dp);
        }

        @Override
        public void progress(int progress) {
            mPlayControlBinding.appVideoSeekBar.setProgress(progress);
            mPlayControlBinding.appVideoCurrentTime.setText(StringUtils.formatDuration(progress));
        }

        @Override
        public void onError() {

        }

        @Override
        public void onCompletion() {
            mPlayControlBinding.appVideoPlay.setImageResource(R.drawable.ic_stop_white_24dp);
        }
    };

    /**
     * 播放控制器进度条控制点击事件
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        // Seeks only when the thumb is released, and only once the player is prepared. For
        // example, with a total of 180000, releasing the thumb at half seeks to 90000.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mVoicePlayer.isPrepared())
                mVoicePlayer.seekTo(seekBar.getProgress());
        }
    };

    private KcCommentWindow window;

    KcCommentWindow.OnCommentListener onCommentListener = new KcCommentWindow.OnCommentListener() {
        @Override
        public void onCommentSuccess() {

        }

        @Override
        public void onCommentFailer() {

        }
    };

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // A new comment window is built on every tap and shown at the bottom centre of the
                // ll_curride view.
                case R.id.et_pinglun:
                    window = null;
                    window = new KcCommentWindow(getActivity(),"");
                    window.setOnCommentListener(onCommentListener);
                    window.showAtLocation((View) getActivity().findViewById(R.id.ll_curride), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                case R.id.textBackOrTitle:
                    finish();
                    break;
                case R.id.app_video_play:
                    // Taps before the player is prepared do nothing. Pausing shows ic_stop and
                    // resuming shows ic_play_arrow, the same pairing that onPause and onPrepared
                    // use.
                    if (mVoicePlayer.isPrepared()){
                        if (mVoicePlayer.isPlaying()){
                            mVoicePlayer.pause();
                            mPlayControlBinding.appVideoPlay.setImageResource(R.drawable.ic_stop_white_24dp);
                        }else{
                            mVoicePlayer.play();
                            mPlayControlBinding.appVideoPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses a prepared player and sets the matching icon. Nothing here
        // resumes it on return.
        if (mVoicePlayer.isPrepared()){
            mVoicePlayer.pause();
            mPlayControlBinding.appVideoPlay.setImageResource(R.drawable.ic_stop_white_24dp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy. Afterwards the list and listeners are
        // dropped, so none of them may be used once the activity is destroyed.
        mVoicePlayer.onDestroy();
        mFragmentList.clear();
        onCommentListener = null;
        mVoiceMediaPlayerControl = null;
        onSeekBarChangeListener = null;
        mClickListener = null;
        mVoicePlayer = null;
        mFragmentList = null;
        window = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wonderful_voice_play_activity;
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }
}
