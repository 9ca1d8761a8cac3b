/*
 * Gives code typed access to the time view of activity_my_message_detail and holds the message
 * entity that the layout's expressions read. The entity lives in mMNotifiEntity and is read
 * through getMNotifiEntity; writing it goes only through the abstract setter, which the concrete
 * class uses to mark bindings stale and request a rebind. The static inflate and bind overloads
 * resolve the layout through DataBindingUtil and cast the result, falling back to the default
 * DataBindingComponent when none is given.
 */
package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.Bindable;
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
import com.zalranex.dangjiang.haigong.entity.NotifiEntity;

/**
 * Typed holder for activity_my_message_detail: the time view and the bound message (title and
 * content come from mNotifiEntity).
 */
public abstract class ActivityMyMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView textTime;
    @Bindable
    protected NotifiEntity mMNotifiEntity;
    protected ActivityMyMessageDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTime = textTime;
    }
    /**
     * Assigning the field directly would leave the views showing the old title and content, since
     * no rebind would be requested.
     */
    public abstract void setMNotifiEntity(@Nullable NotifiEntity mNotifiEntity);
    /**
     * Null until an entity has been set.
     */
    @Nullable
    public NotifiEntity getMNotifiEntity() {
        return mMNotifiEntity;
    }
    @NonNull
    public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyMessageDetailBinding)DataBindingUtil.<ActivityMyMessageDetailBinding>inflate(inflater, R.layout.activity_my_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyMessageDetailBinding)DataBindingUtil.<ActivityMyMessageDetailBinding>inflate(inflater, R.layout.activity_my_message_detail, null, false, bindingComponent);
    }
    public static ActivityMyMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyMessageDetailBinding)bind(bindingComponent, view, R.layout.activity_my_message_detail);
    }
}
