/*
 * Gives typed access to the news screen's scroll container, tab strip and pager, and creates it by
 * inflating fragment_msg or by binding a view already built from it. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout id. Both bind overloads reach the inherited bind.
 * The result is cast to this type, so it holds only while the library pairs the layout with a
 * subclass of this class. The root container is not exposed here, only these three children.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.view.ScrollBottomView;
import com.zalranex.dangjiang.haigong.view.WrapContentHeightViewPager;

/**
 * Typed holder for fragment_msg: the scroll view, the news tabs and their pager; the rest is looked up by id.
 */
public abstract class FragmentMsgBinding extends ViewDataBinding {
    /**
     * The declared types must match the classes the layout puts at these ids. Otherwise the
     * subclass's casts throw ClassCastException during construction.
     */
    @NonNull
    public final ScrollBottomView mScrollBottomView;
    @NonNull
    public final TabLayout mTabLayout;
    /**
     * A WrapContentHeightViewPager, not a plain ViewPager, so callers get that class's own methods
     * without casting.
     */
    @NonNull
    public final WrapContentHeightViewPager viewpager;
    /**
     * Views come in name order: scroll view, tabs, pager. Subclasses pass them by position.
     */
    protected FragmentMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ScrollBottomView mScrollBottomView
        , TabLayout mTabLayout
        , WrapContentHeightViewPager viewpager
    ) {
        // The parent stores the component, root and observable field count before the fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.mScrollBottomView = mScrollBottomView;
        this.mTabLayout = mTabLayout;
        this.viewpager = viewpager;
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Parent and attach flag pass through, and the result is cast to this type.
        return (FragmentMsgBinding)DataBindingUtil.<FragmentMsgBinding>inflate(inflater, R.layout.fragment_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller attaches the returned root itself.
        return (FragmentMsgBinding)DataBindingUtil.<FragmentMsgBinding>inflate(inflater, R.layout.fragment_msg, null, false, bindingComponent);
    }
    public static FragmentMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_msg.
        return (FragmentMsgBinding)bind(bindingComponent, view, R.layout.fragment_msg);
    }
}
