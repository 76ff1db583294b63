package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Binds no variables, so executeBindings() only clears the flags.
 */
public final class ButtonBinding4 extends app.databinding.ButtonBinding3 {

  /**
   * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() stays false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public ButtonBinding4(Object bindingComponent, View root, MaterialButton button) {
    super(bindingComponent, root, button);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
