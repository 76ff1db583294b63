/*
 * Supplies the shared TicketCinemaSerializer instance as TicketCinema's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TicketCinemaCompanion {
    public final KSerializer serializer() {
        return TicketCinemaSerializer.instance;
    }
}
