/*
 * Loyalty state that holds a user type. Its contact scope is a new success result made in the
 * constructor.
 */
package app.model.state;

import result.AddressResult;
import result.AddressSuccessResult;

import user.UserType;

public final class LoyaltyUserState extends LoyaltyState {
   public final AddressResult flow;
   public final UserType userType;

   public LoyaltyUserState(UserType userType) {
      super();
      this.flow = new AddressSuccessResult();
      this.userType = userType;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
