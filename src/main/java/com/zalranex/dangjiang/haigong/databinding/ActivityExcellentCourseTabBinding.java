package com.zalranex.dangjiang.haigong.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalranex.dangjiang.haigong.R;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;

/**
 * Typed holder for activity_excellent_course_tab: the tab strip over the course pager.
 */
public abstract class ActivityExcellentCourseTabBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final NavigationTabStrip ntsTop;
    protected ActivityExcellentCourseTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager mViewPager
        , NavigationTabStrip ntsTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mViewPager = mViewPager;
        this.ntsTop = ntsTop;
    }
    @NonNull
    public static ActivityExcellentCourseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExcellentCourseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExcellentCourseTabBinding)DataBindingUtil.<ActivityExcellentCourseTabBinding>inflate(inflater, R.layout.activity_excellent_course_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityExcellentCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExcellentCourseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExcellentCourseTabBinding)DataBindingUtil.<ActivityExcellentCourseTabBinding>inflate(inflater, R.layout.activity_excellent_course_tab, null, false, bindingComponent);
    }
    public static ActivityExcellentCourseTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExcellentCourseTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExcellentCourseTabBinding)bind(bindingComponent, view, R.layout.activity_excellent_course_tab);
    }
}
