package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared PromotionCinemaJsonSerializer instance on every call.
 */
public final class PromotionCinemaJsonCompanion {
    public final KSerializer serializer() {
        return PromotionCinemaJsonSerializer.INSTANCE;
    }
}
