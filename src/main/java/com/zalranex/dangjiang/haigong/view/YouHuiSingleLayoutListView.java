/*
 * Sizes itself to the total height of all its rows instead of scrolling within a limited height.
 */
package com.zalranex.dangjiang.haigong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures all its rows, so it shows whole inside a scrolling parent.
 */
public class YouHuiSingleLayoutListView extends ListView {

    public YouHuiSingleLayoutListView(Context context) {
        super(context);
    }

    public YouHuiSingleLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouHuiSingleLayoutListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes ListView measure every row and take their total height.
        // The size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits
        // and the size in the other 30.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
