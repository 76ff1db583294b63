/*
 * Holds one promotion as decoded from the API by kotlinx.serialization and turns it into the app's
 * PromotionModel. The decoding constructor takes a presence bitmask plus all seventeen element
 * values; it requires only id, and every other field stays null when its element is absent.
 * toPromotionModel replaces missing strings with "" and missing lists with an empty list, and it
 * parses the two validity timestamps. It also maps the type string, the redemption channels, the
 * cinemas, the movies and the kiosk redemptions into domain values and classifies the remaining
 * quotas. equals, hashCode and toString cover all seventeen fields.
 */
package app.api.models;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import app.common.DateFormats;
import app.model.Channel;
import app.model.DiscountQuota;
import app.model.PromotionType;
import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@Serializable
public final class PromotionJson {
    public static final PromotionJsonCompanion Companion = new PromotionJsonCompanion();

    public final List cinemas;

    public final String coverUrl;

    /**
     * Days of the week, decoded by the enum serializer at position 10 of $childSerializers and
     * passed to the model as the same list object.
     */
    public final List days;

    public final String description;

    public final String id;

    public final String name;

    public final List movies;

    /**
     * Supplies the partner name and logo to the model; when the partner is absent the name becomes
     * "" and the logo becomes null.
     */
    public final PartnerJson2 partner;

    public final List redemptionChannels;

    public final List seatTypes;

    /**
     * Raw type string; toPromotionModel recognises only "COUPON" and "VOUCHER".
     */
    public final String type;

    public final String validSince;

    public final String validUntil;

    /**
     * Remaining quota counts; null means no figure was sent, and toPromotionModel never treats
     * null as exhausted.
     */
    public final Integer quotaPerCustomerRemaining;

    public final Integer quotaPerDayRemaining;

    public final Integer totalQuotaRemaining;

    public final List activeKioskRedemptions;

    /**
     * Indexed by element position. Positions 8 to 13 are cinemas, movies, days, redemption
     * channels, active kiosk redemptions and seat types, the same order as constructor bits 256 to
     * 8192. Null entries are positions that have no list serializer in this array.
     */
    public static final KSerializer[] $childSerializers = {
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        new ArrayListSerializer(PromotionCinemaJsonSerializer.INSTANCE),
        new ArrayListSerializer(PromotionMovieJsonSerializer.INSTANCE),
        new ArrayListSerializer(EnumsKt.createSimpleEnumSerializer("java.time.DayOfWeek", DayOfWeek.values())),
        new ArrayListSerializer(RedemptionChannelJson.Companion.serializer()),
        new ArrayListSerializer(ActiveKioskRedemptionJsonSerializer.INSTANCE),
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        null,
        null
    };

    // Bit n of seen is set when element n was present in the input; absent elements become null.
    public PromotionJson(
        int seen,
        String str,
        String str2,
        String str3,
        String str4,
        String str5,
        PartnerJson2 partnerJson,
        String str6,
        String str7,
        List cinemaList,
        List movieList,
        List dayList,
        List redemptionChannelList,
        List list,
        List seatTypeList,
        Integer num,
        Integer num2,
        Integer num3
    ) {
        // id is the only required element: a mask without bit 1 fails here with a missing-field
        // exception built from the serializer's descriptor, and the throw null after it only marks
        // the branch as ending.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PromotionJsonSerializer.descriptor);
            throw null;
        }
        this.id = str;

        // Bit values follow element order: 2 name, 4 coverUrl, 8 validSince, 16 validUntil, 32
        // partner, 64 description, 128 type, then 256 to 65536 for the six lists and three quotas.
        // For example, seen = 1 | 128 = 129 keeps only id and type.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
        if ((seen & 4) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = str3;
        }
        if ((seen & 8) == 0) {
            this.validSince = null;
        } else {
            this.validSince = str4;
        }
        if ((seen & 16) == 0) {
            this.validUntil = null;
        } else {
            this.validUntil = str5;
        }
        if ((seen & 32) == 0) {
            this.partner = null;
        } else {
            this.partner = partnerJson;
        }
        if ((seen & 64) == 0) {
            this.description = null;
        } else {
            this.description = str6;
        }
        if ((seen & 128) == 0) {
            this.type = null;
        } else {
            this.type = str7;
        }
        if ((seen & 256) == 0) {
            this.cinemas = null;
        } else {
            this.cinemas = cinemaList;
        }
        if ((seen & 512) == 0) {
            this.movies = null;
        } else {
            this.movies = movieList;
        }
        if ((seen & 1024) == 0) {
            this.days = null;
        } else {
            this.days = dayList;
        }
        if ((seen & 2048) == 0) {
            this.redemptionChannels = null;
        } else {
            this.redemptionChannels = redemptionChannelList;
        }
        if ((seen & 4096) == 0) {
            this.activeKioskRedemptions = null;
        } else {
            this.activeKioskRedemptions = list;
        }
        if ((seen & 8192) == 0) {
            this.seatTypes = null;
        } else {
            this.seatTypes = seatTypeList;
        }
        if ((seen & 16384) == 0) {
            this.quotaPerCustomerRemaining = null;
        } else {
            this.quotaPerCustomerRemaining = num;
        }
        if ((32768 & seen) == 0) {
            this.quotaPerDayRemaining = null;
        } else {
            this.quotaPerDayRemaining = num2;
        }
        if ((seen & 65536) == 0) {
            this.totalQuotaRemaining = null;
        } else {
            this.totalQuotaRemaining = num3;
        }
    }

    /**
     * Nothing is cached: each call rebuilds every list and reparses both dates from the stored
     * strings.
     */
    public final PromotionModel toPromotionModel(String str) {
        String str2;
        String str3;
        PromotionType promotionType;
        PromotionType promotionType2;
        List arrayList2;
        List list;
        List emptyList2;
        List emptyList3;
        List emptyList4;
        List emptyList5;
        String str15 = this.id;
        // Absent strings become "", so the model gets a non-null id, name, cover URL, partner name
        // and description.
        if (str15 == null) {
            str15 = "";
        }
        String str16 = this.name;
        String str17 = str16 == null ? "" : str16;
        String str18 = this.coverUrl;
        String str19 = str18 == null ? "" : str18;
        String str20 = this.validSince;
        // Each date is parsed only when present; an absent bound stays null instead of taking a
        // default.
        Date date = str20 != null ? DateFormats.parseDateTime(str20) : null;
        String str21 = this.validUntil;
        Date date2 = str21 != null ? DateFormats.parseDateTime(str21) : null;
        PartnerJson2 partnerJson2 = this.partner;
        // One condition covers both a missing partner and a partner without a name.
        if (partnerJson2 == null || (str2 = partnerJson2.name) == null) {
            str2 = "";
        }

        if (partnerJson2 != null) {
            str3 = partnerJson2.logoUrl;
        } else {
            str3 = null;
        }
        String str23 = this.description;

        if (str23 == null) {
            str23 = "";
        }

        // A type passed in by the caller takes precedence over the stored one.
        if (str == null) {
            str = this.type;
            if (str == null) {
                str = "";
            }
        }
        // The match is exact and case-sensitive, so "coupon" or an empty type falls through to
        // PromotionType.PROMOTION; a caller passing "" therefore overrides a stored "COUPON" and
        // gets PROMOTION.
        if (Intrinsics.areEqual(str, "COUPON")) {
            promotionType = PromotionType.COUPON;
        } else {
            if (Intrinsics.areEqual(str, "VOUCHER")) {
                promotionType2 = PromotionType.VOUCHER;
            } else {
                promotionType2 = PromotionType.PROMOTION;
            }
            promotionType = promotionType2;
        }
        // Every absent list maps to this one shared empty list instead of null.
        EmptyList emptyList = EmptyList.INSTANCE;
        List cinemaList = this.cinemas;
        if (cinemaList != null) {
            // The new list is presized to the size of the source list; each cinema becomes a
            // PromotionModel.Cinema holding only its id and name.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(cinemaList, 10));
            Iterator it = cinemaList.iterator();
            while (it.hasNext()) {
                CinemaJson3 cinemaJson3 = (CinemaJson3) it.next();
                arrayList3.add(new PromotionModel.Cinema(cinemaJson3.id, cinemaJson3.name));
            }
            arrayList2 = arrayList3;
        } else {
            arrayList2 = emptyList;
        }
        List movieList = this.movies;
        if (movieList != null) {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(movieList, 10));
            Iterator it2 = movieList.iterator();
            while (it2.hasNext()) {
                MovieJson2 movieJson2 = (MovieJson2) it2.next();
                arrayList4.add(new PromotionModel.Movie(movieJson2.id, movieJson2.name));
            }
            list = arrayList4;
        } else {
            list = emptyList;
        }
        List dayList = this.days;
        if (dayList != null) {
            // days and seatTypes are handed over as the same list objects, not copies, so changes
            // to one are seen by the other.
            emptyList2 = dayList;
        } else {
            emptyList2 = emptyList;
        }
        List redemptionChannelList = this.redemptionChannels;
        if (redemptionChannelList != null) {
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(redemptionChannelList, 10));
            Iterator it3 = redemptionChannelList.iterator();
            while (it3.hasNext()) {
                RedemptionChannelJson redemptionChannelJson2 = (RedemptionChannelJson) it3.next();
                // The mapping relies on the declaration order in RedemptionChannelJson: ordinal 0
                // becomes APP, 1 becomes KIOSK, and any further constant throws
                // NoWhenBranchMatchedException.
                int ordinal = redemptionChannelJson2.ordinal();
                Channel channel;
                if (ordinal == 0) {
                    channel = Channel.APP;
                } else {
                    if (ordinal == 1) {
                        channel = Channel.KIOSK;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                arrayList5.add(channel);
            }
            emptyList3 = arrayList5;
        } else {
            emptyList3 = emptyList;
        }
        List list2 = this.activeKioskRedemptions;
        if (list2 != null) {
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it4 = list2.iterator();
            while (it4.hasNext()) {
                ActiveKioskRedemptionJson activeKioskRedemptionJson = (ActiveKioskRedemptionJson) it4.next();
                // Each kiosk redemption keeps only its expiry and code.
                arrayList6.add(new ActiveKioskRedemption(activeKioskRedemptionJson.expiresOn, activeKioskRedemptionJson.code));
            }
            emptyList4 = arrayList6;
        } else {
            emptyList4 = emptyList;
        }

        List seatTypeList = this.seatTypes;
        if (seatTypeList != null) {
            emptyList5 = seatTypeList;
        } else {
            emptyList5 = emptyList;
        }
        Integer num = this.quotaPerCustomerRemaining;
        Integer num2 = this.quotaPerDayRemaining;
        Integer num3 = this.totalQuotaRemaining;

        // An exhausted quota wins in the order customer, total, daily.
        DiscountQuota discountQuota;
        // Example: customer 2, daily 0 and total 0 give TOTAL_REACHED, and a customer count of 0
        // gives CUSTOMER_REACHED whatever the others are. Null or negative counts are not 0, so
        // with no zero anywhere the result is UNLIMITED.
        if (num == null || num.intValue() != 0) {
            if (num3 != null && num3.intValue() == 0) {
                discountQuota = DiscountQuota.TOTAL_REACHED;
            } else {
                if (num2 != null && num2.intValue() == 0) {
                    discountQuota = DiscountQuota.DAILY_REACHED;
                } else {
                    discountQuota = DiscountQuota.UNLIMITED;
                }
            }
        } else {
            discountQuota = DiscountQuota.CUSTOMER_REACHED;
        }

        // The final argument is true when any of the three quotas is exactly 0, so it is true
        // exactly when discountQuota is not UNLIMITED.
        return new PromotionModel(str15,
            str17,
            str19,
            date,
            date2,
            str2,
            str23,
            promotionType,
            str3,
            arrayList2,
            list,
            emptyList2,
            emptyList3,
            emptyList4,
            emptyList5,
            num,
            num2,
            num3,
            discountQuota,
            (this.quotaPerCustomerRemaining != null && this.quotaPerCustomerRemaining.intValue() == 0) ||
                (num2 != null && num2.intValue() == 0) ||
                (num3 != null && num3.intValue() == 0)
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all seventeen fields with null-safe equality; lists compare by content.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionJson)) {
            return false;
        }
        PromotionJson promotionJson = (PromotionJson) other;
        if (!Intrinsics.areEqual(this.id, promotionJson.id)
            || !Intrinsics.areEqual(this.name, promotionJson.name)
            || !Intrinsics.areEqual(this.coverUrl, promotionJson.coverUrl)
            || !Intrinsics.areEqual(this.validSince, promotionJson.validSince)
            || !Intrinsics.areEqual(this.validUntil, promotionJson.validUntil)
            || !Intrinsics.areEqual(this.partner, promotionJson.partner)
            || !Intrinsics.areEqual(this.description, promotionJson.description)
            || !Intrinsics.areEqual(this.type, promotionJson.type)
            || !Intrinsics.areEqual(this.cinemas, promotionJson.cinemas)
            || !Intrinsics.areEqual(this.movies, promotionJson.movies)
            || !Intrinsics.areEqual(this.days, promotionJson.days)
            || !Intrinsics.areEqual(this.redemptionChannels, promotionJson.redemptionChannels)
            || !Intrinsics.areEqual(this.activeKioskRedemptions, promotionJson.activeKioskRedemptions)
            || !Intrinsics.areEqual(this.seatTypes, promotionJson.seatTypes)
            || !Intrinsics.areEqual(this.quotaPerCustomerRemaining, promotionJson.quotaPerCustomerRemaining)
            || !Intrinsics.areEqual(this.quotaPerDayRemaining, promotionJson.quotaPerDayRemaining)
            || !Intrinsics.areEqual(this.totalQuotaRemaining, promotionJson.totalQuotaRemaining)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.id;
        // Runs a 31-multiplier chain over the same seventeen fields in declaration order, with
        // null counting as 0, so objects that are equal under equals get the same hash.
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.coverUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.validSince;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.validUntil;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        PartnerJson2 partnerJson = this.partner;
        int hashCode7 = (hashCode6 + (partnerJson == null ? 0 : partnerJson.hashCode())) * 31;
        String str6 = this.description;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.type;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List cinemaList = this.cinemas;
        int hashCode10 = (hashCode9 + (cinemaList == null ? 0 : cinemaList.hashCode())) * 31;
        List movieList = this.movies;
        int hashCode11 = (hashCode10 + (movieList == null ? 0 : movieList.hashCode())) * 31;
        List dayList = this.days;
        int hashCode12 = (hashCode11 + (dayList == null ? 0 : dayList.hashCode())) * 31;
        List redemptionChannelList = this.redemptionChannels;
        int hashCode13 = (hashCode12 + (redemptionChannelList == null ? 0 : redemptionChannelList.hashCode())) * 31;
        List list = this.activeKioskRedemptions;
        int hashCode14 = (hashCode13 + (list == null ? 0 : list.hashCode())) * 31;
        List seatTypeList = this.seatTypes;
        int hashCode15 = (hashCode14 + (seatTypeList == null ? 0 : seatTypeList.hashCode())) * 31;
        Integer num = this.quotaPerCustomerRemaining;
        int hashCode16 = (hashCode15 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.quotaPerDayRemaining;
        int hashCode17 = (hashCode16 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.totalQuotaRemaining;
        if (num3 != null) {
            hashCode = num3.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode17 + hashCode;
    }

    @Override
    public final String toString() {
        // Prints every field in the same order as equals, with nulls shown as null.
        return "PromotionJson(id=" + this.id + ", name=" + this.name + ", coverUrl=" + this.coverUrl + ", validSince=" + this.validSince + ", validUntil=" + this.validUntil + ", partner=" + this.partner + ", description=" + this.description + ", type=" + this.type + ", cinemas=" + this.cinemas + ", movies=" + this.movies + ", days=" + this.days + ", redemptionChannels=" + this.redemptionChannels + ", activeKioskRedemptions=" + this.activeKioskRedemptions + ", seatTypes=" + this.seatTypes + ", quotaPerCustomerRemaining=" + this.quotaPerCustomerRemaining + ", quotaPerDayRemaining=" + this.quotaPerDayRemaining + ", totalQuotaRemaining=" + this.totalQuotaRemaining + ")";
    }
}
