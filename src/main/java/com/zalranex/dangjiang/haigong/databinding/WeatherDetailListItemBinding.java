/*
 * Typed handle on the weather_detail_list_item layout: five TextViews for the date, weekday,
 * weather type, low and high temperature of one day. The inflate overloads create new views and
 * bind wraps views already inflated. Either way the data binding library chooses the concrete
 * subclass for this layout id and passes the found views in through the protected constructor. The
 * fields are final and set once, so a binding always points at the same five views.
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
 * Typed holder for weather_detail_list_item: date, weekday, weather type and temperatures of one day.
 */
public abstract class WeatherDetailListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textHigh;
    @NonNull
    public final TextView textLow;
    @NonNull
    public final TextView textType;
    @NonNull
    public final TextView textWeek;
    /**
     * The parameters run in alphabetical order, not in layout order, so the subclass must pass
     * each view under its own name.
     */
    protected WeatherDetailListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textDate
        , TextView textHigh
        , TextView textLow
        , TextView textType
        , TextView textWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDate = textDate;
        this.textHigh = textHigh;
        this.textLow = textLow;
        this.textType = textType;
        this.textWeek = textWeek;
    }
    @NonNull
    public static WeatherDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeatherDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WeatherDetailListItemBinding)DataBindingUtil.<WeatherDetailListItemBinding>inflate(inflater, R.layout.weather_detail_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeatherDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeatherDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is created detached and its XML layout parameters are not
        // resolved against a container.
        return (WeatherDetailListItemBinding)DataBindingUtil.<WeatherDetailListItemBinding>inflate(inflater, R.layout.weather_detail_list_item, null, false, bindingComponent);
    }
    public static WeatherDetailListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WeatherDetailListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated weather_detail_list_item layout.
        return (WeatherDetailListItemBinding)bind(bindingComponent, view, R.layout.weather_detail_list_item);
    }
}
