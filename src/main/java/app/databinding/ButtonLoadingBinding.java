/*
 * Holds a material button together with an included loading overlay binding, for a subclass that
 * binds both. It declares no bound state of its own and accepts no variable id. Its constructor
 * reserves one observable local field slot and stores both references as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonLoadingBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final LoadingOverlayBinding loadingOverlay;

  public ButtonLoadingBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, LoadingOverlayBinding loadingOverlay) {
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
