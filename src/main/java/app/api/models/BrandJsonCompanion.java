/*
 * Returns BrandJsonSerializer.INSTANCE as this model's kotlinx.serialization serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class BrandJsonCompanion {
    public final KSerializer serializer() {
        return BrandJsonSerializer.INSTANCE;
    }
}
