/*
 * Gives callers typed entry points to the fragment_oreganization layout. That layout exposes no
 * views by id, so the class holds nothing beyond what ViewDataBinding keeps. Short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to fuller ones. Every path ends in a
 * library inflate or bind call with R.layout.fragment_oreganization, whose result is cast to this
 * type.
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

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for fragment_oreganization, which has no views with ids.
 */
public abstract class FragmentOreganizationBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout has no views with ids; the subclass passes 0 for
     * the local field count.
     */
    protected FragmentOreganizationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentOreganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOreganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, root only lends layout params and the
        // caller adds the view.
        return (FragmentOreganizationBinding)DataBindingUtil.<FragmentOreganizationBinding>inflate(inflater, R.layout.fragment_oreganization, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOreganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOreganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Equivalent to a null parent with attachToRoot false.
        return (FragmentOreganizationBinding)DataBindingUtil.<FragmentOreganizationBinding>inflate(inflater, R.layout.fragment_oreganization, null, false, bindingComponent);
    }
    public static FragmentOreganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOreganizationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view.
        return (FragmentOreganizationBinding)bind(bindingComponent, view, R.layout.fragment_oreganization);
    }
}
