package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared LookupDiscountPartnerSerializer instance on every call.
 */
public final class PartnerCompanion {
    public final KSerializer serializer() {
        return LookupDiscountPartnerSerializer.INSTANCE;
    }
}
