/*
 * Returns the shared PromotionJsonSerializer INSTANCE as this type's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PromotionJsonCompanion {
    public final KSerializer serializer() {
        return PromotionJsonSerializer.INSTANCE;
    }
}
