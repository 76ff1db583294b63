/*
 * Immutable promo request with required id and code and an optional areaCode. The masked
 * constructor is the decoding path: it requires bits 0 and 1 and treats bit 2 as the optional
 * areaCode. The plain constructor is for app code; it throws on a null id or code and accepts a
 * null areaCode.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PromoRequest {
    public static final PromoRequestCompanion Companion = new PromoRequestCompanion();
    public final String areaCode;
    public final String code;
    public final String id;

    // Called by the serializer; the bits of i mark the fields that were decoded.
    public PromoRequest(int i, String str, String str2, String str3) {
        // Only the two required bits are checked (3 = 0b11); bit 2 is optional. So i = 3 and i = 7
        // both pass, while i = 5 fails because code is missing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PromoRequestSerializer.descriptor);
            throw null;
        }
        this.id = str;
        this.code = str2;
        // When bit 2 is clear, areaCode becomes null whatever str3 holds. For example, i = 3
        // yields null and i = 7 keeps str3.
        if ((i & 4) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = str3;
        }
    }

    public PromoRequest(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "code");
        this.id = str;
        this.code = str2;
        this.areaCode = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoRequest)) {
            return false;
        }
        PromoRequest promoRequest = (PromoRequest) obj;
        // A null areaCode equals only another null areaCode.
        return Intrinsics.areEqual(this.id, promoRequest.id) && Intrinsics.areEqual(this.code, promoRequest.code) && Intrinsics.areEqual(this.areaCode, promoRequest.areaCode);
    }

    public final int hashCode() {
        // id and code are hashed without guards because both are required; a null areaCode adds 0.
        // For example, id "a", code "b" and no areaCode give (97 * 31 + 98) * 31 = 96255.
        int m = this.id.hashCode() * 31;
        int m2 = (this.code.hashCode() + m) * 31;
        String str = this.areaCode;
        return m2 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The label uses the class name, and a null areaCode prints as null.
        StringBuilder m = new StringBuilder("PromoRequest(id=").append(this.id).append(", code=").append(this.code).append(", areaCode=");
        return m.append(this.areaCode).append(")").toString();
    }
}
