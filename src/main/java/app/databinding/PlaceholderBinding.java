package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing to ViewDataBinding; it only forwards the local field count.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
