/*
 * Measures every page child with unbounded height and sizes itself to exactly one page's height.
 * resetHeight picks that page and asks for a new layout.
 */
package com.zalranex.dangjiang.haigong.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager for use inside a scroll view: it is as tall as the page chosen by resetHeight (the
 * tallest page until that page is laid out).
 */
public class WrapContentHeightViewPager extends ViewPager {
    private int mCurrent = 0;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(int position) {
        mCurrent = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // This is the left edge the page at mCurrent has once laid out, since each page sits one
        // pager width plus the page margin after the last. Page 2 of a 1080 px pager with no
        // margin sits at 2160.
        int pageLeft = mCurrent * (MeasureSpec.getSize(widthMeasureSpec) + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // getWidth is 0 before the first layout, so until then the loop keeps the tallest
            // child. Once the chosen page is found, its own height wins, whatever the children
            // before it measured.
            if (child.getLeft() == pageLeft && child.getWidth() > 0) {
                height = child.getMeasuredHeight();
                break;
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        // EXACTLY fixes the pager at this height instead of letting it fill the parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
