/*
 * Binding for dialog_comment_layout: at construction mapBindings walks the inflated tree once and
 * fills an array with the root and the views that have ids, and the constructor hands these to the
 * base class as typed fields. With nothing to bind, the cycle of invalidateAll, hasPendingBindings
 * and executeBindings only sets and clears a flag.
 */
package com.cydadex.library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydadex.library.R;

/**
 * Has no variables or expressions; it only caches the comment box's views. The root is rlAll.
 */
public class DialogCommentLayoutBindingImpl extends DialogCommentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null here.
        sIncludes = null;
        // The numbers are array slots that the constructor's casts read back, e.g. R.id.et_pinglun
        // is put at 5 and bindings[5] is cast to EmojiEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_layout, 1);
        sViewsWithIds.put(R.id.cancel_pl, 2);
        sViewsWithIds.put(R.id.pop_tvtitle, 3);
        sViewsWithIds.put(R.id.tv_fabiao, 4);
        sViewsWithIds.put(R.id.et_pinglun, 5);
        sViewsWithIds.put(R.id.linearCall, 6);
        sViewsWithIds.put(R.id.imageCall, 7);
    }

    public DialogCommentLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the views with ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCommentLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.cydadex.library.view.EmojiEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // rlAll is the root from slot 0; its layout tag, already checked by DataBinderMapperImpl,
        // is cleared here before setRootTag runs.
        this.rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use, and requestRebind then asks for
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; after the constructor's invalidateAll the value is 1, so this is
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted, ignored and answered with true.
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
            // The flags are read and reset under the lock, so an invalidateAll arriving during
            // this call is either consumed now or left for the next pass; nothing is bound either
            // way.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
