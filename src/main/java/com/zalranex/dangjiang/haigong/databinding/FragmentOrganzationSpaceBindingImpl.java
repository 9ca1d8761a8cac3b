/*
 * Turns the inflated fragment_organzation_space tree into a seven-slot array. The six views with
 * ids are handed to the parent in the parent's own order. Slot 0 is the root LinearLayout, and
 * sViewsWithIds assigns slots 1 to 6 alternately to a menu container and its label. Rebinding
 * reduces to one lock-guarded dirty flag.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * No variables or expressions: caches the views of fragment_organzation_space and keeps one dirty bit.
 */
public class FragmentOrganzationSpaceBindingImpl extends FragmentOrganzationSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order here, not the parent's argument order: layoutMenu2 sits in slot 3
        // and textMenu1 in slot 2.
        sViewsWithIds.put(R.id.layoutMenu1, 1);
        sViewsWithIds.put(R.id.textMenu1, 2);
        sViewsWithIds.put(R.id.layoutMenu2, 3);
        sViewsWithIds.put(R.id.textMenu2, 4);
        sViewsWithIds.put(R.id.layoutMenu3, 5);
        sViewsWithIds.put(R.id.textMenu3, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrganzationSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrganzationSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Container slots 1, 3 and 5 come first, then label slots 2, 4 and 6, matching the
        // parent's parameters. Swapping two arguments of the same type would compile and bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single bit dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only after executeBindings has zeroed the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
