package app.api.models;

import jv.KSerializer;

public final class BookingJsonCompanion {
    /**
     * Returns the single shared MyContactProfileJsonSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return MyContactProfileJsonSerializer.INSTANCE;
    }
}
