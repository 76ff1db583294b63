/*
 * Returns the coupon model's serializer from the cached serializer delegate held on CouponModel.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CouponModelCompanion {
    public final KSerializer serializer() {
        return (KSerializer)CouponModel.$cachedSerializer$delegate.getValue();
    }
}
