/*
 * Returns the shared CouponPartnerJsonSerializer instance whenever a serializer is requested.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PartnerJsonCompanion {
    public final KSerializer serializer() {
        return CouponPartnerJsonSerializer.INSTANCE;
    }
}
