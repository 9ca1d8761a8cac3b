/*
 * Gives typed access to five views of the news_navigation_item layout, with static ways to obtain
 * the binding. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent(). Those overloads then delegate to the ones that take a
 * component and pass R.layout.news_navigation_item to the data binding library. The library
 * creates the concrete binding, NewsNavigationItemBindingImpl. That class locates the views and
 * supplies them through the protected constructor, which keeps each one in a final field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

public abstract class NewsNavigationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageHeaderImage;
    @NonNull
    public final View linearDivide;
    @NonNull
    public final LinearLayout linearItem;
    @NonNull
    public final TextView textMore;
    @NonNull
    public final TextView textTitle;
    /**
     * linearDivide is taken as a plain View, not a LinearLayout, so only View methods are
     * available on it. Arguments follow field order, not layout order.
     */
    protected NewsNavigationItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageHeaderImage
        , View linearDivide
        , LinearLayout linearItem
        , TextView textMore
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHeaderImage = imageHeaderImage;
        this.linearDivide = linearDivide;
        this.linearItem = linearItem;
        this.textMore = textMore;
        this.textTitle = textTitle;
    }
    @NonNull
    public static NewsNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class. root and attachToRoot behave as they do in
        // LayoutInflater.inflate.
        return (NewsNavigationItemBinding)DataBindingUtil.<NewsNavigationItemBinding>inflate(inflater, R.layout.news_navigation_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Produces a detached hierarchy with no parent layout params.
        return (NewsNavigationItemBinding)DataBindingUtil.<NewsNavigationItemBinding>inflate(inflater, R.layout.news_navigation_item, null, false, bindingComponent);
    }
    public static NewsNavigationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsNavigationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view that was already inflated from news_navigation_item.
        return (NewsNavigationItemBinding)bind(bindingComponent, view, R.layout.news_navigation_item);
    }
}
