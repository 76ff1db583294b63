/*
 * Immutable request carrying a required id and type, built from input by
 * DiscountRedeemRequestSerializer or directly by app code. Both constructors require both fields:
 * the masked one through its bit check, the plain one through null checks. That lets hashCode use
 * them without null guards.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DiscountRedeemRequest {
    public static final DiscountRedeemRequestCompanion Companion = new DiscountRedeemRequestCompanion();
    public final String id;
    public final String type;

    // Called by the serializer; the bits of i mark the fields that were decoded.
    public DiscountRedeemRequest(int i, String str, String str2) {
        // Both bits must be set. For input with only id, i = 1, 1 & 3 = 1 ≠ 3, and the
        // missing-field error reports type.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DiscountRedeemRequestSerializer.descriptor);
            throw null;
        }
        this.id = str;
        this.type = str2;
    }

    public DiscountRedeemRequest(String str, String str2) {
        // Throws if either argument is null, so app-built instances always have both fields.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "type");
        this.id = str;
        this.type = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountRedeemRequest)) {
            return false;
        }
        DiscountRedeemRequest discountRedeemRequest = (DiscountRedeemRequest) obj;
        return Intrinsics.areEqual(this.id, discountRedeemRequest.id) && Intrinsics.areEqual(this.type, discountRedeemRequest.type);
    }

    public final int hashCode() {
        // For example, id "a" and type "b" give 97 * 31 + 98 = 3105.
        return this.type.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscountRedeemRequest(id=");
        sb.append(this.id);
        sb.append(", type=");
        return sb.append(this.type).append(")").toString();
    }
}
