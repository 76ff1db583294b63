/*
 * Immutable record of an applied promotion: an id, a discount amount, an area code and a name,
 * with value equality and parcel support. toAppliedPromoListModel copies these four values, plus a
 * seat name given by the caller, into a SeatInfo.
 */
package com.dalnovex.majorcineplex.domain.models;

import creators.ParcelCreator;

import java.util.Objects;

import app.model3.SeatInfo;

public final class AppliedPromotionModel implements android.os.Parcelable {
   public static final int $stable = 0;

   /**
    * Parcel reading must match writeToParcel: a string, a double, a string, then a string.
    */
   public static final Creator<AppliedPromotionModel> CREATOR = new ParcelCreator(25);
   private final String areaCode;
   private final double discount;
   private final String id;
   private final String  name;

   public AppliedPromotionModel(final String id, final double discount, final String areaCode, final String name) {
      this.id = id;
      this.discount = discount;
      this.areaCode = areaCode;
      this.name = name;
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
      if (!(other instanceof AppliedPromotionModel)) {
         return false;
      }
      if (!Objects.equals(this.id, ((AppliedPromotionModel) other).id)) {
         return false;
      }
      // Double.compare is used rather than ==, so two NaN discounts count as equal while 0.0 and
      // -0.0 do not.
      if (Double.compare(this.discount, ((AppliedPromotionModel) other).discount) != 0) {
         return false;
      }
      if (!Objects.equals(this.areaCode, ((AppliedPromotionModel) other).areaCode)) {
         return false;
      }
      if (!Objects.equals(this.name, ((AppliedPromotionModel) other).name)) {
         return false;
      }
      return true;
   }

   public final String getAreaCode() {
      return this.areaCode;
   }

   public final double getDiscount() {
      return this.discount;
   }

   public final String getId() {
      return this.id;
   }

   public final String  getName() {
      return this.name;
   }

   @Override // java.lang.Object
   public int hashCode() {
      // Expands to ((id * 31 + hash(discount)) * 31 + areaCode) * 31 + name. The three strings are
      // dereferenced directly, so this requires id, areaCode and name to be non-null.
      return this.name.hashCode() + ((this.id.hashCode() * 31 + Double.hashCode(this.discount)) * 31 + this.areaCode.hashCode()) * 31;
   }

   public final SeatInfo toAppliedPromoListModel(final String seatName) {
      // seatName goes in the fourth position, between areaCode and name.
      return new SeatInfo(this.id, this.discount, this.areaCode, seatName, this.name);
   }

   @Override // java.lang.Object
   public java.lang.String toString() {
      return "AppliedPromotionModel(id="
             + this.id
             + ", discount="
             + this.discount
             + ", areaCode="
             + this.areaCode
             + ", name="
             + this.name
             + ")";
   }

   @Override // android.os.Parcelable
   public void writeToParcel(final android.os.Parcel out, final int flags) {
      out.writeString(this.id);
      out.writeDouble(this.discount);
      out.writeString(this.areaCode);
      out.writeString(this.name);
   }
}
