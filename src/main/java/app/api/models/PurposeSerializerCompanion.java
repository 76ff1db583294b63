package app.api.models;

public final class PurposeSerializerCompanion {
    public final jv.b_2 serializer() {
        // Returns the shared SessionJsonSerializer instance; nothing is created per call.
        return SessionJsonSerializer.INSTANCE;
    }
}
