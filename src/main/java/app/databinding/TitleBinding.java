package app.databinding;

import android.view.View;
import android.widget.TextView;

import b4.ViewDataBinding;

/**
 * Base for a layout holding one title TextView.
 */
public abstract class TitleBinding extends ViewDataBinding {
   public String mTitle;
   public final TextView tvTitle;

   public TitleBinding(Object bindingComponent, View root, TextView tvTitle) {
      super(0, root, bindingComponent);
      this.tvTitle = tvTitle;
   }

   /**
    * The title may be null.
    */
   public abstract void setTitle(String title);
}
