package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Binds no variables, so executeBindings() only clears the flags.
 */
public final class ButtonBinding4 extends app.databinding.ButtonBinding3 {

  /**
   * Starts at 0 and the views constructor does not call invalidateAll() (the one taking the root view does), so hasPendingBindings() stays false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public ButtonBinding4(Object bindingComponent, View root, MaterialButton button) {
    super(bindingComponent, root, button);
  }
    public ButtonBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
