package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

/**
 * No bound variables. b() only clears the flags that g() sets.
 */
public final class DialogConfirmBinding extends app.databinding.LabelBinding2 {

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
    this(root, b4.q_2.i(root, 7, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed as in VIEW_IDS
  private DialogConfirmBinding(View root, Object[] bindings) {
    // Of the seven slots, only 6 (btnConfirm), 0 (the root) and 2 (tvCancel) reach the superclass.
    super(null, root, (TextView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    g();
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
