package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import b4.ViewDataBinding;

/**
 * Base binding holding only a single ComposeView.
 */
public abstract class ComposeHostBinding extends ViewDataBinding {
   public final ComposeView composeView;

   public ComposeHostBinding(Object bindingComponent, View root, ComposeView composeView) {
      super(0, root, bindingComponent);
      this.composeView = composeView;
   }
}
