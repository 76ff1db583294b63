package app.api.models;

/**
 * serializer() always returns the single RendaBexShowtimeMovieJsonSerializer.INSTANCE.
 */
public final class SeatTypeJsonCompanion {
    public final jv.b_2 serializer() {
        return RendaBexShowtimeMovieJsonSerializer.INSTANCE;
    }
}
