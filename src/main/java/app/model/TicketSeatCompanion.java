package app.model;

public final class TicketSeatCompanion {

    /**
     * Hands out the single static TicketSeatSerializer.instance. No new serializer is built per
     * call.
     */
    public final jv.b_2 serializer() {
        return TicketSeatSerializer.instance;
    }
}
