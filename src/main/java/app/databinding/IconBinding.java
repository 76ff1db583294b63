package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
   public final ImageView ivIcon;
   /**
    * Boxed resource id; null is possible.
    */
   public Integer iconResId;

   public IconBinding(Object bindingComponent, View root, ImageView ivIcon) {
      super(bindingComponent, root, 0);
      this.ivIcon = ivIcon;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
