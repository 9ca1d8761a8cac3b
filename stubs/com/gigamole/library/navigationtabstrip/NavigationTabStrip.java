// Stand-in for NavigationTabStrip (not served): a row of titles (setTitles, app:nts_titles or else the pager's page
// titles); tapping one selects it, tells the listener and turns the attached ViewPager, whose page changes select the title in turn.
package com.gigamole.library.navigationtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

public class NavigationTabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {
    private String[] mTitles = new String[0];
    private int mIndex;
    private ViewPager mViewPager;
    private OnTabStripSelectedIndexListener mListener;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationTabStrip);
        int titles = a.getResourceId(R.styleable.NavigationTabStrip_nts_titles, 0);
        a.recycle();
        if (titles != 0) {
            setTitles(getResources().getStringArray(titles));
        }
    }

    public void setTitles(String... titles) {
        mTitles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabIndex(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, 0);
    }

    public void setViewPager(ViewPager viewPager, int index) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        if (mTitles.length == 0 && viewPager.getAdapter() != null) {
            String[] titles = new String[viewPager.getAdapter().getCount()];
            for (int i = 0; i < titles.length; i++) {
                CharSequence title = viewPager.getAdapter().getPageTitle(i);
                titles[i] = title == null ? "" : title.toString();
            }
            setTitles(titles);
        }
        setTabIndex(index, true);
    }

    public int getTabIndex() {
        return mIndex;
    }

    public void setTabIndex(int index) {
        setTabIndex(index, false);
    }

    public void setTabIndex(int index, boolean force) {
        if (index == mIndex && !force) {
            return;
        }
        mIndex = index;
        updateTabs();
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, !force);
        }
        // Both callbacks fire at once in this stub. The library calls onStartTabSelected when its
        // indicator animation starts and onEndTabSelected when that animation ends.
        if (mListener != null) {
            String title = index < mTitles.length ? mTitles[index] : "";
            mListener.onStartTabSelected(title, index);
            mListener.onEndTabSelected(title, index);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mIndex ? Color.RED : Color.GRAY);
        }
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setTabIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }
}
