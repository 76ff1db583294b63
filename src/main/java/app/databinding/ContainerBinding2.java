package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {
  public final ViewGroup container;

  public ContainerBinding2(
      final Object bindingComponent,
      final View root,
      final ViewGroup container) {
    // The local field count is 0. The binding only keeps the container view.
    super(bindingComponent, root, 0);
    this.container = container;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
