/*
 * Supplies the shared AddressModelSerializer instance as a kotlinx serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;


public final class DataSerializerProvider {
    public final KSerializer serializer() {
        return AddressModelSerializer.instance;
    }
}
