/*
 * Returns CancelTransactionJsonSerializer.instance as the kotlinx.serialization serializer of
 * CancelTransactionJson.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CancelTransactionJsonCompanion {
    public final KSerializer serializer() {
        return CancelTransactionJsonSerializer.instance;
    }
}
