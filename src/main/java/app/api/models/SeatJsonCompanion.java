package app.api.models;

import kotlinx.serialization.KSerializer;


public final class SeatJsonCompanion {
    /**
     * Returns the single shared BrandJsonSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return BrandJsonSerializer.INSTANCE;
    }
}
