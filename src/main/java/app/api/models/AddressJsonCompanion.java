/*
 * Returns AddressJsonSerializer.INSTANCE as this model's kotlinx.serialization serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class AddressJsonCompanion {
    public final KSerializer serializer() {
        return AddressJsonSerializer.INSTANCE;
    }
}
