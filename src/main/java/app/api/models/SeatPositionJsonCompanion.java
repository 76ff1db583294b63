package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * serializer() always returns the single SeatPositionJsonSerializer.instance.
 */
public final class SeatPositionJsonCompanion {
    public final KSerializer serializer() {
        return SeatPositionJsonSerializer.instance;
    }
}
