/*
 * Holds the four views of activity_list as public final fields: the header LinearLayout, a
 * SmartRefreshLayout, a ListView and a ClassicsFooter. The layout declares no variables, so
 * callers obtain an instance through the static inflate or bind methods and then work with the
 * views directly. DataBindingUtil supplies the concrete subclass that resolves the views.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cydadex.library.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout linearHeaderContent;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Stores views the subclass has already resolved; the fields are final and set only here.
   */
  protected ActivityListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, LinearLayout linearHeaderContent,
      ListView mListView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.linearHeaderContent = linearHeaderContent;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping R.layout.activity_list to this binding class.
    return (ActivityListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_list, null, false, bindingComponent);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from activity_list for the layout id to select this class.
    return (ActivityListBinding)bind(bindingComponent, view, R.layout.activity_list);
  }
}
