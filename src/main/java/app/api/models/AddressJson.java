/*
 * Holds five optional address strings read from JSON, and gives them value equality, a matching
 * hash and a readable text form. A decoder builds it through the int-mask constructor, where each
 * set bit marks an argument that was actually read and each clear bit leaves its field null.
 * equals, hashCode and toString all walk the same five fields in the same order, so two instances
 * that compare equal always hash alike.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AddressJson {

    public final String address1;

    public final String district;

    public final String postalCode;

    public final String province;

    public final String subDistrict;

    public static final AddressJsonCompanion Companion = new AddressJsonCompanion();

    /**
     * Bits map to parameters in order: 1 address1, 2 province, 4 district, 8 subDistrict, 16
     * postalCode. With mask 5 (1 + 4), only address1 and district keep their arguments, and the
     * other three are null whatever was passed.
     */
    public AddressJson(int mask, String address1, String province, String district, String subDistrict, String postalCode) {
        if ((mask & 1) == 0) {
            this.address1 = null;
        } else {
            this.address1 = address1;
        }
        if ((mask & 2) == 0) {
            this.province = null;
        } else {
            this.province = province;
        }
        if ((mask & 4) == 0) {
            this.district = null;
        } else {
            this.district = district;
        }
        if ((mask & 8) == 0) {
            this.subDistrict = null;
        } else {
            this.subDistrict = subDistrict;
        }
        if ((mask & 16) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = postalCode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressJson)) {
            return false;
        }
        AddressJson addressJson = (AddressJson) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a field
        // missing on both sides still matches.
        if (!Intrinsics.areEqual(this.address1, addressJson.address1) || !Intrinsics.areEqual(this.province, addressJson.province) || !Intrinsics.areEqual(this.district, addressJson.district) || !Intrinsics.areEqual(this.subDistrict, addressJson.subDistrict) || !Intrinsics.areEqual(this.postalCode, addressJson.postalCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String address1 = this.address1;
        int postalCodeHash = 0;
        // This is a running hash that multiplies by 31 in field order and counts each null as 0.
        // With only subDistrict = "A" the result is 65 * 31 = 2015, and with only postalCode = "A"
        // it is 65. Overflow wraps silently.
        int withAddress1 = (address1 == null ? 0 : address1.hashCode()) * 31;
        String province = this.province;
        int withProvince = (withAddress1 + (province == null ? 0 : province.hashCode())) * 31;
        String district = this.district;
        int withDistrict = (withProvince + (district == null ? 0 : district.hashCode())) * 31;
        String subDistrict = this.subDistrict;
        int withSubDistrict = (withDistrict + (subDistrict == null ? 0 : subDistrict.hashCode())) * 31;
        String postalCode = this.postalCode;
        if (postalCode != null) {
            postalCodeHash = postalCode.hashCode();
        }
        return withSubDistrict + postalCodeHash;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("AddressJson(address1=");
        sb.append(this.address1);
        sb.append(", province=");
        sb.append(this.province);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", subDistrict=");
        sb.append(this.subDistrict);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(")");
        return sb.toString();
    }
}
