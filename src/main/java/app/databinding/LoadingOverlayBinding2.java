/*
 * Binds the loading overlay layout, whose only view is the root FrameLayout, and which has no
 * variables. The constructor tags the root with this binding and calls invalidateAll(), and
 * executeBindings() then only clears the bits.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class LoadingOverlayBinding2 extends LoadingOverlayBinding {
  public final FrameLayout overlayContainer;

  public LoadingOverlayBinding2(final View root) {
    // mapBindings() with no includes and no id table finds only the root, so the FrameLayout is
    // the single slot.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }

  private LoadingOverlayBinding2(final View root, final Object[] bindings) {
    super(0, root, null);
    this.overlayContainer = (FrameLayout) bindings[0];
    this.overlayContainer.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // With no variables, setting 0x1 only marks a pass as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so the pass just clears the bits and hasPendingBindings()
        // turns false.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() then replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
