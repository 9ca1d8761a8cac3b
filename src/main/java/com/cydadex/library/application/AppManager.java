/*
 * Process-wide list of live activities; every access takes the instance lock, and the list serves
 * to find the newest activity or to finish them all.
 */
package com.cydadex.library.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now, oldest first; BaseApplication's lifecycle callbacks add and remove them.
 */
public class AppManager {

    private static AppManager mAppManager;
    /**
     * Kept in creation order, since onActivityCreated appends; removing one leaves the order of
     * the rest unchanged.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (mAppManager == null) {
            mAppManager = new AppManager();
        }
        return mAppManager;
    }

    synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The most recently created activity still alive, or null when there is none.
     */
    public synchronized Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public synchronized void killAllActivity() {
        // Walks a copy so the list can change during the loop without a
        // ConcurrentModificationException; clearing afterwards forgets the activities at once, and
        // their later removeActivity calls find nothing to remove.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
