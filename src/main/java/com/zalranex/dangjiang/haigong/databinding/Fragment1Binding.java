/*
 * Ties the fragment1 layout to a binding object with no typed view fields, so callers find child
 * views by id on the root themselves. The static methods inflate the layout, with or without a
 * parent, or bind an existing view. Those without a component pass DataBindingUtil's default one.
 * The library's result is cast to this type, so the subclass it creates for R.layout.fragment1
 * must extend this class.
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
 * Typed holder for fragment1; its list and title bar are looked up by id, so it has no fields.
 */
public abstract class Fragment1Binding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout offers none to expose. Only the parent's
     * bookkeeping is set up.
     */
    protected Fragment1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static Fragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then goes through the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Fragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Fragment1Binding)DataBindingUtil.<Fragment1Binding>inflate(inflater, R.layout.fragment1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Fragment1Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Fragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (Fragment1Binding)DataBindingUtil.<Fragment1Binding>inflate(inflater, R.layout.fragment1, null, false, bindingComponent);
    }
    public static Fragment1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Fragment1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already hold fragment1 for the cast to succeed.
        return (Fragment1Binding)bind(bindingComponent, view, R.layout.fragment1);
    }
}
