package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.ViewDataBinding;
import signin.HeaderState;

public abstract class HeaderBinding extends ViewDataBinding {
   public final ImageView ivBackHeader;
   public final ConstraintLayout layoutHeader;
   public HeaderState mModel;
   public final TextView tvHeaderBack;
   public final TextView tvHeaderTitle;

   /**
    * layoutHeader comes first in the argument list though it is declared second. mModel holds the
    * HeaderState and has no setter here.
    */
   public HeaderBinding(Object bindingComponent, View root, ConstraintLayout layoutHeader, ImageView ivBackHeader, TextView tvHeaderBack, TextView tvHeaderTitle) {
      super(0, root, bindingComponent);
      this.layoutHeader = layoutHeader;
      this.ivBackHeader = ivBackHeader;
      this.tvHeaderBack = tvHeaderBack;
      this.tvHeaderTitle = tvHeaderTitle;
   }
}
