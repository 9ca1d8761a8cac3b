/*
 * Provides typed inflate and bind entry points for the fragment_wonderful_voice_introduction
 * layout. The layout exposes no views, so instances add nothing to ViewDataBinding's own state.
 * Each overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to
 * the fuller overload. That overload passes R.layout.fragment_wonderful_voice_introduction to the
 * library and casts the result.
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

import com.zalranex.dangjiang.haigong.R;

/**
 * Binding for fragment_wonderful_voice_introduction, a layout without ids.
 */
public abstract class FragmentWonderfulVoiceIntroductionBinding extends ViewDataBinding {
    /**
     * No view parameters exist; only the component, root and local field count are forwarded.
     */
    protected FragmentWonderfulVoiceIntroductionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentWonderfulVoiceIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWonderfulVoiceIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root, if not null, lends layout params, and attachToRoot true also adds the new tree to
        // it.
        return (FragmentWonderfulVoiceIntroductionBinding)DataBindingUtil.<FragmentWonderfulVoiceIntroductionBinding>inflate(inflater, R.layout.fragment_wonderful_voice_introduction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWonderfulVoiceIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWonderfulVoiceIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the same layout with no parent and leaves it detached.
        return (FragmentWonderfulVoiceIntroductionBinding)DataBindingUtil.<FragmentWonderfulVoiceIntroductionBinding>inflate(inflater, R.layout.fragment_wonderful_voice_introduction, null, false, bindingComponent);
    }
    public static FragmentWonderfulVoiceIntroductionBinding bind(@NonNull View view) {
        // Falls back to the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWonderfulVoiceIntroductionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of this layout.
        return (FragmentWonderfulVoiceIntroductionBinding)bind(bindingComponent, view, R.layout.fragment_wonderful_voice_introduction);
    }
}
