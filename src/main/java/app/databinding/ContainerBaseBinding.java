package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBaseBinding extends b4.q_2 {

  public final ConstraintLayout container;

  public final View divider;

  public ContainerBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, View divider) {
    // Passes 0; this base holds no LoadingOverlayBinding.
    super(0, _root, _bindingComponent);
    this.container = container;
    this.divider = divider;
  }
}
