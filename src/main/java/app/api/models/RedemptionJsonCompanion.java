package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * serializer() always returns the single SeatPositionJsonSerializer.INSTANCE.
 */
public final class RedemptionJsonCompanion {
    public final KSerializer serializer() {
        return SeatPositionJsonSerializer.instance;
    }
}
