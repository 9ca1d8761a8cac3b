/*
 * Gives typed access to three views of the network_organization_activity layout: a LinearLayout
 * and two TextViews. It also offers static ways to obtain the binding. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one. Those overloads pass R.layout.network_organization_activity to the data binding library,
 * which builds the concrete binding. The concrete binding, NetworkOrganizationActivityBindingImpl,
 * locates the views and supplies them through the protected constructor. The constructor stores
 * them in final fields, so callers never look the views up themselves.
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

public abstract class NetworkOrganizationActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearChildUnit;
    @NonNull
    public final TextView textChildUnit;
    @NonNull
    public final TextView textGroupUnit;
    /**
     * Parameters arrive in alphabetical field order, not layout order. Subclasses must pass each
     * view in the matching position, or a TextView could land in the wrong field.
     */
    protected NetworkOrganizationActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearChildUnit
        , TextView textChildUnit
        , TextView textGroupUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearChildUnit = linearChildUnit;
        this.textChildUnit = textChildUnit;
        this.textGroupUnit = textGroupUnit;
    }
    @NonNull
    public static NetworkOrganizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkOrganizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the new hierarchy to root, and the
        // binding still refers to the inflated layout.
        return (NetworkOrganizationActivityBinding)DataBindingUtil.<NetworkOrganizationActivityBinding>inflate(inflater, R.layout.network_organization_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NetworkOrganizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkOrganizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the root view, for example through
        // setContentView.
        return (NetworkOrganizationActivityBinding)DataBindingUtil.<NetworkOrganizationActivityBinding>inflate(inflater, R.layout.network_organization_activity, null, false, bindingComponent);
    }
    public static NetworkOrganizationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NetworkOrganizationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The layout id tells the library which binding type to
        // construct.
        return (NetworkOrganizationActivityBinding)bind(bindingComponent, view, R.layout.network_organization_activity);
    }
}
