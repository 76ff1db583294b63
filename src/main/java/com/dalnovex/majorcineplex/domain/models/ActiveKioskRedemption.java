/*
 * Immutable pair of an expiry string and a code that can be serialised through
 * kotlinx.serialization and passed through Android parcels. Deserialisation uses the mask
 * constructor, whose bits 1 and 2 say whether expiresOn and code were present; absent fields
 * become null. write$Self omits a null field unless the encoder asks for defaults. writeToParcel
 * emits the same two fields in the same order.
 */
package com.dalnovex.majorcineplex.domain.models;

import app.model.ActiveKioskRedemptionCompanion;

import creators.ParcelCreator;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ActiveKioskRedemption implements android.os.Parcelable {
   public static final int $stable = 0;

   public static final ActiveKioskRedemptionCompanion Companion = new ActiveKioskRedemptionCompanion();
   /**
    * Parcel reading is done by this ParcelCreator, which has to read the two strings in the order
    * writeToParcel writes them: expiresOn, then code.
    */
   public static final Creator<ActiveKioskRedemption> CREATOR = new ParcelCreator(22);
   private final String code;
   private final String expiresOn;

   @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
   public ActiveKioskRedemption(final int seen1, final String expiresOn, final String code, final SerializationConstructorMarker serializationConstructorMarker) {
      // Bit 1 marks expiresOn as present and bit 2 marks code. For example, seen1 = 2 leaves
      // expiresOn null and sets code.
      if ((seen1 & 1) == 0) {
         this.expiresOn = null;
      } else {
         this.expiresOn = expiresOn;
      }
      if ((seen1 & 2) == 0) {
         this.code = null;
      } else {
         this.code = code;
      }
   }

   /**
    * The arguments put expiresOn before code. That differs from the field declaration order but
    * matches the serial and parcel order.
    */
   public ActiveKioskRedemption(final String expiresOn, final String code) {
      this.expiresOn = expiresOn;
      this.code = code;
   }

   public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(final ActiveKioskRedemption self, final CompositeEncoder encoder, final SerialDescriptor serialDesc) {
      // A null field is skipped unless encoder.shouldEncodeElementDefault(serialDesc, 0) holds, and the mask constructor then
      // reads it back as null. Indices 0 and 1 must stay paired with bits 1 and 2.
      if (encoder.shouldEncodeElementDefault(serialDesc, 0) || self.expiresOn != null) {
         encoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.expiresOn);
      }
      if (encoder.shouldEncodeElementDefault(serialDesc, 1) || self.code != null) {
         encoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.code);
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
      if (!(other instanceof ActiveKioskRedemption)) {
         return false;
      }
      if (!Objects.equals(this.expiresOn, ((ActiveKioskRedemption) other).expiresOn)) {
         return false;
      }
      if (!Objects.equals(this.code, ((ActiveKioskRedemption) other).code)) {
         return false;
      }
      return true;
   }

   public final String getCode() {
      return this.code;
   }

   public final String getExpiresOn() {
      return this.expiresOn;
   }

   @Override // java.lang.Object
   public int hashCode() {
      int i;
      // Example: expiresOn null and code "a" give 0 * 31 + 97 = 97. Both null give 0.
      if (this.expiresOn == null) {
         i = 0;
      } else {
         i = this.expiresOn.hashCode();
      }
      i *= 31;
      if (this.code != null) {
         return i + this.code.hashCode();
      }
      return i;
   }

   @Override // java.lang.Object
   public java.lang.String toString() {
      return "ActiveKioskRedemption(expiresOn="
             + this.expiresOn
             + ", code="
             + this.code
             + ")";
   }

   @Override // android.os.Parcelable
   public void writeToParcel(final android.os.Parcel out, final int flags) {
      out.writeString(this.expiresOn);
      out.writeString(this.code);
   }
}
