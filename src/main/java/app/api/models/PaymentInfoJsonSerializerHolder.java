/*
 * Exposes one accessor that returns the shared OrderJsonSerializer instance.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PaymentInfoJsonSerializerHolder {

    public final KSerializer<?> serializer() {
        return OrderJsonSerializer.INSTANCE;
    }

}
