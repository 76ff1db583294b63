package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared PromotionPartnerSerializer instance on every call.
 */
public final class PromotionPartnerCompanion {

    public final KSerializer serializer() {
        return PromotionPartnerSerializer.INSTANCE;
    }
}
