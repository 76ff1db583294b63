/*
 * Loyalty state that holds the given address result and returns it unchanged as its contact scope.
 */
package app.model.state;

import result.AddressResult;

public final class LoyaltyRedeemed extends LoyaltyState {
   public final AddressResult flow;

   public LoyaltyRedeemed(AddressResult flow) {
      this.flow = flow;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
