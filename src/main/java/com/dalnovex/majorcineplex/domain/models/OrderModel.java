/*
 * Holds an order as an immutable value: id, creation and expiry dates, two prices, optional
 * cinema, show and movie models, five lists (ticket types, seats, promotions, vouchers, coupons),
 * optional discount and redemption models, and three flags. Beyond getters, equals, hashCode,
 * toString and writeToParcel it has no logic. All four methods cover the eighteen fields in
 * declaration order. The constructor checks only the eight non-nullable reference arguments, which
 * is why cinema, showtime, movie, discountModel and mPass are tested for null in hashCode and
 * writeToParcel.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.model.ModelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;

public final class OrderModel implements Parcelable {
   public static final int $stable = 8;
   @NotNull
   public static final Creator<OrderModel> CREATOR = new ModelCreator(15);
   @NotNull
   private final String id;
   @NotNull
   private final Date createdOn;
   @Nullable
   private final CinemaOrderModel cinema;
   @Nullable
   private final ShowOrderModel showtime;
   @Nullable
   private final MovieOrderModel movie;
   /**
    * price and fullPrice are stored and compared as given; no code here converts or relates the
    * two.
    */
   private final double price;
   private final double fullPrice;
   @NotNull
   private final Date expiresOn;
   @NotNull
   private final List<TicketTypeOrderModel> ticketTypes;
   @NotNull
   private final List<SeatOrderModel> seats;
   @NotNull
   private final List<AppliedPromotionModel> promotions;
   @NotNull
   private final List<AppliedPromotionModel> vouchers;
   @Nullable
   private final DiscountModel discountModel;
   private final boolean reservable;
   @NotNull
   private final List<AppliedPromotionModel> coupons;
   /**
    * These three flags are independent of the nullable models; nothing here ties isMpassApplied to
    * mPass being non-null, so either can be set without the other.
    */
   private final boolean isMpassApplied;
   @Nullable
   private final MpassRedemption mPass;
   private final boolean hasDiscounts;


   /**
    * The eight non-nullable reference arguments are each passed to checkNotNullParam with their
    * name before any field is assigned. The lists are stored as given rather than copied, so later
    * changes by the caller show through the getters, equals and hashCode.
    */
   public OrderModel(@NotNull String id, @NotNull Date createdOn, @Nullable CinemaOrderModel cinema, @Nullable ShowOrderModel showtime, @Nullable MovieOrderModel movie, double price, double fullPrice, @NotNull Date expiresOn, @NotNull List<TicketTypeOrderModel> ticketTypes, @NotNull List<SeatOrderModel> seats, @NotNull List<AppliedPromotionModel> promotions, @NotNull List<AppliedPromotionModel> vouchers, @Nullable DiscountModel discountModel, boolean reservable, @NotNull List<AppliedPromotionModel> coupons, boolean isMpassApplied, @Nullable MpassRedemption mPass, boolean hasDiscounts) {
      ViewExtensionsKt.checkNotNullParam(id, "id");
      ViewExtensionsKt.checkNotNullParam(createdOn, "createdOn");
      ViewExtensionsKt.checkNotNullParam(expiresOn, "expiresOn");
      ViewExtensionsKt.checkNotNullParam(ticketTypes, "ticketTypes");
      ViewExtensionsKt.checkNotNullParam(seats, "seats");
      ViewExtensionsKt.checkNotNullParam(promotions, "promotions");
      ViewExtensionsKt.checkNotNullParam(vouchers, "vouchers");
      ViewExtensionsKt.checkNotNullParam(coupons, "coupons");
      this.id = id;
      this.createdOn = createdOn;
      this.cinema = cinema;
      this.showtime = showtime;
      this.movie = movie;
      this.price = price;
      this.fullPrice = fullPrice;
      this.expiresOn = expiresOn;
      this.ticketTypes = ticketTypes;
      this.seats = seats;
      this.promotions = promotions;
      this.vouchers = vouchers;
      this.discountModel = discountModel;
      this.reservable = reservable;
      this.coupons = coupons;
      this.isMpassApplied = isMpassApplied;
      this.mPass = mPass;
      this.hasDiscounts = hasDiscounts;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Checks fields in declaration order and returns at the first mismatch; booleans compare
    * directly and both prices go through Double.compare, so NaN equals NaN while 0.0 and -0.0
    * differ, matching Double.hashCode below.
    */
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OrderModel)) {
         return false;
      } else {
         OrderModel model = (OrderModel)other;
         if(!ViewExtensionsKt.equalsNullable(this.id, model.id)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.createdOn, model.createdOn)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.cinema, model.cinema)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.showtime, model.showtime)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.movie, model.movie)) {
            return false;
         } else if(Double.compare(this.price, model.price) != 0) {
            return false;
         } else if(Double.compare(this.fullPrice, model.fullPrice) != 0) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.expiresOn, model.expiresOn)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.ticketTypes, model.ticketTypes)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.seats, model.seats)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.promotions, model.promotions)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.vouchers, model.vouchers)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.discountModel, model.discountModel)) {
            return false;
         } else if(this.reservable != model.reservable) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.coupons, model.coupons)) {
            return false;
         } else if(this.isMpassApplied != model.isMpassApplied) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.mPass, model.mPass)) {
            return false;
         } else {
            return this.hasDiscounts == model.hasDiscounts;
         }
      }
   }

   @Nullable
   public final CinemaOrderModel getCinema() {
      return this.cinema;
   }

   @NotNull
   public final List<AppliedPromotionModel> getCoupons() {
      return this.coupons;
   }

   @NotNull
   public final Date getCreatedOn() {
      return this.createdOn;
   }

   @Nullable
   public final DiscountModel getDiscountModel() {
      return this.discountModel;
   }

   @NotNull
   public final Date getExpiresOn() {
      return this.expiresOn;
   }

   public final double getFullPrice() {
      return this.fullPrice;
   }

   public final boolean getHasDiscounts() {
      return this.hasDiscounts;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @Nullable
   public final MpassRedemption getMPass() {
      return this.mPass;
   }

   @Nullable
   public final MovieOrderModel getMovie() {
      return this.movie;
   }

   public final double getPrice() {
      return this.price;
   }

   @NotNull
   public final List<AppliedPromotionModel> getPromotions() {
      return this.promotions;
   }

   public final boolean getReservable() {
      return this.reservable;
   }

   @NotNull
   public final List<SeatOrderModel> getSeats() {
      return this.seats;
   }

   @Nullable
   public final ShowOrderModel getShowtime() {
      return this.showtime;
   }

   @NotNull
   public final List<TicketTypeOrderModel> getTicketTypes() {
      return this.ticketTypes;
   }

   @NotNull
   public final List<AppliedPromotionModel> getVouchers() {
      return this.vouchers;
   }

   /**
    * Folds all eighteen fields with factor 31 in declaration order, counting a null cinema,
    * showtime, movie, discountModel or mPass as 0 so equal objects with the same nulls hash alike.
    */
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      result = (this.createdOn.hashCode() + result) * 31;
      CinemaOrderModel cinema = this.cinema;
      // mPassHash starts at 0 and is only overwritten when mPass is present, while fieldHash is
      // reassigned for each of the other four nullable models in turn.
      int mPassHash = 0;
      int fieldHash;
      if(cinema == null) {
         fieldHash = 0;
      } else {
         fieldHash = cinema.hashCode();
      }

      result = (result + fieldHash) * 31;
      ShowOrderModel showtime = this.showtime;
      if(showtime == null) {
         fieldHash = 0;
      } else {
         fieldHash = showtime.hashCode();
      }

      result = (result + fieldHash) * 31;
      MovieOrderModel movie = this.movie;
      if(movie == null) {
         fieldHash = 0;
      } else {
         fieldHash = movie.hashCode();
      }

      result = (result + fieldHash) * 31;
      result = (result + Double.hashCode(this.price)) * 31;
      result = (result + Double.hashCode(this.fullPrice)) * 31;
      result = (this.expiresOn.hashCode() + result) * 31;
      result = (result + this.ticketTypes.hashCode()) * 31;
      result = (result + this.seats.hashCode()) * 31;
      result = (result + this.promotions.hashCode()) * 31;
      result = (result + this.vouchers.hashCode()) * 31;
      DiscountModel discountModel = this.discountModel;
      if(discountModel == null) {
         fieldHash = 0;
      } else {
         fieldHash = discountModel.hashCode();
      }

      result = (result + fieldHash) * 31;
      // The two middle flags go through ImageBindingAdapters.combineHash with the running value
      // and the factor 31, and its return value replaces result outright, so the following lines
      // continue from whatever it produces.
      result = ImageBindingAdapters.combineHash(this.reservable, result, 31);
      result = (result + this.coupons.hashCode()) * 31;
      result = ImageBindingAdapters.combineHash(this.isMpassApplied, result, 31);
      MpassRedemption mPass = this.mPass;
      if(mPass != null) {
         mPassHash = mPass.hashCode();
      }

      result = (result + mPassHash) * 31;
      // The final flag uses Boolean.hashCode, which is 1231 for true and 1237 for false, and is
      // added without a further multiply.
      return Boolean.hashCode(this.hasDiscounts) + result;
   }

   /**
    * Renders OrderModel(field=value, ...) for all eighteen fields in declaration order; booleans
    * print as true or false and dates in Date's default format.
    */
   @NotNull
   public String toString() {
      String id = this.id;
      Date createdOn = this.createdOn;
      CinemaOrderModel cinema = this.cinema;
      ShowOrderModel showtime = this.showtime;
      MovieOrderModel movie = this.movie;
      double price = this.price;
      double fullPrice = this.fullPrice;
      Date expiresOn = this.expiresOn;
      List ticketTypes = this.ticketTypes;
      List seats = this.seats;
      List promotions = this.promotions;
      List vouchers = this.vouchers;
      DiscountModel discountModel = this.discountModel;
      boolean reservable = this.reservable;
      List coupons = this.coupons;
      boolean isMpassApplied = this.isMpassApplied;
      MpassRedemption mPass = this.mPass;
      boolean hasDiscounts = this.hasDiscounts;
      StringBuilder builder = new StringBuilder("OrderModel(id=");
      builder.append(id);
      builder.append(", createdOn=");
      builder.append(createdOn);
      builder.append(", cinema=");
      builder.append(cinema);
      builder.append(", showtime=");
      builder.append(showtime);
      builder.append(", movie=");
      builder.append(movie);
      builder.append(", price=");
      builder.append(price);
      builder.append(", fullPrice=");
      builder.append(fullPrice);
      builder.append(", expiresOn=");
      builder.append(expiresOn);
      builder.append(", ticketTypes=");
      builder.append(ticketTypes);
      builder.append(", seats=");
      builder.append(seats);
      builder.append(", promotions=");
      builder.append(promotions);
      builder.append(", vouchers=");
      builder.append(vouchers);
      builder.append(", discountModel=");
      builder.append(discountModel);
      builder.append(", reservable=");
      builder.append(reservable);
      builder.append(", coupons=");
      builder.append(coupons);
      builder.append(", isMpassApplied=");
      builder.append(isMpassApplied);
      builder.append(", mPass=");
      builder.append(mPass);
      builder.append(", hasDiscounts=");
      return builder.append(hasDiscounts).append(")").toString();
   }

   /**
    * Writes in declaration order: 1 or 0 before each nullable model, a size and then the elements
    * for each list, and 1 or 0 for each flag. For example, a null cinema and showtime with a movie
    * present write 0, 0, 1 and then the movie's own content.
    */
   public void writeToParcel(@NotNull Parcel out, int flags) {
      ViewExtensionsKt.checkNotNullParam(out, "out");
      out.writeString(this.id);
      // Dates are written through writeSerializable rather than as millisecond longs, so the
      // reader must expect a Serializable at this position and again for expiresOn.
      out.writeSerializable(this.createdOn);
      CinemaOrderModel cinema = this.cinema;
      if(cinema == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         cinema.writeToParcel(out, flags);
      }

      ShowOrderModel showtime = this.showtime;
      if(showtime == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         showtime.writeToParcel(out, flags);
      }

      MovieOrderModel movie = this.movie;
      if(movie == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         movie.writeToParcel(out, flags);
      }

      out.writeDouble(this.price);
      out.writeDouble(this.fullPrice);
      out.writeSerializable(this.expiresOn);
      out.writeInt(this.ticketTypes.size());
      Iterator iterator = this.ticketTypes.iterator();

      while(iterator.hasNext()) {
         ((TicketTypeOrderModel)iterator.next()).writeToParcel(out, flags);
      }

      out.writeInt(this.seats.size());
      iterator = this.seats.iterator();

      while(iterator.hasNext()) {
         ((SeatOrderModel)iterator.next()).writeToParcel(out, flags);
      }

      out.writeInt(this.promotions.size());
      iterator = this.promotions.iterator();

      while(iterator.hasNext()) {
         ((AppliedPromotionModel)iterator.next()).writeToParcel(out, flags);
      }

      out.writeInt(this.vouchers.size());
      iterator = this.vouchers.iterator();

      while(iterator.hasNext()) {
         ((AppliedPromotionModel)iterator.next()).writeToParcel(out, flags);
      }

      DiscountModel discountModel = this.discountModel;
      if(discountModel == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         discountModel.writeToParcel(out, flags);
      }

      // reservable sits between the discount model and the coupons list rather than beside the
      // other flags, and the reader must keep this interleaving.
      out.writeInt(this.reservable ? 1 : 0);
      out.writeInt(this.coupons.size());
      iterator = this.coupons.iterator();

      while(iterator.hasNext()) {
         ((AppliedPromotionModel)iterator.next()).writeToParcel(out, flags);
      }

      out.writeInt(this.isMpassApplied ? 1 : 0);
      MpassRedemption mPass = this.mPass;
      if(mPass == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         mPass.writeToParcel(out, flags);
      }

      // hasDiscounts is the last value written; a new field has to be appended after it, and the
      // reading side must match.
      out.writeInt(this.hasDiscounts ? 1 : 0);
   }
}
