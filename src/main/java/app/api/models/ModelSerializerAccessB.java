package app.api.models;

public final class ModelSerializerAccessB {
    /**
     * Returns the shared CinemaJsonSerializer instance on every call.
     */
    public final jv.b_2 serializer() {
        return CinemaJsonSerializer.instance;
    }
}
