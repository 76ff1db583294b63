/*
 * Loyalty state whose result is typed as a success. getResult and getContactScope both return the
 * same success object given at construction.
 */
package app.model.state;

import result.AddressResult;
import result.AddressSuccessResult;

public final class LoyaltyBalance extends LoyaltyState {
   public final AddressSuccessResult flow;

   public LoyaltyBalance(AddressSuccessResult flow) {
      this.flow = flow;
   }

   /** Always a success result here. */
   @Override
   public final AddressSuccessResult getResult() {
      return this.flow;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
