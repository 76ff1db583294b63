/*
 * Seat state that holds two integer offsets. Its contact scope is a success result made in the
 * constructor, so callers pass only the offsets.
 */
package app.model.state;

import result.AddressResult;
import result.AddressSuccessResult;

public final class ProfileOffset extends SeatState {
   public final AddressResult flow;
   public final int offsetX;
   public final int offsetY;

   public ProfileOffset(int offsetX, int offsetY) {
      super();
      this.flow = new AddressSuccessResult();
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
