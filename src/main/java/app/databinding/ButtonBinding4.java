package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Binds no variables, so b() only clears the flags.
 */
public final class ButtonBinding4 extends app.databinding.ButtonBinding3 {

  /**
   * Starts at 0 and the constructor does not call g(), so f() stays false until g() runs.
   */
  public long mDirtyFlags;

  public ButtonBinding4(Object bindingComponent, View root, MaterialButton button) {
    super(bindingComponent, root, button);
  }

  @Override
  public final boolean f() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void g() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    l();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
