/*
 * Wraps a layout whose only view is one TextView with no bound expressions, so its binding cycle
 * only tracks a pending flag. The constructor maps one slot, clears the text view's tag, registers
 * itself on the root and calls invalidateAll(). That call sets 0x1, which stays set until
 * executeBindings() clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class SimpleTextBinding extends BaseLayoutBinding {

  public long mDirtyFlags = -1L;

  public SimpleTextBinding(View root) {
    // There is one slot and no id map, because the TextView in slot 0 is the whole layout.
    this(root , ViewDataBinding.mapBindings(null, root, 1 , null, null));
  }

  private SimpleTextBinding(View root , Object[] bindings) {
      super(0, root , null);
        ((TextView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // There are no bound expressions. executeBindings() only clears the dirty flags, and nothing in this class
    // writes to the TextView.
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever requests a rebind.
    return false;
  }
}
