/*
 * Exposes the three text views of the word preview dialog and builds instances either by inflating
 * the layout or by wrapping a view already inflated from it. Every factory ends in DataBindingUtil
 * or the inherited bind call with R.layout.dialog_word_preview, and the result is cast to this
 * type. The concrete class is therefore whichever one the binding library pairs with that layout.
 * Callers use a static factory instead of the protected constructor, then read the views straight
 * from the public fields.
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
 * Typed holder for dialog_word_preview: preview, download and cancel.
 */
public abstract class DialogWordPreviewBinding extends ViewDataBinding {
    /**
     * All three fields are final and set once in the constructor, so a binding always points at
     * the views of the one layout instance it was built from.
     */
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textDownload;
    @NonNull
    public final TextView textPreview;
    /**
     * Only a subclass calls this, passing the views it found in the inflated layout.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected DialogWordPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView textCancel
        , TextView textDownload
        , TextView textPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCancel = textCancel;
        this.textDownload = textDownload;
        this.textPreview = textPreview;
    }
    @NonNull
    public static DialogWordPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWordPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not yet added to it.
        return (DialogWordPreviewBinding)DataBindingUtil.<DialogWordPreviewBinding>inflate(inflater, R.layout.dialog_word_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWordPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (DialogWordPreviewBinding)DataBindingUtil.<DialogWordPreviewBinding>inflate(inflater, R.layout.dialog_word_preview, null, false, bindingComponent);
    }
    public static DialogWordPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogWordPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that already holds this layout. The cast assumes the library returned the
        // binding registered for dialog_word_preview.
        return (DialogWordPreviewBinding)bind(bindingComponent, view, R.layout.dialog_word_preview);
    }
}
