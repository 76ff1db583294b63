package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared TransactionJsonSerializer instance on every call.
 */
public final class TransactionJsonCompanion {
    public final KSerializer serializer() {
        return TransactionJsonSerializer.INSTANCE;
    }
}
