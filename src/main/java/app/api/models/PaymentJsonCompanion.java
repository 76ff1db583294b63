package app.api.models;

import jv.KSerializer;

public final class PaymentJsonCompanion {
    /**
     * Returns the shared INSTANCE held by PaymentJsonCompanionSerializer.
     */
    public final KSerializer serializer() {
        return PaymentJsonCompanionSerializer.INSTANCE;
    }
}
