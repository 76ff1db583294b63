package app.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DiscountRedeemJson {
    public static final DiscountRedeemJsonCompanion Companion = new DiscountRedeemJsonCompanion();
    public final String code;
    public final String expiresOn;

    /**
     * Bit 0 of seenMask marks code and bit 1 marks expiresOn.
     */
    public DiscountRedeemJson(int seenMask, String code, String expiresOn) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DiscountRedeemJsonSerializer.descriptor);
            throw null;
        }
        this.code = code;
        this.expiresOn = expiresOn;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof DiscountRedeemJson) && Intrinsics.areEqual(this.code, ((DiscountRedeemJson) obj).code) && Intrinsics.areEqual(this.expiresOn, ((DiscountRedeemJson) obj).expiresOn));
    }

    public int hashCode() {
        // Computed as code*31 + expiresOn. Keep it in step with the fields compared in equals.
        return this.expiresOn.hashCode() + (this.code.hashCode() * 31);
    }

    public String toString() {
        return new StringBuilder("DiscountRedeemJson(code=").append(this.code).append(", expiresOn=").append(this.expiresOn).append(")").toString();
    }
}
