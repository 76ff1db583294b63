package app.api.models;

import kotlinx.serialization.KSerializer;


/**
 * Hands out the single shared PromoTicketTypeJsonSerializer instance on every call.
 */
public final class PromoTicketTypeJsonCompanion {
    public final KSerializer serializer() {
        return PromoTicketTypeJsonSerializer.INSTANCE;
    }
}
