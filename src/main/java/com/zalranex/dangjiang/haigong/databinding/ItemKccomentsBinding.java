/*
 * Gives typed access to the RoundImageView and four TextViews of item_kccoments. All four inflate
 * overloads resolve to DataBindingUtil.inflate with that layout id, and both bind overloads
 * resolve to ViewDataBinding.bind. Each result is the layout's concrete binding, cast to this
 * type. Overloads without a DataBindingComponent use the default component, which is null unless
 * one has been set on DataBindingUtil.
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
import android.widget.TextView;

import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for item_kccoments: head image, name, unit, time and comment text.
 */
public abstract class ItemKccomentsBinding extends ViewDataBinding {
    /**
     * Typed as RoundImageView, so callers can use it without a cast.
     */
    @NonNull
    public final RoundImageView ivNewspic;
    @NonNull
    public final TextView tvNewsdate;
    @NonNull
    public final TextView tvNewsname;
    @NonNull
    public final TextView tvNewspl;
    @NonNull
    public final TextView tvNewszan;
    /**
     * Parameters follow alphabetical field order, from ivNewspic through tvNewszan. The subclass
     * must pass its views in exactly this order.
     */
    protected ItemKccomentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivNewspic
        , TextView tvNewsdate
        , TextView tvNewsname
        , TextView tvNewspl
        , TextView tvNewszan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewspic = ivNewspic;
        this.tvNewsdate = tvNewsdate;
        this.tvNewsname = tvNewsname;
        this.tvNewspl = tvNewspl;
        this.tvNewszan = tvNewszan;
    }
    /**
     * The parent root only provides layout params unless attachToRoot is true.
     */
    @NonNull
    public static ItemKccomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKccomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKccomentsBinding)DataBindingUtil.<ItemKccomentsBinding>inflate(inflater, R.layout.item_kccoments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemKccomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a detached view; the caller is responsible for adding getRoot() to a container.
     */
    @NonNull
    public static ItemKccomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKccomentsBinding)DataBindingUtil.<ItemKccomentsBinding>inflate(inflater, R.layout.item_kccoments, null, false, bindingComponent);
    }
    public static ItemKccomentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent may be null, but the view must come from item_kccoments.
     */
    public static ItemKccomentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKccomentsBinding)bind(bindingComponent, view, R.layout.item_kccoments);
    }
}
