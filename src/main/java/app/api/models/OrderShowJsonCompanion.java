/*
 * Returns the shared OrderShowJsonSerializer.INSTANCE, typed as a serializer of OrderShowJson.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class OrderShowJsonCompanion {

    public KSerializer<OrderShowJson> serializer() {
        return OrderShowJsonSerializer.INSTANCE;
    }
}
