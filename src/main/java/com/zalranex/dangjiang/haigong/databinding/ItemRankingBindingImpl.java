/*
 * Binds item_ranking by finding its views once, handing them to the base class, and tracking one
 * dirty flag. A static table maps each view id to a slot in the array that mapBindings fills. Slot
 * 0 is kept as mboundView0, and slots 1 to 6 are cast and passed to the base constructor.
 * Construction ends with invalidateAll, which sets the flag and requests a rebind. executeBindings
 * later clears the flag, so hasPendingBindings is true only between those two calls.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRankingBindingImpl extends ItemRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number must match the casts in the private constructor. For example,
        // civ_pic is stored at 4, and bindings[4] becomes civPic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearItem, 1);
        sViewsWithIds.put(R.id.imageRankNum, 2);
        sViewsWithIds.put(R.id.textRankNum, 3);
        sViewsWithIds.put(R.id.civ_pic, 4);
        sViewsWithIds.put(R.id.tv_rankname, 5);
        sViewsWithIds.put(R.id.tv_rankscore, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 plus the six ids, whose slots run from 1 to 6. Adding an id
        // without raising this number would make the array too short for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slot 0 is not exposed by the base class, so only this subclass holds it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that the view can be used later to look up its
        // binding.
        setRootTag(root);
        // Leaves the flag nonzero, so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, since nothing bound can change independently.
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running executeBindings on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, because a Java
            // long write is not guaranteed atomic without synchronization.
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
        // With zero local fields registered, no observed change can arrive, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions; only the dirty flags are cleared
        long dirtyFlags = 0;
        // Swaps the flag to zero under the lock, so an invalidate racing with this call is either
        // cleared here or seen by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
