/*
 * Returns the shared TicketSeatJsonSerializer instance for TicketSeatJson from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class TicketSeatJsonCompanion {
    public final KSerializer serializer() {
        return TicketSeatJsonSerializer.INSTANCE;
    }
}
