/*
 * Carries a single required mobile number, serialized by OtpRequestJsonSerializer through
 * Companion. It defines no equals, hashCode or toString of its own.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class OtpRequestJson {
    public static final OtpRequestJsonCompanion Companion = new OtpRequestJsonCompanion();
    public final String mobileNumber;

    public OtpRequestJson(int seen1, String phone) {
        // Bit 1 marks the phone element; seen1 = 0 raises a missing-field error.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, OtpRequestJsonSerializer.descriptor);
            throw null;
        }
        this.mobileNumber = phone;
    }

    public OtpRequestJson(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.mobileNumber = mobileNumber;
    }
}
