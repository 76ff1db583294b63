/*
 * Returns the shared OtpRequestJsonSerializer singleton as OtpRequestJson's serializer.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class OtpRequestJsonCompanion {
    public final KSerializer serializer() {
        return OtpRequestJsonSerializer.INSTANCE;
    }
}
