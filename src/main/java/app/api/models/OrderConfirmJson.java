/*
 * Holds one confirmed order as decoded from JSON and converts it to the domain OrderConfirmModel.
 * The bit-mask constructor rejects input that lacks any of four required fields and sets each
 * absent optional field to null. toOrderConfirmModel then swaps those nulls for defaults (empty
 * strings, 0.0, empty lists, the NORMAL confirmation type) and maps nested objects through their
 * own converters, so the domain model receives no JSON nulls for those values. equals, hashCode
 * and toString cover all sixteen fields in declaration order.
 */
package app.api.models;

import app.common.DateFormats;
import app.model.ConfirmationType;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.PaymentInfoModel;
import com.dalnovex.majorcineplex.domain.models.TaxModel;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OrderConfirmJson {
    public static final OrderConfirmJsonCompanion Companion = new OrderConfirmJsonCompanion();
    /**
     * Per-element serializers, indexed in the same order as the fields and constructor parameters.
     */
    public static final KSerializer[] childSerializers;
    public final String id;
    public final String createdOn;
    public final TicketCinemaJson cinema;
    public final TicketShowTimeJson showtime;
    /**
     * Holds SeatOrderJson items; toOrderConfirmModel casts each element to that type.
     */
    public final List seatList;
    /**
     * Holds TicketTypeJson items, each converted with toTicketTypeOrderModel.
     */
    public final List ticketTypeList;
    public final Double price;
    public final Double fullPrice;
    public final String status;
    public final TaxJson tax;
    public final MovieOrderJson movie;
    /**
     * Holds AppliedPromotionJson items, the same element type as coupons.
     */
    public final List promotions;
    public final String bookingNumber;
    public final PaymentInfoJson payment;
    public final List coupons;
    public final TicketTypesJson ticketType;

    static {
        // Entries 4 and 5 handle seatList and ticketTypeList. Entries 11 and 14 handle promotions
        // and coupons, both with AppliedPromotionSerializer. Entry 15 is an enum serializer built
        // from the TicketTypesJson constants. Every other index is null.
        childSerializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(SeatOrderJsonSerializer.INSTANCE), new ArrayListSerializer(TicketTypeJsonSerializer.INSTANCE), null, null, null, null, null, new ArrayListSerializer(AppliedPromotionSerializer.INSTANCE), null, null, new ArrayListSerializer(AppliedPromotionSerializer.INSTANCE), EnumsKt.createSimpleEnumSerializer("com.dalnovex.majorcineplex.data.api.models.TicketTypesJson", TicketTypesJson.values())};
    }

    /**
     * seen carries one bit per parameter, in parameter order: 1 for id, 2 for createdOn, 4 for
     * cinema, 8 for showtime, and so on up to 32768 for ticketType.
     */
    public OrderConfirmJson(int seen, String id, String createdOn, TicketCinemaJson cinema, TicketShowTimeJson showtime, List seatList, List ticketTypeList, Double price, Double fullPrice, String status, TaxJson tax, MovieOrderJson movie, List promotions, String bookingNumber, PaymentInfoJson payment, List coupons, TicketTypesJson ticketType) {
        // 1037 is 1 + 4 + 8 + 1024, the bits of id, cinema, showtime and movie, so those four must
        // have been seen. For example, seen 1029 lacks showtime's 8: 1029 & 1037 is 1029, not
        // 1037, so this throws a missing-field exception built from the serializer's descriptor.
        if (1037 != (seen & 1037)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1037, OrderConfirmJsonSerializer.descriptor);
        }
        // Required fields are assigned straight from their arguments. Each optional field below
        // becomes null whenever its bit is clear, whatever argument was passed for it.
        this.id = id;
        if ((seen & 2) == 0) {
            this.createdOn = null;
        } else {
            this.createdOn = createdOn;
        }
        this.cinema = cinema;
        this.showtime = showtime;
        if ((seen & 16) == 0) {
            this.seatList = null;
        } else {
            this.seatList = seatList;
        }
        if ((seen & 32) == 0) {
            this.ticketTypeList = null;
        } else {
            this.ticketTypeList = ticketTypeList;
        }
        if ((seen & 64) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 128) == 0) {
            this.fullPrice = null;
        } else {
            this.fullPrice = fullPrice;
        }
        if ((seen & 256) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 512) == 0) {
            this.tax = null;
        } else {
            this.tax = tax;
        }
        this.movie = movie;
        if ((seen & 2048) == 0) {
            this.promotions = null;
        } else {
            this.promotions = promotions;
        }
        if ((seen & 4096) == 0) {
            this.bookingNumber = null;
        } else {
            this.bookingNumber = bookingNumber;
        }
        if ((seen & 8192) == 0) {
            this.payment = null;
        } else {
            this.payment = payment;
        }
        if ((seen & 16384) == 0) {
            this.coupons = null;
        } else {
            this.coupons = coupons;
        }
        if ((seen & 32768) == 0) {
            this.ticketType = null;
        } else {
            this.ticketType = ticketType;
        }
    }

    public final OrderConfirmModel toOrderConfirmModel() {
        // A null id becomes the empty string, so the domain model always gets a non-null identity.
        String identity = this.id;
        if (identity == null) {
            identity = "";
        }
        String createdOn = this.createdOn;
        // The timestamp is parsed only when present. An absent createdOn yields a null date, not a
        // default date.
        Date date = createdOn != null ? DateFormats.parseDateTime(createdOn) : null;
        // cinema, showtime and movie are converted directly through their own model methods, with
        // no null branch.
        TicketCinema ticketCinemaModel = this.cinema.toTicketCinema();
        TicketShowInfo showInfoModel = this.showtime.toTicketShowInfo();
        // One shared, read-only EmptyList stands in for each missing list (seats, ticket types,
        // promotions, coupons). Callers get an empty list, never null.
        List emptyList = EmptyList.INSTANCE;
        List seatList = this.seatList;
        List seatModels;
        if (seatList != null) {
            // The initial capacity is the list's size, or 10 when the iterable is not a
            // Collection. Elements are mapped one by one in iteration order, so the seat order is
            // preserved.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(seatList, 10));
            Iterator iterator = seatList.iterator();
            while (iterator.hasNext()) {
                list.add(((SeatOrderJson) iterator.next()).toSeatOrderModel());
            }
            seatModels = list;
        } else {
            seatModels = emptyList;
        }
        List ticketTypeList = this.ticketTypeList;
        List ticketTypeModels;
        if (ticketTypeList != null) {
            ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(ticketTypeList, 10));
            Iterator iterator2 = ticketTypeList.iterator();
            while (iterator2.hasNext()) {
                list2.add(((TicketTypeJson) iterator2.next()).toTicketTypeOrderModel());
            }
            ticketTypeModels = list2;
        } else {
            ticketTypeModels = emptyList;
        }
        Double price = this.price;
        // A missing price maps to 0.0, so a zero price in the domain model can mean either zero or
        // absent.
        double doubleValue = price != null ? price.doubleValue() : 0.0d;
        TaxJson tax = this.tax;
        TaxModel taxModel;
        // A present tax object becomes a TaxModel with each null string replaced by "". A missing
        // tax stays null rather than becoming an empty TaxModel.
        if (tax != null) {
            String taxId = tax.taxId;
            String taxInvoiceABB = tax.taxInvoiceABB;
            String pointOfSaleId = tax.pointOfSaleId;
            taxModel = new TaxModel(taxId != null ? taxId : "", taxInvoiceABB != null ? taxInvoiceABB : "", pointOfSaleId != null ? pointOfSaleId : "");
        } else {
            taxModel = null;
        }
        MovieOrderModel domainModel = this.movie.toDomainModel();
        String bookingNumber = this.bookingNumber;
        if (bookingNumber == null) {
            bookingNumber = "";
        }
        PaymentInfoJson payment = this.payment;
        PaymentInfoModel paymentInfoModel;
        // A present payment has null transactionId, type and invoiceNumber replaced by "". A
        // missing payment stays null.
        if (payment != null) {
            String transactionId = payment.transactionId;
            if (transactionId == null) {
                transactionId = "";
            }
            String type = payment.type;
            if (type == null) {
                type = "";
            }
            CardJson2 card = payment.card;
            CardModel cardModel;
            // The nested card follows the same rule: null card stays null, and each null string
            // inside a present card becomes "".
            if (card != null) {
                String number = card.number;
                String brand = card.brand;
                String funding = card.funding;
                cardModel = new CardModel(number != null ? number : "", brand != null ? brand : "", funding != null ? funding : "");
            } else {
                cardModel = null;
            }
            String invoiceNumber = payment.invoiceNumber;
            // PaymentInfoModel takes transactionId first and invoiceNumber second, then type and
            // card. This differs from the JSON element order, so keep the argument order in mind
            // when editing.
            paymentInfoModel = new PaymentInfoModel(transactionId, invoiceNumber != null ? invoiceNumber : "", type, cardModel);
        } else {
            paymentInfoModel = null;
        }
        String status = this.status;
        if (status == null) {
            status = "";
        }
        Double fullPrice = this.fullPrice;
        // fullPrice defaults to 0.0 when missing, the same as price.
        double doubleValue2 = fullPrice != null ? fullPrice.doubleValue() : 0.0d;
        List promotions = this.promotions;
        List appliedPromotions;
        if (promotions != null) {
            ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(promotions, 10));
            Iterator iterator3 = promotions.iterator();
            while (iterator3.hasNext()) {
                list3.add(((AppliedPromotionJson) iterator3.next()).toAppliedPromotionModel());
            }
            appliedPromotions = list3;
        } else {
            appliedPromotions = emptyList;
        }
        List coupons = this.coupons;
        List appliedCoupons;
        // Coupons use the same AppliedPromotionJson conversion as promotions but stay in a
        // separate list.
        if (coupons != null) {
            ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(coupons, 10));
            Iterator iterator4 = coupons.iterator();
            while (iterator4.hasNext()) {
                list4.add(((AppliedPromotionJson) iterator4.next()).toAppliedPromotionModel());
            }
            appliedCoupons = list4;
        } else {
            appliedCoupons = emptyList;
        }
        TicketTypesJson ticketType = this.ticketType;
        // NORMAL is the starting value, so a null ticketType and any constant other than
        // SNEAK_PEEK or ADVANCE both give NORMAL. For example, ADVANCE maps to ADVANCE and null
        // maps to NORMAL.
        ConfirmationType confirmationType = ConfirmationType.NORMAL;
        if (ticketType != null) {
            switch (ticketType) {
                case SNEAK_PEEK:
                    confirmationType = ConfirmationType.SNEAK_PEEK;
                    break;
                case ADVANCE:
                    confirmationType = ConfirmationType.ADVANCE;
                    break;
                default:
                    confirmationType = ConfirmationType.NORMAL;
                    break;
            }
        }
        // Arguments follow the field declaration order, with the converted or defaulted value in
        // each place.
        return new OrderConfirmModel(identity, date, ticketCinemaModel, showInfoModel, seatModels, ticketTypeModels, doubleValue, doubleValue2, status, taxModel, domainModel, appliedPromotions, bookingNumber, paymentInfoModel, appliedCoupons, confirmationType);
    }

    /**
     * Compares all sixteen fields in declaration order. areEqual treats two nulls as equal, and
     * the enum field is compared by identity last.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderConfirmJson)) {
            return false;
        }
        OrderConfirmJson orderConfirmJson = (OrderConfirmJson) other;
        if (!Intrinsics.areEqual(this.id, orderConfirmJson.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdOn, orderConfirmJson.createdOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cinema, orderConfirmJson.cinema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showtime, orderConfirmJson.showtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatList, orderConfirmJson.seatList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketTypeList, orderConfirmJson.ticketTypeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, orderConfirmJson.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullPrice, orderConfirmJson.fullPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderConfirmJson.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tax, orderConfirmJson.tax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movie, orderConfirmJson.movie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotions, orderConfirmJson.promotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingNumber, orderConfirmJson.bookingNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, orderConfirmJson.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupons, orderConfirmJson.coupons)) {
            return false;
        }
        return this.ticketType == orderConfirmJson.ticketType;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String id = this.id;
        // Folds the field hashes in declaration order by adding each one and multiplying by 31. A
        // null field contributes 0.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String createdOn = this.createdOn;
        hash = (hash + (createdOn == null ? 0 : createdOn.hashCode())) * 31;
        hash = (this.cinema.hashCode() + hash) * 31;
        hash = (this.showtime.hashCode() + hash) * 31;
        List seatList = this.seatList;
        hash = (hash + (seatList == null ? 0 : seatList.hashCode())) * 31;
        List ticketTypeList = this.ticketTypeList;
        hash = (hash + (ticketTypeList == null ? 0 : ticketTypeList.hashCode())) * 31;
        Double price = this.price;
        hash = (hash + (price == null ? 0 : price.hashCode())) * 31;
        Double fullPrice = this.fullPrice;
        hash = (hash + (fullPrice == null ? 0 : fullPrice.hashCode())) * 31;
        String status = this.status;
        hash = (hash + (status == null ? 0 : status.hashCode())) * 31;
        TaxJson taxJson = this.tax;
        hash = (hash + (taxJson == null ? 0 : taxJson.hashCode())) * 31;
        hash = (this.movie.hashCode() + hash) * 31;
        List promotions = this.promotions;
        hash = (hash + (promotions == null ? 0 : promotions.hashCode())) * 31;
        String bookingNumber = this.bookingNumber;
        hash = (hash + (bookingNumber == null ? 0 : bookingNumber.hashCode())) * 31;
        PaymentInfoJson paymentInfoJson = this.payment;
        hash = (hash + (paymentInfoJson == null ? 0 : paymentInfoJson.hashCode())) * 31;
        List coupons = this.coupons;
        hash = (hash + (coupons == null ? 0 : coupons.hashCode())) * 31;
        TicketTypesJson ticketTypesJson = this.ticketType;
        return hash + (ticketTypesJson != null ? ticketTypesJson.hashCode() : i);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; null fields print as "null".
        return "OrderConfirmJson(id=" + this.id + ", createdOn=" + this.createdOn + ", cinema=" + this.cinema + ", showtime=" + this.showtime + ", seatList=" + this.seatList + ", ticketTypeList=" + this.ticketTypeList + ", price=" + this.price + ", fullPrice=" + this.fullPrice + ", status=" + this.status + ", tax=" + this.tax + ", movie=" + this.movie + ", promotions=" + this.promotions + ", bookingNumber=" + this.bookingNumber + ", payment=" + this.payment + ", coupons=" + this.coupons + ", ticketType=" + this.ticketType + ")";
    }
}
