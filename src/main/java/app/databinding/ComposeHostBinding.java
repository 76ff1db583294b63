package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding only a single ComposeView.
 */
public abstract class ComposeHostBinding extends ViewDataBinding {
   public final ComposeView composeView;

   public ComposeHostBinding(Object bindingComponent, View root, ComposeView composeView) {
      super(bindingComponent, root, 0);
      this.composeView = composeView;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
