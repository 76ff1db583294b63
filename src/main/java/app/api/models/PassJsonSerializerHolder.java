/*
 * Returns the shared MpassRedemptionJsonSerializer instance from a serializer() accessor.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PassJsonSerializerHolder {
    public final KSerializer serializer() {
        return MpassRedemptionJsonSerializer.INSTANCE;
    }
}
