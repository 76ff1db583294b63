/*
 * Describes one showtime: its id and start time, theater name, audio and subtitle languages,
 * system type, sales opening date, an optional event, a maintenance flag and a website URL. It
 * cannot change once built and offers only value equality, hashing and a text form over all ten
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.domain.models.EventModel;
import java.util.Date;
import binding.ImageBindingAdapters;

public final class TheatreShowTimeModel {
    public final String id;
    public final Date time;
    public final String theaterName;
    public final String audioLanguage;
    public final String subtitleLanguage;
    public final String systemType;
    public final Date salesOpenDate;
    public final EventModel eventModel;
    public final boolean isMaintenance;
    public final String websiteUrl;

    /**
     * No argument passes through Intrinsics.checkNotNullParameter here, so every reference field is stored exactly as passed,
     * null included.
     */
    public TheatreShowTimeModel(String id, Date time, String theaterName, String audioLanguage, String subtitleLanguage, String systemType, Date salesOpenDate, EventModel eventModel, boolean isMaintenance, String websiteUrl) {
        this.id = id;
        this.time = time;
        this.theaterName = theaterName;
        this.audioLanguage = audioLanguage;
        this.subtitleLanguage = subtitleLanguage;
        this.systemType = systemType;
        this.salesOpenDate = salesOpenDate;
        this.eventModel = eventModel;
        this.isMaintenance = isMaintenance;
        this.websiteUrl = websiteUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TheatreShowTimeModel)) return false;
        // The two Date fields match only when they hold the same millisecond, since
        // Intrinsics.areEqual falls through to Date.equals; two nulls also match.
        TheatreShowTimeModel that = (TheatreShowTimeModel) other;
        // isMaintenance is compared with ==; every other field goes through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.time, that.time) && Intrinsics.areEqual(this.theaterName, that.theaterName) && Intrinsics.areEqual(this.audioLanguage, that.audioLanguage) && Intrinsics.areEqual(this.subtitleLanguage, that.subtitleLanguage) && Intrinsics.areEqual(this.systemType, that.systemType) && Intrinsics.areEqual(this.salesOpenDate, that.salesOpenDate) && Intrinsics.areEqual(this.eventModel, that.eventModel) && this.isMaintenance == that.isMaintenance && Intrinsics.areEqual(this.websiteUrl, that.websiteUrl);
    }

    @Override
    public final int hashCode() {
        // The hash is a running 31-multiplier chain in field order. time, salesOpenDate and
        // eventModel add 0 when null. id, theaterName, audioLanguage, subtitleLanguage, systemType
        // and websiteUrl are dereferenced directly, so hashing an instance built with any of those
        // set to null throws a NullPointerException.
        int result = this.id.hashCode() * 31;
        Date time = this.time;
        int result2 = (result + (time == null ? 0 : time.hashCode())) * 31;
        int result3 = (result2 + this.theaterName.hashCode()) * 31;
        int result4 = (result3 + this.audioLanguage.hashCode()) * 31;
        int result5 = (result4 + this.subtitleLanguage.hashCode()) * 31;
        int result6 = (result5 + this.systemType.hashCode()) * 31;
        Date salesOpenDate = this.salesOpenDate;
        int result7 = (result6 + (salesOpenDate == null ? 0 : salesOpenDate.hashCode())) * 31;
        EventModel eventModel = this.eventModel;
        int result8 = (result7 + (eventModel != null ? eventModel.hashCode() : 0)) * 31;
        // The maintenance flag goes through ImageBindingAdapters.hashBoolean, given the running
        // value and 31. websiteUrl is then added last with no further multiplication.
        int result9 = ImageBindingAdapters.hashBoolean(this.isMaintenance, result8, 31);
        return this.websiteUrl.hashCode() + result9;
    }

    @Override
    public final String toString() {
        // A null field prints as the text null, so this works on any instance, including ones
        // whose null fields make hashCode throw.
        return "TheatreShowTimeModel(id=" + this.id + ", time=" + this.time + ", theaterName=" + this.theaterName + ", audioLanguage=" + this.audioLanguage + ", subtitleLanguage=" + this.subtitleLanguage + ", systemType=" + this.systemType + ", salesOpenDate=" + this.salesOpenDate + ", eventModel=" + this.eventModel + ", isMaintenance=" + this.isMaintenance + ", websiteUrl=" + this.websiteUrl + ")";
    }
}
