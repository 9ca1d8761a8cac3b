/*
 * Gives typed access to the seven views of the news_images_item layout. These are three
 * ImageViews, two plain Views named as lines, a LinearLayout and a TextView. Static methods
 * inflate the layout or bind an existing view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the versions taking a component. Those
 * versions pass R.layout.news_images_item to the data binding library, which creates the concrete
 * binding. That binding, NewsImagesItemBindingImpl, finds the views and passes them into the
 * protected constructor, which fixes them in final fields.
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

public abstract class NewsImagesItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageItem1;
    @NonNull
    public final ImageView imageItem2;
    @NonNull
    public final ImageView imageItem3;
    @NonNull
    public final LinearLayout linearImageItem;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    /**
     * viewLine1 and viewLine2 are typed as plain View, so callers get only View methods on them.
     * Arguments must come in this order: the three images first, then the container, the title and
     * the two lines.
     */
    protected NewsImagesItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageItem1
        , ImageView imageItem2
        , ImageView imageItem3
        , LinearLayout linearImageItem
        , TextView textTitle
        , View viewLine1
        , View viewLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageItem1 = imageItem1;
        this.imageItem2 = imageItem2;
        this.imageItem3 = imageItem3;
        this.linearImageItem = linearImageItem;
        this.textTitle = textTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }
    @NonNull
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params, which suits a list row that
        // the list itself attaches.
        return (NewsImagesItemBinding)DataBindingUtil.<NewsImagesItemBinding>inflate(inflater, R.layout.news_images_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without parent layout params. The caller must attach the result
        // before it is laid out.
        return (NewsImagesItemBinding)DataBindingUtil.<NewsImagesItemBinding>inflate(inflater, R.layout.news_images_item, null, false, bindingComponent);
    }
    public static NewsImagesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsImagesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses the views of an already inflated news_images_item; nothing new is inflated.
        return (NewsImagesItemBinding)bind(bindingComponent, view, R.layout.news_images_item);
    }
}
