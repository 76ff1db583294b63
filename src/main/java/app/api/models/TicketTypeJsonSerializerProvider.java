/*
 * Returns the shared TicketTypeJsonSerializer instance on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class TicketTypeJsonSerializerProvider {
    public final KSerializer serializer() {
        return TicketTypeJsonSerializer.INSTANCE;
    }
}
