/*
 * Gives typed access to the seven views of the play_control layout and offers static ways to get a
 * binding, either by inflating that layout or by binding an existing view tree. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and only those overloads call the library. Their casts rely on the library returning this type
 * for R.layout.play_control, which DataBinderMapperImpl provides through PlayControlBindingImpl.
 */
package tcking.github.com.giraffeplayer.databinding;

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
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class PlayControlBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout appVideoBottomBox;
  @NonNull
  public final TextView appVideoCurrentTime;
  @NonNull
  public final TextView appVideoEndTime;
  @NonNull
  public final ImageView appVideoFullscreen;
  @NonNull
  public final ImageView appVideoPlay;
  @NonNull
  public final SeekBar appVideoSeekBar;
  @NonNull
  public final LinearLayout linearPlayControl;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved, so this class only stores them.
   */
  protected PlayControlBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout appVideoBottomBox, TextView appVideoCurrentTime,
      TextView appVideoEndTime, ImageView appVideoFullscreen, ImageView appVideoPlay,
      SeekBar appVideoSeekBar, LinearLayout linearPlayControl) {
    super(bindingComponent, root, localFieldCount);
    this.appVideoBottomBox = appVideoBottomBox;
    this.appVideoCurrentTime = appVideoCurrentTime;
    this.appVideoEndTime = appVideoEndTime;
    this.appVideoFullscreen = appVideoFullscreen;
    this.appVideoPlay = appVideoPlay;
    this.appVideoSeekBar = appVideoSeekBar;
    this.linearPlayControl = linearPlayControl;
  }

  @NonNull
  public static PlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed, so callers choose only the parent, the attach flag and the
    // component.
    return (PlayControlBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, tcking.github.com.giraffeplayer.R.layout.play_control, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (PlayControlBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, tcking.github.com.giraffeplayer.R.layout.play_control, null, false, bindingComponent);
  }

  public static PlayControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlayControlBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view's tag must be the one DataBinderMapperImpl checks for play_control, or that mapper
    // throws.
    return (PlayControlBinding)bind(bindingComponent, view, tcking.github.com.giraffeplayer.R.layout.play_control);
  }
}
