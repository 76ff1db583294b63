package app.api.models;

public final class TicketJsonSerializerAccess {
    /**
     * Returns the static MovieInfoJsonSerializer.INSTANCE; nothing is built per call.
     */
    public final jv.b_2 serializer() {
        return MovieInfoJsonSerializer.INSTANCE;
    }
}
