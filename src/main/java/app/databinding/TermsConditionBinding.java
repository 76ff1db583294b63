/*
 * Binds a terms layout that has no bound expressions. It maps five slots and hands the list and
 * the close text to the base class, and its dirty flags only mark whether a pass is pending.
 * invalidateAll() sets bit 0x1, and executeBindings() clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

public final class TermsConditionBinding extends TermsConditionBaseBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.ivIndicator, 1);
    idToViewIndex.put(R.id.tvTermsConditionTitle, 2);
    idToViewIndex.put(R.id.tvClose, 3);
    // All four views are found by id into slots 1 to 4. Slot 0 is the RelativeLayout, whose tag
    // the constructor clears.
    idToViewIndex.put(R.id.rvTermsCondition, 4);
  }

  /**
   * -1 makes hasPendingBindings() return true from construction until the first executeBindings().
   */
  public long mDirtyFlags = -1L;

  public TermsConditionBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, idToViewIndex));
  }

  private TermsConditionBinding(View root, Object[] bindings) {
      super(null, root, (RecyclerView) bindings[4] , (TextView) bindings[3] );
        ((RelativeLayout) bindings[0]).setTag(null);
    // This tag lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit; hasPendingBindings() stays true until executeBindings() clears it.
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

  /**
   * There are no bound expressions, so executeBindings() only clears the dirty flags and nothing here writes to
   * the views.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
