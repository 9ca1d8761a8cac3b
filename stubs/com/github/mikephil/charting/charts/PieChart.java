// Stand-in for MPAndroidChart 3.0's PieChart (not served): keeps the data and draws plain slices with their labels,
// the centre text and the description; a tap highlights a slice and tells the listener. Settings of the real
// chart's finer drawing (transparent circle, rotation by touch, animation) are accepted and not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Legend mLegend = new Legend();
    private final float[] mOffsets = new float[4];
    private PieData mData;
    private Description mDescription = new Description();
    private CharSequence mCenterText = "";
    private boolean mUsePercentValues, mDrawHole = true, mDrawCenterText = true;
    private int mHoleColor = Color.WHITE, mEntryLabelColor = Color.WHITE;
    private float mHoleRadius = 50f, mRotationAngle = 270f, mCx, mCy, mRadius;
    private Highlight mHighlight;
    private OnChartValueSelectedListener mListener;

    /**
     * Only the layout-inflation constructor exists in this stub, while the library's PieChart can
     * also be built in code from a Context alone.
     */
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsets[0] = left;
        mOffsets[1] = top;
        mOffsets[2] = right;
        mOffsets[3] = bottom;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void highlightValues(Highlight[] highs) {
        // This stub keeps only the first highlight and drops the rest, while the library stores
        // the whole array and can mark several slices at once.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float left = getPaddingLeft() + mOffsets[0] * d, top = getPaddingTop() + mOffsets[1] * d;
        float right = getWidth() - getPaddingRight() - mOffsets[2] * d, bottom = getHeight() - getPaddingBottom() - mOffsets[3] * d;
        mCx = (left + right) / 2;
        mCy = (top + bottom) / 2;
        if (mData == null || mData.getDataSet() == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(12 * d);
            canvas.drawText("No chart data available.", mCx, mCy, mTextPaint);
            return;
        }
        PieDataSet set = mData.getDataSet();
        mRadius = Math.min(right - left, bottom - top) / 2 * (set.isOutside() ? 0.7f : 0.95f);
        List<PieEntry> entries = set.getEntries();
        float total = set.getTotal(), angle = mRotationAngle;
        mTextPaint.setTextSize(set.getValueTextSize() * d);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0 ? 0 : e.getValue() / total * 360f;
            float r = mRadius + (mHighlight != null && (int) mHighlight.getX() == i ? set.getSelectionShift() * d : 0);
            mPaint.setColor(set.getColor(i));
            // Slice space is used here as degrees taken from each slice's angle, while the library
            // reads setSliceSpace as dp and turns it into a pixel gap between slices.
            canvas.drawArc(new RectF(mCx - r, mCy - r, mCx + r, mCy + r), angle + set.getSliceSpace() / 2,
                    Math.max(0, sweep - set.getSliceSpace()), true, mPaint);
            double mid = Math.toRadians(angle + sweep / 2);
            float lr = set.isOutside() ? mRadius * 1.2f : mRadius * 0.65f;
            float x = mCx + (float) Math.cos(mid) * lr, y = mCy + (float) Math.sin(mid) * lr;
            mTextPaint.setColor(mEntryLabelColor);
            canvas.drawText(e.getLabel(), x, y, mTextPaint);
            mTextPaint.setColor(set.getValueTextColor());
            canvas.drawText(mData.format(mUsePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue()),
                    x, y + mTextPaint.getTextSize(), mTextPaint);
            angle += sweep;
        }
        if (mDrawHole && mHoleRadius > 0) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCx, mCy, mRadius * mHoleRadius / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0 && mRadius > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(12 * d);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            StaticLayout layout = new StaticLayout(mCenterText, mTextPaint, (int) mRadius, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(mCx - mRadius / 2, mCy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        if (mDescription != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(8 * d);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - 5 * d, getHeight() - getPaddingBottom() - 5 * d, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any press released over a slice counts as a tap here, even after the finger has moved,
        // while the library highlights only on a single tap.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        int index = indexAt(event.getX(), event.getY());
        if (index < 0 || (mHighlight != null && (int) mHighlight.getX() == index)) {
            highlightValues(null);
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            PieEntry e = mData.getDataSet().getEntries().get(index);
            highlightValues(new Highlight[]{new Highlight(index, e.getValue(), 0)});
            if (mListener != null) {
                mListener.onValueSelected(e, mHighlight);
            }
        }
        return true;
    }

    private int indexAt(float x, float y) {
        if (mData == null || mData.getDataSet() == null || Math.hypot(x - mCx, y - mCy) > mRadius) {
            return -1;
        }
        PieDataSet set = mData.getDataSet();
        float total = set.getTotal(), start = 0;
        float angle = (float) ((Math.toDegrees(Math.atan2(y - mCy, x - mCx)) - mRotationAngle) % 360 + 720) % 360;
        for (int i = 0; i < set.getEntries().size(); i++) {
            start += total == 0 ? 0 : set.getEntries().get(i).getValue() / total * 360f;
            if (angle < start) {
                return i;
            }
        }
        return -1;
    }
}
