/*
 * Gives code typed access to the weather texts and forecast list of activity_weather_detail, plus
 * the static ways to obtain an instance. All inflate overloads end in DataBindingUtil.inflate with
 * that layout, and all bind overloads in ViewDataBinding's bind, each casting the result to this
 * type. Calls without a DataBindingComponent use the library default. The six views are final
 * fields set once by the constructor, which a subclass calls with the views in field order.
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
import android.widget.ListView;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for activity_weather_detail: today's weather texts and the forecast list.
 */
public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {
    @NonNull
    public final ListView mListView;
    @NonNull
    public final TextView textCity;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textGanmao;
    @NonNull
    public final TextView textTemperature;
    @NonNull
    public final TextView textType;
    /**
     * Parameter order is alphabetical by field name, starting with the list, and the subclass has
     * to follow it.
     */
    protected ActivityWeatherDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ListView mListView
        , TextView textCity
        , TextView textDate
        , TextView textGanmao
        , TextView textTemperature
        , TextView textType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mListView = mListView;
        this.textCity = textCity;
        this.textDate = textDate;
        this.textGanmao = textGanmao;
        this.textTemperature = textTemperature;
        this.textType = textType;
    }
    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the new tree to root; false returns it detached, with root only
     * lending layout parameters.
     */
    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWeatherDetailBinding)DataBindingUtil.<ActivityWeatherDetailBinding>inflate(inflater, R.layout.activity_weather_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the tree is returned unattached.
     */
    @NonNull
    public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWeatherDetailBinding)DataBindingUtil.<ActivityWeatherDetailBinding>inflate(inflater, R.layout.activity_weather_detail, null, false, bindingComponent);
    }
    public static ActivityWeatherDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view has to come from activity_weather_detail for the cast to hold.
     */
    public static ActivityWeatherDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWeatherDetailBinding)bind(bindingComponent, view, R.layout.activity_weather_detail);
    }
}
