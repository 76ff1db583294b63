package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * serializer() always returns the single RendaBexShowtimeMovieJsonSerializer.instance.
 */
public final class MovieShowTimeJsonCompanion {
    public final KSerializer serializer() {
        return RendaBexShowtimeMovieJsonSerializer.instance;
    }
}
