/*
 * Builds the concrete binding for fragment_two_absolute, whose root is a ScrollView. mapBindings
 * fills a twenty-slot array from the ids listed in sViewsWithIds. The private constructor then
 * reorders those slots into the parent's parameter order before caching the root. The dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings is read and written only under
 * the instance lock.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Layout has no variables or expressions, so this binding only caches views and tracks a single
 * dirty bit.
 */
public class FragmentTwoAbsoluteBindingImpl extends FragmentTwoAbsoluteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in the order the ids are listed here, starting at 1 because slot 0 is the
        // root. For example, imagePic1 gets 7 and textPartyLectureTitle1 gets 8.
        sViewsWithIds.put(R.id.textTwoAbsoluteCategoryItem1, 1);
        sViewsWithIds.put(R.id.textTwoAbsoluteCategoryItem2, 2);
        sViewsWithIds.put(R.id.textTwoAbsoluteCategoryItem3, 3);
        sViewsWithIds.put(R.id.textTwoAbsoluteCategoryItem4, 4);
        sViewsWithIds.put(R.id.textPartyLectureMore, 5);
        sViewsWithIds.put(R.id.linearPartyLectureImage1, 6);
        sViewsWithIds.put(R.id.imagePic1, 7);
        sViewsWithIds.put(R.id.textPartyLectureTitle1, 8);
        sViewsWithIds.put(R.id.imagePic2, 9);
        sViewsWithIds.put(R.id.textPartyLectureTitle2, 10);
        sViewsWithIds.put(R.id.linearPartyLectureImage2, 11);
        sViewsWithIds.put(R.id.imagePic3, 12);
        sViewsWithIds.put(R.id.textPartyLectureTitle3, 13);
        sViewsWithIds.put(R.id.imagePic4, 14);
        sViewsWithIds.put(R.id.textPartyLectureTitle4, 15);
        sViewsWithIds.put(R.id.textDiscourseMore, 16);
        sViewsWithIds.put(R.id.linearDiscourseItem, 17);
        sViewsWithIds.put(R.id.textExperienceMore, 18);
        // Slot 19 is the highest, so the array needs 20 entries.
        sViewsWithIds.put(R.id.linearExperienceItem, 19);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentTwoAbsoluteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty equals the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTwoAbsoluteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order.
        // textTwoAbsoluteCategoryItem1 is slot 1 yet comes sixteenth, and imagePic1 at slot 7
        // comes first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root is cast to ScrollView here, so the layout's root element must stay a ScrollView
        // or this cast throws.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the initializer has set all bits, so it leaves only bit 0 set and queues
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        boolean variableSet = true;
            // Ignores variableId and variable and reports success for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    /**
     * Invoked by the library when a pass runs; afterwards hasPendingBindings returns false until
     * the next invalidateAll.
     */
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
