/*
 * Exposes no view fields because the layout names no views, so this type serves only as the typed
 * result of inflating or binding R.layout.show_performance_detail_item. The inflate overloads all
 * reach DataBindingUtil.inflate and substitute DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps an existing view of that layout.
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
 * Binding for show_performance_detail_item, a layout without ids.
 */
public abstract class ShowPerformanceDetailItemBinding extends ViewDataBinding {
    /**
     * Takes only the base arguments; a subclass supplies the component, the root and the field
     * count.
     */
    protected ShowPerformanceDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ShowPerformanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShowPerformanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The full form of inflate; the other inflate methods end here or in the parentless
        // variant below.
        return (ShowPerformanceDetailItemBinding)DataBindingUtil.<ShowPerformanceDetailItemBinding>inflate(inflater, R.layout.show_performance_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShowPerformanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShowPerformanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ShowPerformanceDetailItemBinding)DataBindingUtil.<ShowPerformanceDetailItemBinding>inflate(inflater, R.layout.show_performance_detail_item, null, false, bindingComponent);
    }
    public static ShowPerformanceDetailItemBinding bind(@NonNull View view) {
        // Looks up the default component at call time, so a default set later through
        // DataBindingUtil is picked up.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShowPerformanceDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ShowPerformanceDetailItemBinding)bind(bindingComponent, view, R.layout.show_performance_detail_item);
    }
}
