/*
 * Returns the shared CouponRequestSerializer singleton as CouponRequest's serializer.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class CouponRequestCompanion {
    public final KSerializer serializer() {
        return CouponRequestSerializer.INSTANCE;
    }
}
