/*
 * Returns the shared PartnerJsonSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CouponPartnerJsonCompanion {

    public final KSerializer serializer() {
        return PartnerJsonSerializer.INSTANCE;
    }
}
