/*
 * Abstract data-binding base for a photo-selection dialog layout. It keeps a container, a divider
 * and three text views, and exposes displayModel, which a concrete subclass sets through
 * setDisplayModel because setVariable accepts no id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.common.PhotoSelectionDialog;

public abstract class PhotoSelectionBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final View divider;
   public final TextView subtitleText;
   public final TextView actionText;
   public final TextView cancelText;
   public PhotoSelectionDialog.DisplayModel displayModel;

   /**
    * The text views arrive as cancelText, subtitleText, then actionText, which differs from field
    * order; swapping them still compiles.
    */
   public PhotoSelectionBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, View view2) {
      // No local observable fields are tracked.
      super(obj, view, 0);
      this.container = constraintLayout;
      this.cancelText = textView;
      this.subtitleText = textView2;
      this.actionText = textView3;
      this.divider = view2;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
    public abstract void setDisplayModel(PhotoSelectionDialog.DisplayModel displayModel);

}
