/*
 * Holds one postal address made of five optional text fields. It is built either from a presence
 * bitmask supplied during kotlinx.serialization decoding or directly from values, and it compares,
 * hashes and prints by all five fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AddressJson2 {
    /**
     * Shared companion whose holder type supplies this class's serializer to
     * kotlinx.serialization.
     */
    public static final MyContactAddressJsonSerializerHolder Companion = new MyContactAddressJsonSerializerHolder();

    public final String address1;
    public final String province;
    public final String district;
    public final String subDistrict;
    public final String postalCode;

    /**
     * Presence-mask constructor. Bit values 1, 2, 4, 8 and 16 mark the fields, in declaration
     * order, that were read, and a clear bit stores null and ignores the matching argument. For
     * example, i = 5 (binary 101) keeps address1 and district and leaves province, subDistrict and
     * postalCode null.
     */
    public AddressJson2(int i, String str, String str2, String str3, String str4, String str5) {
        if ((i & 1) == 0) {
            this.address1 = null;
        } else {
            this.address1 = str;
        }
        if ((i & 2) == 0) {
            this.province = null;
        } else {
            this.province = str2;
        }
        if ((i & 4) == 0) {
            this.district = null;
        } else {
            this.district = str3;
        }
        if ((i & 8) == 0) {
            this.subDistrict = null;
        } else {
            this.subDistrict = str4;
        }
        if ((i & 16) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = str5;
        }
    }

    /**
     * Direct constructor that stores each value as given, nulls included, with no mask involved.
     */
    public AddressJson2(String str, String str2, String str3, String str4, String str5) {
        this.address1 = str;
        this.province = str2;
        this.district = str3;
        this.subDistrict = str4;
        this.postalCode = str5;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressJson2)) {
            return false;
        }
        AddressJson2 addressJson2 = (AddressJson2) obj;
        // Intrinsics.areEqual is null-safe, so two nulls in the same field count as equal and
        // never throw.
        if (!Intrinsics.areEqual(this.address1, addressJson2.address1) || !Intrinsics.areEqual(this.province, addressJson2.province) || !Intrinsics.areEqual(this.district, addressJson2.district) || !Intrinsics.areEqual(this.subDistrict, addressJson2.subDistrict) || !Intrinsics.areEqual(this.postalCode, addressJson2.postalCode)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.address1;
        int i = 0;
        // Folds the fields left to right as h = h * 31 + field hash, with a null field counting as
        // 0, so an address with every field null hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.province;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.district;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.subDistrict;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.postalCode;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return iHashCode4 + i;
    }

    /**
     * Prints each field by name, and StringBuilder.append writes a null field as the text null.
     */
    public String toString() {
        StringBuilder simplaySb = new StringBuilder("Address(address1=");
        simplaySb.append(this.address1);
        simplaySb.append(", province=");
        simplaySb.append(this.province);
        simplaySb.append(", district=");
        simplaySb.append(this.district);
        simplaySb.append(", subDistrict=");
        simplaySb.append(this.subDistrict);
        simplaySb.append(", postalCode=");
        return simplaySb.append(this.postalCode).append(")").toString();
    }
}
