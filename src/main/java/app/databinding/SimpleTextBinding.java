package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalnovex.majorcineplex.R;

public final class SimpleTextBinding extends BaseLayoutBinding {

  public long mDirtyFlags = -1L;

  public SimpleTextBinding(View root) {
    // One slot and no id map: slot 0 is the root TextView.
    this(root , b4.q_2.i(root, 1 , null, null));
  }

  private SimpleTextBinding(View root , Object[] bindings) {
      super(0, root , null);
        ((TextView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    g();
  }

  @Override
  public final void g() {
    synchronized(this) {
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
  public final void b() {
    // There are no bound expressions. b() only clears the dirty flags, and nothing in this class
    // writes to the TextView.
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
