/*
 * Holds the views of a ticket type row (a layout, an icon, a divider and title, price and quantity
 * texts) and a TicketTypeModel field. It reserves no local fields and accepts no variable id, so
 * writing ticketType directly updates no view by itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;

public abstract class TicketTypeItemBinding extends ViewDataBinding {
 public final ConstraintLayout contentLayout;
 public final ImageView ticketIcon;
 public final View divider;
 public final TextView titleText;
 public final TextView priceText;
 public final TextView quantityText;

 /**
  * A plain public field with no setter or dirty bit in this class.
  */
 public TicketTypeModel ticketType;

 public TicketTypeItemBinding(final Object _bindingComponent, final View _root,
     final ConstraintLayout contentLayout, final ImageView ticketIcon, final View divider,
     final TextView titleText, final TextView priceText, final TextView quantityText) {
     super(_bindingComponent, _root, 0);
     this.contentLayout = contentLayout;
     this.ticketIcon = ticketIcon;
     this.divider = divider;
     this.titleText = titleText;
     this.priceText = priceText;
     this.quantityText = quantityText;
   }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
 }
}
