/*
 * Cart state that holds the given address result and returns it unchanged as its contact scope.
 */
package app.model.state;

import result.AddressResult;

public final class CartCleared extends CartState {
   public final AddressResult flow;

   public CartCleared(AddressResult flow) {
      this.flow = flow;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
