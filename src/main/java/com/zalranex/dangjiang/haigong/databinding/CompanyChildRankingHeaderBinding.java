/*
 * Exposes the two TextViews of the sub-unit ranking header, a name and a score, as final non-null
 * fields. All inflate overloads end in one DataBindingUtil call for
 * R.layout.company_child_ranking_header. The overloads without a component use the default
 * DataBindingUtil holds, and those without a parent inflate detached. bind wraps a header view
 * that already exists.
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
 * Typed holder for company_child_ranking_header: the first unit's name and score.
 */
public abstract class CompanyChildRankingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textScoreNum;
    /**
     * textName comes before textScoreNum by name. The Impl passes slots 1 and 2 in that order.
     */
    protected CompanyChildRankingHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textName
        , TextView textScoreNum
    ) {
        // _localFieldCount is the number of observables the base class tracks. The Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textScoreNum = textScoreNum;
    }
    @NonNull
    public static CompanyChildRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyChildRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the header to root. With false, root only lends layout params.
        return (CompanyChildRankingHeaderBinding)DataBindingUtil.<CompanyChildRankingHeaderBinding>inflate(inflater, R.layout.company_child_ranking_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompanyChildRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompanyChildRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and false, the header is returned unattached. The caller must add it, for
        // example as a list header.
        return (CompanyChildRankingHeaderBinding)DataBindingUtil.<CompanyChildRankingHeaderBinding>inflate(inflater, R.layout.company_child_ranking_header, null, false, bindingComponent);
    }
    public static CompanyChildRankingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyChildRankingHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding type, so view must be the root of a
        // company_child_ranking_header inflation.
        return (CompanyChildRankingHeaderBinding)bind(bindingComponent, view, R.layout.company_child_ranking_header);
    }
}
