/*
 * Builds the play_control binding by walking the view tree once, collecting each listed view into
 * a slot array and handing the slots to the base class in its own parameter order. The layout has
 * no bound variables, so the dirty flags only record whether a binding pass is pending.
 */
package tcking.github.com.giraffeplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PlayControlBindingImpl extends PlayControlBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot; slot 0 is kept for the root, so there are seven slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(tcking.github.com.giraffeplayer.R.id.app_video_bottom_box, 1);
    sViewsWithIds.put(tcking.github.com.giraffeplayer.R.id.app_video_play, 2);
    sViewsWithIds.put(tcking.github.com.giraffeplayer.R.id.app_video_currentTime, 3);
    sViewsWithIds.put(tcking.github.com.giraffeplayer.R.id.app_video_seekBar, 4);
    sViewsWithIds.put(tcking.github.com.giraffeplayer.R.id.app_video_endTime, 5);
    sViewsWithIds.put(tcking.github.com.giraffeplayer.R.id.app_video_fullscreen, 6);
  }

  public PlayControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PlayControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here, e.g. app_video_play fills slot 2 but is the fifth view argument.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.SeekBar) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the layout-identifying tag from the root before setRootTag links the root view to
    // this binding.
    this.linearPlayControl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks a full rebind; executeBindings takes and clears it under the same
        // lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports true for every id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
