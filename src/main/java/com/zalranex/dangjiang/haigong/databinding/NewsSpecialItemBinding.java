/*
 * Gives typed access to the three views of the news_special_item layout: an ImageView, a
 * LinearLayout and a TextView. Static factories inflate that layout or bind a view that already
 * shows it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the versions that take one. Those versions pass R.layout.news_special_item to the data
 * binding library, which builds the concrete binding. That binding supplies the located views
 * through the protected constructor, and the constructor stores them in final fields.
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

public abstract class NewsSpecialItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePic;
    @NonNull
    public final LinearLayout linearImageItem;
    @NonNull
    public final TextView textTitle;
    /**
     * Views must be passed in field order, image first, then container, then title; a subclass
     * that mixes them up assigns the wrong views.
     */
    protected NewsSpecialItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imagePic
        , LinearLayout linearImageItem
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePic = imagePic;
        this.linearImageItem = linearImageItem;
        this.textTitle = textTitle;
    }
    @NonNull
    public static NewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
        // contributes layout params.
        return (NewsSpecialItemBinding)DataBindingUtil.<NewsSpecialItemBinding>inflate(inflater, R.layout.news_special_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result has no parent layout params until it is
        // attached.
        return (NewsSpecialItemBinding)DataBindingUtil.<NewsSpecialItemBinding>inflate(inflater, R.layout.news_special_item, null, false, bindingComponent);
    }
    public static NewsSpecialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsSpecialItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing news_special_item view. The layout id tells the library which binding
        // type to create.
        return (NewsSpecialItemBinding)bind(bindingComponent, view, R.layout.news_special_item);
    }
}
