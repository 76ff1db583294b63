package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewAnimator;

import com.dalnovex.majorcineplex.R;

public final class TitledListBinding extends RecyclerBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.view, 2);
    idToViewIndex.put(R.id.tvTitle, 3);
  }

  public long mDirtyFlags = -1L;

  public TitledListBinding(View root) {
    // 4 slots: 0 is the root layout, 1 is resultList, and 2 and 3 come from idToViewIndex.
    this(root, b4.q_2.i(root, 4, null, idToViewIndex));
  }

  private TitledListBinding(View root, Object[] bindings) {
      super(null, root, (RecyclerView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    g();
  }

  @Override
  public final void g() {
    synchronized(this) {
        // In this class only g() and the initial -1 set bit 0x1, so b() animates once per full
        // refresh.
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

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
      return false;
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs only when bit 0x1 is set, which happens after g() or on the first pass.
    if ((dirtyFlags & 0x1L) != 0) {
            ViewAnimator.applyInsetsPadding(this.resultList, false, true);
    }
  }

}
