/*
 * Returns the shared PromoTicketJsonSerializer singleton as this companion's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PromoTicketJsonCompanion {
    public final KSerializer serializer() {
        return PromoTicketJsonSerializer.INSTANCE;
    }
}
