package app.api.models;

public final class PackageJsonSerializerAccess {
    public final jv.b_2 serializer() {
        // Returns the static MyContactCommunicationSerializer.INSTANCE; nothing is built per call.
        return MyContactCommunicationSerializer.INSTANCE;
    }
}
