/*
 * Maps the check box, avatar and name of one user row into the parent's fields. Unlike layouts
 * that hold a separate root field, this row's root LinearLayout fills the parent's linearItem. The
 * constructor marks one dirty bit and requests a rebind. executeBindings later clears that bit
 * without touching any view.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No variables or expressions: caches the views of comment_select_users_item and keeps one dirty bit.
 */
public class CommentSelectUsersItemBindingImpl extends CommentSelectUsersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3. Slot 0 is the root, hence the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.mCheckBox, 1);
        sViewsWithIds.put(R.id.mAvatar, 2);
        sViewsWithIds.put(R.id.textName, 3);
    }

    public CommentSelectUsersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row once. For example, the view with R.id.textName ends up in slot
        // 3 and is cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentSelectUsersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CircleImageView) bindings[2]
            , (CheckBox) bindings[1]
            , (TextView) bindings[3]
            );
        // Because the root is linearItem, its tag is cleared through that field.
        this.linearItem.setTag(null);
        setRootTag(root);
        // The flag starts all ones; invalidateAll narrows it to 0x1, so hasPendingBindings stays
        // true until the scheduled pass runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here, so the value is discarded and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable is registered and this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flag out under the lock means a later invalidateAll is not lost. It sets
        // the bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
