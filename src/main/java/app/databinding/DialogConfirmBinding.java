/*
 * Binds the confirm dialog layout, which has no variables: the public constructor maps the root
 * into a seven-slot view array, hands three of those views to the superclass and then marks itself
 * dirty, so the first pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

/**
 * No bound variables. executeBindings() only clears the flags that invalidateAll() sets.
 */
public final class DialogConfirmBinding extends app.databinding.LabelBinding2 {

  /**
   * Maps each layout id to its slot in the bindings array; slot 0 is the root container, so ids
   * start at 1 and seven slots are needed.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 1);
    VIEW_IDS.put(R.id.tvCancel, 2);
    VIEW_IDS.put(R.id.ivBell, 3);
    VIEW_IDS.put(R.id.tvFirstDesc, 4);
    VIEW_IDS.put(R.id.tvSecondDesc, 5);
    VIEW_IDS.put(R.id.btnConfirm, 6);
  }

  public long mDirtyFlags = -1L;

  public DialogConfirmBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed as in VIEW_IDS
  private DialogConfirmBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
    // Clears the tag mapBindings used to find the container, so the view is not mapped again.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
