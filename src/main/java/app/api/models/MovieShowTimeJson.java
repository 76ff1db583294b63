/*
 * Immutable showtime record: a required showtime id plus an optional time, theater, audio and
 * subtitle languages, system type, sales-open date and a nested EventJsonModel. The constructor
 * takes a presence bitmask from the decoder, fails when the id bit is missing, and sets to null
 * every optional field whose bit is clear. equals, hashCode and toString each cover all eight
 * fields in declaration order, using null-safe comparison and a 31-based hash.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class MovieShowTimeJson {
    public final String showtimeId;
    public final String time;
    public final String theaterName;
    public final String audioLanguage;
    public final String subtitleLanguage;
    public final String systemType;
    public final String salesOpenDate;
    public final EventJsonModel eventJsonModel;

    public static final MovieShowTimeJsonCompanion Companion = new MovieShowTimeJsonCompanion();

    /**
     * Bits 1 through 128 follow field order from showtimeId to eventJsonModel; seen = 1 | 4 = 5
     * keeps showtimeId and theaterName and sets the other six to null.
     */
    public MovieShowTimeJson(int seen, String showtimeId, String time, String theaterName,
            String audioLanguage, String subtitleLanguage, String systemType, String salesOpenDate,
            EventJsonModel eventJsonModel) {
        // the first field is required
        if (1 != (seen & 1)) {
            // Reports the clear required bit against the descriptor passed here; the library call
            // throws, so no field is assigned on this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RendaBexShowtimeMovieJsonSerializer.descriptor);
            // Never reached after the throwing call; it only lets Java see that the branch ends,
            // so the final fields need no assignment here.
            throw null;
        } else {
            // Assigned without a bit check because the branch above ensures bit 1 is set; the
            // value is still null if the caller passes null.
            this.showtimeId = showtimeId;
            if ((seen & 2) == 0) {
                this.time = null;
            } else {
                this.time = time;
            }

            if ((seen & 4) == 0) {
                this.theaterName = null;
            } else {
                this.theaterName = theaterName;
            }

            if ((seen & 8) == 0) {
                this.audioLanguage = null;
            } else {
                this.audioLanguage = audioLanguage;
            }

            if ((seen & 16) == 0) {
                this.subtitleLanguage = null;
            } else {
                this.subtitleLanguage = subtitleLanguage;
            }

            if ((seen & 32) == 0) {
                this.systemType = null;
            } else {
                this.systemType = systemType;
            }

            if ((seen & 64) == 0) {
                this.salesOpenDate = null;
            } else {
                this.salesOpenDate = salesOpenDate;
            }

            if ((seen & 128) == 0) {
                this.eventJsonModel = null;
            } else {
                this.eventJsonModel = eventJsonModel;
            }

        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MovieShowTimeJson)) {
            return false;
        } else {
            MovieShowTimeJson that = (MovieShowTimeJson) other;
            // Fields are checked in declaration order and the first mismatch returns false; the
            // nested eventJsonModel is compared through its own equals.
            if (!Intrinsics.areEqual(this.showtimeId, that.showtimeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else if (!Intrinsics.areEqual(
                    this.theaterName,
                    that.theaterName)) {
                return false;
            } else if (!Intrinsics.areEqual(
                    this.audioLanguage,
                    that.audioLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(
                    this.subtitleLanguage,
                    that.subtitleLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(
                    this.systemType,
                    that.systemType)) {
                return false;
            } else if (!Intrinsics.areEqual(
                    this.salesOpenDate,
                    that.salesOpenDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(
                        eventJsonModel,
                        that.eventJsonModel);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // null counting as 0, in the order showtimeId, time, theaterName and onward to
        // eventJsonModel.
        result = (this.showtimeId == null ? 0 : this.showtimeId.hashCode()) * 31 + (this.time == null ? 0 : this.time.hashCode());
        result = (result * 31 + (this.theaterName == null ? 0 : this.theaterName.hashCode())) * 31 + (this.audioLanguage == null ? 0 : this.audioLanguage.hashCode());
        result = (result * 31 + (this.subtitleLanguage == null ? 0 : this.subtitleLanguage.hashCode())) * 31 + (this.systemType == null ? 0 : this.systemType.hashCode());
        result = (result * 31 + (this.salesOpenDate == null ? 0 : this.salesOpenDate.hashCode())) * 31 + (this.eventJsonModel == null ? 0 : this.eventJsonModel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The showtimeId field is printed under the label id.
        return "MovieShowTimeJson(id=" + this.showtimeId + ", time=" + this.time + ", theaterName=" + this.theaterName + ", audioLanguage=" + this.audioLanguage + ", subtitleLanguage=" + this.subtitleLanguage + ", systemType=" + this.systemType + ", salesOpenDate=" + this.salesOpenDate + ", eventJsonModel=" + this.eventJsonModel + ')';
    }
}
