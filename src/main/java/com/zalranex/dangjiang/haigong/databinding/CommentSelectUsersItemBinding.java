/*
 * Holds typed references to one row of the user-picking list: the row LinearLayout, its check box,
 * a CircleImageView avatar and a name TextView. The inflate overloads differ only in whether a
 * parent and a DataBindingComponent are given. The missing ones default to no parent and the
 * component DataBindingUtil holds. The bind overloads attach to a row that is already inflated,
 * passing R.layout.comment_select_users_item so the library builds the matching binding.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for comment_select_users_item: the row, its check box, avatar and name.
 */
public abstract class CommentSelectUsersItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearItem;
    @NonNull
    public final CircleImageView mAvatar;
    @NonNull
    public final CheckBox mCheckBox;
    @NonNull
    public final TextView textName;
    /**
     * The views arrive sorted by field name, and the Impl must match this order when it casts its
     * slots. mCheckBox is third here but comes from slot 1.
     */
    protected CommentSelectUsersItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearItem
        , CircleImageView mAvatar
        , CheckBox mCheckBox
        , TextView textName
    ) {
        // _localFieldCount sets how many observable fields the base class watches. The Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearItem = linearItem;
        this.mAvatar = mAvatar;
        this.mCheckBox = mCheckBox;
        this.textName = textName;
    }
    @NonNull
    public static CommentSelectUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentSelectUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the new row is added to root; when it is false, root only
        // provides layout params.
        return (CommentSelectUsersItemBinding)DataBindingUtil.<CommentSelectUsersItemBinding>inflate(inflater, R.layout.comment_select_users_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentSelectUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentSelectUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is returned unattached and without parent layout params.
        // A list adapter or similar caller must place it.
        return (CommentSelectUsersItemBinding)DataBindingUtil.<CommentSelectUsersItemBinding>inflate(inflater, R.layout.comment_select_users_item, null, false, bindingComponent);
    }
    public static CommentSelectUsersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentSelectUsersItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from comment_select_users_item, because the layout id chooses which
        // binding is created.
        return (CommentSelectUsersItemBinding)bind(bindingComponent, view, R.layout.comment_select_users_item);
    }
}
