package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import headers.HeaderState;

public abstract class HeaderBinding extends ViewDataBinding {
   public final ImageView ivBackHeader;
   public final ConstraintLayout layoutHeader;
   public HeaderState headerState;
   public final TextView tvHeaderBack;
   public final TextView tvHeaderTitle;

   /**
    * layoutHeader comes first in the argument list though it is declared second. headerState holds the
    * HeaderState and has no setter here.
    */
   public HeaderBinding(Object bindingComponent, View root, ConstraintLayout layoutHeader, ImageView ivBackHeader, TextView tvHeaderBack, TextView tvHeaderTitle) {
      super(bindingComponent, root, 0);
      this.layoutHeader = layoutHeader;
      this.ivBackHeader = ivBackHeader;
      this.tvHeaderBack = tvHeaderBack;
      this.tvHeaderTitle = tvHeaderTitle;
   }

   public abstract void setHeaderState(HeaderState headerState);

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
