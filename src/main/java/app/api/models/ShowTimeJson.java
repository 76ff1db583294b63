package app.api.models;

import java.util.List;

/**
 * Both fields are optional. A clear bit leaves the field null.
 */
@jv.f_2
public final class ShowTimeJson {
    public static final ShowTimeJsonCompanion Companion = new ShowTimeJsonCompanion();
    /**
     * Index 0 (cinema) has no entry here, so it is null. Index 1 uses an mv.d_2 built from
     * CinemaShowTimeJsonSerializer.instance. Entries must sit at the element index they serve.
     */
    public static final jv.b_2[] childSerializers = {null, new mv.d_2(CinemaShowTimeJsonSerializer.instance, 0)};
    public final CinemaInfoJson cinema;
    public final List showtimeList;

    public ShowTimeJson(int mask, CinemaInfoJson cinema, List showtimeList) {
        if ((mask & 1) == 0) {
            this.cinema = null;
        } else {
            this.cinema = cinema;
        }
        // A missing list stays null rather than becoming empty, so readers must handle null.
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
        return uq.k_2.b(this.cinema, showTimeJson.cinema) && uq.k_2.b(this.showtimeList, showTimeJson.showtimeList);
    }

    @Override
    public final int hashCode() {
        CinemaInfoJson cinemaInfoJson = this.cinema;
        int iHashCode = (cinemaInfoJson == null ? 0 : cinemaInfoJson.hashCode()) * 31;
        List list = this.showtimeList;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShowTimeJson(cinema=" + this.cinema + ", showtimeList=" + this.showtimeList + ")";
    }
}
