package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared TicketMovieJsonSerializer instance on every call.
 */
public final class TicketMovieJsonCompanion {
    public final KSerializer serializer() {
        return TicketMovieJsonSerializer.INSTANCE;
    }
}
