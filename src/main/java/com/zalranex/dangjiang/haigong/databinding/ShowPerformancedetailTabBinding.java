/*
 * Provides the binding type for the show_performancedetail_tab layout, which exposes no views by
 * id. All inflate overloads converge on DataBindingUtil.inflate with
 * R.layout.show_performancedetail_tab and substitute DataBindingUtil.getDefaultComponent() when no
 * component is passed. bind wraps an existing view of that layout.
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
 * Binding for show_performancedetail_tab, a layout without ids.
 */
public abstract class ShowPerformancedetailTabBinding extends ViewDataBinding {
    /**
     * Only a subclass calls this; the implementing class passes the root and a local field count
     * of zero.
     */
    protected ShowPerformancedetailTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ShowPerformancedetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShowPerformancedetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the inflated root; with attachToRoot true, the root is also
        // added to the given parent.
        return (ShowPerformancedetailTabBinding)DataBindingUtil.<ShowPerformancedetailTabBinding>inflate(inflater, R.layout.show_performancedetail_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShowPerformancedetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component at call time and goes through the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShowPerformancedetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ShowPerformancedetailTabBinding)DataBindingUtil.<ShowPerformancedetailTabBinding>inflate(inflater, R.layout.show_performancedetail_tab, null, false, bindingComponent);
    }
    public static ShowPerformancedetailTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShowPerformancedetailTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id to the inherited bind and casts the result to this type.
        return (ShowPerformancedetailTabBinding)bind(bindingComponent, view, R.layout.show_performancedetail_tab);
    }
}
