/*
 * Wraps the fragment_two_absolute layout in a typed object with nineteen public views. They are
 * four category labels, four images, four lecture titles, two lecture containers, three "more"
 * labels and two item containers. The concrete subclass passes every view into the protected
 * constructor by position. The static inflate and bind overloads route through one another to a
 * library call with R.layout.fragment_two_absolute, supplying the default component when the
 * caller gives none.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for fragment_two_absolute: the four category entries, the lecture slots and the two item lists.
 */
public abstract class FragmentTwoAbsoluteBinding extends ViewDataBinding {
    /**
     * imagePic1 to imagePic4 are final and set once, so references stay valid for the binding's
     * life.
     */
    @NonNull
    public final ImageView imagePic1;
    @NonNull
    public final ImageView imagePic2;
    @NonNull
    public final ImageView imagePic3;
    @NonNull
    public final ImageView imagePic4;
    @NonNull
    public final LinearLayout linearDiscourseItem;
    @NonNull
    public final LinearLayout linearExperienceItem;
    @NonNull
    public final LinearLayout linearPartyLectureImage1;
    @NonNull
    public final LinearLayout linearPartyLectureImage2;
    /**
     * No listener or text is set on these labels by this class.
     */
    @NonNull
    public final TextView textDiscourseMore;
    @NonNull
    public final TextView textExperienceMore;
    @NonNull
    public final TextView textPartyLectureMore;
    @NonNull
    public final TextView textPartyLectureTitle1;
    @NonNull
    public final TextView textPartyLectureTitle2;
    @NonNull
    public final TextView textPartyLectureTitle3;
    @NonNull
    public final TextView textPartyLectureTitle4;
    @NonNull
    public final TextView textTwoAbsoluteCategoryItem1;
    @NonNull
    public final TextView textTwoAbsoluteCategoryItem2;
    @NonNull
    public final TextView textTwoAbsoluteCategoryItem3;
    @NonNull
    public final TextView textTwoAbsoluteCategoryItem4;
    /**
     * The nineteen view parameters follow the field order, grouped by type and then by name. The
     * subclass must pass them positionally in exactly this order; several share a type, so a swap
     * would still compile.
     */
    protected FragmentTwoAbsoluteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imagePic1
        , ImageView imagePic2
        , ImageView imagePic3
        , ImageView imagePic4
        , LinearLayout linearDiscourseItem
        , LinearLayout linearExperienceItem
        , LinearLayout linearPartyLectureImage1
        , LinearLayout linearPartyLectureImage2
        , TextView textDiscourseMore
        , TextView textExperienceMore
        , TextView textPartyLectureMore
        , TextView textPartyLectureTitle1
        , TextView textPartyLectureTitle2
        , TextView textPartyLectureTitle3
        , TextView textPartyLectureTitle4
        , TextView textTwoAbsoluteCategoryItem1
        , TextView textTwoAbsoluteCategoryItem2
        , TextView textTwoAbsoluteCategoryItem3
        , TextView textTwoAbsoluteCategoryItem4
    ) {
        // The local field count is forwarded unchanged; the subclass passes 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePic1 = imagePic1;
        this.imagePic2 = imagePic2;
        this.imagePic3 = imagePic3;
        this.imagePic4 = imagePic4;
        this.linearDiscourseItem = linearDiscourseItem;
        this.linearExperienceItem = linearExperienceItem;
        this.linearPartyLectureImage1 = linearPartyLectureImage1;
        this.linearPartyLectureImage2 = linearPartyLectureImage2;
        this.textDiscourseMore = textDiscourseMore;
        this.textExperienceMore = textExperienceMore;
        this.textPartyLectureMore = textPartyLectureMore;
        this.textPartyLectureTitle1 = textPartyLectureTitle1;
        this.textPartyLectureTitle2 = textPartyLectureTitle2;
        this.textPartyLectureTitle3 = textPartyLectureTitle3;
        this.textPartyLectureTitle4 = textPartyLectureTitle4;
        this.textTwoAbsoluteCategoryItem1 = textTwoAbsoluteCategoryItem1;
        this.textTwoAbsoluteCategoryItem2 = textTwoAbsoluteCategoryItem2;
        this.textTwoAbsoluteCategoryItem3 = textTwoAbsoluteCategoryItem3;
        // All nineteen assignments must finish in the constructor because the fields are final.
        this.textTwoAbsoluteCategoryItem4 = textTwoAbsoluteCategoryItem4;
    }
    @NonNull
    public static FragmentTwoAbsoluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoAbsoluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root, if not null, provides layout params; attachToRoot true also adds the inflated tree
        // to it.
        return (FragmentTwoAbsoluteBinding)DataBindingUtil.<FragmentTwoAbsoluteBinding>inflate(inflater, R.layout.fragment_two_absolute, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTwoAbsoluteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTwoAbsoluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent to take layout params from.
        return (FragmentTwoAbsoluteBinding)DataBindingUtil.<FragmentTwoAbsoluteBinding>inflate(inflater, R.layout.fragment_two_absolute, null, false, bindingComponent);
    }
    public static FragmentTwoAbsoluteBinding bind(@NonNull View view) {
        // Shares the default-component lookup with the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTwoAbsoluteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of this layout; the cast fails for a binding of another
        // type.
        return (FragmentTwoAbsoluteBinding)bind(bindingComponent, view, R.layout.fragment_two_absolute);
    }
}
