/*
 * Holds one coupon as a set of nullable fields: identity and display text, a partner, six lists
 * (cinemas, movies, week days, redemption channels, active kiosk redemptions, seat types) and
 * three remaining-quota counts. The one constructor takes a presence mask in which bit k says
 * whether field k was present. Absent fields become null, and a clear bit for id stops
 * construction with a missing-field exception. equals, hashCode and toString each cover all
 * sixteen fields in declaration order, giving the class value semantics.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.time.DayOfWeek;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CouponJson {

    public static final CouponJsonCompanion Companion = new CouponJsonCompanion();
    /**
     * Per-field serializers indexed like the fields. Slots 7 to 12 hold list serializers for
     * cinemas through seatTypes, and null marks a field that has no entry here.
     */
    public static final KSerializer[] $childSerializers;

    public final String id;
    public final String name;
    public final String coverUrl;
    public final String validUntil;
    public final String validSince;
    public final String description;
    public final PartnerJson partner;
    /**
     * The raw List fields get their element serializers from $childSerializers at the matching
     * index.
     */
    public final List cinemas;
    public final List movies;
    public final List days;
    public final List redemptionChannels;
    public final List activeKioskRedemptions;
    public final List seatTypes;
    /**
     * The three quota counts are boxed Integers, so an absent value stays null rather than
     * becoming 0.
     */
    public final Integer quotaPerCustomerRemaining;
    public final Integer quotaPerDayRemaining;
    public final Integer totalQuotaRemaining;

    static {
        // days go through a simple enum serializer built over DayOfWeek.values(), so each element
        // must be one of the seven java.time constants, matched by name.
        $childSerializers = (new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(CouponCinemaJsonSerializer.instance), new ArrayListSerializer(CouponMovieJsonSerializer.INSTANCE), new ArrayListSerializer(EnumsKt.createSimpleEnumSerializer("java.time.DayOfWeek", DayOfWeek.values())), new ArrayListSerializer(RedemptionChannelJson.Companion.serializer()), new ArrayListSerializer(ActiveKioskRedemptionJsonSerializer2.instance), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null});
    }

    /**
     * The bit with value 1 << k marks field k as present, counting from id at bit value 1.
     * Example: flags = 513 = 1 + 512 keeps id and days and sets every other field to null.
     */
    public CouponJson(int flags, String id, String name, String coverUrl, String validUntil, String validSince, String description, PartnerJson partner, List cinemas, List movies, List days, List redemptionChannels, List activeKioskRedemptions, List seatTypes, Integer quotaPerCustomerRemaining, Integer quotaPerDayRemaining, Integer totalQuotaRemaining) {
        // id is required: the assignments are reached only when bit 1 is set, and every other
        // field is optional.
        if ((flags & 1) != 0) {
            this.id = id;

            // Each optional field below follows the same pattern: a clear bit yields null rather
            // than the argument, so any value passed for an absent field is ignored.
            if ((flags & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            if ((flags & 4) == 0) {
                this.coverUrl = null;
            } else {
                this.coverUrl = coverUrl;
            }

            if ((flags & 8) == 0) {
                this.validUntil = null;
            } else {
                this.validUntil = validUntil;
            }

            if ((flags & 16) == 0) {
                this.validSince = null;
            } else {
                this.validSince = validSince;
            }

            if ((flags & 32) == 0) {
                this.description = null;
            } else {
                this.description = description;
            }

            if ((flags & 64) == 0) {
                this.partner = null;
            } else {
                this.partner = partner;
            }

            if ((flags & 128) == 0) {
                this.cinemas = null;
            } else {
                this.cinemas = cinemas;
            }

            if ((flags & 256) == 0) {
                this.movies = null;
            } else {
                this.movies = movies;
            }

            if ((flags & 512) == 0) {
                this.days = null;
            } else {
                this.days = days;
            }

            if ((flags & 1024) == 0) {
                this.redemptionChannels = null;
            } else {
                this.redemptionChannels = redemptionChannels;
            }

            if ((flags & 2048) == 0) {
                this.activeKioskRedemptions = null;
            } else {
                this.activeKioskRedemptions = activeKioskRedemptions;
            }

            if ((flags & 4096) == 0) {
                this.seatTypes = null;
            } else {
                this.seatTypes = seatTypes;
            }

            if ((flags & 8192) == 0) {
                this.quotaPerCustomerRemaining = null;
            } else {
                this.quotaPerCustomerRemaining = quotaPerCustomerRemaining;
            }

            if ((flags & 16384) == 0) {
                this.quotaPerDayRemaining = null;
            } else {
                this.quotaPerDayRemaining = quotaPerDayRemaining;
            }

            // Bit 32768 (1 << 15) belongs to the last field, totalQuotaRemaining, so a mask with
            // all sixteen fields present is 65535.
            if ((flags & 32768) == 0) {
                this.totalQuotaRemaining = null;
            } else {
                this.totalQuotaRemaining = totalQuotaRemaining;
            }

        } else {
            // the required "id" field is missing
            PluginExceptionsKt.throwMissingFieldException(flags, 1, CouponJsonSerializer.descriptor);
            // throwMissingFieldException always throws, so this statement is never reached. It
            // ends the branch so that the final fields need no values on this path.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof CouponJson)) {
            return false;
        }

        CouponJson couponjson = (CouponJson) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists
        // therefore compare element by element, and partner compares through its own equals.
        boolean flag = Intrinsics.areEqual(id, couponjson.id);

        if (!flag) {
            return false;
        }

        // Fields are compared in declaration order, and the first mismatch returns false.
        flag = Intrinsics.areEqual(name, couponjson.name);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(coverUrl, couponjson.coverUrl);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(validUntil, couponjson.validUntil);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(validSince, couponjson.validSince);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(description, couponjson.description);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(partner, couponjson.partner);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(cinemas, couponjson.cinemas);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(movies, couponjson.movies);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(days, couponjson.days);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(redemptionChannels, couponjson.redemptionChannels);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(activeKioskRedemptions, couponjson.activeKioskRedemptions);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(seatTypes, couponjson.seatTypes);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(quotaPerCustomerRemaining, couponjson.quotaPerCustomerRemaining);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(quotaPerDayRemaining, couponjson.quotaPerDayRemaining);

        if (!flag) {
            return false;
        }

        flag = Intrinsics.areEqual(totalQuotaRemaining, couponjson.totalQuotaRemaining);

        if (!flag) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // c holds the last field's contribution and stays 0 when totalQuotaRemaining is null.
        int c = 0;
        String s = id;
        int i;

        if (s == null) {
            // The char literal zero makes a null field contribute 0.
            i = '\0';
        } else {
            i = s.hashCode();
        }

        // Each step multiplies the running value by 31 before adding the next field, wrapping on
        // int overflow. With only id set, to a string whose hash is h, the result is h * 31^15.
        int j = i * 31;
        s = name;

        if (s == null) {
            i = '\0';
        } else {
            i = s.hashCode();
        }

        j = (j + i) * 31;
        s = coverUrl;

        if (s == null) {
            i = '\0';
        } else {
            i = s.hashCode();
        }

        j = (j + i) * 31;
        s = validUntil;

        if (s == null) {
            i = '\0';
        } else {
            i = s.hashCode();
        }

        j = (j + i) * 31;
        s = validSince;

        if (s == null) {
            i = '\0';
        } else {
            i = s.hashCode();
        }

        j = (j + i) * 31;
        s = description;

        if (s == null) {
            i = '\0';
        } else {
            i = s.hashCode();
        }

        j = (j + i) * 31;
        PartnerJson partnerjson = partner;

        if (partnerjson == null) {
            i = '\0';
        } else {
            i = partnerjson.hashCode();
        }

        j = (j + i) * 31;
        List list = cinemas;

        if (list == null) {
            i = '\0';
        } else {
            i = list.hashCode();
        }

        j = (j + i) * 31;
        list = movies;

        if (list == null) {
            i = '\0';
        } else {
            i = list.hashCode();
        }

        j = (j + i) * 31;
        list = days;

        if (list == null) {
            i = '\0';
        } else {
            i = list.hashCode();
        }

        j = (j + i) * 31;
        list = redemptionChannels;

        if (list == null) {
            i = '\0';
        } else {
            i = list.hashCode();
        }

        j = (j + i) * 31;
        list = activeKioskRedemptions;

        if (list == null) {
            i = '\0';
        } else {
            i = list.hashCode();
        }

        j = (j + i) * 31;
        list = seatTypes;

        if (list == null) {
            i = '\0';
        } else {
            i = list.hashCode();
        }

        j = (j + i) * 31;
        Integer integer = quotaPerCustomerRemaining;

        if (integer == null) {
            i = '\0';
        } else {
            i = integer.hashCode();
        }

        j = (j + i) * 31;
        integer = quotaPerDayRemaining;

        if (integer == null) {
            i = '\0';
        } else {
            i = integer.hashCode();
        }

        j = (j + i) * 31;
        integer = totalQuotaRemaining;

        // Unlike the earlier fields, this one writes into c, which already holds 0 for the null
        // case.
        if (integer != null) {
            c = integer.hashCode();
        }

        // The last field is added without a trailing multiply.
        return j + c;
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, and null fields print as null.
        return "CouponJson(id=" + id + ", name=" + name + ", coverUrl=" + coverUrl + ", validUntil=" + validUntil + ", validSince=" + validSince + ", description=" + description + ", partner=" + partner + ", cinemas=" + cinemas + ", movies=" + movies + ", days=" + days + ", redemptionChannels=" + redemptionChannels + ", activeKioskRedemptions=" + activeKioskRedemptions + ", seatTypes=" + seatTypes + ", quotaPerCustomerRemaining=" + quotaPerCustomerRemaining + ", quotaPerDayRemaining=" + quotaPerDayRemaining + ", totalQuotaRemaining=" + totalQuotaRemaining + ")";
    }

}
