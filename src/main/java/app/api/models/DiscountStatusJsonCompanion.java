/*
 * Hands out the shared MGenJsonSerializer.instance on every call, without building one.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class DiscountStatusJsonCompanion {
    public final KSerializer serializer() {
        return MGenJsonSerializer.instance;
    }
}
