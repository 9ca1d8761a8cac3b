/*
 * Gives typed access to the views of the actionbar_layout resource and to one bindable ViewModel
 * variable. The static inflate and bind methods go through DataBindingUtil, which produces the
 * concrete subclass that fills the public view fields and evaluates the layout's expressions.
 * Callers then set the view model with setMViewModel and reach the views through the fields. The
 * overloads without a component argument substitute the default binding component.
 */
package com.cydadex.library.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.viewmodel.ViewModel;

public abstract class ActionbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitleView;

  @NonNull
  public final RelativeLayout linearActionBar;

  @NonNull
  public final LinearLayout linearLeftLayout;

  @NonNull
  public final LinearLayout linearRightLayout;

  @NonNull
  public final LinearLayout linearTitleName;

  @NonNull
  public final LinearLayout linearViewGroup;

  /**
   * The generated bindings only change visibility, not this text, so callers set the title
   * themselves.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * The current view model; the subclass setter stores it here and marks the bindings dirty, and
   * executeBindings reads it from this field.
   */
  @Bindable
  protected ViewModel mMViewModel;

  /**
   * Receives views the subclass has already found; _localFieldCount is how many observable objects
   * the binding may watch at once, which the implementation sets to 2.
   */
  protected ActionbarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContent, RelativeLayout layoutTitleView,
      RelativeLayout linearActionBar, LinearLayout linearLeftLayout, LinearLayout linearRightLayout,
      LinearLayout linearTitleName, LinearLayout linearViewGroup, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutTitleView = layoutTitleView;
    this.linearActionBar = linearActionBar;
    this.linearLeftLayout = linearLeftLayout;
    this.linearRightLayout = linearRightLayout;
    this.linearTitleName = linearTitleName;
    this.linearViewGroup = linearViewGroup;
    this.textTitle = textTitle;
  }

  public abstract void setMViewModel(@Nullable ViewModel mViewModel);

  @Nullable
  public ViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for
    // R.layout.actionbar_layout.
    return (ActionbarLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.actionbar_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, so no parent layout params apply and the caller must
    // add the returned root view itself.
    return (ActionbarLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.actionbar_layout, null, false, bindingComponent);
  }

  public static ActionbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActionbarLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from actionbar_layout, since that layout id selects the binding class.
    return (ActionbarLayoutBinding)bind(bindingComponent, view, R.layout.actionbar_layout);
  }
}
