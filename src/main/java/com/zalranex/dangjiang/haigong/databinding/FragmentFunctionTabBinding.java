/*
 * Hands out the search bar, its label, the tab strip and the pager of the function tab screen,
 * created by inflating fragment_function_tab or by binding an existing view of it. Overloads
 * without a component fill in DataBindingUtil's default, and all inflate calls end in one library
 * call that differs only in parent handling. bind goes through the inherited lookup keyed by the
 * same layout id. Callers usually link mTabLayout and vpGold themselves after getting the binding,
 * since nothing here connects them.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for fragment_function_tab: search bar, tabs and pager.
 */
public abstract class FragmentFunctionTabBinding extends ViewDataBinding {
    /**
     * Fields are final and set only by the constructor, so each one stays the view found at
     * construction for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout linearSearch;
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final TextView textSearch;
    /**
     * Holds the view whose id is vp_gold. The field name drops the underscore, so a search for the
     * id will not find this name.
     */
    @NonNull
    public final ViewPager vpGold;
    /**
     * Parameters are listed in name order, not in layout order. A subclass must match this order
     * exactly, because all four are passed by position.
     */
    protected FragmentFunctionTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearSearch
        , TabLayout mTabLayout
        , TextView textSearch
        , ViewPager vpGold
    ) {
        // The parent records the component, root and count of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearSearch = linearSearch;
        this.mTabLayout = mTabLayout;
        this.textSearch = textSearch;
        this.vpGold = vpGold;
    }
    @NonNull
    public static FragmentFunctionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFunctionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout by id. attachToRoot decides whether the new view is added to root.
        return (FragmentFunctionTabBinding)DataBindingUtil.<FragmentFunctionTabBinding>inflate(inflater, R.layout.fragment_function_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFunctionTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFunctionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parent is null and attach is false, so the caller adds the view.
        return (FragmentFunctionTabBinding)DataBindingUtil.<FragmentFunctionTabBinding>inflate(inflater, R.layout.fragment_function_tab, null, false, bindingComponent);
    }
    public static FragmentFunctionTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFunctionTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_function_tab.
        return (FragmentFunctionTabBinding)bind(bindingComponent, view, R.layout.fragment_function_tab);
    }
}
