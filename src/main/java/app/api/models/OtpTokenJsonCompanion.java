/*
 * Returns the shared OtpTokenJsonSerializer INSTANCE as this type's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class OtpTokenJsonCompanion {
    public final KSerializer serializer() {
        return OtpTokenJsonSerializer.INSTANCE;
    }
}
