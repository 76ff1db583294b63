/*
 * Hands out the single shared MaintenanceMessageJsonSerializer instance whenever serializer() is
 * called.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class MaintenanceMessageJsonSerializerHolder {
    public final KSerializer serializer() {
        return MaintenanceMessageJsonSerializer.INSTANCE;
    }
}
