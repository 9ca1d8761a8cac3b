/*
 * Holds typed references to the five views of the shan_wu_gong_kai_item layout and supplies the
 * static ways to obtain them. The inflate overloads narrow down to DataBindingUtil.inflate with
 * R.layout.shan_wu_gong_kai_item, with DataBindingUtil.getDefaultComponent() as the default
 * component. bind wraps a view that already exists. The fields are final and are assigned once by
 * the protected constructor, which only a subclass that has found the views calls.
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
 * Typed holder for shan_wu_gong_kai_item: category, public state, title and date of one entry.
 */
public abstract class ShanWuGongKaiItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearItem;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textState;
    @NonNull
    public final TextView textTitle;
    /**
     * Four of the parameters are TextViews, so argument order alone decides which view becomes
     * textContent, textDate, textState or textTitle; the order is alphabetical by field name.
     */
    protected ShanWuGongKaiItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearItem
        , TextView textContent
        , TextView textDate
        , TextView textState
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearItem = linearItem;
        this.textContent = textContent;
        this.textDate = textDate;
        this.textState = textState;
        this.textTitle = textTitle;
    }
    @NonNull
    public static ShanWuGongKaiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShanWuGongKaiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShanWuGongKaiItemBinding)DataBindingUtil.<ShanWuGongKaiItemBinding>inflate(inflater, R.layout.shan_wu_gong_kai_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShanWuGongKaiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShanWuGongKaiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied to the root and the
        // root stays unattached.
        return (ShanWuGongKaiItemBinding)DataBindingUtil.<ShanWuGongKaiItemBinding>inflate(inflater, R.layout.shan_wu_gong_kai_item, null, false, bindingComponent);
    }
    public static ShanWuGongKaiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShanWuGongKaiItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ShanWuGongKaiItemBinding)bind(bindingComponent, view, R.layout.shan_wu_gong_kai_item);
    }
}
