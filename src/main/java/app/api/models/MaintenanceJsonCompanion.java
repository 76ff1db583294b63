package app.api.models;

import kotlinx.serialization.KSerializer;

public final class MaintenanceJsonCompanion {
    /**
     * Returns the shared MaintenanceJsonSerializer singleton; no new serializer per call.
     */
    public final KSerializer serializer() {
        return MaintenanceJsonSerializer.INSTANCE;
    }
}
