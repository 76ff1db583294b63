package app.api.models;

public final class SerializerHolderA2 {
    /**
     * Returns the shared MembershipsJsonSerializer.INSTANCE, so every call gives the same object.
     */
    public final jv.b_2 serializer() {
        return MembershipsJsonSerializer.INSTANCE;
    }

}
