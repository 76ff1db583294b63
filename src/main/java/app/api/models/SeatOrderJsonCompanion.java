package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared SeatOrderJsonSerializer instance on every call.
 */
public final class SeatOrderJsonCompanion {
    public final KSerializer serializer() {
        return SeatOrderJsonSerializer.INSTANCE;
    }
}
