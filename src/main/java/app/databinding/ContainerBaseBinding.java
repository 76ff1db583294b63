/*
 * Holds a constraint container and a divider view for a subclass. With a local field count of 0
 * nothing here is observed, and setVariable accepts no variable id.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final View divider;

  public ContainerBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, View divider) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.divider = divider;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
