/*
 * Rebuilds a LookupDiscountModel from a Parcel and makes typed arrays of it.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.PromotionType;

/**
 * Creator of a {@link Parcelable} to store {@link LookupDiscountModel}
 */
public final class LookupDiscountModelCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads five strings, a Partner through its CREATOR, a string and the type name;
      // PromotionType.valueOf throws on an unknown or null name.
      return new LookupDiscountModel(parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), LookupDiscountModel.Partner.CREATOR.createFromParcel(parcel),
            parcel.readString(), PromotionType.valueOf(parcel.readString()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new LookupDiscountModel[size];
   }
}
