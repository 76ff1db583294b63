package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * serializer() always returns the single RendaBexShowtimeMovieJsonSerializer.INSTANCE.
 */
public final class SeatTypeJsonCompanion {
    public final KSerializer serializer() {
        return RendaBexShowtimeMovieJsonSerializer.instance;
    }
}
