/*
 * Binds network_organization_activity by collecting its tagged views into an array once and
 * passing them to the base class. A single dirty flag records whether a binding pass is still due.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 * hasPendingBindings reports the flag under the same lock that both of those methods use.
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

public class NetworkOrganizationActivityBindingImpl extends NetworkOrganizationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: textGroupUnit 1, linearChildUnit 2, textChildUnit 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textGroupUnit, 1);
        sViewsWithIds.put(R.id.linearChildUnit, 2);
        sViewsWithIds.put(R.id.textChildUnit, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NetworkOrganizationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slot 0 plus the three ids at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetworkOrganizationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. linearChildUnit
        // comes from slot 2, textChildUnit from 3, and textGroupUnit from 1. Reordering slots
        // means updating these indexes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Slot 0 is held only here; the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag is enough to make the next pending-bindings pass run, since
                // only one bit exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this 64-bit read from mixing with a concurrent write.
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
        // No fields were registered (0 in the super call), so there is never a change to react to.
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
