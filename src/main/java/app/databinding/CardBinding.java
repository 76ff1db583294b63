/*
 * Abstract data binding for a member card layout that shows a QR code, an icon and two text lines
 * inside a constraint layout, with a nested MemberCardBaseBinding for the card itself. The
 * CinemaData in cardState is the card's state, and no setter for it is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.cinema.model.CinemaData;

public abstract class CardBinding extends ViewDataBinding {
   public final ConstraintLayout cardCvQrMobile;
   public final ImageView imvCardQrMobileBarcode;
   public final ImageView imvCardQrMobileIcon;
   /**
    * Nested binding of the included member card layout; the card's own views are reached through
    * this field.
    */
   public final MemberCardBaseBinding memberCard;
   public final TextView tvCardQrMobileMemberCardText0;
   public final TextView tvCardQrMobileMemberCardText1;
   public CinemaData cardState;

   public CardBinding(Object bindingComponent, View root, MemberCardBaseBinding memberCard, ConstraintLayout cardCvQrMobile, ImageView imvCardQrMobileBarcode, ImageView imvCardQrMobileIcon, TextView tvCardQrMobileMemberCardText0, TextView tvCardQrMobileMemberCardText1) {
      // One observable local field is reserved for the concrete subclass.
      super(bindingComponent, root, 1);
      this.memberCard = memberCard;
      this.cardCvQrMobile = cardCvQrMobile;
      this.imvCardQrMobileBarcode = imvCardQrMobileBarcode;
      this.imvCardQrMobileIcon = imvCardQrMobileIcon;
      this.tvCardQrMobileMemberCardText0 = tvCardQrMobileMemberCardText0;
      this.tvCardQrMobileMemberCardText1 = tvCardQrMobileMemberCardText1;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
