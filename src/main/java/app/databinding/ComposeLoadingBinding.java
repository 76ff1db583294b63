/*
 * Pairs a Compose host view with a loading overlay inside a constraint container, and lets callers
 * toggle the overlay. setLoading boxes a primitive flag and hands it to the abstract setIsLoading,
 * so the subclass owns the dirty-flag and rebind work. The isLoading field is there for that
 * subclass to keep the value in.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeLoadingBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final ComposeView composeView;

  public final LoadingOverlayBinding loadingOverlay;

  public Boolean isLoading;

  public ComposeLoadingBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ComposeView composeView, LoadingOverlayBinding loadingOverlay) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.composeView = composeView;
    this.loadingOverlay = loadingOverlay;
  }

  public abstract void setIsLoading(Boolean isLoading);

  /** Shows or hides the loading overlay. */
  public void setLoading(boolean loading) {
    // Autoboxing turns the primitive into a non-null Boolean, so this path never passes null to
    // setIsLoading.
    setIsLoading(loading);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
