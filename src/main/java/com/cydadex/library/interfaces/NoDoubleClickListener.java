/*
 * Click listener that passes a click on to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last click it passed on. Clicks in
 * between are dropped.
 */
package com.cydadex.library.interfaces;

import android.view.View;

import java.util.Calendar;

/**
 * <p>自定义防止两次点击事件监听器</p>
 */

public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * 最小点击延迟时间
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * 上次点击时间
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks don't update lastClickTime, so clicks at t, t+600 and t+1001 ms pass on
        // the first and the third.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    /**
     * 不连续点击事件实现
     *
     * @param mView view
     */
    public abstract void onNoDoubleClick(View mView);
}
