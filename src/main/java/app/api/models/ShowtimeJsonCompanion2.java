package app.api.models;

/**
 * serializer() always returns the single ActiveKioskRedemptionJsonSerializer2.INSTANCE.
 */
public final class ShowtimeJsonCompanion2 {
    public final jv.b_2 serializer() {
        return ActiveKioskRedemptionJsonSerializer2.INSTANCE;
    }
}
