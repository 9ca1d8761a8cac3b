/*
 * Concrete binding for actionbar_layout that shows either the content area or a progress bar,
 * depending on the view model's mBoolShowLayout flag. Setting the view model or changing the
 * observed boolean raises bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads the boolean, re-registers it for change tracking and applies
 * both visibilities. Each access to mDirtyFlags is synchronized on the binding, so a change and a
 * rebind always see one consistent set of bits.
 */
package com.cydadex.library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydadex.library.R;

public class ActionbarLayoutBindingImpl extends ActionbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 0 to 2 hold the tagged views that do carry expressions, 10 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearActionBar, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.layoutTitleView, 5);
        sViewsWithIds.put(R.id.linearLeftLayout, 6);
        sViewsWithIds.put(R.id.linearTitleName, 7);
        sViewsWithIds.put(R.id.textTitle, 8);
        sViewsWithIds.put(R.id.linearRightLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The progress bar at slot 1, shown while the content area is hidden.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActionbarLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array by tag and by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActionbarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots: slot 0 tracks mBoolShowLayout and slot 1 tracks the view
        // model itself.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags so these views keep no leftover tag after mapping.
        this.linearViewGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root as owned by this binding; invalidateAll then schedules the first
        // evaluation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; together with 0x1 (the boolean changed) and
                // 0x2 (the view model changed) it forms the 0x7 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only the mViewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.cydadex.library.BR.mViewModel == variableId) {
            setMViewModel((com.cydadex.library.viewmodel.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.cydadex.library.viewmodel.ViewModel MViewModel) {
        // Moves the slot-1 observer from the previous view model to the new one, which may be
        // null.
        updateRegistration(1, MViewModel);
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed before the rebind is queued.
        notifyPropertyChanged(com.cydadex.library.BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMBoolShowLayout((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMViewModel((com.cydadex.library.viewmodel.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMBoolShowLayout(android.databinding.ObservableBoolean MViewModelMBoolShowLayout, int fieldId) {
        // Only a whole-object notification sets bit 0x1; any other field id returns false and
        // triggers no rebind.
        if (fieldId == com.cydadex.library.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModel(com.cydadex.library.viewmodel.ViewModel MViewModel, int fieldId) {
        // Per-property notifications from the view model are ignored; only BR._all sets bit 0x2,
        // while the boolean is tracked separately through slot 0.
        if (fieldId == com.cydadex.library.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives during the
            // update sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mViewModelMBoolShowLayoutViewVISIBLEViewINVISIBLE = 0;
        int mViewModelMBoolShowLayoutViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean mViewModelMBoolShowLayout = null;
        boolean mViewModelMBoolShowLayoutGet = false;
        com.cydadex.library.viewmodel.ViewModel mViewModel = mMViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the boolean false, so the content is hidden and the
                // progress bar is shown.
                if (mViewModel != null) {
                    // read mViewModel.mBoolShowLayout
                    mViewModelMBoolShowLayout = mViewModel.mBoolShowLayout;
                }
                // Re-registers slot 0 on the current boolean and drops any old one, so a later
                // set() on it reaches onFieldChange.
                updateRegistration(0, mViewModelMBoolShowLayout);


                if (mViewModelMBoolShowLayout != null) {
                    // read mViewModel.mBoolShowLayout.get()
                    mViewModelMBoolShowLayoutGet = mViewModelMBoolShowLayout.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(mViewModelMBoolShowLayoutGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read mViewModelMBoolShowLayoutViewVISIBLEViewINVISIBLE
                mViewModelMBoolShowLayoutViewVISIBLEViewINVISIBLE = ((mViewModelMBoolShowLayoutGet) ? (View.VISIBLE) : (View.INVISIBLE));
                // read mViewModelMBoolShowLayoutViewGONEViewVISIBLE
                mViewModelMBoolShowLayoutViewGONEViewVISIBLE = ((mViewModelMBoolShowLayoutGet) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: true gives linearViewGroup VISIBLE and the progress bar GONE; false gives
            // INVISIBLE and VISIBLE, so the content keeps its space while hidden.
            this.linearViewGroup.setVisibility(mViewModelMBoolShowLayoutViewVISIBLEViewINVISIBLE);
            this.mboundView1.setVisibility(mViewModelMBoolShowLayoutViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
