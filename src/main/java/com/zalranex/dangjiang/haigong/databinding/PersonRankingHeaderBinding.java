/*
 * Gives typed access to two TextViews of person_ranking_header, textName and textScoreNum. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. Each returns the layout's concrete binding, cast to this type.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(), which can be
 * null.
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
 * Typed holder for person_ranking_header: name and score of the first place.
 */
public abstract class PersonRankingHeaderBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned.
     */
    @NonNull
    public final TextView textName;
    /**
     * This class never writes text to it; callers do.
     */
    @NonNull
    public final TextView textScoreNum;
    /**
     * The name view comes first and the score view second; subclasses must keep this order.
     */
    protected PersonRankingHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textName
        , TextView textScoreNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textScoreNum = textScoreNum;
    }
    /**
     * root supplies the layout params, and the header is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static PersonRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PersonRankingHeaderBinding)DataBindingUtil.<PersonRankingHeaderBinding>inflate(inflater, R.layout.person_ranking_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must attach getRoot() itself, and the root's XML
     * layout params are not applied until then.
     */
    @NonNull
    public static PersonRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PersonRankingHeaderBinding)DataBindingUtil.<PersonRankingHeaderBinding>inflate(inflater, R.layout.person_ranking_header, null, false, bindingComponent);
    }
    public static PersonRankingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only views inflated from person_ranking_header produce this type.
     */
    public static PersonRankingHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PersonRankingHeaderBinding)bind(bindingComponent, view, R.layout.person_ranking_header);
    }
}
