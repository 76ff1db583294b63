/*
 * Binds a layout that has a RecyclerView, a header TextView and no data variables. The constructor
 * maps the view tree into a three-slot array, hands slots 1 and 2 to the base class and marks a
 * full rebind. Because executeBindings() only resets dirtyFlags, hasPendingBindings() is true only
 * between an invalidateAll() and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

/**
 * Has no bound variables, so executeBindings() only clears the pending bits.
 */
public final class CalendarBinding extends BaseContainerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, but the constructor's invalidateAll() replaces it with 1 before anything reads
   * it.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rvCalender, 1);
    sViewsWithIds.put(R.id.tvHeader, 2);
  }

  public CalendarBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private CalendarBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks a full rebind, which executeBindings() only has to clear.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
