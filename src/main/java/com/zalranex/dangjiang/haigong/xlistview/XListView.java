/*
 * Extends ListView with a header whose height follows the finger while the list is at its top, and
 * a footer text that starts load-more when tapped. onTouchEvent turns downward drags into header
 * height, damped by OFFSET_RADIO. On release it either starts a refresh, holding the header at
 * mHeaderHeight, or folds the header away. mPullRefreshing and mPullLoading keep each action from
 * starting twice until the caller ends it with stopRefresh or stopLoadMore.
 */
package com.zalranex.dangjiang.haigong.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down refresh (a header that grows while the first row is pulled down) and a
 * footer the user taps to load more. Refresh and load-more each run until stopRefresh /
 * stopLoadMore. The header is row 0, so item positions start at 1.
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Drag damping: a 90 px finger move grows the header by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private IXListViewListener mListener;
    private LinearLayout mHeaderContent;
    private TextView mHeaderHint, mHeaderTime, mFooterView;
    /**
     * Refresh threshold and the header's resting height while refreshing: 60 dp in pixels, 180 at
     * density 3.
     */
    private int mHeaderHeight;
    /**
     * -1 means no touch is being tracked.
     */
    private float mLastY = -1;
    private boolean mPullRefreshing, mEnablePullLoad, mPullLoading, mFooterAdded;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderHint = new TextView(context);
        mHeaderHint.setText("下拉刷新");
        mHeaderTime = new TextView(context);
        mHeaderTime.setTextSize(12);
        mHeaderContent.addView(mHeaderHint);
        mHeaderContent.addView(mHeaderTime);
        LinearLayout header = new LinearLayout(context);
        // The header starts at height 0; pulling changes only mHeaderContent's height, not the
        // outer header's.
        header.addView(mHeaderContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Not selectable, so taps on the header fire no item click.
        addHeaderView(header, null, false);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        // The footer's vertical padding is a quarter of the header height, 15 dp on each side.
        mFooterView.setPadding(0, mHeaderHeight / 4, 0, mHeaderHeight / 4);
        mFooterView.setText("查看更多");
        mFooterView.setVisibility(GONE);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, before the first adapter, so it stays the last row.
        if (!mFooterAdded) {
            mFooterAdded = true;
            LinearLayout footer = new LinearLayout(getContext());
            footer.addView(mFooterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addFooterView(footer, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the "load more" footer.
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
        // Disabling also clears an unfinished load, so a later stopLoadMore does nothing and a tap
        // after re-enabling starts a new load.
        if (!enable) {
            mPullLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
    }

    public void stopRefresh() {
        // Does nothing when no refresh is running, so it may be called after any load.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderHint.setText("下拉刷新");
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    private void startLoadMore() {
        // Blocks a second tap while loading and any tap while load-more is disabled.
        if (mEnablePullLoad && !mPullLoading) {
            mPullLoading = true;
            mFooterView.setText("正在加载...");
            if (mListener != null) mListener.onLoadMore();
        }
    }

    private int getHeaderHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
        // Clamped at 0, so an upward drag shrinks the header but never gives it a negative height.
        lp.height = Math.max(height, 0);
        mHeaderContent.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no tracked down event starts tracking here.
                if (mLastY == -1) mLastY = ev.getRawY();
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Only while row 0 is shown and the header is open or the finger moves down;
                // otherwise the ListView scrolls as usual.
                if (getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // The int cast cuts toward zero, so a move of under 1.8 px changes nothing.
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RADIO));
                    if (!mPullRefreshing) {
                        mHeaderHint.setText(getHeaderHeight() > mHeaderHeight ? "松开刷新数据" : "下拉刷新");
                    }
                    // setSelection(0) keeps the header row pinned at the top, and returning true
                    // stops the ListView from also scrolling.
                    setSelection(0);
                    return true;
                }
                break;
            default:
                // UP, CANCEL and every other action end the drag, so a cancel past the threshold
                // also starts a refresh.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && getHeaderHeight() > 0) {
                    // A release past mHeaderHeight starts one refresh; mPullRefreshing blocks
                    // another until stopRefresh.
                    if (!mPullRefreshing && getHeaderHeight() > mHeaderHeight) {
                        mPullRefreshing = true;
                        mHeaderHint.setText("正在刷新...");
                        if (mListener != null) mListener.onRefresh();
                    }
                    // A refreshing header settles at mHeaderHeight and any other closes; the
                    // height jumps, with no animation.
                    setHeaderHeight(mPullRefreshing ? mHeaderHeight : 0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
