/*
 * Gives callers typed references to the six views of the item_ranking layout, plus static
 * factories that either inflate that layout or attach to a view that already shows it. Overloads
 * without a component forward to the matching overload with DataBindingUtil.getDefaultComponent().
 * The overloads with a component pass R.layout.item_ranking to the data binding library, which
 * builds the concrete binding. That binding, ItemRankingBindingImpl, finds the views and passes
 * them into the protected constructor. The constructor stores them in final fields, so callers
 * read views directly and never need to call findViewById.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRankingBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civPic;
    @NonNull
    public final ImageView imageRankNum;
    @NonNull
    public final LinearLayout linearItem;
    @NonNull
    public final TextView textRankNum;
    @NonNull
    public final TextView tvRankname;
    @NonNull
    public final TextView tvRankscore;
    /**
     * Receives views that a subclass has already located, in this exact parameter order.
     * _localFieldCount goes to ViewDataBinding unchanged; ItemRankingBindingImpl passes 0 because
     * it observes no fields.
     */
    protected ItemRankingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView civPic
        , ImageView imageRankNum
        , LinearLayout linearItem
        , TextView textRankNum
        , TextView tvRankname
        , TextView tvRankscore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPic = civPic;
        this.imageRankNum = imageRankNum;
        this.linearItem = linearItem;
        this.textRankNum = textRankNum;
        this.tvRankname = tvRankname;
        this.tvRankscore = tvRankscore;
    }
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil creates for the inflated view.
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
        // supplies layout params.
        return (ItemRankingBinding)DataBindingUtil.<ItemRankingBinding>inflate(inflater, R.layout.item_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the row gets no parent layout params
        // until the caller adds it to a container.
        return (ItemRankingBinding)DataBindingUtil.<ItemRankingBinding>inflate(inflater, R.layout.item_ranking, null, false, bindingComponent);
    }
    public static ItemRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the view's existing hierarchy and inflates nothing. The layout id tells the library
        // which binding type the view belongs to.
        return (ItemRankingBinding)bind(bindingComponent, view, R.layout.item_ranking);
    }
}
