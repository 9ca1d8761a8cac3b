/*
 * Gives code typed access to the tab strip and view pager of activity_my_comment_tab_layout, plus
 * the static ways to get an instance. Every inflate overload ends in DataBindingUtil.inflate with
 * that layout ID, and both bind overloads end in ViewDataBinding's bind, each casting the
 * library's result to this type. Overloads without a DataBindingComponent pass the library's
 * default component. The view fields are final and set once in the constructor, so a binding never
 * points at another view tree.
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

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for activity_my_comment_tab_layout: tabs over a pager.
 */
public abstract class ActivityMyCommentTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the binding watches, and it goes to the base class unchanged.
     */
    protected ActivityMyCommentTabLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TabLayout mTabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabLayout = mTabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityMyCommentTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters, and with attachToRoot true the inflated tree is also added
     * to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityMyCommentTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyCommentTabLayoutBinding)DataBindingUtil.<ActivityMyCommentTabLayoutBinding>inflate(inflater, R.layout.activity_my_comment_tab_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyCommentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCommentTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyCommentTabLayoutBinding)DataBindingUtil.<ActivityMyCommentTabLayoutBinding>inflate(inflater, R.layout.activity_my_comment_tab_layout, null, false, bindingComponent);
    }
    public static ActivityMyCommentTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Unlike inflate, this builds no views: it maps the given tree, which must come from
     * activity_my_comment_tab_layout for the casts to the tab strip and pager to hold.
     */
    public static ActivityMyCommentTabLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyCommentTabLayoutBinding)bind(bindingComponent, view, R.layout.activity_my_comment_tab_layout);
    }
}
