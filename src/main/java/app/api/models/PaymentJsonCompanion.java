/*
 * Gives callers the one shared PaymentJsonSerializer instance as a KSerializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class PaymentJsonCompanion {
    public final KSerializer serializer() {
        return PaymentJsonSerializer.INSTANCE;
    }
}
