/*
 * After every scroll change, checks whether the visible window reaches the end of its single child
 * and, if so, calls the registered listener with the current offset.
 */
package com.zalranex.dangjiang.haigong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener, with the scroll offset, when it has scrolled to the bottom.
 */
public class ScrollBottomView extends ScrollView {

    public interface OnScrollViewToBottomLiatener {
        void onScrollViewToBottomListener(int scrollY);
    }

    private OnScrollViewToBottomLiatener mListener;

    public ScrollBottomView(Context context) {
        super(context);
    }

    public ScrollBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewToBottomLiatener(OnScrollViewToBottomLiatener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The bottom is reached when scrollY plus the view height reaches the child's height: a
        // 2000 px child in an 800 px view reports from scrollY 1200. The call fires on every
        // scroll step at the bottom, not once, so a listener that loads data has to ignore
        // repeats.
        if (mListener != null && getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            mListener.onScrollViewToBottomListener(t);
        }
    }
}
