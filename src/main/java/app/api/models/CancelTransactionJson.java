/*
 * Holds a serializable transaction id; its Companion returns the serializer.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class CancelTransactionJson {
    public static final CancelTransactionJsonCompanion Companion = new CancelTransactionJsonCompanion();
    public final String transactionId;

    public CancelTransactionJson(int seen, String transactionId) {
        // Bit 0 of seen marks the id as present: seen 3 keeps it, while seen 2 stores null.
        this.transactionId = (seen & 1) == 0 ? null : transactionId;
    }
}
