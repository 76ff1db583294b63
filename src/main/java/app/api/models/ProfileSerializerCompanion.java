package app.api.models;

public final class ProfileSerializerCompanion {
    public final jv.b_2 serializer() {
        // Returns the shared PackageModelJsonSerializer instance on every call.
        return PackageModelJsonSerializer.INSTANCE;
    }
}
