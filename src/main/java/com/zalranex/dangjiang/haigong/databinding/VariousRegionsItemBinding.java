/*
 * Typed handle on the various_regions_item layout, a LinearLayout row with a name TextView.
 * Instances come from an inflate overload, which creates new views, or from bind, which wraps
 * views already inflated. Both paths go through the data binding library, which picks the concrete
 * subclass for the layout id and hands the found views to the protected constructor.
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
 * Typed holder for various_regions_item: one named row.
 */
public abstract class VariousRegionsItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearItem;
    @NonNull
    public final TextView textName;
    /**
     * _localFieldCount is how many observed fields the base class tracks; the concrete subclass
     * passes 0.
     */
    protected VariousRegionsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearItem
        , TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearItem = linearItem;
        this.textName = textName;
    }
    @NonNull
    public static VariousRegionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VariousRegionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false only gives the row layout parameters, and the
        // caller adds it later, as a list adapter does.
        return (VariousRegionsItemBinding)DataBindingUtil.<VariousRegionsItemBinding>inflate(inflater, R.layout.various_regions_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VariousRegionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VariousRegionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (VariousRegionsItemBinding)DataBindingUtil.<VariousRegionsItemBinding>inflate(inflater, R.layout.various_regions_item, null, false, bindingComponent);
    }
    public static VariousRegionsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VariousRegionsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated various_regions_item layout, since the lookup
        // is keyed by that layout id.
        return (VariousRegionsItemBinding)bind(bindingComponent, view, R.layout.various_regions_item);
    }
}
