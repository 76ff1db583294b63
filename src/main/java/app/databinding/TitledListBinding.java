/*
 * Binds a list screen that has no data values: on each full refresh it runs
 * ViewAnimator.animateVisibility on the result list. The constructor maps four slots, clears the
 * tags of the root layout and the list, registers itself and calls invalidateAll(). The other two
 * views are found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewAnimator;

import com.dalnovex.majorcineplex.R;

public final class TitledListBinding extends RecyclerBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.view, 2);
    // view and tvTitle land in slots 2 and 3, and slot 2 reaches the base class along with the
    // list from slot 1.
    idToViewIndex.put(R.id.tvTitle, 3);
  }

  public long mDirtyFlags = -1L;

  public TitledListBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, idToViewIndex));
  }

  private TitledListBinding(View root, Object[] bindings) {
      super(null, root, (RecyclerView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // In this class only invalidateAll() and the initial -1 set bit 0x1, so executeBindings() animates once per full
        // refresh.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs only when bit 0x1 is set, which happens after invalidateAll() or on the first pass.
    if ((dirtyFlags & 0x1L) != 0) {
            // The arguments are fixed literals, so every full refresh makes the same call.
            ViewAnimator.animateVisibility(this.resultList, false, true);
    }
  }

}
