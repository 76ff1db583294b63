package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

// A base class for bindings that pass their own local field count.
public abstract class IndexedBinding extends ViewDataBinding {
  /**
   * Lets a subclass choose its local field count instead of fixing it at 0.
   */
  public IndexedBinding(final int localFieldCount, final View view,
      final Object bindingComponent) {
    super(bindingComponent, view, localFieldCount);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
