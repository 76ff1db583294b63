/*
 * Returns the shared OtpVerifyJsonSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class OtpVerifyJsonSerializerHolder {
    public final KSerializer serializer() {
        return OtpVerifyJsonSerializer.INSTANCE;
    }
}
