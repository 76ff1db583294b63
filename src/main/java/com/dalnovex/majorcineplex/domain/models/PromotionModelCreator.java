/*
 * Rebuilds a PromotionModel from a Parcel by reading its fields in one fixed sequence. The order
 * is strings, two serialized Dates, the type name, length-prefixed lists, the seat types, three
 * nullable quota counts, the quota name and a flag. Nested cinemas, movies and kiosk redemptions
 * are read through their own CREATORs from the same stream, so every read must line up with how
 * the model was written.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Date;

import app.model.Channel;
import app.model.DiscountQuota;
import app.model.PromotionType;

public final class PromotionModelCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      String id = parcel.readString();
      String name = parcel.readString();
      String coverUrl = parcel.readString();
      // Dates are stored as Serializable objects, and a Date written as null reads back as null.
      Date validSince = (Date) parcel.readSerializable();
      Date validUntil = (Date) parcel.readSerializable();
      String partner = parcel.readString();
      String description = parcel.readString();
      PromotionType type = PromotionType.valueOf(parcel.readString());
      String partnerLogoUrl = parcel.readString();
      // Each list is preceded by its size and the loop reads exactly that many items; a negative
      // size makes the ArrayList constructor throw IllegalArgumentException.
      int cinemaCount = parcel.readInt();
      ArrayList<PromotionModel.Cinema> cinemas = new ArrayList<>(cinemaCount);
      for (int i = 0; i != cinemaCount; i++) {
         cinemas.add(PromotionModel.Cinema.CREATOR.createFromParcel(parcel));
      }
      int movieCount = parcel.readInt();
      ArrayList<PromotionModel.Movie> movies = new ArrayList<>(movieCount);
      for (int i = 0; i != movieCount; i++) {
         movies.add(PromotionModel.Movie.CREATOR.createFromParcel(parcel));
      }
      int dayCount = parcel.readInt();
      ArrayList<DayOfWeek> days = new ArrayList<>(dayCount);
      for (int i = 0; i != dayCount; i++) {
         // Days and channels are stored by enum name, and valueOf throws on a name it does not
         // know.
         days.add(DayOfWeek.valueOf(parcel.readString()));
      }
      int channelCount = parcel.readInt();
      ArrayList<Channel> redemptionChannels = new ArrayList<>(channelCount);
      for (int i = 0; i != channelCount; i++) {
         redemptionChannels.add(Channel.valueOf(parcel.readString()));
      }
      int redemptionCount = parcel.readInt();
      ArrayList<ActiveKioskRedemption> activeKioskRedemptions = new ArrayList<>(redemptionCount);
      for (int i = 0; i != redemptionCount; i++) {
         activeKioskRedemptions.add(ActiveKioskRedemption.CREATOR.createFromParcel(parcel));
      }
      ArrayList<String> seatTypes = parcel.createStringArrayList();
      // A leading 0 marks a null Integer.
      Integer quotaPerCustomerRemaining = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      // Each count reads a flag int and, only when the flag is nonzero, a value int: the ints 1, 5
      // give 5, while a lone 0 gives null.
      Integer quotaPerDayRemaining = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      Integer totalQuotaRemaining = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
      DiscountQuota discountQuota = DiscountQuota.valueOf(parcel.readString());
      // Any nonzero int reads as true.
      boolean isOutOfQuota = parcel.readInt() != 0;
      return new PromotionModel(id, name, coverUrl, validSince, validUntil, partner, description, type,
            partnerLogoUrl, cinemas, movies, days, redemptionChannels, activeKioskRedemptions, seatTypes,
            quotaPerCustomerRemaining, quotaPerDayRemaining, totalQuotaRemaining, discountQuota, isOutOfQuota);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PromotionModel[size];
   }
}
