/*
 * Gives typed access to the seven views of item_mycoments that have ids: a RoundImageView and six
 * TextViews. Inflating goes through DataBindingUtil.inflate with that layout id, and binding an
 * existing view goes through ViewDataBinding.bind. In both cases the object returned is the
 * layout's concrete binding, cast to this type. When no DataBindingComponent is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

import com.cydadex.library.view.RoundImageView;
import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for item_mycoments: a comment row with its news title and delete control.
 */
public abstract class ItemMycomentsBinding extends ViewDataBinding {
    /**
     * Has the same name, ivNewspic, as the field in the item_kccoments binding, but it is a
     * separate field on a separate type.
     */
    @NonNull
    public final RoundImageView ivNewspic;
    @NonNull
    public final TextView tvComentde;
    @NonNull
    public final TextView tvNewsdate;
    @NonNull
    public final TextView tvNewsname;
    @NonNull
    public final TextView tvNewspl;
    @NonNull
    public final TextView tvNewstitle;
    @NonNull
    public final TextView tvNewszan;
    /**
     * The seven views come in alphabetical order, and the subclass must supply them in exactly
     * this order. Two swapped TextViews would still compile.
     */
    protected ItemMycomentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivNewspic
        , TextView tvComentde
        , TextView tvNewsdate
        , TextView tvNewsname
        , TextView tvNewspl
        , TextView tvNewstitle
        , TextView tvNewszan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewspic = ivNewspic;
        this.tvComentde = tvComentde;
        this.tvNewsdate = tvNewsdate;
        this.tvNewsname = tvNewsname;
        this.tvNewspl = tvNewspl;
        this.tvNewstitle = tvNewstitle;
        this.tvNewszan = tvNewszan;
    }
    /**
     * When attachToRoot is true the view is added to root; when false, root only lends its layout
     * params.
     */
    @NonNull
    public static ItemMycomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMycomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycomentsBinding)DataBindingUtil.<ItemMycomentsBinding>inflate(inflater, R.layout.item_mycoments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMycomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The returned root has no parent, so the caller must attach it.
     */
    @NonNull
    public static ItemMycomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycomentsBinding)DataBindingUtil.<ItemMycomentsBinding>inflate(inflater, R.layout.item_mycoments, null, false, bindingComponent);
    }
    public static ItemMycomentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry item_mycoments; otherwise the cast to this type does not hold.
     */
    public static ItemMycomentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMycomentsBinding)bind(bindingComponent, view, R.layout.item_mycoments);
    }
}
