package app.api.models;

public final class SerializerHolderB2{
    /**
     * Returns the shared PackageJsonSerializer.INSTANCE, so every call gives the same object.
     */
    public final jv.b_2 serializer() {
        return PackageJsonSerializer.INSTANCE;
    }
}
