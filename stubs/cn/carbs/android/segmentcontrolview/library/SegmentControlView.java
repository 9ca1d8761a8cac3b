// Stand-in for SegmentControlView (not served): a row of segments from app:scv_TextArray; tapping one selects it
// and tells the listener.
package cn.carbs.android.segmentcontrolview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

public class SegmentControlView extends LinearLayout {
    private int mSelected;
    private OnSegmentChangedListener mListener;

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentControlView);
        // Only scv_TextArray is read, so the first segment starts selected and the colours stay
        // red and white; the library also takes attributes such as scv_SelectedIndex and text and
        // background colours.
        int texts = a.getResourceId(R.styleable.SegmentControlView_scv_TextArray, 0);
        a.recycle();
        String[] items = texts != 0 ? getResources().getStringArray(texts) : new String[0];
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView segment = new TextView(context);
            segment.setText(items[i]);
            segment.setGravity(Gravity.CENTER);
            segment.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        update();
    }

    private void select(int index) {
        if (index != mSelected) {
            mSelected = index;
            update();
            if (mListener != null) {
                mListener.onSegmentChanged(index);
            }
        }
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            segment.setTextColor(i == mSelected ? Color.WHITE : Color.RED);
            segment.setBackgroundColor(i == mSelected ? Color.RED : Color.WHITE);
        }
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        mListener = listener;
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }
}
