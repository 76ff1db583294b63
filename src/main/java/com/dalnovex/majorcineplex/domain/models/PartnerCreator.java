/*
 * Rebuilds a LookupDiscountModel.Partner from two Parcel strings, read in the order they were
 * written, and makes typed arrays of it.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class PartnerCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new LookupDiscountModel.Partner(parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new LookupDiscountModel.Partner[size];
   }
}
