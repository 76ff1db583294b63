/*
 * Holds one confirmed ticket order as an immutable value and turns it into the two shapes other
 * code uses: a TicketEntity from toEntity and a PaymentSuccessModel from toOrderSuccess. Cinema,
 * showtime, movie and the four lists are used without null checks, while createdOn, tax and
 * payment are tested before every use. equals, hashCode and toString each cover all sixteen fields
 * in declaration order. writeToParcel writes the same fields into an Android Parcel in that same
 * order.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnovex.majorcineplex.ui.payment.model.PaymentSuccessModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.ConfirmationType;
import app.model.ModelCreator;
import app.model.TicketEntity;
import app.model.TicketMovie;
import app.model.TicketTax;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.ui.text.ViewExtensionsKt;

public final class OrderConfirmModel implements Parcelable {
   public static final int $stable = 8;
   @NotNull
   public static final Creator<OrderConfirmModel> CREATOR = new ModelCreator(14);
   @NotNull
   private final String id;
   @Nullable
   private final Date createdOn;
   @NotNull
   private final TicketCinema cinema;
   @NotNull
   private final TicketShowInfo showtime;
   @NotNull
   private final List<SeatOrderModel> seats;
   @NotNull
   private final List<TicketTypeOrderModel> ticketTypes;
   /**
    * Raw amount that toEntity and toOrderSuccess both divide by 100 before passing it on;
    * fullPrice beside it is never converted and only reaches the getter, equals, hashCode,
    * toString and the parcel.
    */
   private final double price;
   private final double fullPrice;
   @NotNull
   private final String status;
   @Nullable
   private final TaxModel tax;
   @NotNull
   private final MovieOrderModel movie;
   @NotNull
   private final List<AppliedPromotionModel> promotions;
   @NotNull
   private final String bookingNumber;
   @Nullable
   private final PaymentInfoModel payment;
   @NotNull
   private final List<AppliedPromotionModel> coupons;
   /**
    * A ConfirmationType enum constant, which is why equals compares it by reference and
    * writeToParcel stores it by name.
    */
   @NotNull
   private final ConfirmationType ticketType;


   /**
    * Each of the eleven non-nullable reference arguments is handed to checkNotNullParam with its
    * own name before any field is set; createdOn, tax and payment may be null. The lists are
    * stored as given, not copied, so a caller that later changes one alters what the getters,
    * equals and hashCode see.
    */
   public OrderConfirmModel(@NotNull String id, @Nullable Date createdOn, @NotNull TicketCinema cinema, @NotNull TicketShowInfo showtime, @NotNull List<SeatOrderModel> seats, @NotNull List<TicketTypeOrderModel> ticketTypes, double price, double fullPrice, @NotNull String status, @Nullable TaxModel tax, @NotNull MovieOrderModel movie, @NotNull List<AppliedPromotionModel> promotions, @NotNull String bookingNumber, @Nullable PaymentInfoModel payment, @NotNull List<AppliedPromotionModel> coupons, @NotNull ConfirmationType ticketType) {
      ViewExtensionsKt.checkNotNullParam(id, "id");
      ViewExtensionsKt.checkNotNullParam(cinema, "cinema");
      ViewExtensionsKt.checkNotNullParam(showtime, "showtime");
      ViewExtensionsKt.checkNotNullParam(seats, "seats");
      ViewExtensionsKt.checkNotNullParam(ticketTypes, "ticketTypes");
      ViewExtensionsKt.checkNotNullParam(status, "status");
      ViewExtensionsKt.checkNotNullParam(movie, "movie");
      ViewExtensionsKt.checkNotNullParam(promotions, "promotions");
      ViewExtensionsKt.checkNotNullParam(bookingNumber, "bookingNumber");
      ViewExtensionsKt.checkNotNullParam(coupons, "coupons");
      ViewExtensionsKt.checkNotNullParam(ticketType, "ticketType");
      this.id = id;
      this.createdOn = createdOn;
      this.cinema = cinema;
      this.showtime = showtime;
      this.seats = seats;
      this.ticketTypes = ticketTypes;
      this.price = price;
      this.fullPrice = fullPrice;
      this.status = status;
      this.tax = tax;
      this.movie = movie;
      this.promotions = promotions;
      this.bookingNumber = bookingNumber;
      this.payment = payment;
      this.coupons = coupons;
      this.ticketType = ticketType;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Checks fields in declaration order and returns at the first mismatch; prices go through
    * Double.compare, so two NaN prices count as equal while 0.0 and -0.0 do not, which keeps
    * equals consistent with Double.hashCode in hashCode.
    */
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OrderConfirmModel)) {
         return false;
      } else {
         OrderConfirmModel model = (OrderConfirmModel)other;
         if(!ViewExtensionsKt.equalsNullable(this.id, model.id)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.createdOn, model.createdOn)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.cinema, model.cinema)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.showtime, model.showtime)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.seats, model.seats)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.ticketTypes, model.ticketTypes)) {
            return false;
         } else if(Double.compare(this.price, model.price) != 0) {
            return false;
         } else if(Double.compare(this.fullPrice, model.fullPrice) != 0) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.status, model.status)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.tax, model.tax)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.movie, model.movie)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.promotions, model.promotions)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.bookingNumber, model.bookingNumber)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.payment, model.payment)) {
            return false;
         } else if(!ViewExtensionsKt.equalsNullable(this.coupons, model.coupons)) {
            return false;
         } else {
            // Enum constants are singletons, so reference equality is enough here and a null on
            // either side cannot occur after the constructor check.
            return this.ticketType == model.ticketType;
         }
      }
   }

   @NotNull
   /** The order's id. */
   public final String getId() {
      return this.id;
   }

   public final String getBookingNumber() {
      return this.bookingNumber;
   }

   @NotNull
   public final TicketCinema getCinema() {
      return this.cinema;
   }

   public final double getFullPrice() {
      return this.fullPrice;
   }

   @NotNull
   public final MovieOrderModel getMovie() {
      return this.movie;
   }

   @Nullable
   public final PaymentInfoModel getPayment() {
      return this.payment;
   }

   public final double getPrice() {
      return this.price;
   }

   @NotNull
   public final List<AppliedPromotionModel> getPromotions() {
      return this.promotions;
   }

   @NotNull
   public final List<SeatOrderModel> getSeats() {
      return this.seats;
   }

   @NotNull
   public final TicketShowInfo getShowtime() {
      return this.showtime;
   }

   @NotNull
   public final String getStatus() {
      return this.status;
   }

   @NotNull
   public final List<TicketTypeOrderModel> getTicketTypes() {
      return this.ticketTypes;
   }

   /**
    * Standard fold with factor 31 over the same sixteen fields equals compares, in the same order,
    * with a null createdOn, tax or payment contributing 0; for two fields hashing to a and b the
    * running value becomes (a*31 + b)*31 before the third is added.
    */
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      Date createdOn = this.createdOn;
      int createdOnHash;
      if(createdOn == null) {
         createdOnHash = 0;
      } else {
         createdOnHash = createdOn.hashCode();
      }

      result = (result + createdOnHash) * 31;
      result = (this.cinema.hashCode() + result) * 31;
      result = (this.showtime.hashCode() + result) * 31;
      result = (result + this.seats.hashCode()) * 31;
      result = (result + this.ticketTypes.hashCode()) * 31;
      result = (result + Double.hashCode(this.price)) * 31;
      result = (result + Double.hashCode(this.fullPrice)) * 31;
      result = (result + this.status.hashCode()) * 31;
      TaxModel tax = this.tax;
      int taxHash;
      if(tax == null) {
         taxHash = 0;
      } else {
         taxHash = tax.hashCode();
      }

      result = (result + taxHash) * 31;
      result = (this.movie.hashCode() + result) * 31;
      result = (result + this.promotions.hashCode()) * 31;
      result = (result + this.bookingNumber.hashCode()) * 31;
      PaymentInfoModel payment = this.payment;
      int paymentHash = 0;
      if(payment != null) {
         paymentHash = payment.hashCode();
      }

      result = (result + paymentHash) * 31;
      result = (result + this.coupons.hashCode()) * 31;
      // The last field is added without a further multiply, so reordering or adding a field
      // changes every hash value and must be mirrored in equals.
      return this.ticketType.hashCode() + result;
   }

   /**
    * Builds the stored ticket keyed by bookingNumber: the cinema id is read off the cinema, tax
    * and each seat go through their own toEntity, the movie through toTicketEntity, and missing
    * dates become 0L instead of null.
    */
   @NotNull
   public final TicketEntity toEntity() {
      String bookingNumber = this.bookingNumber;
      String cinemaId = this.cinema.getId();
      TaxModel tax = this.tax;
      TicketTax ticketTax;
      if(tax != null) {
         ticketTax = tax.toEntity();
      } else {
         ticketTax = null;
      }

      TicketMovie ticketMovie = this.movie.toTicketEntity();
      List<SeatOrderModel> seats = this.seats;
      // Kotlin's collectionSizeOrDefault returns the real size for any Collection, so the list is
      // presized to the seat count and the 10 is only a fallback for plain iterables.
      ArrayList seatEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seats, 10));
      Iterator<SeatOrderModel> seatIterator = seats.iterator();

      while(seatIterator.hasNext()) {
         seatEntities.add(seatIterator.next().toEntity());
      }

      // The runtime is treated as minutes; a 120-minute movie becomes 7,200,000 ms.
      long runtimeMillis = TimeUnit.MINUTES.toMillis((long)this.movie.getRuntime());
      TicketShowInfo showtime = this.showtime;
      Date showDate = showtime.getTime();
      // A showtime without a Date yields 0L rather than failing, so consumers of the entity must
      // treat 0 as no show time.
      long showTime = 0L;
      if(showDate != null) {
         showTime = showDate.getTime();
      }

      TicketCinema cinema = this.cinema;
      String status = this.status;
      // prices are kept in the smallest currency unit
      double price = this.price / (double)100;
      ConfirmationType ticketType = this.ticketType;
      // createdOn falls back to 0L in the same way as the show time.
      Date createdOn = this.createdOn;
      long createdTime;
      if(createdOn != null) {
         createdTime = createdOn.getTime();
      } else {
         createdTime = 0L;
      }

      // The cinema id and show time in milliseconds are passed alongside the whole cinema and
      // showtime objects, and price is the divided value, so an order price of 25000 arrives as
      // 250.0.
      return new TicketEntity(bookingNumber, "", cinemaId, showTime, runtimeMillis, cinema, ticketMovie, showtime, seatEntities, ticketTax, status, price, ticketType, createdTime);
   }

   /**
    * Flattens the order and its optional payment into a success summary in which every text field
    * except funding has a non-null fallback: a missing reference becomes "N/A", and the card
    * number, payment type, brand and transaction id become empty strings when the payment, its
    * card or the value itself is absent.
    */
   @NotNull
   public final PaymentSuccessModel toOrderSuccess(@Nullable String orderReference) {
      String reference;
      if(orderReference == null) {
         reference = "N/A";
      } else {
         reference = orderReference;
      }

      String bookingNumber = this.bookingNumber;
      PaymentInfoModel payment = this.payment;
      CardModel card;
      String cardNumber;
      // The assignments inside the condition walk payment, card and number in turn; a null at any
      // step short-circuits and leaves the empty string.
      if(payment == null || (card = payment.getCard()) == null || (cardNumber = card.getNumber()) == null) {
         cardNumber = "";
      }

      String paymentType;
      if(this.payment == null || (paymentType = this.payment.getType()) == null) {
         paymentType = "";
      }

      // Funding is the one text field passed on as null when there is no payment or no card.
      String funding;
      if(this.payment != null && this.payment.getCard() != null) {
         funding = this.payment.getCard().getFunding();
      } else {
         funding = null;
      }

      String cardBrand = null;
      if(this.payment != null) {
         CardModel paymentCard = this.payment.getCard();
         if(paymentCard != null) {
            cardBrand = paymentCard.getBrand();
         }
      }

      // Prefers the card brand unless it is missing or the literal "NONE", then falls back to the
      // payment type and finally to an empty string; a card brand "VISA" is used as is, while
      // brand "NONE" with payment type "WALLET" yields "WALLET".
      String brand;
      if(cardBrand != null && !ViewExtensionsKt.equalsNullable(this.payment.getCard().getBrand(), "NONE")) {
         brand = this.payment.getCard().getBrand();
      } else {
         if(this.payment != null) {
            brand = this.payment.getType();
            if(brand == null) {
               brand = "";
            }
         } else {
            brand = "";
         }
      }

      String transactionId;
      if(this.payment == null || (transactionId = this.payment.getTransactionId()) == null) {
         transactionId = "";
      }

      // Same division by 100 as toEntity, so a stored price of 15050 is reported as 150.5.
      double price = this.price / (double)100;
      return new PaymentSuccessModel(reference, bookingNumber, cardNumber, paymentType, funding, price, transactionId, brand);
   }

   /**
    * Renders OrderConfirmModel(field=value, ...) for all sixteen fields in declaration order,
    * using each nested model's own toString and Date's default format.
    */
   @NotNull
   public String toString() {
      String id = this.id;
      Date createdOn = this.createdOn;
      TicketCinema cinema = this.cinema;
      TicketShowInfo showtime = this.showtime;
      List seats = this.seats;
      List ticketTypes = this.ticketTypes;
      double price = this.price;
      double fullPrice = this.fullPrice;
      String status = this.status;
      TaxModel tax = this.tax;
      MovieOrderModel movie = this.movie;
      List promotions = this.promotions;
      String bookingNumber = this.bookingNumber;
      PaymentInfoModel payment = this.payment;
      List coupons = this.coupons;
      ConfirmationType ticketType = this.ticketType;
      StringBuilder builder = new StringBuilder("OrderConfirmModel(id=");
      builder.append(id);
      builder.append(", createdOn=");
      builder.append(createdOn);
      builder.append(", cinema=");
      builder.append(cinema);
      builder.append(", showtime=");
      builder.append(showtime);
      builder.append(", seats=");
      builder.append(seats);
      builder.append(", ticketTypes=");
      builder.append(ticketTypes);
      builder.append(", price=");
      builder.append(price);
      builder.append(", fullPrice=");
      builder.append(fullPrice);
      builder.append(", status=");
      builder.append(status);
      builder.append(", tax=");
      builder.append(tax);
      builder.append(", movie=");
      builder.append(movie);
      builder.append(", promotions=");
      builder.append(promotions);
      builder.append(", bookingNumber=");
      builder.append(bookingNumber);
      builder.append(", payment=");
      builder.append(payment);
      builder.append(", coupons=");
      builder.append(coupons);
      builder.append(", ticketType=");
      builder.append(ticketType);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Writes fields in declaration order; any reader must mirror this sequence exactly, including
    * the size prefixes and presence markers, or every later value is misread.
    */
   public void writeToParcel(@NotNull Parcel out, int flags) {
      ViewExtensionsKt.checkNotNullParam(out, "out");
      out.writeString(this.id);
      // writeSerializable also accepts null, so createdOn needs no separate presence marker.
      out.writeSerializable(this.createdOn);
      this.cinema.writeToParcel(out, flags);
      this.showtime.writeToParcel(out, flags);
      // Each list is written as its size followed by every element's own parcel form, so an empty
      // list takes up just the 0.
      out.writeInt(this.seats.size());
      Iterator iterator = this.seats.iterator();

      while(iterator.hasNext()) {
         ((SeatOrderModel)iterator.next()).writeToParcel(out, flags);
      }

      out.writeInt(this.ticketTypes.size());
      iterator = this.ticketTypes.iterator();

      while(iterator.hasNext()) {
         ((TicketTypeOrderModel)iterator.next()).writeToParcel(out, flags);
      }

      out.writeDouble(this.price);
      out.writeDouble(this.fullPrice);
      out.writeString(this.status);
      TaxModel tax = this.tax;
      // Nullable nested models are preceded by 1 when present and 0 when absent, so the reader
      // knows whether content follows.
      if(tax == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         tax.writeToParcel(out, flags);
      }

      this.movie.writeToParcel(out, flags);
      out.writeInt(this.promotions.size());
      iterator = this.promotions.iterator();

      while(iterator.hasNext()) {
         ((AppliedPromotionModel)iterator.next()).writeToParcel(out, flags);
      }

      out.writeString(this.bookingNumber);
      PaymentInfoModel payment = this.payment;
      if(payment == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         payment.writeToParcel(out, flags);
      }

      out.writeInt(this.coupons.size());
      Iterator couponIterator = this.coupons.iterator();

      while(couponIterator.hasNext()) {
         ((AppliedPromotionModel)couponIterator.next()).writeToParcel(out, flags);
      }

      // The enum is stored as its constant name string, so renaming a constant changes what gets
      // written.
      out.writeString(this.ticketType.name());
   }
}
