/*
 * Cart state that carries a payment method list. Its contact scope is a new success result made in
 * the constructor, never one the caller supplies.
 */
package app.model.state;

import java.util.List;

import result.AddressResult;
import result.AddressSuccessResult;

public final class CartPaymentMethods extends CartState {
   public final AddressResult flow;
   public final List paymentMethods;

   public CartPaymentMethods(List paymentMethods) {
      super();
      this.flow = new AddressSuccessResult();
      this.paymentMethods = paymentMethods;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
