/*
 * Receives the selected payment method when the sheet's pay-now button is pressed.
 */
package app.payment2;

import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

public interface PayNowListener {
   void onPayNow(PaymentMethodModel payment);
}
