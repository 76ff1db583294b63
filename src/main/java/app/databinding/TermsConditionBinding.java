package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

public final class TermsConditionBinding extends TermsConditionBaseBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.ivIndicator, 1);
    idToViewIndex.put(R.id.tvTermsConditionTitle, 2);
    idToViewIndex.put(R.id.tvClose, 3);
    idToViewIndex.put(R.id.rvTermsCondition, 4);
  }

  public long mDirtyFlags = -1L;

  public TermsConditionBinding(View root) {
    // 5 slots: 0 is the root RelativeLayout, and 1 to 4 come from idToViewIndex.
    this(root, b4.q_2.i(root, 5, null, idToViewIndex));
  }

  private TermsConditionBinding(View root, Object[] bindings) {
      super(null, root, (RecyclerView) bindings[4] , (TextView) bindings[3] );
        ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    g();
  }

  @Override
  public final void g() {
    synchronized(this) {
        // A single bit; f() stays true until b() clears it.
        mDirtyFlags = 1L;
    }
    l();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  /**
   * There are no bound expressions, so b() only clears the dirty flags and nothing here writes to
   * the views.
   */
  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
  }


  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
