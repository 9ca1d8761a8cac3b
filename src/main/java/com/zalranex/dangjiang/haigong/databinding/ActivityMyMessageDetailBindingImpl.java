/*
 * Builds the concrete binding for activity_my_message_detail and keeps its two text views in step
 * with mMNotifiEntity. setMNotifiEntity, or setVariable with BR.mNotifiEntity, stores the entity,
 * sets dirty bit 0x1, announces the change and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings then takes the flags under the lock and, if either bit is set, copies
 * the entity's pm_title and pm_content into the views. A null entity leaves both strings null, so
 * the views are cleared rather than left stale.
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

import com.zalranex.dangjiang.haigong.BR;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;

/**
 * Binds mNotifiEntity's title (binding_1) and content (binding_2); the entity is not observable,
 * so only setMNotifiEntity triggers a rebind.
 */
public class ActivityMyMessageDetailBindingImpl extends ActivityMyMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the time view has an ID here; slots 1 and 2 are found through the views' binding
        // tags, and 4 slots cover the root, both texts and this view.
        sViewsWithIds.put(R.id.textTime, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityMyMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit beside 0x1, the entity bit, so either one passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.mNotifiEntity == variableId) {
            setMNotifiEntity((NotifiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMNotifiEntity(@Nullable NotifiEntity MNotifiEntity) {
        this.mMNotifiEntity = MNotifiEntity;
        synchronized(this) {
            // The bit is OR-ed in so a pending invalidateAll bit is kept: flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mNotifiEntity);
        // Only schedules executeBindings, so several sets before the next pass cost one update.
        super.requestRebind();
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
            // Reading and zeroing the flags under one lock means a set arriving during the pass
            // starts a new pending rebind instead of being lost.
            mDirtyFlags = 0;
        }
        String mNotifiEntityPmTitle = null;
        String mNotifiEntityPmContent = null;
        NotifiEntity mNotifiEntity = mMNotifiEntity;

        // Example: right after construction the flags are 0x2 and the entity is null, so both
        // strings stay null and the texts are cleared; after a set the flags are 0x1 and the
        // entity's title and content are shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mNotifiEntity != null) {
                    // read mNotifiEntity.pm_title
                    mNotifiEntityPmTitle = mNotifiEntity.getPm_title();
                    // read mNotifiEntity.pm_content
                    mNotifiEntityPmContent = mNotifiEntity.getPm_content();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(mNotifiEntityPmTitle);
            this.mboundView2.setText(mNotifiEntityPmContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
