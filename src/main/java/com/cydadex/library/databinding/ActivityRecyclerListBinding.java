/*
 * Exposes the six views of activity_recycler_list as public final fields: the root linearListBody,
 * a header LinearLayout, a SmartRefreshLayout, an EmptyRecyclerView, a ClassicsFooter and
 * linearContentMore. The layout has no variables, so callers obtain an instance through inflate or
 * bind and then work with the views directly. DataBindingUtil chooses the concrete subclass from
 * the layout id, and the overloads without a component use the default one.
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

import com.cydadex.library.R;
import com.cydadex.library.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout linearContentMore;

  @NonNull
  public final LinearLayout linearHeaderContent;

  @NonNull
  public final LinearLayout linearListBody;

  @NonNull
  public final EmptyRecyclerView mEmptyRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Called only by the subclass, with views already resolved; the argument order follows this
   * parameter list, not the order of the views in the layout.
   */
  protected ActivityRecyclerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, LinearLayout linearContentMore,
      LinearLayout linearHeaderContent, LinearLayout linearListBody,
      EmptyRecyclerView mEmptyRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.linearContentMore = linearContentMore;
    this.linearHeaderContent = linearHeaderContent;
    this.linearListBody = linearListBody;
    this.mEmptyRecyclerView = mEmptyRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id maps to this binding type.
    return (ActivityRecyclerListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recycler_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so no parent layout params apply and the caller must add the root
    // view.
    return (ActivityRecyclerListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_recycler_list, null, false, bindingComponent);
  }

  public static ActivityRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecyclerListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a view inflated from activity_recycler_list.
    return (ActivityRecyclerListBinding)bind(bindingComponent, view, R.layout.activity_recycler_list);
  }
}
