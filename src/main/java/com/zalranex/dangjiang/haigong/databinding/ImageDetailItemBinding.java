/*
 * Gives typed access to the one ImageView in image_detail_item. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. All paths therefore return the layout's concrete binding, cast to this
 * type. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(), which
 * may be null.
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

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for image_detail_item: one page picture.
 */
public abstract class ImageDetailItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found by id. Being final, it
     * refers to the same view for the whole life of the binding.
     */
    @NonNull
    public final ImageView imagePic;
    /**
     * Only subclasses call this. _localFieldCount is passed straight to ViewDataBinding as the
     * number of observed fields.
     */
    protected ImageDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imagePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePic = imagePic;
    }
    /**
     * root supplies the layout params, and the inflated view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ImageDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImageDetailItemBinding)DataBindingUtil.<ImageDetailItemBinding>inflate(inflater, R.layout.image_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
     * a container itself.
     */
    @NonNull
    public static ImageDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ImageDetailItemBinding)DataBindingUtil.<ImageDetailItemBinding>inflate(inflater, R.layout.image_detail_item, null, false, bindingComponent);
    }
    public static ImageDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already hold image_detail_item, because the result is cast to this type.
     */
    public static ImageDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ImageDetailItemBinding)bind(bindingComponent, view, R.layout.image_detail_item);
    }
}
