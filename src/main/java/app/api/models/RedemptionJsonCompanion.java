package app.api.models;

/**
 * serializer() always returns the single SeatPositionJsonSerializer.INSTANCE.
 */
public final class RedemptionJsonCompanion {
    public final jv.b_2 serializer() {
        return SeatPositionJsonSerializer.INSTANCE;
    }
}
