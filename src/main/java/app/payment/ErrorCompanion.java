/*
 * Gives access to ErrorResponse's serializer: serializer() always returns the single shared
 * ErrorSerializer instance.
 */
package app.payment;

import kotlinx.serialization.KSerializer;


public final class ErrorCompanion {
    public final KSerializer serializer() {
        return ErrorSerializer.instance;
    }
}
