/*
 * Loyalty state that holds the given address result and returns it unchanged as its contact scope.
 */
package app.model.state;

import result.AddressResult;

public final class LoyaltyExpired extends LoyaltyState {
   public final AddressResult flow;

   public LoyaltyExpired(AddressResult flow) {
      this.flow = flow;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
