/*
 * Attaches an item_kccoments tree to ItemKccomentsBinding. The public constructor calls
 * mapBindings once to fill a six-slot array, with the root at slot 0 and the five views with ids
 * at the slots given in sViewsWithIds. The private constructor passes them on in the parent's
 * parameter order. No variables are declared, so setVariable, onFieldChange and executeBindings do
 * no view work; only a single dirty bit changes.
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

import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;

/**
 * Layout has no variables or expressions, so this binding only caches views and tracks a single
 * dirty bit.
 */
public class ItemKccomentsBindingImpl extends ItemKccomentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_newsdate is slot 4 here but the parent's second parameter, so slot number and
        // argument position differ.
        sViewsWithIds.put(R.id.iv_newspic, 1);
        sViewsWithIds.put(R.id.tv_newsname, 2);
        sViewsWithIds.put(R.id.tv_newspl, 3);
        sViewsWithIds.put(R.id.tv_newsdate, 4);
        sViewsWithIds.put(R.id.tv_newszan, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemKccomentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemKccomentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: ivNewspic gets slot 1, tvNewsdate slot 4, tvNewsname slot 2, tvNewspl slot 3 and
        // tvNewszan slot 5.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Slot 0 is always the root. The cast here requires that root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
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
            // Returns true from construction until executeBindings has run once, and again after
            // each invalidateAll.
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
        // Returns false because no observable fields are registered (the local field count is 0).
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
