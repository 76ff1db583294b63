/*
 * Describes one showtime of a movie: its id, start time, theater, audio and subtitle languages,
 * system type, the date sales open and an optional EventModel. It is an immutable value with
 * field-wise equals, hashCode and toString. Two instances with the same field values therefore
 * match in hash-based collections.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.domain.models.EventModel;

import java.util.Date;

public final class RendaBexShowTimeMovieModel {

    public final String id;

    public final Date time;

    public final String theaterName;

    public final String audioLanguage;

    public final String subtitleLanguage;

    public final String systemType;

    public final Date salesOpenDate;

    public final EventModel eventModel;

    public RendaBexShowTimeMovieModel(
            String id,
            Date time,
            String theaterName,
            String audioLanguage,
            String subtitleLanguage,
            String systemType,
            Date salesOpenDate,
            EventModel eventModel) {
        // Fields are stored as given with no checks, and the Date fields hold the very instances
        // passed in.
        this.id = id;
        this.time = time;
        this.theaterName = theaterName;
        this.audioLanguage = audioLanguage;
        this.subtitleLanguage = subtitleLanguage;
        this.systemType = systemType;
        this.salesOpenDate = salesOpenDate;
        this.eventModel = eventModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RendaBexShowTimeMovieModel)) {
            return false;
        }
        RendaBexShowTimeMovieModel otherModel = (RendaBexShowTimeMovieModel) other;
        // Each field is compared with null-safe equality in declaration order. Date fields match
        // when they hold the same millisecond instant.
        if (!Intrinsics.areEqual(this.id, otherModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, otherModel.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theaterName, otherModel.theaterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioLanguage, otherModel.audioLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleLanguage, otherModel.subtitleLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemType, otherModel.systemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesOpenDate, otherModel.salesOpenDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventModel, otherModel.eventModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first six fields are dereferenced directly, so a null among them throws
        // NullPointerException here, while equals accepts it.
        int result = this.id.hashCode();
        result = result * 31 + (this.time.hashCode());
        result = result * 31 + (this.theaterName.hashCode());
        result = result * 31 + (this.audioLanguage.hashCode());
        result = result * 31 + (this.subtitleLanguage.hashCode());
        result = result * 31 + (this.systemType.hashCode());
        // salesOpenDate and eventModel are read into locals and hash as 0 when null, so a showtime
        // without a sales date or event still hashes.
        Date salesOpenDate = this.salesOpenDate;
        result = result * 31 + (salesOpenDate == null ? 0 : salesOpenDate.hashCode());
        EventModel eventModel = this.eventModel;
        result = result * 31 + (eventModel == null ? 0 : eventModel.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Dates appear in their Date.toString form.
        return "RendaBexShowTimeMovieModel(id=" + this.id + ", time=" + this.time + ", theaterName=" + this.theaterName + ", audioLanguage=" + this.audioLanguage + ", subtitleLanguage=" + this.subtitleLanguage + ", systemType=" + this.systemType + ", salesOpenDate=" + this.salesOpenDate + ", eventModel=" + this.eventModel + ")";
    }

}
