/*
 * Returns the one shared PaymentInfoJsonSerializer instance from every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PaymentInfoJsonCompanion {

    public final KSerializer serializer() {
        return PaymentInfoJsonSerializer.INSTANCE;
    }
}
