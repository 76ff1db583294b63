/*
 * Holds one show time as decoded from serialized data and turns it into a TicketShowInfo for the
 * domain layer. The constructor keeps only the fields whose bit is set in the presence mask, and
 * it requires id. toTicketShowInfo parses the raw time string once. From the parsed value it
 * derives a localized date text and a time text. Both texts fall back to empty strings when the
 * time is null or parsing gives null.
 */
package app.api.models;

import app.common.DateFormats;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TicketShowTimeJson {
    public static final ShowTimeJsonSerializers Companion = new ShowTimeJsonSerializers();
    public final String id;
    public final String time;
    public final String theaterName;
    public final String audioLanguage;
    public final String subtitleLanguage;
    public final String systemType;
    public final EventShowInfo eventModel;

    /**
     * Bit n of seen0 stands for field n in declaration order: id 1, time 2, theaterName 4 and so
     * on up to eventModel 64. A clear bit stores null, whatever argument was passed.
     */
    public TicketShowTimeJson(int seen0, String id, String time, String theaterName, String audioLanguage, String subtitleLanguage, String systemType, EventShowInfo eventShowInfo) {
        // Without bit 0, construction fails with a missing-field exception, so every instance is
        // built with its id bit set.
        if ((seen0 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, TicketShowTimeJsonSerializer.instance.getDescriptor());
        }
        this.id = id;
        if ((seen0 & 2) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((seen0 & 4) == 0) {
            this.theaterName = null;
        } else {
            this.theaterName = theaterName;
        }
        if ((seen0 & 8) == 0) {
            this.audioLanguage = null;
        } else {
            this.audioLanguage = audioLanguage;
        }
        if ((seen0 & 16) == 0) {
            this.subtitleLanguage = null;
        } else {
            this.subtitleLanguage = subtitleLanguage;
        }
        if ((seen0 & 32) == 0) {
            this.systemType = null;
        } else {
            this.systemType = systemType;
        }
        if ((seen0 & 64) == 0) {
            this.eventModel = null;
        } else {
            this.eventModel = eventShowInfo;
        }
    }

    public final TicketShowInfo toTicketShowInfo() {
        // A null time skips parsing entirely. A non-null time that parses to null is handled the
        // same way below.
        Date parsedTime = this.time != null ? DateFormats.parseDateTime(this.time) : null;
        String dateText;
        if (parsedTime != null) {
            LinkedHashMap formatCache = DateFormats.formatCache;
            // The date text follows the current default locale, so the same show time can render
            // differently after a locale change.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            dateText = DateFormats.formatDayMonthYearLocalized(parsedTime, locale);
            // A null result from the formatter becomes "", so dateText is never null.
            if (dateText == null) {
                dateText = "";
            }
        } else {
            dateText = "";
        }
        // The time text is empty whenever parsedTime is null, matching the date fallback above.
        String timeText = parsedTime != null ? DateFormats.formatTime(parsedTime) : "";
        // The argument order is id, parsed Date (possibly null), theater, audio, subtitle, system
        // type, date text, time text and event. Raw fields are passed through unchanged, including
        // nulls.
        TicketShowInfo ticketShowInfo = new TicketShowInfo(this.id, parsedTime, this.theaterName, this.audioLanguage, this.subtitleLanguage, this.systemType, dateText, timeText, this.eventModel);
        return ticketShowInfo;
    }

    /**
     * Compares all seven fields with null-safe equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketShowTimeJson)) {
            return false;
        }
        TicketShowTimeJson that = (TicketShowTimeJson) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.time, that.time) && Intrinsics.areEqual(this.theaterName, that.theaterName) && Intrinsics.areEqual(this.audioLanguage, that.audioLanguage) && Intrinsics.areEqual(this.subtitleLanguage, that.subtitleLanguage) && Intrinsics.areEqual(this.systemType, that.systemType) && Intrinsics.areEqual(this.eventModel, that.eventModel);
    }

    /**
     * Folds the seven fields as result * 31 + fieldHash, counting null as 0. eventModel is added
     * last without a further multiply by 31.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int result = (((((((((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.time == null ? 0 : this.time.hashCode())) * 31) + (this.theaterName == null ? 0 : this.theaterName.hashCode())) * 31) + (this.audioLanguage == null ? 0 : this.audioLanguage.hashCode())) * 31) + (this.subtitleLanguage == null ? 0 : this.subtitleLanguage.hashCode())) * 31) + (this.systemType == null ? 0 : this.systemType.hashCode())) * 31;
        if (this.eventModel != null) {
            i = this.eventModel.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        return "TicketShowTimeJson(id=" + this.id + ", time=" + this.time + ", theaterName=" + this.theaterName + ", audioLanguage=" + this.audioLanguage + ", subtitleLanguage=" + this.subtitleLanguage + ", systemType=" + this.systemType + ", eventModel=" + this.eventModel + ")";
    }
}
