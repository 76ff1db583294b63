/*
 * Returns the single shared PaymentJsonSerializer.INSTANCE on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PaymentJsonCompanion2 {

    public KSerializer serializer() {
        return PaymentJsonSerializer.INSTANCE;
    }
}
