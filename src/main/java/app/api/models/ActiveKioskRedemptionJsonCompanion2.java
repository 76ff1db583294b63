/*
 * Returns ActiveKioskRedemptionJsonSerializer2.instance as this model's kotlinx.serialization
 * serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ActiveKioskRedemptionJsonCompanion2 {
    public final KSerializer serializer() {
        return ActiveKioskRedemptionJsonSerializer2.instance;
    }
}
