/*
 * Declares the typed view handles for the attachment row layout and the static factories that
 * produce them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.shan_wu_gong_kai_file_list_item, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that was already inflated. The
 * four view fields are final and set once in the constructor, which a concrete subclass calls
 * after locating the views.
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
 * Typed holder for shan_wu_gong_kai_file_list_item: an attachment row with its download control.
 */
public abstract class ShanWuGongKaiFileListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutDownload;
    @NonNull
    public final LinearLayout linearItem;
    @NonNull
    public final TextView textSize;
    @NonNull
    public final TextView textTitle;
    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must match them
     * by name; swapping the two LinearLayouts or the two TextViews would still compile and would
     * point the fields at the wrong views.
     */
    protected ShanWuGongKaiFileListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutDownload
        , LinearLayout linearItem
        , TextView textSize
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDownload = layoutDownload;
        this.linearItem = linearItem;
        this.textSize = textSize;
        this.textTitle = textTitle;
    }
    @NonNull
    public static ShanWuGongKaiFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShanWuGongKaiFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShanWuGongKaiFileListItemBinding)DataBindingUtil.<ShanWuGongKaiFileListItemBinding>inflate(inflater, R.layout.shan_wu_gong_kai_file_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShanWuGongKaiFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShanWuGongKaiFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a container.
        return (ShanWuGongKaiFileListItemBinding)DataBindingUtil.<ShanWuGongKaiFileListItemBinding>inflate(inflater, R.layout.shan_wu_gong_kai_file_list_item, null, false, bindingComponent);
    }
    public static ShanWuGongKaiFileListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShanWuGongKaiFileListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Routes through the inherited static bind with this layout id, so the view passed in
        // should be the root of this layout.
        return (ShanWuGongKaiFileListItemBinding)bind(bindingComponent, view, R.layout.shan_wu_gong_kai_file_list_item);
    }
}
