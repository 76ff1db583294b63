/*
 * Supplies the shared TicketSeatSerializer.instance through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TicketSeatCompanion {

    public final KSerializer serializer() {
        return TicketSeatSerializer.instance;
    }
}
