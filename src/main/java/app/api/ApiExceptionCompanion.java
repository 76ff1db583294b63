package app.api;

/**
 * Returns the shared ApiExceptionSerializer instance for ApiException2.
 */
public final class ApiExceptionCompanion {
    public final jv.b_2 serializer() {
        return ApiExceptionSerializer.INSTANCE;
    }
}
