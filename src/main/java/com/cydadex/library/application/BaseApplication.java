/*
 * Records the application in a static field and registers one set of lifecycle callbacks when the
 * process starts. Creation and destruction of each activity go to AppManager, while each resume
 * sets mShowActivity, so both views of the running activities are fed by the same callbacks.
 * Start, pause, stop and state saving are ignored.
 */
package com.cydadex.library.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cydadex.library.configs.APPConfigs;
import com.cydadex.okhttp.http.HttpLib;

import java.io.File;

/**
 * Application base: sets up the HTTP library with its disk cache, and follows the activities so
 * AppManager knows them and getShowActivity gives the one in front.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, so getBaseApp returns null before the application has been created.
     */
    private static BaseApplication mBaseApp;
    /**
     * A paused or stopped activity stays here; only the destruction of that same activity clears
     * it.
     */
    private Activity mShowActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mBaseApp = this;
        // The cache location is getCacheDir() joined with APPConfigs.SYSTEM_HTTP_CACHE_NAME,
        // passed on as a path string.
        HttpLib.init(this, new File(getCacheDir(), APPConfigs.SYSTEM_HTTP_CACHE_NAME).getPath());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Set on every resume, so the value moves back to an older activity when the newer
                // one finishes and the older one resumes again.
                mShowActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
                // The identity check keeps a different activity, one still shown, from being
                // cleared when an older one is destroyed.
                if (mShowActivity == activity) {
                    mShowActivity = null;
                }
            }
        });
    }

    public static BaseApplication getBaseApp() {
        return mBaseApp;
    }

    /**
     * The activity last resumed, or null once it is destroyed.
     */
    public Activity getShowActivity() {
        return mShowActivity;
    }

    /**
     * Always true: the search bar is shown and the education and organisation menus open without a
     * login check.
     */
    public boolean isShowNew() {
        return true;
    }
}
