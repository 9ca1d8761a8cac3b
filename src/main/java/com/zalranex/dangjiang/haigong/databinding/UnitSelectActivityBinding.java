/*
 * Declares the typed handle for R.layout.unit_select_activity and the static factories that create
 * or attach it. The inflate overloads funnel into DataBindingUtil.inflate with that layout id and
 * supply DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view
 * already inflated from that layout. The single view field is final and is set once by the
 * constructor that a subclass calls.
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

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for unit_select_activity: the container the tree view is added to.
 */
public abstract class UnitSelectActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearBodyList;
    /**
     * A subclass passes linearBodyList after locating it, and the field cannot be reassigned
     * later.
     */
    protected UnitSelectActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearBodyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearBodyList = linearBodyList;
    }
    @NonNull
    public static UnitSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the layout is added to root before the binding is returned.
        return (UnitSelectActivityBinding)DataBindingUtil.<UnitSelectActivityBinding>inflate(inflater, R.layout.unit_select_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UnitSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnitSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent to supply layout params.
        return (UnitSelectActivityBinding)DataBindingUtil.<UnitSelectActivityBinding>inflate(inflater, R.layout.unit_select_activity, null, false, bindingComponent);
    }
    public static UnitSelectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UnitSelectActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the inherited bind result to this type, using this layout's id.
        return (UnitSelectActivityBinding)bind(bindingComponent, view, R.layout.unit_select_activity);
    }
}
