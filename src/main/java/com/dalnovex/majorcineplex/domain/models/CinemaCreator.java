/*
 * Rebuilds a PromotionModel.Cinema from a Parcel for Android's Parcelable mechanism, and makes
 * typed arrays of it.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of a {@link Parcelable} to store {@link PromotionModel.Cinema}
 */
public final class CinemaCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the id and then the name, the order CouponModel uses for this constructor; this must
      // match the order the Cinema was written in.
      return new PromotionModel.Cinema(parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      return new PromotionModel.Cinema[size];
   }
}
