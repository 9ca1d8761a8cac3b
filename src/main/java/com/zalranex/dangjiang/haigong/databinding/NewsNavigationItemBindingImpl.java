/*
 * Binds news_navigation_item by collecting five tagged views, plus slot 0, in one mapBindings call
 * and handing them to the base class. The binding carries no variables. One dirty flag is set in
 * the constructor through invalidateAll, which also schedules a rebind. executeBindings clears
 * that flag, and hasPendingBindings reads it under the same lock.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

public class NewsNavigationItemBindingImpl extends NewsNavigationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Layout order gives linearDivide 1, imageHeaderImage 2, linearItem 3, textTitle 4 and
        // textMore 5.
        sViewsWithIds.put(R.id.linearDivide, 1);
        sViewsWithIds.put(R.id.imageHeaderImage, 2);
        sViewsWithIds.put(R.id.linearItem, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.textMore, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NewsNavigationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slot 0 plus the five ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextViews cross over: textMore takes slot 5 and textTitle takes slot 4, because
        // the constructor lists textMore first. Swapping these indexes would put the title text
        // into the "more" field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Slot 0 stays private to this class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need to be
                // told apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Taking the lock gives a consistent view of the 64-bit flag, even while another
            // thread writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners exist, because the count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions; only the dirty flags are cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
