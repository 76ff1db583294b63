package app.api.models;

public final class JsonSerializerProvider5 {
    /**
     * Returns the shared INSTANCE, so every call yields the same serializer object.
     */
    public final jv.b_2 serializer() {
        return MovieOrderJsonSerializer.INSTANCE;
    }
}
