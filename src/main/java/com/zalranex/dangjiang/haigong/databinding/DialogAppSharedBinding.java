/*
 * Holds the three TextViews of the share dialog, textCopy, textWeixin and textWeixinFriend, as
 * final non-null fields. The inflate overloads fill in no parent and the component DataBindingUtil
 * holds when those are omitted. All of them reach R.layout.dialog_app_shared through
 * DataBindingUtil. bind wraps a dialog view that was inflated earlier.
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

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for dialog_app_shared: the three share choices.
 */
public abstract class DialogAppSharedBinding extends ViewDataBinding {
    @NonNull
    public final TextView textCopy;
    @NonNull
    public final TextView textWeixin;
    @NonNull
    public final TextView textWeixinFriend;
    /**
     * The parameters are sorted by field name: textCopy comes first here but sits in slot 3 of the
     * Impl.
     */
    protected DialogAppSharedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textCopy
        , TextView textWeixin
        , TextView textWeixinFriend
    ) {
        // _localFieldCount counts observable fields tracked by the base class. The Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.textCopy = textCopy;
        this.textWeixin = textWeixin;
        this.textWeixinFriend = textWeixinFriend;
    }
    @NonNull
    public static DialogAppSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAppSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the dialog view to root. With false, root only lends layout
        // params.
        return (DialogAppSharedBinding)DataBindingUtil.<DialogAppSharedBinding>inflate(inflater, R.layout.dialog_app_shared, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAppSharedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAppSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back detached, which suits setting it as dialog
        // content.
        return (DialogAppSharedBinding)DataBindingUtil.<DialogAppSharedBinding>inflate(inflater, R.layout.dialog_app_shared, null, false, bindingComponent);
    }
    public static DialogAppSharedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAppSharedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id chooses the binding, so view must come from dialog_app_shared.
        return (DialogAppSharedBinding)bind(bindingComponent, view, R.layout.dialog_app_shared);
    }
}
