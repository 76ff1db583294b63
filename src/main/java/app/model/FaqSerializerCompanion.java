/*
 * Supplies a KSerializer through serializer(), returning NextPaymentSerializer.INSTANCE.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FaqSerializerCompanion {

    public final KSerializer serializer() {
        return NextPaymentSerializer.INSTANCE;
    }
}
