/*
 * Gives typed access to the five views of item_infom that have ids: the row layout and four
 * TextViews. The inflate overloads go through DataBindingUtil.inflate with item_infom, and the
 * bind overloads go through ViewDataBinding.bind. Each returns the layout's concrete binding, cast
 * to this type. When no component is passed, DataBindingUtil.getDefaultComponent() is used
 * instead.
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

/**
 * Typed holder for item_infom: a message row with its unread mark, title, date and content.
 */
public abstract class ItemInfomBinding extends ViewDataBinding {
    /**
     * The row container. Like the TextViews below it, it is final and set once in the constructor.
     */
    @NonNull
    public final LinearLayout linearItem;
    @NonNull
    public final TextView textUnread;
    @NonNull
    public final TextView tvInfocon;
    @NonNull
    public final TextView tvInfodate;
    @NonNull
    public final TextView tvInfotitle;
    /**
     * The views arrive in this fixed parameter order, and the subclass must match it exactly.
     * Swapping two TextViews would still compile but would bind the wrong ids.
     */
    protected ItemInfomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearItem
        , TextView textUnread
        , TextView tvInfocon
        , TextView tvInfodate
        , TextView tvInfotitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearItem = linearItem;
        this.textUnread = textUnread;
        this.tvInfocon = tvInfocon;
        this.tvInfodate = tvInfodate;
        this.tvInfotitle = tvInfotitle;
    }
    /**
     * root is used for layout params, and the row is attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemInfomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInfomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInfomBinding)DataBindingUtil.<ItemInfomBinding>inflate(inflater, R.layout.item_infom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInfomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, so the root's XML layout params are not applied until
     * the caller adds the view to a container.
     */
    @NonNull
    public static ItemInfomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInfomBinding)DataBindingUtil.<ItemInfomBinding>inflate(inflater, R.layout.item_infom, null, false, bindingComponent);
    }
    public static ItemInfomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Intended for a view already inflated from item_infom; any other view does not yield this
     * type.
     */
    public static ItemInfomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInfomBinding)bind(bindingComponent, view, R.layout.item_infom);
    }
}
