/*
 * Hands out the single shared DiscountRedeemJsonSerializer instance on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class DiscountRedeemJsonCompanion {
   public final KSerializer serializer() {
      return DiscountRedeemJsonSerializer.INSTANCE;
   }
}
