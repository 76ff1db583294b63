package app.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class ContainerBinding2 extends b4.q_2 {
  public final ViewGroup container;

  public ContainerBinding2(
      final Object bindingComponent,
      final View root,
      final ViewGroup container) {
    // The local field count is 0. The binding only keeps the container view.
    super(0, root, bindingComponent);
    this.container = container;
  }
}
