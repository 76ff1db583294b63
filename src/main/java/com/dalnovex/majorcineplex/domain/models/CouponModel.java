/*
 * Holds one coupon as an immutable value with its validity dates, partner, eligible cinemas,
 * movies, weekdays, channels, kiosk redemptions, seat types and remaining quotas. The constructor
 * also copies several values into alias fields, and formatDays turns the weekday list into display
 * text for a locale. toPromotionModel and getPromotion convert the coupon into a PromotionModel of
 * type COUPON. That conversion works out the quota state again from the three remaining counts
 * instead of copying the stored one. equals, hashCode and toString cover the nineteen constructor
 * fields.
 */
package com.dalnovex.majorcineplex.domain.models;

import java.time.DayOfWeek;
import kotlin.jvm.internal.Intrinsics;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model.BulletFormatter;
import app.model.Channel;
import app.model.CinemaModel;
import app.model.DiscountQuota;
import app.model.MovieSummary;
import app.model.PromotionType;
import kotlin.collections.CollectionsKt;

public final class CouponModel {
   public final String id;
   public final String name;
   public final String coverUrl;
   public final Date validUntil;
   public final Date validSince;
   public final String description;
   public final String partner;
   public final String partnerLogoUrl;
   /**
    * The element types come from app.model; toPromotionModel reads only the id and name of each
    * cinema and movie.
    */
   public final List<CinemaModel> cinemas;
   public final List<MovieSummary> movies;
   public final List<DayOfWeek> days;
   public final List<Channel> redemptionChannels;
   public final List<ActiveKioskRedemption> activeKioskRedemptions;
   public final List<String> seatTypes;
   /**
    * Remaining counts may be null, which toPromotionModel treats as not exhausted; only a value of
    * exactly 0 counts as used up.
    */
   public final Integer quotaPerCustomerRemaining;
   public final Integer quotaPerDayRemaining;
   public final Integer totalQuotaRemaining;
   /**
    * Stored as given; toPromotionModel reads neither this nor isOutOfQuota and derives its own
    * pair from the three counts.
    */
   public final DiscountQuota discountQuota;
   public final boolean isOutOfQuota;

   // The same values under the names the coupon detail and checkout bindings read
   // (PromoDetailBinding, PromotionCheckoutBinding); they take no part in equals or hashCode.
   public final String title;
   public final String subtitle;
   public final String imageUrl;
   public final Date validDate;
   public final Date expiryDate;
   public final DiscountQuota quota;
   public final boolean outOfQuota;

   /**
    * Stores each argument as given, with no null checks and no copying of the lists, then fills
    * the alias fields from the same arguments.
    */
   public CouponModel(String id, String name, String coverUrl, Date validUntil, Date validSince, String description,
         String partner, String partnerLogoUrl, List<CinemaModel> cinemas, List<MovieSummary> movies,
         List<DayOfWeek> days, List<Channel> redemptionChannels, List<ActiveKioskRedemption> activeKioskRedemptions,
         List<String> seatTypes, Integer quotaPerCustomerRemaining, Integer quotaPerDayRemaining,
         Integer totalQuotaRemaining, DiscountQuota discountQuota, boolean isOutOfQuota) {
      this.id = id;
      this.name = name;
      this.coverUrl = coverUrl;
      this.validUntil = validUntil;
      this.validSince = validSince;
      this.description = description;
      this.partner = partner;
      this.partnerLogoUrl = partnerLogoUrl;
      this.cinemas = cinemas;
      this.movies = movies;
      this.days = days;
      this.redemptionChannels = redemptionChannels;
      this.activeKioskRedemptions = activeKioskRedemptions;
      this.seatTypes = seatTypes;
      this.quotaPerCustomerRemaining = quotaPerCustomerRemaining;
      this.quotaPerDayRemaining = quotaPerDayRemaining;
      this.totalQuotaRemaining = totalQuotaRemaining;
      this.discountQuota = discountQuota;
      this.isOutOfQuota = isOutOfQuota;
      this.title = name;
      this.subtitle = description;
      this.imageUrl = coverUrl;
      // validDate and expiryDate both take validUntil; validSince has no alias.
      this.validDate = validUntil;
      this.expiryDate = validUntil;
      this.quota = discountQuota;
      this.outOfQuota = isOutOfQuota;
   }

   public final String getName() {
      return this.name;
   }

   public final String getCoverUrl() {
      return this.coverUrl;
   }

   public final Date getValidUntil() {
      return this.validUntil;
   }

   public final Date getValidSince() {
      return this.validSince;
   }

   // Localized full day names, one per line.
   public final String formatDays(Locale locale) {
      List<DayOfWeek> days = this.days;
      // The list is presized to the number of days through collectionSizeOrDefault; an empty days
      // list yields an empty string.
      ArrayList<String> dayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
      for (DayOfWeek day : days) {
         dayNames.add(day.getDisplayName(TextStyle.FULL, locale));
      }
      // The separator is a newline, prefix and postfix are empty, and the limit of -1 means no
      // name is cut, so the "..." marker goes unused. Each name passes through BulletFormatter(1)
      // before joining. For example, MONDAY and FRIDAY with an English locale give the two
      // formatted names on two lines.
      return CollectionsKt.joinToString(dayNames, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new BulletFormatter(1));
   }

   /** The coupon as a promotion (toPromotionModel), for the screens that take a promotion. */
   public final PromotionModel getPromotion() {
      // Builds a new PromotionModel on every call; nothing is cached.
      return toPromotionModel();
   }

   public final PromotionModel toPromotionModel() {
      List<CinemaModel> cinemaModels = this.cinemas;
      // Only the id and name of each cinema and movie are carried over, and the list order is
      // kept.
      ArrayList<PromotionModel.Cinema> cinemas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cinemaModels, 10));
      for (CinemaModel cinema : cinemaModels) {
         cinemas.add(new PromotionModel.Cinema(cinema.id, cinema.name));
      }
      List<MovieSummary> movieSummaries = this.movies;
      ArrayList<PromotionModel.Movie> movies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movieSummaries, 10));
      for (MovieSummary movie : movieSummaries) {
         movies.add(new PromotionModel.Movie(movie.id, movie.name));
      }
      Integer perCustomer = this.quotaPerCustomerRemaining;
      Integer perDay = this.quotaPerDayRemaining;
      Integer total = this.totalQuotaRemaining;
      // The first exhausted quota decides: per customer, then total, then per day.
      DiscountQuota quota = perCustomer == null || perCustomer.intValue() != 0
            ? total == null || total.intValue() != 0
            ? perDay == null || perDay.intValue() != 0 ? DiscountQuota.UNLIMITED : DiscountQuota.DAILY_REACHED
            : DiscountQuota.TOTAL_REACHED
            : DiscountQuota.CUSTOMER_REACHED;
      // Trace: perCustomer 3, total null and perDay 0 give DAILY_REACHED with outOfQuota true;
      // when all three counts are null or nonzero the result is UNLIMITED and false. So outOfQuota
      // is true exactly when quota is not UNLIMITED.
      boolean outOfQuota = perCustomer != null && perCustomer.intValue() == 0
            || perDay != null && perDay.intValue() == 0
            || total != null && total.intValue() == 0;
      // PromotionModel's constructor takes validSince before validUntil and partner before
      // description, the same order PromotionModelCreator uses; the three counts pass through
      // unchanged.
      return new PromotionModel(id, name, coverUrl, validSince, validUntil, partner, description,
            PromotionType.COUPON, partnerLogoUrl, cinemas, movies, days, redemptionChannels,
            activeKioskRedemptions, seatTypes, perCustomer, perDay, total, quota, outOfQuota);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CouponModel)) {
         return false;
      }
      CouponModel that = (CouponModel) other;
      if (!Intrinsics.areEqual(id, that.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(name, that.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(coverUrl, that.coverUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(validUntil, that.validUntil)) {
         return false;
      }
      if (!Intrinsics.areEqual(validSince, that.validSince)) {
         return false;
      }
      if (!Intrinsics.areEqual(description, that.description)) {
         return false;
      }
      if (!Intrinsics.areEqual(partner, that.partner)) {
         return false;
      }
      if (!Intrinsics.areEqual(partnerLogoUrl, that.partnerLogoUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(cinemas, that.cinemas)) {
         return false;
      }
      if (!Intrinsics.areEqual(movies, that.movies)) {
         return false;
      }
      if (!Intrinsics.areEqual(days, that.days)) {
         return false;
      }
      if (!Intrinsics.areEqual(redemptionChannels, that.redemptionChannels)) {
         return false;
      }
      if (!Intrinsics.areEqual(activeKioskRedemptions, that.activeKioskRedemptions)) {
         return false;
      }
      if (!Intrinsics.areEqual(seatTypes, that.seatTypes)) {
         return false;
      }
      if (!Intrinsics.areEqual(quotaPerCustomerRemaining, that.quotaPerCustomerRemaining)) {
         return false;
      }
      if (!Intrinsics.areEqual(quotaPerDayRemaining, that.quotaPerDayRemaining)) {
         return false;
      }
      if (!Intrinsics.areEqual(totalQuotaRemaining, that.totalQuotaRemaining)) {
         return false;
      }
      if (discountQuota != that.discountQuota) {
         return false;
      }
      return isOutOfQuota == that.isOutOfQuota;
   }

   @Override
   public final int hashCode() {
      int result = id.hashCode() * 31;
      result = (result + name.hashCode()) * 31;
      result = (result + coverUrl.hashCode()) * 31;
      result = (result + (validUntil == null ? 0 : validUntil.hashCode())) * 31;
      result = (result + (validSince == null ? 0 : validSince.hashCode())) * 31;
      result = (result + description.hashCode()) * 31;
      result = (result + partner.hashCode()) * 31;
      result = (result + (partnerLogoUrl == null ? 0 : partnerLogoUrl.hashCode())) * 31;
      result = (result + cinemas.hashCode()) * 31;
      result = (result + movies.hashCode()) * 31;
      result = (result + days.hashCode()) * 31;
      result = (result + redemptionChannels.hashCode()) * 31;
      result = (result + activeKioskRedemptions.hashCode()) * 31;
      result = (result + seatTypes.hashCode()) * 31;
      result = (result + (quotaPerCustomerRemaining == null ? 0 : quotaPerCustomerRemaining.hashCode())) * 31;
      result = (result + (quotaPerDayRemaining == null ? 0 : quotaPerDayRemaining.hashCode())) * 31;
      result = (result + (totalQuotaRemaining == null ? 0 : totalQuotaRemaining.hashCode())) * 31;
      result = (discountQuota.hashCode() + result) * 31;
      return Boolean.hashCode(isOutOfQuota) + result;
   }

   @Override
   public final String toString() {
      // Prints each constructor field as name=value inside CouponModel(...), relying on each
      // value's own toString; the alias fields are left out.
      return new StringBuilder("CouponModel(id=").append(id).append(", name=").append(name)
            .append(", coverUrl=").append(coverUrl).append(", validUntil=").append(validUntil)
            .append(", validSince=").append(validSince).append(", description=").append(description)
            .append(", partner=").append(partner).append(", partnerLogoUrl=").append(partnerLogoUrl)
            .append(", cinemas=").append(cinemas).append(", movies=").append(movies).append(", days=").append(days)
            .append(", redemptionChannels=").append(redemptionChannels)
            .append(", activeKioskRedemptions=").append(activeKioskRedemptions).append(", seatTypes=")
            .append(seatTypes).append(", quotaPerCustomerRemaining=").append(quotaPerCustomerRemaining)
            .append(", quotaPerDayRemaining=").append(quotaPerDayRemaining).append(", totalQuotaRemaining=")
            .append(totalQuotaRemaining).append(", discountQuota=").append(discountQuota)
            .append(", isOutOfQuota=").append(isOutOfQuota).append(")").toString();
   }
}
