package app.api.models;

public final class MaintenanceJsonCompanion {
    /**
     * Returns the shared MaintenanceJsonSerializer singleton; no new serializer per call.
     */
    public final jv.b_2 serializer() {
        return MaintenanceJsonSerializer.INSTANCE;
    }
}
