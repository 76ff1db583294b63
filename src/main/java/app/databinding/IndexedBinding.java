package app.databinding;

import android.view.View;

// A base class for bindings that pass their own local field count.
public abstract class IndexedBinding extends b4.q_2 {
  /**
   * Lets a subclass choose its local field count instead of fixing it at 0.
   */
  public IndexedBinding(final int localFieldCount, final View view,
      final Object bindingComponent) {
    super(localFieldCount, view, bindingComponent);
  }
}
