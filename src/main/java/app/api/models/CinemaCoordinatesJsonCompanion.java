package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CinemaCoordinatesJsonCompanion {

    /**
     * Returns the shared CinemaCoordinatesJsonSerializer.INSTANCE, the same object on every call.
     */
    public KSerializer serializer() {
        return CinemaCoordinatesJsonSerializer.INSTANCE;
    }
}
