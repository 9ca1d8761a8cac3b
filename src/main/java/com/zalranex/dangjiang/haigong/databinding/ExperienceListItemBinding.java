/*
 * Gives typed access to the title, time and read-count text views of one list row, and creates
 * that access by inflating experience_list_item or by binding to a row view already inflated. The
 * overloads without a component delegate to the ones with DataBindingUtil's default component, so
 * there are only two real paths: inflate and bind. Each path casts the library's result to this
 * type, which holds only while the library pairs this layout with a subclass of this class.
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
 * Typed holder for experience_list_item: title, time and read count.
 */
public abstract class ExperienceListItemBinding extends ViewDataBinding {
    /**
     * The fields are final and come only from the constructor. A holder reused for another row
     * keeps pointing at the same three views.
     */
    @NonNull
    public final TextView textReadNum;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textTitle;
    /**
     * The subclass supplies the views and the count of observable fields it will watch, which the
     * parent stores.
     */
    protected ExperienceListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textReadNum
        , TextView textTime
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textReadNum = textReadNum;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }
    @NonNull
    public static ExperienceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With attachToRoot true the row is added
        // to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExperienceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExperienceListItemBinding)DataBindingUtil.<ExperienceListItemBinding>inflate(inflater, R.layout.experience_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExperienceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExperienceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout parameters from the row's root element are not resolved
        // against a container.
        return (ExperienceListItemBinding)DataBindingUtil.<ExperienceListItemBinding>inflate(inflater, R.layout.experience_list_item, null, false, bindingComponent);
    }
    public static ExperienceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an experience_list_item layout for the cast to hold.
     */
    public static ExperienceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ExperienceListItemBinding)bind(bindingComponent, view, R.layout.experience_list_item);
    }
}
