/*
 * Returns ActiveKioskRedemptionJsonSerializer.INSTANCE as this model's kotlinx.serialization
 * serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ActiveKioskRedemptionJsonCompanion {
    public final KSerializer serializer() {
        return ActiveKioskRedemptionJsonSerializer.INSTANCE;
    }
}
