/*
 * Finds the news screen's three children in one walk of the hierarchy and keeps a
 * SwipeRefreshLayout root that only this class holds. The constructor hands the children to the
 * parent in map order, attaches the binding to the root and requests a first pass. The binding
 * library then runs executeBindings, which just clears the flag because nothing is bound to data.
 * The flag is guarded by the instance lock in every method that touches it.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.view.ScrollBottomView;
import com.zalranex.dangjiang.haigong.view.WrapContentHeightViewPager;

/**
 * No variables or expressions: caches the views of fragment_msg and keeps one dirty bit.
 */
public class FragmentMsgBindingImpl extends FragmentMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots 1, 2 and 3 match the parent constructor's parameter order, so no reordering is
        // needed.
        sViewsWithIds.put(R.id.mScrollBottomView, 1);
        sViewsWithIds.put(R.id.mTabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView0;

    public FragmentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the SwipeRefreshLayout root at 0 plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts to ScrollBottomView and WrapContentHeightViewPager fail at construction if the
        // layout uses other classes at these ids.
        super(bindingComponent, root, 0
            , (ScrollBottomView) bindings[1]
            , (TabLayout) bindings[2]
            , (WrapContentHeightViewPager) bindings[3]
            );
        // The root element must be a SwipeRefreshLayout. It is kept privately, so callers reach it
        // through getRoot, not a typed field.
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates only after setRootTag, so a pass never runs on an untagged root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones starting value, and a pass is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without effect and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass, because no view here depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
