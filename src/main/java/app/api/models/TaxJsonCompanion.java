package app.api.models;

import kotlinx.serialization.KSerializer;


/**
 * Hands out the single shared TaxJsonSerializer instance on every call.
 */
public final class TaxJsonCompanion {
    public final KSerializer serializer() {
        return TaxJsonSerializer.INSTANCE;
    }
}
