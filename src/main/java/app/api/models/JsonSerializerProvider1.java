package app.api.models;

public final class JsonSerializerProvider1 {
    /**
     * Returns the shared INSTANCE, so every call yields the same serializer object.
     */
    public final jv.b_2 serializer() {
        return CinemaShowTimeJsonSerializer.INSTANCE;
    }
}
