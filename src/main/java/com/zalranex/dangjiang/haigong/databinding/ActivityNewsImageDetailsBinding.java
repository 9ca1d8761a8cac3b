/*
 * Gives code typed access to the image pager and caption text of activity_news_image_details, plus
 * the static ways to obtain an instance. inflate builds the views from that layout through
 * DataBindingUtil, while bind wraps a tree that is already inflated. Overloads without a
 * DataBindingComponent substitute the library default, and every path casts the library's result
 * to this type.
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
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for activity_news_image_details: the image pager and its caption; the included bottom bar is bound on its own.
 */
public abstract class ActivityNewsImageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final TextView textIntroduction;
    /**
     * The subclass passes the views it located in this parameter order; _localFieldCount goes to
     * the base class unchanged.
     */
    protected ActivityNewsImageDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager mViewPager
        , TextView textIntroduction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mViewPager = mViewPager;
        this.textIntroduction = textIntroduction;
    }
    @NonNull
    public static ActivityNewsImageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root no parent layout parameters are applied; attachToRoot true adds the new
     * tree to root.
     */
    @NonNull
    public static ActivityNewsImageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsImageDetailsBinding)DataBindingUtil.<ActivityNewsImageDetailsBinding>inflate(inflater, R.layout.activity_news_image_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as passing a null root and attachToRoot false: the tree comes back detached for the
     * caller to place.
     */
    @NonNull
    public static ActivityNewsImageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsImageDetailsBinding)DataBindingUtil.<ActivityNewsImageDetailsBinding>inflate(inflater, R.layout.activity_news_image_details, null, false, bindingComponent);
    }
    public static ActivityNewsImageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tree must come from activity_news_image_details for the cast to hold.
     */
    public static ActivityNewsImageDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsImageDetailsBinding)bind(bindingComponent, view, R.layout.activity_news_image_details);
    }
}
