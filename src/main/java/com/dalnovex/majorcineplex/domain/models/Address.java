/*
 * Immutable five-part postal address (address1, province, district, subDistrict, postalCode) with
 * value equality, kotlinx serialization and parcel support. The mask constructor fills each part
 * from its bit in seen1 or sets it to null. write$Self writes the same parts under matching
 * element indices 0 to 4. writeToParcel writes them in that same order, so the reading side must
 * follow it. Any part may be null, and equals, hashCode and toString each handle null.
 */
package com.dalnovex.majorcineplex.domain.models;

import app.model.AddressCompanion;

import creators.ParcelCreator;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class Address implements android.os.Parcelable {
   public static final int $stable = 0;

   public static final AddressCompanion Companion = new AddressCompanion();
   /**
    * Parcels are read back by this ParcelCreator, which must consume the five strings in
    * writeToParcel order.
    */
   public static final Creator<Address> CREATOR = new ParcelCreator(23);
   private final String address1;
   private final String district;
   private final String postalCode;
   private final String province;
   private final String subDistrict;

   @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
   public Address(final int seen1, final String address1, final String province, final String district, final String subDistrict, final String postalCode, final SerializationConstructorMarker serializationConstructorMarker) {
      // Bits 1, 2, 4, 8 and 16 mark address1, province, district, subDistrict and postalCode as
      // present. For example, seen1 = 5 keeps address1 and district and leaves the other three
      // null.
      if ((seen1 & 1) == 0) {
         this.address1 = null;
      } else {
         this.address1 = address1;
      }
      if ((seen1 & 2) == 0) {
         this.province = null;
      } else {
         this.province = province;
      }
      if ((seen1 & 4) == 0) {
         this.district = null;
      } else {
         this.district = district;
      }
      if ((seen1 & 8) == 0) {
         this.subDistrict = null;
      } else {
         this.subDistrict = subDistrict;
      }
      if ((seen1 & 16) == 0) {
         this.postalCode = null;
      } else {
         this.postalCode = postalCode;
      }
   }

   /**
    * Arguments follow the serial order, which is not the alphabetical field declaration order
    * above.
    */
   public Address(final String address1, final String province, final String district, final String subDistrict, final String postalCode) {
      this.address1 = address1;
      this.province = province;
      this.district = district;
      this.subDistrict = subDistrict;
      this.postalCode = postalCode;
   }

   public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(final Address self, final CompositeEncoder encoder, final SerialDescriptor serialDesc) {
      // Encoder indices 0 to 4 follow the same order as the seen1 bits. Renumbering one side
      // without the other would put values into the wrong fields. Null parts are skipped unless
      // encoder.shouldEncodeElementDefault(serialDesc, 0) holds.
      if (encoder.shouldEncodeElementDefault(serialDesc, 0) || self.address1 != null) {
         encoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.address1);
      }
      if (encoder.shouldEncodeElementDefault(serialDesc, 1) || self.province != null) {
         encoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.province);
      }
      if (encoder.shouldEncodeElementDefault(serialDesc, 2) || self.district != null) {
         encoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.district);
      }
      if (encoder.shouldEncodeElementDefault(serialDesc, 3) || self.subDistrict != null) {
         encoder.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.subDistrict);
      }
      if (encoder.shouldEncodeElementDefault(serialDesc, 4) || self.postalCode != null) {
         encoder.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.postalCode);
      }
   }

   @Override // android.os.Parcelable
   public int describeContents() {
      return 0;
   }

   @Override // java.lang.Object
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Address)) {
         return false;
      }
      // Null-aware comparison: two null parts count as equal, but a null part and a non-null part
      // do not.
      if (!Objects.equals(this.address1, ((Address) other).address1)) {
         return false;
      }
      if (!Objects.equals(this.province, ((Address) other).province)) {
         return false;
      }
      if (!Objects.equals(this.district, ((Address) other).district)) {
         return false;
      }
      if (!Objects.equals(this.subDistrict, ((Address) other).subDistrict)) {
         return false;
      }
      if (!Objects.equals(this.postalCode, ((Address) other).postalCode)) {
         return false;
      }
      return true;
   }

   @Override // java.lang.Object
   public int hashCode() {
      int i;
      // A 31-based polynomial over the five parts in serial order, with null contributing 0.
      // Example: with every part null except postalCode "1", each step stays 0 and the result is
      // "1".hashCode() = 49.
      if (this.address1 == null) {
         i = 0;
      } else {
         i = this.address1.hashCode();
      }
      int i3 = i * 31;
      if (this.province == null) {
         i = 0;
      } else {
         i = this.province.hashCode();
      }
      int i4 = (i3 + i) * 31;
      if (this.district == null) {
         i = 0;
      } else {
         i = this.district.hashCode();
      }
      int i5 = (i4 + i) * 31;
      if (this.subDistrict == null) {
         i = 0;
      } else {
         i = this.subDistrict.hashCode();
      }
      int i6 = (i5 + i) * 31;
      if (this.postalCode == null) {
         i = 0;
      } else {
         i = this.postalCode.hashCode();
      }
      return i6 + i;
   }

   @Override // java.lang.Object
   public java.lang.String toString() {
      return "Address(address1="
             + this.address1
             + ", province="
             + this.province
             + ", district="
             + this.district
             + ", subDistrict="
             + this.subDistrict
             + ", postalCode="
             + this.postalCode
             + ")";
   }

   @Override // android.os.Parcelable
   public void writeToParcel(final android.os.Parcel out, final int flags) {
      // This order is the contract with CREATOR. Inserting or reordering a write shifts every
      // later field when the parcel is read.
      out.writeString(this.address1);
      out.writeString(this.province);
      out.writeString(this.district);
      out.writeString(this.subDistrict);
      out.writeString(this.postalCode);
   }
}
