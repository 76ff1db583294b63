/*
 * Address value like Address, plus a fullAddress string joined from the five parts with single
 * spaces. The public constructor builds fullAddress that way, and so does the mask constructor
 * when bit 32 is absent. write$Self omits fullAddress whenever it still equals that join, so a
 * round trip rebuilds it on read. equals, hashCode and toString use only the five parts.
 * writeToParcel writes only those five.
 */
package com.dalnovex.majorcineplex.domain.models;

import app.model.DataSerializerProvider;

import creators.ParcelCreator;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class AddressModel implements android.os.Parcelable {
   public static final int $stable = 8;

   public static final DataSerializerProvider Companion = new DataSerializerProvider();
   /**
    * The parcel holds the five strings from writeToParcel, in serial order.
    */
   public static final Creator<AddressModel> CREATOR = new ParcelCreator(24);
   private final String address1;
   private final String fullAddress;
   private String district;
   private final String postalCode;
   private final String province;
   private final String subDistrict;

   @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
   public AddressModel(final int seen1, final String address1, final String province, final String district, final String subDistrict, final String postalCode, final String fullAddress, final SerializationConstructorMarker serializationConstructorMarker) {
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
      if ((seen1 & 32) == 0) {
         // Java string concatenation turns a null part into the text "null". For example, address1
         // "12" with the other four parts null gives "12 null null null null".
         this.fullAddress = this.address1 + " " + this.province + " " + this.district + " " + this.subDistrict + " " + this.postalCode;
      } else {
         this.fullAddress = fullAddress;
      }
   }

   public AddressModel(final String address1, final String province, final String district, final String subDistrict, final String postalCode) {
      this.address1 = address1;
      this.province = province;
      this.district = district;
      this.subDistrict = subDistrict;
      this.postalCode = postalCode;
      // This join must stay identical to the ones in the mask constructor and in write$Self. If
      // write$Self's join differs, fullAddress is emitted for every instance. If the mask
      // constructor's join differs, a decoded value without bit 32 no longer matches the one that
      // was encoded.
      this.fullAddress = address1 + " " + province + " " + district + " " + subDistrict + " " + postalCode;
   }

   public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(final AddressModel self, final CompositeEncoder encoder, final SerialDescriptor serialDesc) {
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
      // fullAddress is only written when it differs from the value derived from the other fields
      if (encoder.shouldEncodeElementDefault(serialDesc, 5)
          || !Objects.equals(
              self.fullAddress,
              self.address1 + " " + self.province + " " + self.district + " " + self.subDistrict + " " + self.postalCode)) {
         // Written as a plain string element rather than a nullable one, unlike the five parts.
         encoder.encodeStringElement(serialDesc, 5, self.fullAddress);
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
      if (!(other instanceof AddressModel)) {
         return false;
      }
      // Comparison stops at the five parts, so two models that differ only in fullAddress compare
      // equal and also hash equal.
      if (!Objects.equals(this.address1, ((AddressModel) other).address1)) {
         return false;
      }
      if (!Objects.equals(this.province, ((AddressModel) other).province)) {
         return false;
      }
      if (!Objects.equals(this.district, ((AddressModel) other).district)) {
         return false;
      }
      if (!Objects.equals(this.subDistrict, ((AddressModel) other).subDistrict)) {
         return false;
      }
      if (!Objects.equals(this.postalCode, ((AddressModel) other).postalCode)) {
         return false;
      }
      return true;
   }

   public final String getAddress1() {
      return this.address1;
   }

   public final String getDistrict() {
      return this.district;
   }

   public final String getFullAddress() {
      return this.fullAddress;
   }

   public final String getPostalCode() {
      return this.postalCode;
   }

   public final String getProvince() {
      return this.province;
   }

   public final String getSubDistrict() {
      return this.subDistrict;
   }

   @Override // java.lang.Object
   public int hashCode() {
      int i;
      // Same polynomial as Address over the same five parts in the same order. An Address and an
      // AddressModel with equal parts therefore hash alike, even though they never compare equal.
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
      // fullAddress is not printed.
      return "AddressModel(address1="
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
      // Five strings in serial order. The reading side must follow this order exactly.
      out.writeString(this.address1);
      out.writeString(this.province);
      out.writeString(this.district);
      out.writeString(this.subDistrict);
      out.writeString(this.postalCode);
   }
}
