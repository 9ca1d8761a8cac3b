/*
 * Typed handle on the wonderful_voice_play_activity layout: a title TextView, a
 * NavigationTabStrip, a ViewPager and an EditText for comments. The inflate overloads build new
 * views and bind wraps views already inflated. In both cases the data binding library chooses the
 * concrete subclass for the layout id and passes the found views to the protected constructor. The
 * four fields are final, so each stays tied to the same view for the binding's life.
 */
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
import android.widget.EditText;
import android.widget.TextView;

import com.gigamole.library.navigationtabstrip.NavigationTabStrip;
import com.zalranex.dangjiang.haigong.R;

/**
 * Typed holder for wonderful_voice_play_activity: title, tab strip, pager and comment entry.
 */
public abstract class WonderfulVoicePlayActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPinglun;
    @NonNull
    public final TextView textBackOrTitle;
    @NonNull
    public final ViewPager vpGold;
    /**
     * NavigationTabStrip comes from the gigamole navigationtabstrip library, not the Android
     * framework.
     */
    @NonNull
    public final NavigationTabStrip wodegoldNtsTop;
    /**
     * Parameters are in alphabetical order, unlike the layout order, so the subclass passes each
     * view by its own name.
     */
    protected WonderfulVoicePlayActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etPinglun
        , TextView textBackOrTitle
        , ViewPager vpGold
        , NavigationTabStrip wodegoldNtsTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPinglun = etPinglun;
        this.textBackOrTitle = textBackOrTitle;
        this.vpGold = vpGold;
        this.wodegoldNtsTop = wodegoldNtsTop;
    }
    @NonNull
    public static WonderfulVoicePlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WonderfulVoicePlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root at once; with false, root
        // only supplies layout parameters.
        return (WonderfulVoicePlayActivityBinding)DataBindingUtil.<WonderfulVoicePlayActivityBinding>inflate(inflater, R.layout.wonderful_voice_play_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WonderfulVoicePlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WonderfulVoicePlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (WonderfulVoicePlayActivityBinding)DataBindingUtil.<WonderfulVoicePlayActivityBinding>inflate(inflater, R.layout.wonderful_voice_play_activity, null, false, bindingComponent);
    }
    public static WonderfulVoicePlayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WonderfulVoicePlayActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated wonderful_voice_play_activity layout.
        return (WonderfulVoicePlayActivityBinding)bind(bindingComponent, view, R.layout.wonderful_voice_play_activity);
    }
}
