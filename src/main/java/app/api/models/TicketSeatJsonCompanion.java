package app.api.models;

public final class TicketSeatJsonCompanion {
    /**
     * Returns the shared TicketSeatJsonSerializer instance; nothing is created per call.
     */
    public final jv.b_2 serializer() {
        return TicketSeatJsonSerializer.INSTANCE;
    }
}
