/*
 * Gives typed access to the ranking header: a SegmentControlView, a hint TextView, and a name and
 * score pair. The fields are final, non-null and set once from the concrete binding's view slots.
 * inflate and bind route through DataBindingUtil and ViewDataBinding with
 * R.layout.company_ranking_header. When none is passed, they use the default DataBindingComponent.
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

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

/**
 * Typed holder for company_ranking_header: the day/month switch, its hint, and the first unit's name and score.
 */
public abstract class CompanyRankingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SegmentControlView mSegmentControlView;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textScoreNum;
    /**
     * The views are ordered by field name, and the Impl passes its slots 1 to 4 in this order.
     */
    protected CompanyRankingHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SegmentControlView mSegmentControlView
        , TextView textHint
        , TextView textName
        , TextView textScoreNum
    ) {
        // _localFieldCount is the count of observable fields the base class watches. The Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mSegmentControlView = mSegmentControlView;
        this.textHint = textHint;
        this.textName = textName;
        this.textScoreNum = textScoreNum;
    }
    @NonNull
    public static CompanyRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies only layout params. With true, the header is also
        // added to it.
        return (CompanyRankingHeaderBinding)DataBindingUtil.<CompanyRankingHeaderBinding>inflate(inflater, R.layout.company_ranking_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompanyRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned header is detached and has no parent layout params.
        return (CompanyRankingHeaderBinding)DataBindingUtil.<CompanyRankingHeaderBinding>inflate(inflater, R.layout.company_ranking_header, null, false, bindingComponent);
    }
    public static CompanyRankingHeaderBinding bind(@NonNull View view) {
        // Wraps an already inflated header instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyRankingHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding is built, so view must come from
        // company_ranking_header.
        return (CompanyRankingHeaderBinding)bind(bindingComponent, view, R.layout.company_ranking_header);
    }
}
