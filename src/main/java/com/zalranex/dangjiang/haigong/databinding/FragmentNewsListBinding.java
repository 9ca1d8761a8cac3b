/*
 * Gives callers typed access to the fragment_news_list layout. Each short inflate or bind overload
 * fills in the library's default component and delegates to a fuller sibling. That sibling passes
 * R.layout.fragment_news_list to the data binding library and casts the result to this type. The
 * concrete subclass hands the one exposed list view in through the protected constructor.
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
import com.zalranex.dangjiang.haigong.view.YouHuiSingleLayoutListView;

/**
 * Typed holder for fragment_news_list: the news list.
 */
public abstract class FragmentNewsListBinding extends ViewDataBinding {
    /**
     * Assigned once from the view with id mListView and never reassigned.
     */
    @NonNull
    public final YouHuiSingleLayoutListView mListView;
    protected FragmentNewsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , YouHuiSingleLayoutListView mListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mListView = mListView;
    }
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given it supplies layout params, and with attachToRoot true the new tree is
        // also added to it.
        return (FragmentNewsListBinding)DataBindingUtil.<FragmentNewsListBinding>inflate(inflater, R.layout.fragment_news_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the caller must attach the returned root itself.
        return (FragmentNewsListBinding)DataBindingUtil.<FragmentNewsListBinding>inflate(inflater, R.layout.fragment_news_list, null, false, bindingComponent);
    }
    public static FragmentNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from fragment_news_list.
        return (FragmentNewsListBinding)bind(bindingComponent, view, R.layout.fragment_news_list);
    }
}
