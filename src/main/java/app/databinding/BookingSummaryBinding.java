/*
 * Abstract data-binding base for a booking summary layout. It keeps final references to two
 * buttons, a root ConstraintLayout, an icon, an included LoadingOverlayBinding and a RecyclerView,
 * plus three bindable variables. A concrete subclass passes the views in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import signin.MembershipViewModel;

public abstract class BookingSummaryBinding extends ViewDataBinding {
   public final Button cancelButton;
   public final ConstraintLayout root;
   public final Button confirmButton;
   public final ImageView icon;
   public final LoadingOverlayBinding header;
   public final RecyclerView list;
   public Boolean isEnabled;
   public Boolean isSelected;
   public MembershipViewModel seatMap;

   /**
    * Parameter order is not field order: the first Button becomes confirmButton and the second
    * becomes cancelButton, so swapping them still compiles but wires up the wrong buttons.
    */
   public BookingSummaryBinding(Object obj, View view, Button button, Button button2, ConstraintLayout constraintLayout, ImageView imageView, LoadingOverlayBinding loadingOverlayBinding, RecyclerView recyclerView) {
      // The 2 is the count of local observable fields handed to ViewDataBinding.
      super(obj, view, 2);
      this.confirmButton = button;
      this.cancelButton = button2;
      this.root = constraintLayout;
      this.icon = imageView;
      this.header = loadingOverlayBinding;
      this.list = recyclerView;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
