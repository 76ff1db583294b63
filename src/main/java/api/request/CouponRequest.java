/*
 * Holds a coupon request body with a required coupon id and an optional area code and code, and
 * CouponRequestSerializer (returned by Companion) serializes it. App code uses the first
 * constructor. Decoding uses the second, which takes a bitmask of the elements the decoder saw and
 * sets absent optional fields to null. equals, hashCode and toString all use the three fields.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CouponRequest {
    public static final CouponRequestCompanion Companion = new CouponRequestCompanion();
    public final String areaCode;
    public final String code;
    public final String couponId;

    /**
     * Bit 2 of defaults means the caller left areaCode unset, so it becomes null: defaults = 2
     * drops the passed areaCode and defaults = 0 keeps it. code is always null through this
     * constructor.
     */
    public CouponRequest(String id, String areaCode, int defaults) {
        Intrinsics.checkNotNullParameter(id, "id");
        String resolvedAreaCode = (defaults & 2) != 0 ? null : areaCode;
        this.couponId = id;
        this.areaCode = resolvedAreaCode;
        this.code = null;
    }

    public CouponRequest(int seen1, String id, String areaCode, String code) {
        // seen1 bit 1 is id, bit 2 is areaCode and bit 4 is code, and only id is required. seen1 =
        // 6 raises a missing-field error, while seen1 = 1 leaves areaCode and code null.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, CouponRequestSerializer.descriptor);
            throw null;
        }
        this.couponId = id;
        if ((seen1 & 2) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
        if ((seen1 & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponRequest)) {
            return false;
        }
        CouponRequest couponRequest = (CouponRequest) other;
        if (!Intrinsics.areEqual(this.couponId, couponRequest.couponId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, couponRequest.areaCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, couponRequest.code);
    }

    @Override
    public final int hashCode() {
        // Null fields add 0, so a couponId of "a" (hash 97) with both other fields null gives (97
        // * 31) * 31 = 93217.
        int hashCode = this.couponId.hashCode() * 31;
        String str2 = this.areaCode;
        int i = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.code;
        return i + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CouponRequest(id=").append(this.couponId).append(", areaCode=").append(this.areaCode)
                .append(", code=").append(this.code).append(")").toString();
    }
}
