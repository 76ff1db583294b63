/*
 * Hands out the single shared DiscountJsonSerializer instance on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class DiscountJsonCompanion {
    public final KSerializer serializer() {
        return DiscountJsonSerializer.INSTANCE;
    }
}
