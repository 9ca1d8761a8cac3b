/*
 * Gives code typed access to the person and company ranking texts of activity_ranking, plus the
 * static ways to get an instance. Each inflate overload funnels into DataBindingUtil.inflate with
 * that layout, and each bind overload into ViewDataBinding's bind, with the default
 * DataBindingComponent filled in when none is passed. The result is cast to this type, so callers
 * see only the two public view fields.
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
 * Typed holder for activity_ranking: the person and company ranking entries.
 */
public abstract class ActivityRankingBinding extends ViewDataBinding {
    @NonNull
    public final TextView textCompanyRanking;
    @NonNull
    public final TextView textPersonRanking;
    /**
     * Parameters come company first, person second; a subclass has to pass the views in that order
     * or the two fields swap.
     */
    protected ActivityRankingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textCompanyRanking
        , TextView textPersonRanking
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCompanyRanking = textCompanyRanking;
        this.textPersonRanking = textPersonRanking;
    }
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRankingBinding)DataBindingUtil.<ActivityRankingBinding>inflate(inflater, R.layout.activity_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRankingBinding)DataBindingUtil.<ActivityRankingBinding>inflate(inflater, R.layout.activity_ranking, null, false, bindingComponent);
    }
    public static ActivityRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Maps an existing view tree instead of inflating a new one.
     */
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRankingBinding)bind(bindingComponent, view, R.layout.activity_ranking);
    }
}
