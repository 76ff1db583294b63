package app.databinding;

import android.view.View;
import android.widget.ImageView;

import b4.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
   public final ImageView ivIcon;
   /**
    * Boxed resource id; null is possible.
    */
   public Integer mIconResId;

   public IconBinding(Object bindingComponent, View root, ImageView ivIcon) {
      super(0, root, bindingComponent);
      this.ivIcon = ivIcon;
   }
}
