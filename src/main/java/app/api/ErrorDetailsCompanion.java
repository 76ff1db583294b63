package app.api;

/**
 * Returns the shared ErrorDetailsSerializer instance for ErrorDetails.
 */
public final class ErrorDetailsCompanion {
    public final jv.b_2 serializer() {
        return ErrorDetailsSerializer.INSTANCE;
    }
}
