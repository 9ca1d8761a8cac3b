/*
 * Exposes the fragment_organzation_space layout as a typed object holding three menu containers
 * and their three labels. The concrete subclass passes each view into the protected constructor in
 * parameter order, the layouts first and then the texts. The static inflate and bind overloads
 * forward to one another, adding the default component where none is given. They end in a library
 * call with R.layout.fragment_organzation_space.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for fragment_organzation_space: three menu entries and their labels.
 */
public abstract class FragmentOrganzationSpaceBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and final, so callers can keep references across rebinds.
     */
    @NonNull
    public final LinearLayout layoutMenu1;
    @NonNull
    public final LinearLayout layoutMenu2;
    @NonNull
    public final LinearLayout layoutMenu3;
    @NonNull
    public final TextView textMenu1;
    @NonNull
    public final TextView textMenu2;
    @NonNull
    public final TextView textMenu3;
    /**
     * Argument order must match the field order here, because the subclass passes views
     * positionally from its slot array.
     */
    protected FragmentOrganzationSpaceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutMenu1
        , LinearLayout layoutMenu2
        , LinearLayout layoutMenu3
        , TextView textMenu1
        , TextView textMenu2
        , TextView textMenu3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMenu1 = layoutMenu1;
        this.layoutMenu2 = layoutMenu2;
        this.layoutMenu3 = layoutMenu3;
        this.textMenu1 = textMenu1;
        this.textMenu2 = textMenu2;
        this.textMenu3 = textMenu3;
    }
    @NonNull
    public static FragmentOrganzationSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrganzationSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root may be null; when given it supplies layout params, and attachToRoot decides whether
        // the tree is added to it.
        return (FragmentOrganzationSpaceBinding)DataBindingUtil.<FragmentOrganzationSpaceBinding>inflate(inflater, R.layout.fragment_organzation_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrganzationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrganzationSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FragmentOrganzationSpaceBinding)DataBindingUtil.<FragmentOrganzationSpaceBinding>inflate(inflater, R.layout.fragment_organzation_space, null, false, bindingComponent);
    }
    public static FragmentOrganzationSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrganzationSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of this layout; the cast assumes the library built this binding
        // type for it.
        return (FragmentOrganzationSpaceBinding)bind(bindingComponent, view, R.layout.fragment_organzation_space);
    }
}
