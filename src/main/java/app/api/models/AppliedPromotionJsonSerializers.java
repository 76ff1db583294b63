package app.api.models;

import kotlinx.serialization.KSerializer;

public final class AppliedPromotionJsonSerializers {
    /**
     * Always returns the same INSTANCE object.
     */
    public final KSerializer serializer() {
        return TicketMovieJsonSerializer.INSTANCE;
    }
}
