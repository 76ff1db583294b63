/*
 * Models a ticket order as decoded from JSON and converts it into the domain OrderModel. The
 * constructor receives a presence mask and one argument per element, fails unless id,
 * ticketTypeList and seatList are all marked present, and nulls every other absent field.
 * toOrderModel replaces nulls with defaults, parses date strings, divides money amounts by 100,
 * maps nested lists and objects to domain form, and derives a privilege-ticket flag and an
 * applied-discount flag. equals, hashCode and toString cover all sixteen fields in constructor
 * order.
 */
package app.api.models;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.dalnovex.majorcineplex.domain.models.CinemaOrderModel;
import com.dalnovex.majorcineplex.domain.models.DiscountModel;
import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import com.dalnovex.majorcineplex.domain.models.MovieOrderModel;
import com.dalnovex.majorcineplex.domain.models.MpassRedemption;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.SeatOrderModel;
import com.dalnovex.majorcineplex.domain.models.ShowOrderModel;
import com.dalnovex.majorcineplex.domain.models.TicketTypeOrderModel;
import app.common.DateFormats;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import app.model.MpassAvailabilityStatus;

@Serializable
public final class OrderJson {
    public static final PaymentInfoJsonSerializerHolder Companion = new PaymentInfoJsonSerializerHolder();
    public static final KSerializer[] childSerializers;
    public final List<SeatOrderJson> seatList;
    public final Double fullPrice;
    public final String id;
    public final MovieOrderJson movie;
    public final Double price;
    public final String expiresOn;
    public final String createdOn;
    public final OrderCinemaJson cinema;
    public final OrderShowJson showtime;
    public final Boolean reservable;
    public final List<TicketTypeJson> ticketTypeList;
    public final List<AppliedPromotionJson> promotions;
    public final List<AppliedPromotionJson> vouchers;
    public final List<AppliedPromotionJson> coupons;
    /**
     * Holds three nullable amounts; toOrderModel divides each by 100 and also uses them to decide
     * the applied flag.
     */
    public final DiscountJson discount;
    /**
     * Raw redemption block; toOrderModel turns its errorCode into the availability status.
     */
    public final MpassRedemptionJson mPass;

    static {
        KSerializer kSerializer = null;
        KSerializer kSerializer2 = null;
        // Indexed by element position: positions 8 (ticket types), 9 (seats), 10 (promotions), 11
        // (vouchers) and 14 (coupons) hold list serializers, and every other position is null.
        childSerializers = new KSerializer[]{null, null, null, kSerializer, kSerializer, kSerializer, kSerializer2, kSerializer2, new ArrayListSerializer(TicketTypeJsonSerializer.INSTANCE), new ArrayListSerializer(SeatOrderJsonSerializer.INSTANCE), new ArrayListSerializer(AppliedPromotionSerializer.INSTANCE), new ArrayListSerializer(AppliedPromotionSerializer.INSTANCE), kSerializer, kSerializer2, new ArrayListSerializer(AppliedPromotionSerializer.INSTANCE), kSerializer2};
    }

    /**
     * Bits of i follow the argument order, from 1 for id up to 32768 for mPass, and the required
     * mask 769 is 1 + 256 + 512. An input missing seatList has i = 257; then 257 & 769 = 257,
     * which differs from 769, so construction fails.
     */
    public OrderJson(int i, String str, String str2, OrderCinemaJson orderCinemaJson, MovieOrderJson movieOrderJson, OrderShowJson orderShowJson, Double d, Double d2, String str3, List<TicketTypeJson> list, List<SeatOrderJson> list2, List<AppliedPromotionJson> list3, List<AppliedPromotionJson> list4, DiscountJson discountJson, Boolean bool, List<AppliedPromotionJson> list5, MpassRedemptionJson mpassRedemptionJson) {
        // id, ticketTypeList and seatList are required
        if (769 != (i & 769)) {
            PluginExceptionsKt.throwMissingFieldException(i, 769, OrderJsonSerializer.descriptor);
            throw null;
        }
        this.id = str;
        if ((i & 2) == 0) {
            // Unlike CinemaBrandJson, absent optional fields here become null rather than
            // defaults; toOrderModel supplies the defaults later.
            this.createdOn = null;
        } else {
            this.createdOn = str2;
        }
        if ((i & 4) == 0) {
            this.cinema = null;
        } else {
            this.cinema = orderCinemaJson;
        }
        if ((i & 8) == 0) {
            this.movie = null;
        } else {
            this.movie = movieOrderJson;
        }
        if ((i & 16) == 0) {
            this.showtime = null;
        } else {
            this.showtime = orderShowJson;
        }
        if ((i & 32) == 0) {
            this.price = null;
        } else {
            this.price = d;
        }
        if ((i & 64) == 0) {
            this.fullPrice = null;
        } else {
            this.fullPrice = d2;
        }
        if ((i & 128) == 0) {
            this.expiresOn = null;
        } else {
            this.expiresOn = str3;
        }
        // There is no presence check here because the guard above has already proved that both
        // list bits are set.
        this.ticketTypeList = list;
        this.seatList = list2;
        if ((i & 1024) == 0) {
            this.promotions = null;
        } else {
            this.promotions = list3;
        }
        if ((i & 2048) == 0) {
            this.vouchers = null;
        } else {
            this.vouchers = list4;
        }
        if ((i & 4096) == 0) {
            this.discount = null;
        } else {
            this.discount = discountJson;
        }
        if ((i & 8192) == 0) {
            this.reservable = null;
        } else {
            this.reservable = bool;
        }
        if ((i & 16384) == 0) {
            this.coupons = null;
        } else {
            this.coupons = list5;
        }
        if ((i & 32768) == 0) {
            this.mPass = null;
        } else {
            this.mPass = mpassRedemptionJson;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderJson)) {
            return false;
        }
        OrderJson orderJson = (OrderJson) other;
        // Fields are compared in the same order as the constructor arguments, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.id, orderJson.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdOn, orderJson.createdOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cinema, orderJson.cinema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movie, orderJson.movie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showtime, orderJson.showtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, orderJson.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullPrice, orderJson.fullPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresOn, orderJson.expiresOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketTypeList, orderJson.ticketTypeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatList, orderJson.seatList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotions, orderJson.promotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vouchers, orderJson.vouchers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, orderJson.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservable, orderJson.reservable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupons, orderJson.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mPass, orderJson.mPass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        // Fields are folded with the usual 31 multiplier; nullable fields add 0 when null, while
        // the two required lists are hashed directly.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.createdOn;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        OrderCinemaJson orderCinemaJson = this.cinema;
        int hashCode3 = (hashCode2 + (orderCinemaJson == null ? 0 : orderCinemaJson.hashCode())) * 31;
        MovieOrderJson movieOrderJson = this.movie;
        int hashCode4 = (hashCode3 + (movieOrderJson == null ? 0 : movieOrderJson.hashCode())) * 31;
        OrderShowJson orderShowJson = this.showtime;
        int hashCode5 = (hashCode4 + (orderShowJson == null ? 0 : orderShowJson.hashCode())) * 31;
        Double d = this.price;
        int hashCode6 = (hashCode5 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.fullPrice;
        int hashCode7 = (hashCode6 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str3 = this.expiresOn;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        int iF = ((hashCode8 + this.ticketTypeList.hashCode()) * 31 + this.seatList.hashCode()) * 31;
        List<AppliedPromotionJson> list2 = this.promotions;
        int hashCode9 = (iF + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<AppliedPromotionJson> list3 = this.vouchers;
        int hashCode10 = (hashCode9 + (list3 == null ? 0 : list3.hashCode())) * 31;
        DiscountJson discountJson = this.discount;
        int hashCode11 = (hashCode10 + (discountJson == null ? 0 : discountJson.hashCode())) * 31;
        Boolean bool = this.reservable;
        int hashCode12 = (hashCode11 + (bool == null ? 0 : bool.hashCode())) * 31;
        List<AppliedPromotionJson> list4 = this.coupons;
        int hashCode13 = (hashCode12 + (list4 == null ? 0 : list4.hashCode())) * 31;
        MpassRedemptionJson mpassRedemptionJson = this.mPass;
        // The last field is added without a final multiply, which completes the fold.
        if (mpassRedemptionJson != null) {
            i = mpassRedemptionJson.hashCode();
        }
        return hashCode13 + i;
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, showing null values as the text null.
        StringBuilder stringBuilder = new StringBuilder("OrderJson(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", createdOn=");
        stringBuilder.append(this.createdOn);
        stringBuilder.append(", cinema=");
        stringBuilder.append(this.cinema);
        stringBuilder.append(", movie=");
        stringBuilder.append(this.movie);
        stringBuilder.append(", showtime=");
        stringBuilder.append(this.showtime);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(", fullPrice=");
        stringBuilder.append(this.fullPrice);
        stringBuilder.append(", expiresOn=");
        stringBuilder.append(this.expiresOn);
        stringBuilder.append(", ticketTypeList=");
        stringBuilder.append(this.ticketTypeList);
        stringBuilder.append(", seatList=");
        stringBuilder.append(this.seatList);
        stringBuilder.append(", promotions=");
        stringBuilder.append(this.promotions);
        stringBuilder.append(", vouchers=");
        stringBuilder.append(this.vouchers);
        stringBuilder.append(", discount=");
        stringBuilder.append(this.discount);
        stringBuilder.append(", reservable=");
        stringBuilder.append(this.reservable);
        stringBuilder.append(", coupons=");
        stringBuilder.append(this.coupons);
        stringBuilder.append(", mPass=");
        stringBuilder.append(this.mPass);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Builds the domain order by substituting defaults for absent data: null strings become empty
     * strings, missing or unparsed dates become the current time, null numbers become 0, and null
     * lists become the shared empty list. The two required lists are mapped without a null check.
     */
    public final OrderModel toOrderModel() {
        String str = this.id;
        if (str == null) {
            str = "";
        }
        String str2 = this.createdOn;
        Date date_;
        // If createdOn is null, or parseDate returns null for it, the date falls back to the
        // moment of conversion.
        if (str2 == null || (date_ = DateFormats.parseDate(str2)) == null) {
            date_ = new Date();
        }
        OrderCinemaJson orderCinemaJson = this.cinema;
        CinemaOrderModel cinemaOrderModel;
        if (orderCinemaJson != null) {
            String cinemaName = orderCinemaJson.name;
            // The cinema id is passed through unchanged; only the name gets an empty-string
            // default.
            cinemaOrderModel = new CinemaOrderModel(orderCinemaJson.cinemaId, cinemaName == null ? "" : cinemaName);
        } else {
            cinemaOrderModel = null;
        }
        OrderShowJson orderShowJson = this.showtime;
        ShowOrderModel showOrderModel;
        if (orderShowJson != null) {
            String showId = orderShowJson.id;
            String showDateTime = orderShowJson.time;
            Date showDate;
            // Uses the same fallback as createdOn: a missing or unparsed show time becomes the
            // current time.
            if (showDateTime == null || (showDate = DateFormats.parseDate(showDateTime)) == null) {
                showDate = new Date();
            }
            String theaterName = orderShowJson.theaterName;
            String audioLanguage = orderShowJson.audioLanguage;
            String subtitleLanguage = orderShowJson.subtitleLanguage;
            String systemType = orderShowJson.systemType;
            EventShowInfo eventShowInfo = orderShowJson.eventShowInfo;
            EventModel model = eventShowInfo != null ? eventShowInfo.toModel() : null;
            // Every string field of the show defaults to empty, and the event model stays null
            // when no event info is attached.
            showOrderModel = new ShowOrderModel(showId == null ? "" : showId, showDate, theaterName == null ? "" : theaterName, audioLanguage == null ? "" : audioLanguage, subtitleLanguage == null ? "" : subtitleLanguage, systemType == null ? "" : systemType, model);
        } else {
            showOrderModel = null;
        }
        MovieOrderJson movieOrderJson = this.movie;
        MovieOrderModel domainModel = movieOrderJson != null ? movieOrderJson.toDomainModel() : null;
        Double d = this.price;
        // Amounts are divided by 100: a price of 25000.0 becomes 250.0, and a null price becomes
        // 0.0.
        double dDoubleValue2 = (d != null ? d.doubleValue() : 0.0d) / 100;
        Double d2 = this.fullPrice;
        double dDoubleValue3 = (d2 != null ? d2.doubleValue() : 0.0d) / 100;
        String str3 = this.expiresOn;
        Date date;
        // expiresOn uses the same fallback to the current time when it is null or unparsed.
        if (str3 == null || (date = DateFormats.parseDate(str3)) == null) {
            date = new Date();
        }
        List<TicketTypeJson> list = this.ticketTypeList;
        // collectionSizeOrDefault sizes the list to match the source, or uses 10 when the source
        // is not a Collection.
        ArrayList<TicketTypeOrderModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<TicketTypeJson> it = list.iterator();
        while (it.hasNext()) {
            // Each ticket type is converted through its own toTicketTypeOrderModel, and the source
            // order is kept.
            arrayList.add(it.next().toTicketTypeOrderModel());
        }
        List<SeatOrderJson> list2 = this.seatList;
        ArrayList<SeatOrderModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<SeatOrderJson> it2 = list2.iterator();
        while (it2.hasNext()) {
            // Seats are converted one by one through toSeatOrderModel, keeping their order.
            arrayList2.add(it2.next().toSeatOrderModel());
        }
        Boolean bool = this.reservable;
        // An absent reservable value is reported as not reservable.
        boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
        // promotions and vouchers share this empty list as their default, so both an absent list
        // and an empty list produce an empty result.
        List emptyList = EmptyList.INSTANCE;
        List<AppliedPromotionJson> list4 = this.promotions;
        List list3 = emptyList;
        if (list4 != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
            Iterator<AppliedPromotionJson> it3 =
                    list4.iterator();
            while (it3.hasNext()) {
                // Each promotion is converted through toAppliedPromotionModel, in input order.
                arrayList3.add(it3.next().toAppliedPromotionModel());
            }
            list3 = arrayList3;
        }
        List<AppliedPromotionJson> list5 = this.vouchers;
        List arrayList4 = emptyList;
        if (list5 != null) {
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
            for (AppliedPromotionJson appliedPromotionJson : list5) {
                arrayList5.add(appliedPromotionJson.toAppliedPromotionModel());
            }
            arrayList4 = arrayList5;
        }
        DiscountJson discountJson = this.discount;
        DiscountModel discountModel;
        if (discountJson != null) {
            Double application = discountJson.application;
            Double member = discountJson.member;
            Double mPassDiscount = discountJson.mPass;
            // Each discount component is divided by 100 like the prices, with null treated as 0: a
            // member value of 1500.0 gives 15.0, while null application and mPass values give 0.0.
            discountModel = new DiscountModel((application != null ? application.doubleValue() : 0.0d) / 100, (member != null ? member.doubleValue() : 0.0d) / 100, (mPassDiscount != null ? mPassDiscount.doubleValue() : 0.0d) / 100);
        } else {
            // Without a discount block the model gets null rather than a zero discount.
            discountModel = null;
        }
        List<AppliedPromotionJson> list6 = this.coupons;
        // The result list exists only when coupons is non-null, and that is what gates the loop
        // below; otherwise couponList keeps the empty default.
        ArrayList arrayList6 = list6 != null ? new ArrayList(CollectionsKt.collectionSizeOrDefault(list6, 10)) : null;
        List couponList = emptyList;
        if (arrayList6 != null) {
            Iterator<AppliedPromotionJson> it4 = list6.iterator();
            while (it4.hasNext()) {
                arrayList6.add(it4.next().toAppliedPromotionModel());
            }
            couponList = arrayList6;
        }
        MpassRedemptionJson mpassRedemptionJson = this.mPass;
        MpassRedemption mpassRedemption;
        if (mpassRedemptionJson != null) {
            // The mPass errorCode string is read as the name of an availability status.
            String status = mpassRedemptionJson.errorCode;
            MpassAvailabilityStatus availabilityStatus;
            // An unknown status name maps to NOT_AVAILABLE_FOR_SHOWTIME instead of failing,
            // and a null status stays null.
            if (status != null) {
                try {
                    // valueOf needs an exact constant name, so a differently spelled or lower-case
                    // code takes the catch branch.
                    availabilityStatus = MpassAvailabilityStatus.valueOf(status);
                } catch (IllegalArgumentException e) {
                    availabilityStatus = MpassAvailabilityStatus.NOT_AVAILABLE_FOR_SHOWTIME;
                }
            } else {
                availabilityStatus = null;
            }
            // A null status still produces an MpassRedemption object; only an absent mPass block
            // leaves the redemption null.
            mpassRedemption = new MpassRedemption(availabilityStatus);
        } else {
            mpassRedemption = null;
        }
        TicketTypeJson privilegeTicket = null;
        // Stops at the first ticket type whose category equals the privilege literal; only whether
        // one exists is kept, as zHasPrivilege.
        Iterator<TicketTypeJson> it5 = this.ticketTypeList.iterator();
        while (it5.hasNext()) {
            TicketTypeJson next = it5.next();
            // areEqual accepts a null category, which simply does not match.
            if (Intrinsics.areEqual(next.category, "PRIVILEGE_M_PASS")) {
                privilegeTicket = next;
                break;
            }
        }
        boolean zHasPrivilege = privilegeTicket != null;
        // true when any promotion, voucher, positive discount or coupon was applied
        boolean z = true;
        List<AppliedPromotionJson> list7 = this.promotions;
        if (list7 == null || list7.isEmpty()) {
            List<AppliedPromotionJson> list8 = this.vouchers;
            if (list8 == null || list8.isEmpty()) {
                DiscountJson discountJson2 = this.discount;
                // A discount counts only when some component is strictly positive. Application
                // 0.0, member null and mPass 0.0 fall through to the coupon check, while a member
                // value of 50.0 keeps the flag true.
                if (discountJson2 == null || ((discountJson2.application == null || !(discountJson2.application.doubleValue() > 0.0d)) && ((discountJson2.member == null || !(discountJson2.member.doubleValue() > 0.0d)) && (discountJson2.mPass == null || !(discountJson2.mPass.doubleValue() > 0.0d))))) {
                    List<AppliedPromotionJson> list9 = this.coupons;
                    // For example, promotions null, vouchers empty, a zero discount and empty
                    // coupons give false, while any single non-empty list gives true.
                    if (list9 == null || list9.isEmpty()) {
                        z = false;
                    }
                }
            }
        }
        // The OrderModel arguments are positional: id, created date, cinema, show, movie, price,
        // full price, expiry, ticket types, seats, promotions, vouchers, discount, reservable,
        // coupons, the privilege flag, the mPass redemption and the applied flag.
        return new OrderModel(str, date_, cinemaOrderModel, showOrderModel, domainModel, dDoubleValue2, dDoubleValue3, date, arrayList, arrayList2, list3, arrayList4, discountModel, zBooleanValue, couponList, zHasPrivilege, mpassRedemption, z);
    }
}
