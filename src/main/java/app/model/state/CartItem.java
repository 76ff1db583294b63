package app.model.state;

import result.AddressResult;

public final class CartItem extends CartState {
   public final AddressResult flow;
   public final boolean isEnabled;
   public final int retryCount;

   /**
    * Mask bits other than 2 and 4 are ignored.
    */
   public CartItem(AddressResult flow, boolean isEnabled, int defaultsMask) {
      // mask bit 2 resets isEnabled to false; bit 4 sets retryCount to 1, otherwise it is 0
      boolean enabled = (defaultsMask & 2) != 0 ? false : isEnabled;
      // Mask 6 yields isEnabled false and retryCount 1; mask 0 keeps the given isEnabled and gives
      // retryCount 0.
      int retries = (defaultsMask & 4) != 0 ? 1 : 0;
      this.flow = flow;
      this.isEnabled = enabled;
      this.retryCount = retries;
   }

   /** isEnabled false and retryCount 1, the defaults of the Kotlin callers. */
   public CartItem(AddressResult flow) {
      this(flow, false, 6);
   }

   /** retryCount 1, the default of the Kotlin callers. */
   public CartItem(AddressResult flow, boolean isEnabled) {
      this(flow, isEnabled, 4);
   }

   @Override
   public final AddressResult getContactScope() {
      return this.flow;
   }
}
