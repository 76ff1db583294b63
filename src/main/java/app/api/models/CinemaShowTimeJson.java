/*
 * Holds one show time read from JSON in eight nullable fields, and only id must be present in the
 * input. The constructor takes a presence bit mask from deserialization and stores null for every
 * element whose bit is clear, so an absent element and an explicit null end up the same. equals,
 * hashCode and toString cover all eight fields in declaration order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CinemaShowTimeJson {
    public static final CinemaShowTimeJsonCompanion Companion = new CinemaShowTimeJsonCompanion();

    public final String id;

    public final String time;

    public final String theaterName;

    public final String audioLanguage;

    public final String subtitleLanguage;

    public final String systemType;

    public final String salesOpenDate;

    /**
     * The nested event is compared and hashed through its own equals and hashCode.
     */
    public final CinemaEventJsonModel eventModel;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CinemaShowTimeJson)) {
            return false;
        }
        CinemaShowTimeJson cinemaShowTimeJson = (CinemaShowTimeJson) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // instances with the same field values, nulls included, are equal.
        return Intrinsics.areEqual(this.id, cinemaShowTimeJson.id) && Intrinsics.areEqual(this.time, cinemaShowTimeJson.time) && Intrinsics.areEqual(this.theaterName, cinemaShowTimeJson.theaterName) && Intrinsics.areEqual(this.audioLanguage, cinemaShowTimeJson.audioLanguage) && Intrinsics.areEqual(this.subtitleLanguage, cinemaShowTimeJson.subtitleLanguage) && Intrinsics.areEqual(this.systemType, cinemaShowTimeJson.systemType) && Intrinsics.areEqual(this.salesOpenDate, cinemaShowTimeJson.salesOpenDate) && Intrinsics.areEqual(this.eventModel, cinemaShowTimeJson.eventModel);
    }

    public final int hashCode() {
        String id = this.id;
        // Each step adds the next field's hash and multiplies by 31, counting null as 0, and the
        // last field is added without a multiply. Example: all fields null gives 0, and with only
        // id set its hash is multiplied by 31 seven times, wrapping on int overflow.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String time = this.time;
        int timeHash = (idHash + (time == null ? 0 : time.hashCode())) * 31;
        String theaterName = this.theaterName;
        int theaterNameHash = (timeHash + (theaterName == null ? 0 : theaterName.hashCode())) * 31;
        String audioLanguage = this.audioLanguage;
        int audioLanguageHash = (theaterNameHash + (audioLanguage == null ? 0 : audioLanguage.hashCode())) * 31;
        String subtitleLanguage = this.subtitleLanguage;
        int subtitleLanguageHash = (audioLanguageHash + (subtitleLanguage == null ? 0 : subtitleLanguage.hashCode())) * 31;
        String systemType = this.systemType;
        int systemTypeHash = (subtitleLanguageHash + (systemType == null ? 0 : systemType.hashCode())) * 31;
        String salesOpenDate = this.salesOpenDate;
        int salesOpenDateHash = (systemTypeHash + (salesOpenDate == null ? 0 : salesOpenDate.hashCode())) * 31;
        CinemaEventJsonModel eventModel = this.eventModel;
        return salesOpenDateHash + (eventModel != null ? eventModel.hashCode() : 0);
    }

    public final String toString() {
        // Null fields print as the text null, because StringBuilder.append writes that for a null
        // reference.
        StringBuilder sb = new StringBuilder("CinemaShowTimeJson(id=");
        sb.append(this.id);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", theaterName=");
        sb.append(this.theaterName);
        sb.append(", audioLanguage=");
        sb.append(this.audioLanguage);
        sb.append(", subtitleLanguage=");
        sb.append(this.subtitleLanguage);
        sb.append(", systemType=");
        sb.append(this.systemType);
        sb.append(", salesOpenDate=");
        sb.append(this.salesOpenDate);
        sb.append(", eventModel=");
        sb.append(this.eventModel);
        sb.append(')');
        return sb.toString();
    }

    public CinemaShowTimeJson(int i, String id, String time, String theaterName, String audioLanguage, String subtitleLanguage, String systemType, String salesOpenDate, CinemaEventJsonModel eventModel) {
        // id is required; bit n of i marks element n as present.
        if (1 != (i & 1)) {
            // Example: i = 6 means time and theaterName are present and id is absent; 6 & 1 = 0,
            // so the helper throws a missing field exception that names id from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 1, CinemaShowTimeJsonSerializer.descriptor);
            // The helper always throws, so this statement only ends the branch and the field
            // assignments below never run for a missing id.
            throw null;
        }
        this.id = id;
        // A clear bit stores null instead of the passed argument, so any value the caller supplied
        // for an absent element is ignored.
        if ((i & 2) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((i & 4) == 0) {
            this.theaterName = null;
        } else {
            this.theaterName = theaterName;
        }
        if ((i & 8) == 0) {
            this.audioLanguage = null;
        } else {
            this.audioLanguage = audioLanguage;
        }
        if ((i & 16) == 0) {
            this.subtitleLanguage = null;
        } else {
            this.subtitleLanguage = subtitleLanguage;
        }
        if ((i & 32) == 0) {
            this.systemType = null;
        } else {
            this.systemType = systemType;
        }
        if ((i & 64) == 0) {
            this.salesOpenDate = null;
        } else {
            this.salesOpenDate = salesOpenDate;
        }
        if ((i & 128) == 0) {
            // Example: i = 129 keeps id and eventModel and sets the other six fields to null.
            this.eventModel = null;
        } else {
            this.eventModel = eventModel;
        }
    }
}
