/*
 * Returns the single shared DiscountRedeemRequestSerializer for DiscountRedeemRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class DiscountRedeemRequestCompanion {
    public final KSerializer<DiscountRedeemRequest> serializer() {
        return DiscountRedeemRequestSerializer.INSTANCE;
    }
}
