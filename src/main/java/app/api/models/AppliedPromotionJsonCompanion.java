/*
 * Returns AppliedPromotionSerializer.INSTANCE as this model's kotlinx.serialization serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class AppliedPromotionJsonCompanion {
    public final KSerializer serializer() {
        return AppliedPromotionSerializer.INSTANCE;
    }
}
