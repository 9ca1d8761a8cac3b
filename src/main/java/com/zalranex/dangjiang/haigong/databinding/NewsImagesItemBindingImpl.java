/*
 * Binds news_images_item by mapping seven view ids to array slots, passing the resulting views to
 * the base class, and keeping slot 0 for itself. One dirty flag, guarded by the instance lock,
 * tracks whether a binding pass is owed. It is set by invalidateAll during construction and
 * cleared by executeBindings.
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

public class NewsImagesItemBindingImpl extends NewsImagesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow layout order, with each line between two images: imageItem1 3,
        // viewLine1 4, imageItem2 5, viewLine2 6, imageItem3 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearImageItem, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.imageItem1, 3);
        sViewsWithIds.put(R.id.viewLine1, 4);
        sViewsWithIds.put(R.id.imageItem2, 5);
        sViewsWithIds.put(R.id.viewLine2, 6);
        sViewsWithIds.put(R.id.imageItem3, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NewsImagesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals slot 0 plus the seven ids at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewsImagesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use the base constructor's order. The images come from slots 3, 5 and 7, the
        // container from 1, the title from 2, and the lines from 4 and 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        // Slot 0 is kept only in this subclass and is not exposed to callers.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call resets the flag to the same single bit, so repeated calls before a
                // rebind still lead to one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from inside the lock, so the check and the read happen as one step.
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
        // Nothing is observed, since the field count passed up is 0, so no change can trigger a
        // rebind.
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
