/*
 * Returns the shared TicketCinemaCoordinatesJsonSerializer.INSTANCE, the same object on each call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class TicketCinemaCoordinatesJsonCompanion {

    public KSerializer serializer() {
        return TicketCinemaCoordinatesJsonSerializer.INSTANCE;
    }
}
