/*
 * Immutable choice of a movie, a showtime and a cinema, compared, hashed and printed by all three
 * values.
 */
package app.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedShowtimeModel {
    public final String movieId;
    public final Date showtime;
    public final String cinemaId;

    public SelectedShowtimeModel(String movieId, Date showtime, String cinemaId) {
        super();
        this.movieId = movieId;
        this.showtime = showtime;
        this.cinemaId = cinemaId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SelectedShowtimeModel)) {
            return false;
        }
        // Checks movie, then showtime, then cinema, stopping at the first mismatch; each
        // comparison is null-safe.
        return Intrinsics.areEqual(this.movieId, ((SelectedShowtimeModel)other).movieId) ? (Intrinsics.areEqual(this.showtime, ((SelectedShowtimeModel)other).showtime) ? Intrinsics.areEqual(this.cinemaId, ((SelectedShowtimeModel)other).cinemaId) : false) : false;
    }

    @Override
    public final int hashCode() {
        // Hash is (31 * movieId + showtime) * 31 + cinemaId; all three fields are dereferenced, so
        // none may be null when hashing.
        return this.cinemaId.hashCode() + (this.showtime.hashCode() + this.movieId.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SelectedShowtimeModel(movieId=").append(this.movieId).append(", showtime=").append(this.showtime).append(", cinemaId=").append(this.cinemaId).append(")").toString();
    }
}
