/*
 * Binds a placeholder home screen of shimmer cards that carries no data: the constructor maps
 * twenty-one views, registers itself on the root and calls invalidateAll(), whose 0x1 flag
 * executeBindings() simply resets to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

/**
 * Placeholder layout of shimmer cards with no bound variables, so executeBindings() only clears the flags.
 */
public final class HomeShimmerBinding extends app.databinding.EmptyBinding {

  /**
   * Slot numbers 1 to 20 follow the order of the puts; slot 0 is the root ConstraintLayout, which
   * is why mapBindings is asked for 21 slots.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.sflNowShowing, 1);
    VIEW_IDS.put(R.id.cvNowShowingShimmer1, 2);
    VIEW_IDS.put(R.id.cvNowShowingShimmer2, 3);
    VIEW_IDS.put(R.id.cvNowShowingShimmer3, 4);
    VIEW_IDS.put(R.id.cvNowShowingShimmer4, 5);
    VIEW_IDS.put(R.id.cvNowShowingShimmer5, 6);
    VIEW_IDS.put(R.id.cvNowShowingShimmer6, 7);
    VIEW_IDS.put(R.id.cvNowShowingShimmer7, 8);
    VIEW_IDS.put(R.id.cvNowShowingShimmer8, 9);
    VIEW_IDS.put(R.id.sflComingSoon, 10);
    VIEW_IDS.put(R.id.cvComingSoonShimmer1, 11);
    VIEW_IDS.put(R.id.cvComingSoonShimmer2, 12);
    VIEW_IDS.put(R.id.cvComingSoonShimmer3, 13);
    VIEW_IDS.put(R.id.cvComingSoonShimmer4, 14);
    VIEW_IDS.put(R.id.cvComingSoonShimmer5, 15);
    VIEW_IDS.put(R.id.cvComingSoonShimmer7, 16);
    VIEW_IDS.put(R.id.sflDiscount, 17);
    VIEW_IDS.put(R.id.cvDiscountShimmer1, 18);
    VIEW_IDS.put(R.id.cvDiscountShimmer2, 19);
    VIEW_IDS.put(R.id.cvDiscountShimmer3, 20);
  }

  public long mDirtyFlags = -1L;

  public HomeShimmerBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 21, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed as in VIEW_IDS
  private HomeShimmerBinding(View root, Object[] bindings) {
    // None of the mapped views are passed up; only the root is handed to the superclass.
    super(0, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the data binding library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x1 and schedules a rebind, so hasPendingBindings() stays true
    // until that pass runs.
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
