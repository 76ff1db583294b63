/*
 * Builds a Partner from two strings read in turn. Java evaluates arguments left to right, so the
 * writer must write them in the same order.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of a {@link Parcelable} to store {@link LookupDiscountModel.Partner} */
public final class LookupDiscountPartnerCreator implements Parcelable.Creator<LookupDiscountModel.Partner> {

   @Override
   public final LookupDiscountModel.Partner createFromParcel(Parcel parcel) {
      return new LookupDiscountModel.Partner(parcel.readString(), parcel.readString());
   }

   @Override
   public final LookupDiscountModel.Partner[] newArray(int size) {
      return new LookupDiscountModel.Partner[size];
   }
}
