package app.api.models;

/**
 * serializer() always returns the single FaqJsonSerializer.INSTANCE.
 */
public final class MovieJsonCompanion {
    public final jv.b_2 serializer() {
        return FaqJsonSerializer.INSTANCE;
    }
}
