/*
 * Holds a movie as decoded for a ticket, built by a decoding constructor that takes a presence
 * bitmask and the nine element values. Only id is required. When absent, the strings, runtime and
 * the two flags become null, while the genre and system-type lists default to an empty list.
 * childSerializers supplies string-list serializers at element positions 3 and 5, which match bits
 * 8 and 32 of the mask. equals, hashCode and toString compare and print all nine fields by value.
 */
package app.api.models;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

@Serializable
public final class TicketMovieJson {
    public static final TicketMovieJsonCompanion Companion = new TicketMovieJsonCompanion();

    public final List genreList;

    public final String id;

    /**
     * Null when the element was absent, so this field and hasSneakPreview each have three states:
     * true, false and unknown.
     */
    public final Boolean hasAdvanceTicket;

    public final Boolean hasSneakPreview;

    public final String posterUrl;

    public final String rating;

    public final Integer runtime;

    public final List systemTypeList;

    public final String title;

    /**
     * Position n matches bit 2^n of the constructor mask; only genreList (3) and systemTypeList
     * (5) have serializers here.
     */
    public static final KSerializer[] childSerializers = {
        null,
        null,
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        null,
        null
    };

    // Bit n of seen is set when element n was present in the input; absent lists become empty.
    public TicketMovieJson(int seen, Boolean hasSneakPreview, Boolean hasAdvanceTicket, Integer runtime, String id, String title, String posterUrl, String rating, List genreList, List systemTypeList) {
        // The parameter order differs from the element order: the first three parameters are
        // elements 7, 8 and 4, so match parameters by name when changing this constructor. A mask
        // without bit 1 (id) fails with a missing-field exception that uses this serializer's
        // descriptor.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TicketMovieJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;

        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        // Example: seen = 1 | 2 = 3 keeps id and title, sets posterUrl, runtime, rating and both
        // flags to null, and gives empty genre and system-type lists.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 8) == 0) {
            this.genreList = emptyList;
        } else {
            this.genreList = genreList;
        }

        if ((seen & 16) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        if ((seen & 32) == 0) {
            this.systemTypeList = emptyList;
        } else {
            this.systemTypeList = systemTypeList;
        }
        if ((seen & 64) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 128) == 0) {
            this.hasSneakPreview = null;
        } else {
            this.hasSneakPreview = hasSneakPreview;
        }
        if ((seen & 256) == 0) {
            this.hasAdvanceTicket = null;
        } else {
            this.hasAdvanceTicket = hasAdvanceTicket;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketMovieJson)) {
            return false;
        }
        TicketMovieJson ticketMovieJson = (TicketMovieJson) other;
        if (!Intrinsics.areEqual(this.id, ticketMovieJson.id)
            || !Intrinsics.areEqual(this.title, ticketMovieJson.title)
            || !Intrinsics.areEqual(this.posterUrl, ticketMovieJson.posterUrl)
            || !Intrinsics.areEqual(this.genreList, ticketMovieJson.genreList)
            || !Intrinsics.areEqual(this.runtime, ticketMovieJson.runtime)
            || !Intrinsics.areEqual(this.systemTypeList, ticketMovieJson.systemTypeList)
            || !Intrinsics.areEqual(this.rating, ticketMovieJson.rating)
            || !Intrinsics.areEqual(this.hasSneakPreview, ticketMovieJson.hasSneakPreview)
            || !Intrinsics.areEqual(this.hasAdvanceTicket, ticketMovieJson.hasAdvanceTicket)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme over the nine fields in the order equals checks them,
        // with each null counting as 0.
        int hashCode;
        String idValue = this.id;
        int hashCode2 = (idValue == null ? 0 : idValue.hashCode()) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.posterUrl;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.genreList;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.runtime;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int hashCode6 = (hashCode5 + hashCode) * 31;
        List list2 = this.systemTypeList;
        int hashCode7 = (hashCode6 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str3 = this.rating;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.hasSneakPreview;
        int i = 0;
        int hashCode9 = (hashCode8 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.hasAdvanceTicket;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        return "TicketMovieJson(id=" + this.id + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", genreList=" + this.genreList + ", runtime=" + this.runtime + ", systemTypeList=" + this.systemTypeList + ", rating=" + this.rating + ", hasSneakPreview=" + this.hasSneakPreview + ", hasAdvanceTicket=" + this.hasAdvanceTicket + ")";
    }
}
