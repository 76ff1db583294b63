/*
 * Returns TicketTaxJsonSerializer.instance as the serializer this provider hands out.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class TaxJsonSerializerProvider {
    public final KSerializer serializer() {
        return TicketTaxJsonSerializer.instance;
    }
}
