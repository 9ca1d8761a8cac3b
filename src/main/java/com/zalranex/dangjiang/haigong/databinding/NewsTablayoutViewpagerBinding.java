/*
 * Gives typed access to the NavigationTabStrip and ViewPager of news_tablayout_viewpager. The
 * inflate overloads all reach DataBindingUtil.inflate with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. Each result is the layout's concrete binding, cast to this type.
 * Leaving out the DataBindingComponent substitutes DataBindingUtil.getDefaultComponent().
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for news_tablayout_viewpager: a tab strip over its pager.
 */
public abstract class NewsTablayoutViewpagerBinding extends ViewDataBinding {
    /**
     * The tab strip. This class only holds the reference and does not connect the strip to vpGold.
     */
    @NonNull
    public final NavigationTabStrip mTabLayout;
    /**
     * The pager; this class never sets an adapter on it.
     */
    @NonNull
    public final ViewPager vpGold;
    /**
     * Subclasses pass the strip first and the pager second.
     */
    protected NewsTablayoutViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NavigationTabStrip mTabLayout
        , ViewPager vpGold
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabLayout = mTabLayout;
        this.vpGold = vpGold;
    }
    /**
     * With attachToRoot true the view joins root; otherwise root only shapes the layout params.
     */
    @NonNull
    public static NewsTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewsTablayoutViewpagerBinding)DataBindingUtil.<NewsTablayoutViewpagerBinding>inflate(inflater, R.layout.news_tablayout_viewpager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns an unattached root, which the caller must add to its container.
     */
    @NonNull
    public static NewsTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (NewsTablayoutViewpagerBinding)DataBindingUtil.<NewsTablayoutViewpagerBinding>inflate(inflater, R.layout.news_tablayout_viewpager, null, false, bindingComponent);
    }
    public static NewsTablayoutViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from news_tablayout_viewpager.
     */
    public static NewsTablayoutViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NewsTablayoutViewpagerBinding)bind(bindingComponent, view, R.layout.news_tablayout_viewpager);
    }
}
