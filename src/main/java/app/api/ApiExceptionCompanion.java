/*
 * Gives access to the shared ApiExceptionSerializer instance for ApiException2.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ApiExceptionCompanion {
    public final KSerializer serializer() {
        return ApiExceptionSerializer.INSTANCE;
    }
}
