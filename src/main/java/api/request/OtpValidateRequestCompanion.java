/*
 * Returns the shared OtpValidateRequestSerializer singleton as OtpValidateRequest's serializer.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class OtpValidateRequestCompanion {
    public final KSerializer serializer() {
        return OtpValidateRequestSerializer.INSTANCE;
    }
}
