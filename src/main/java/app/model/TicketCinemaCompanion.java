package app.model;

public final class TicketCinemaCompanion {
    /**
     * Always returns the one shared TicketCinemaSerializer instance.
     */
    public final jv.b_2 serializer() {
        return TicketCinemaSerializer.instance;
    }
}
