/*
 * Pairs a cinema with its list of showtimes as a kotlinx.serialization model. The mask constructor
 * fills absent fields with null, and equals, hashCode and toString cover both fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

@Serializable
public final class ShowTimeJson {
    public static final ShowTimeJsonCompanion Companion = new ShowTimeJsonCompanion();
    /**
     * Index 0 (cinema) has no entry here, so it is null. Index 1 uses an ArrayListSerializer built from
     * CinemaShowTimeJsonSerializer.instance. Entries must sit at the element index they serve.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(CinemaShowTimeJsonSerializer.INSTANCE)};
    public final CinemaInfoJson cinema;
    public final List showtimeList;

    /**
     * Bit 0 marks cinema as present and bit 1 marks showtimeList. Example: mask 2 keeps the list
     * and leaves cinema null, even if a cinema argument is passed.
     */
    public ShowTimeJson(int mask, CinemaInfoJson cinema, List showtimeList) {
        if ((mask & 1) == 0) {
            this.cinema = null;
        } else {
            this.cinema = cinema;
        }
        if ((mask & 2) == 0) {
            this.showtimeList = null;
        } else {
            this.showtimeList = showtimeList;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowTimeJson)) {
            return false;
        }
        ShowTimeJson showTimeJson = (ShowTimeJson) other;
        // The lists compare with List.equals, so two instances are equal only when their showtime
        // entries are equal and in the same order.
        return Intrinsics.areEqual(this.cinema, showTimeJson.cinema) && Intrinsics.areEqual(this.showtimeList, showTimeJson.showtimeList);
    }

    @Override
    public final int hashCode() {
        CinemaInfoJson cinemaInfoJson = this.cinema;
        // Hashes cinema and then showtimeList with the 31-multiplier chain. A null field counts as
        // 0, so two all-null instances share hash 0.
        int iHashCode = (cinemaInfoJson == null ? 0 : cinemaInfoJson.hashCode()) * 31;
        List list = this.showtimeList;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShowTimeJson(cinema=" + this.cinema + ", showtimeList=" + this.showtimeList + ")";
    }
}
