/*
 * Streams one audio source through a single MediaPlayer and reports its lifecycle to an optional
 * VoiceMediaPlayerControl. start(url) sets the data source and prepares asynchronously. The
 * prepared listener then starts playback and launches a self-reposting runnable that reports the
 * position once a second until pause, completion, error or onDestroy removes it. isPrepared is set
 * by the prepared listener and cleared on completion. onDestroy releases the player and nulls the
 * handler, listeners and runnable, so the instance is finished after it.
 */
package com.cydadex.library.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.text.TextUtils;

public class VoicePlayer {

    /**
     * Delay in milliseconds between progress callbacks posted by mProgressRunnable.
     */
    private final int PLAY_PROGRESS_UPDATE_TIME = 1000;
    private MediaPlayer mMediaPlayer = null;
    private VoiceMediaPlayerControl mVoiceMediaPlayerControl = null;
    private boolean isPrepared = false;

    private VoicePlayer() {
        initMediaPlayer();
    }

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the progress loop and
     * its callbacks run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Field initializers run before the constructor body, so the listener fields registered here
     * are already assigned.
     */
    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        mMediaPlayer.setOnErrorListener(onErrorListener);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            isPrepared = false;
            // Stops the one-second progress loop; otherwise it would keep reporting the final
            // position after playback ends.
            handler.removeCallbacks(mProgressRunnable);
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onCompletion();
            }

        }
    };
    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            isPrepared = true;
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onPrepared(mediaPlayer.getDuration());
            }

            // Playback begins as soon as preparation finishes, so a caller of start(url) does not
            // also call play().
            mediaPlayer.start();

            handler.post(mProgressRunnable);
        }
    };
    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            handler.removeCallbacks(mProgressRunnable);
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onError();
            }
            // Returning false makes MediaPlayer call the completion listener afterwards, which
            // also clears isPrepared.
            return false;
        }
    };

    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVoiceMediaPlayerControl != null && mMediaPlayer != null) {
                mVoiceMediaPlayerControl.progress(mMediaPlayer.getCurrentPosition());
            }
            // The runnable reposts itself each time, so the loop only ends when removeCallbacks is
            // called on it.
            handler.postDelayed(this, PLAY_PROGRESS_UPDATE_TIME);
        }
    };

    /**
     * Each call builds a separate player with its own MediaPlayer and Handler.
     */
    public static VoicePlayer getNewInstance() {
        return new VoicePlayer();
    }

    @CallSuper
    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        handler.removeCallbacks(mProgressRunnable);
        // A null token removes every pending callback and message on this handler, not just the
        // progress runnable.
        handler.removeCallbacksAndMessages(null);
        mMediaPlayer = null;
        onErrorListener = null;
        onPreparedListener = null;
        onCompletionListener = null;
        mProgressRunnable = null;
        handler = null;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            handler.removeCallbacks(mProgressRunnable);
            mMediaPlayer.pause();
        }
    }

    public void play() {
        if (!isPlaying()) {
            mMediaPlayer.start();
            // The isPlaying guard keeps a second play() from posting a second runnable, which
            // would double the progress callbacks.
            handler.post(mProgressRunnable);
        }
    }

    public void seekTo(int msec) {
        mMediaPlayer.seekTo(msec);

    }

    public void start(String url) {
        if (TextUtils.isEmpty(url)) {
            new NullPointerException("null url");
        } else {
            try {
                // setDataSource is only accepted on an idle MediaPlayer; an IllegalStateException
                // from a second start lands in the catch and is reported as onError.
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.prepareAsync();
                if (mVoiceMediaPlayerControl != null) {
                    // onLoading fires as soon as prepareAsync returns, before onPrepared delivers
                    // the duration.
                    mVoiceMediaPlayerControl.onLoading();
                }
            } catch (Exception e) {
                if (mVoiceMediaPlayerControl != null) {
                    mVoiceMediaPlayerControl.onError();
                }

            }

        }
    }


    /**
     * Durations and progress are in milliseconds, as returned by MediaPlayer.
     */
    public interface VoiceMediaPlayerControl {
        void onLoading();

        void onCompletion();

        void onPrepared(int duration);

        void progress(int progress);

        void onError();
    }

    public void setVoiceMediaPlayerControl(VoiceMediaPlayerControl mVoiceMediaPlayerControl) {
        this.mVoiceMediaPlayerControl = mVoiceMediaPlayerControl;
    }

}
