/*
 * Holds a five-part postal address as an immutable value that kotlinx.serialization decodes and
 * encodes. The masked constructor is the decoding path and requires all five parts to have been
 * read. The plain constructor is for app code and accepts null for any part. equals, hashCode and
 * toString handle the fields in the order address1, province, district, subDistrict, postalCode.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AddressRequest {
    public static final MyContactRequestAddressCompanion Companion = new MyContactRequestAddressCompanion();
    public final String address1;
    public final String district;
    public final String postalCode;
    public final String province;
    public final String subDistrict;

    // Called by the serializer; the bits of i mark the fields that were decoded.
    public AddressRequest(int i, String str, String str2, String str3, String str4, String str5) {
        // All five low bits must be set (31 = 0b11111), one bit per parameter in order. For
        // example, i = 29 lacks bit 1 (the second parameter, stored in province), so 29 & 31 = 29
        // ≠ 31 and decoding stops with a missing-field error.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, MyContactRequestAddressSerializer.descriptor);
            // The helper throws, so this line is never reached; it ends the path so the final
            // fields need no assignment here.
            throw null;
        }
        // Parameters arrive as address1, province, district, subDistrict, postalCode, which is not
        // the field declaration order; keep callers aligned with this order.
        this.address1 = str;
        this.province = str2;
        this.district = str3;
        this.subDistrict = str4;
        this.postalCode = str5;
    }

    /**
     * Unlike the decoding path, nothing is checked here, so any part may be null.
     */
    public AddressRequest(String str, String str2, String str3, String str4, String str5) {
        this.address1 = str;
        this.province = str2;
        this.district = str3;
        this.subDistrict = str4;
        this.postalCode = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressRequest)) {
            return false;
        }
        AddressRequest addressRequest = (AddressRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so addresses missing the same parts
        // compare equal.
        return Intrinsics.areEqual(this.address1, addressRequest.address1) && Intrinsics.areEqual(this.province, addressRequest.province) && Intrinsics.areEqual(this.district, addressRequest.district) && Intrinsics.areEqual(this.subDistrict, addressRequest.subDistrict) && Intrinsics.areEqual(this.postalCode, addressRequest.postalCode);
    }

    public final int hashCode() {
        String str = this.address1;
        // Uses the usual 31-multiplier hash over the fields in equals order, with null counted as
        // 0, so equal addresses hash alike; all five null gives 0.
        int m = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.province;
        int m2 = (m + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.district;
        int m3 = (m2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.subDistrict;
        int m4 = (m3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.postalCode;
        return m4 + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        // The label reads Address( rather than the class name, e.g. Address(address1=null,
        // province=null, ...).
        StringBuilder sb = new StringBuilder("Address(address1=");
        sb.append(this.address1);
        sb.append(", province=");
        sb.append(this.province);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", subDistrict=");
        sb.append(this.subDistrict);
        sb.append(", postalCode=");
        return sb.append(this.postalCode).append(")").toString();
    }
}
