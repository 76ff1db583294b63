/*
 * Holds an OTP and its token for validation, with value equality, hashing and a readable string;
 * both fields are required on every construction path.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OtpValidateRequest {
    public static final OtpValidateRequestCompanion Companion = new OtpValidateRequestCompanion();
    public final String otp;
    public final String otpToken;

    // Used by the serializer; each bit of seen marks a decoded field
    public OtpValidateRequest(int seen, String otp, String otpToken) {
        // Mask 3 covers bit 1 (otp) and bit 2 (otpToken). For seen = 1, 1 & 3 = 1, so otpToken is
        // reported missing; only seen with both bits passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, OtpValidateRequestSerializer.descriptor);
            throw null;
        }
        this.otp = otp;
        this.otpToken = otpToken;
    }

    public OtpValidateRequest(String otp, String otpToken) {
        // Direct construction rejects null for either argument, so hashCode can call both fields
        // without null checks.
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(otpToken, "otpToken");
        this.otp = otp;
        this.otpToken = otpToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpValidateRequest)) {
            return false;
        }
        OtpValidateRequest otpValidateRequest = (OtpValidateRequest) obj;
        return Intrinsics.areEqual(this.otp, otpValidateRequest.otp) && Intrinsics.areEqual(this.otpToken, otpValidateRequest.otpToken);
    }

    @Override
    public final int hashCode() {
        // 31 times the otp hash plus the otpToken hash.
        return this.otpToken.hashCode() + (this.otp.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OtpValidateRequest(otp=");
        sb.append(this.otp);
        sb.append(", otpToken=");
        return sb.append(this.otpToken).append(")").toString();
    }
}
