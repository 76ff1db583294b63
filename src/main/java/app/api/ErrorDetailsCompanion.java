/*
 * Gives access to the shared ErrorDetailsSerializer instance for ErrorDetails.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ErrorDetailsCompanion {
    public final KSerializer serializer() {
        return ErrorDetailsSerializer.INSTANCE;
    }
}
