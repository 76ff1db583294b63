package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLoadingBinding extends b4.q_2 {

  public final MaterialButton actionButton;

  public final LoadingOverlayBinding loadingOverlay;

  public ButtonLoadingBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, LoadingOverlayBinding loadingOverlay) {
    // Passes 1, as the other bases holding an included LoadingOverlayBinding do.
    super(1, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.loadingOverlay = loadingOverlay;
  }
}
