/*
 * Gives typed access to the eight views of dialog_comment_layout, among them the EmojiEditText
 * etPinglun, the TextViews cancelPl, popTvtitle and tvFabiao, and the ImageView imageCall.
 * Instances come from the static inflate and bind methods, which let DataBindingUtil create the
 * concrete subclass. The layout has no variables, so callers work with these fields directly.
 */
package com.cydadex.library.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.view.EmojiEditText;

public abstract class DialogCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelPl;

  @NonNull
  public final EmojiEditText etPinglun;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView popTvtitle;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvFabiao;

  /**
   * Views arrive already resolved from the subclass; each final field is assigned once here.
   */
  protected DialogCommentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelPl, EmojiEditText etPinglun, ImageView imageCall,
      LinearLayout linearCall, LinearLayout popLayout, TextView popTvtitle, RelativeLayout rlAll,
      TextView tvFabiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelPl = cancelPl;
    this.etPinglun = etPinglun;
    this.imageCall = imageCall;
    this.linearCall = linearCall;
    this.popLayout = popLayout;
    this.popTvtitle = popTvtitle;
    this.rlAll = rlAll;
    this.tvFabiao = tvFabiao;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because the layout id selects this binding type.
    return (DialogCommentLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_comment_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return (DialogCommentLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_comment_layout, null, false, bindingComponent);
  }

  public static DialogCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from dialog_comment_layout.
    return (DialogCommentLayoutBinding)bind(bindingComponent, view, R.layout.dialog_comment_layout);
  }
}
