package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ComposeLoadingBinding extends b4.q_2 {

  public final ConstraintLayout container;

  public final ComposeView composeView;

  public final LoadingOverlayBinding loadingOverlay;

  public Boolean isLoading;

  public ComposeLoadingBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ComposeView composeView, LoadingOverlayBinding loadingOverlay) {
    // Passes 1, matching the one included loadingOverlay binding.
    super(1, _root, _bindingComponent);
    this.container = container;
    this.composeView = composeView;
    this.loadingOverlay = loadingOverlay;
  }

  /**
   * The setter takes a boxed Boolean, so null is accepted and the concrete binding decides how it
   * shows.
   */
  public abstract void setLoading(Boolean isLoading);

}
