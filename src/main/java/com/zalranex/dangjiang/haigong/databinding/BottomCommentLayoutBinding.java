/*
 * Gives callers typed, non-null references to the seven id-tagged views of the bottom comment bar:
 * the comment EditText, the comment list, praise and favour rows, and three counter TextViews. The
 * four inflate overloads and two bind overloads all end in DataBindingUtil or ViewDataBinding with
 * R.layout.bottom_comment_layout. Where no DataBindingComponent is passed, they use the one
 * DataBindingUtil holds as default. The fields are final and are set once, in the constructor,
 * from views the concrete subclass looks up.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for bottom_comment_layout: comment box, comment count, praise and favourite.
 */
public abstract class BottomCommentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPinglun;
    @NonNull
    public final LinearLayout linearCommentList;
    @NonNull
    public final LinearLayout linearFavor;
    @NonNull
    public final LinearLayout linearPraise;
    @NonNull
    public final TextView tvNewsdtCollection;
    @NonNull
    public final TextView tvNewsdtZan;
    @NonNull
    public final TextView tvNewsdtplNum;
    /**
     * The view parameters come sorted by field name, not in layout order, and the subclass must
     * pass its slot casts in this same order. For example, tvNewsdtCollection is fifth here but is
     * read from slot 7.
     */
    protected BottomCommentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etPinglun
        , LinearLayout linearCommentList
        , LinearLayout linearFavor
        , LinearLayout linearPraise
        , TextView tvNewsdtCollection
        , TextView tvNewsdtZan
        , TextView tvNewsdtplNum
    ) {
        // _localFieldCount is how many observable fields the binding tracks. The Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPinglun = etPinglun;
        this.linearCommentList = linearCommentList;
        this.linearFavor = linearFavor;
        this.linearPraise = linearPraise;
        this.tvNewsdtCollection = tvNewsdtCollection;
        this.tvNewsdtZan = tvNewsdtZan;
        this.tvNewsdtplNum = tvNewsdtplNum;
    }
    @NonNull
    public static BottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whatever default component DataBindingUtil holds is used, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params. With true, the new view is
        // also added to root.
        return (BottomCommentLayoutBinding)DataBindingUtil.<BottomCommentLayoutBinding>inflate(inflater, R.layout.bottom_comment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the view comes back detached and without parent layout
        // params. The caller must add it to a container itself.
        return (BottomCommentLayoutBinding)DataBindingUtil.<BottomCommentLayoutBinding>inflate(inflater, R.layout.bottom_comment_layout, null, false, bindingComponent);
    }
    public static BottomCommentLayoutBinding bind(@NonNull View view) {
        // bind wraps a view that was inflated earlier instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomCommentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build, so the view must have been
        // inflated from bottom_comment_layout.
        return (BottomCommentLayoutBinding)bind(bindingComponent, view, R.layout.bottom_comment_layout);
    }
}
