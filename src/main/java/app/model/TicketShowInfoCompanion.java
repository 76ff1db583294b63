/*
 * Gives kotlinx.serialization access to the shared TicketShowInfoSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;


public final class TicketShowInfoCompanion {
    public final KSerializer serializer() {
        return TicketShowInfoSerializer.instance;
    }
}
