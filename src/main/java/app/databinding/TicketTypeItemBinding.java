package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;

/**
 * Ticket type row views. ticketType is public and holds null until something assigns it.
 */
public abstract class TicketTypeItemBinding extends b4.q_2 {
 public final ConstraintLayout contentLayout;
 public final ImageView ticketIcon;
 public final View divider;
 public final TextView titleText;
 public final TextView priceText;
 public final TextView quantityText;

 public TicketTypeModel ticketType;

 public TicketTypeItemBinding(final Object _bindingComponent, final View _root,
     final ConstraintLayout contentLayout, final ImageView ticketIcon, final View divider,
     final TextView titleText, final TextView priceText, final TextView quantityText) {
     // Passes 0 to the parameter that ContainerBinding's constructor names _localFieldCount.
     super(0, _root, _bindingComponent);
     this.contentLayout = contentLayout;
     this.ticketIcon = ticketIcon;
     this.divider = divider;
     this.titleText = titleText;
     this.priceText = priceText;
     this.quantityText = quantityText;
   }
}
