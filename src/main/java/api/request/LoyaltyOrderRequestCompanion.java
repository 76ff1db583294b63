/*
 * Returns the shared LoyaltyOrderRequestSerializer singleton as LoyaltyOrderRequest's serializer.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class LoyaltyOrderRequestCompanion {
    public final KSerializer serializer() {
        return LoyaltyOrderRequestSerializer.INSTANCE;
    }
}
