/*
 * Returns the shared PaymentRequestSerializer instance for PaymentRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class PaymentRequestCompanion {
    public final KSerializer serializer() {
        return PaymentRequestSerializer.INSTANCE;
    }
}
