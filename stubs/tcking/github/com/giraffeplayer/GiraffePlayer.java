// Stand-in for GiraffePlayer (not served): plays a URL with Android's MediaPlayer on a SurfaceView inside the
// activity's app_video_box, under the play_control bar (play/pause, position, seek bar, full screen).
package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import java.util.Locale;

import tcking.github.com.giraffeplayer.databinding.PlayControlBinding;

/**
 * Plays a URL through Android's MediaPlayer on a SurfaceView added to the activity's
 * app_video_box, with an inflated control bar; the library itself plays through an ijkplayer-based
 * video view instead.
 */
public class GiraffePlayer {
    private final Activity mActivity;
    private final ViewGroup mBox;
    private final PlayControlBinding mControl;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mPortraitHeight;
    private MediaPlayer mPlayer;
    private SurfaceHolder mHolder;
    private boolean mPrepared, mResumePlay;
    private Runnable mOnComplete;
    private OnInfoListener mOnInfo;
    private OnErrorListener mOnError;
    private OnPlayChangeListener mOnPlayChange;
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 1000);
        }
    };

    public GiraffePlayer(Activity activity) {
        mActivity = activity;
        mBox = (ViewGroup) activity.findViewById(R.id.app_video_box);
        mPortraitHeight = mBox.getLayoutParams().height;
        SurfaceView surface = new SurfaceView(activity);
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mHolder = holder;
                if (mPlayer != null) {
                    mPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mHolder = null;
                if (mPlayer != null) {
                    mPlayer.setDisplay(null);
                }
            }
        });
        mBox.addView(surface, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mControl = PlayControlBinding.inflate(activity.getLayoutInflater(), mBox, true);
        mControl.appVideoPlay.setOnClickListener(v -> {
            if (isPlaying()) {
                mPlayer.pause();
            } else if (mPrepared) {
                mPlayer.start();
            }
        });
        mControl.appVideoFullscreen.setOnClickListener(v -> activity.setRequestedOrientation(isLandscape()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        mControl.appVideoSeekBar.setMax(1000);
        mControl.appVideoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo((int) ((long) getDuration() * seekBar.getProgress() / 1000), false);
            }
        });
    }

    public void play(String url) {
        release();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            mp.start();
            updateProgress();
        });
        mPlayer.setOnCompletionListener(mp -> {
            updateProgress();
            if (mOnComplete != null) {
                mOnComplete.run();
            }
        });
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            if (mOnInfo != null) {
                mOnInfo.onInfo(what, extra);
            }
            return true;
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            error(what, extra);
            return true;
        });
        try {
            mPlayer.setDataSource(mActivity, Uri.parse(url));
            if (mHolder != null) {
                mPlayer.setDisplay(mHolder);
            }
            mPlayer.prepareAsync();
        } catch (Exception e) {
            error(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
        mHandler.post(mTicker);
    }

    private void error(int what, int extra) {
        if (mOnError != null) {
            mOnError.onError(what, extra);
        }
    }

    private void updateProgress() {
        int position = getCurrentPosition(), duration = getDuration();
        mControl.appVideoCurrentTime.setText(time(position));
        mControl.appVideoEndTime.setText(time(duration));
        mControl.appVideoSeekBar.setProgress(duration > 0 ? (int) (1000L * position / duration) : 0);
        if (isPlaying() && mOnPlayChange != null) {
            mOnPlayChange.position(position);
        }
    }

    private static String time(int millis) {
        int s = millis / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void release() {
        mHandler.removeCallbacks(mTicker);
        mPrepared = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private boolean isLandscape() {
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public GiraffePlayer setTitle(String title) {
        // The title only becomes the box's content description in this stub, while the library
        // shows it in the title text of its top bar.
        mBox.setContentDescription(title);
        return this;
    }

    /**
     * showControlPanel is ignored in this stub, so no control panel is shown after seeking,
     * whereas the library shows its control panel when the flag is true.
     */
    public GiraffePlayer seekTo(int msec, boolean showControlPanel) {
        if (mPrepared) {
            mPlayer.seekTo(msec);
            updateProgress();
        }
        return this;
    }

    public int getDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    public GiraffePlayer onComplete(Runnable callback) {
        mOnComplete = callback;
        return this;
    }

    public GiraffePlayer onInfo(OnInfoListener listener) {
        mOnInfo = listener;
        return this;
    }

    public GiraffePlayer onError(OnErrorListener listener) {
        mOnError = listener;
        return this;
    }

    public void setOnPlayChangeListener(OnPlayChangeListener listener) {
        mOnPlayChange = listener;
    }

    public void onPause() {
        mResumePlay = isPlaying();
        if (mResumePlay) {
            mPlayer.pause();
        }
    }

    public void onResume() {
        if (mResumePlay && mPrepared) {
            mPlayer.start();
        }
    }

    public void onDestroy() {
        release();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        boolean full = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = mBox.getLayoutParams();
        params.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : mPortraitHeight;
        mBox.setLayoutParams(params);
        if (full) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public boolean onBackPressed() {
        if (isLandscape()) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnPlayChangeListener {
        void position(int position);
    }
}
