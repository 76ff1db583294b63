/*
 * An immutable description of a show within an order. It has a required id plus an optional time,
 * theater name, audio and subtitle languages, system type and an EventShowInfo domain object. The
 * constructor checks a bit mask of decoded elements: it throws if id was not decoded, and nulls
 * every optional field whose bit is clear. equals, hashCode and toString cover all seven fields in
 * declaration order.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class OrderShowJson {
    public final String id;
    public final String time;
    public final String theaterName;
    public final String audioLanguage;
    public final String subtitleLanguage;
    public final String systemType;
    public final EventShowInfo eventShowInfo;
    public static final OrderShowJsonCompanion Companion = new OrderShowJsonCompanion();

    /**
     * Bit values: id 1, time 2, theaterName 4, audioLanguage 8, subtitleLanguage 16, systemType
     * 32, eventShowInfo 64.
     */
    public OrderShowJson(int seen, String id, String time, String theaterName, String audioLanguage, String subtitleLanguage, String systemType, EventShowInfo eventShowInfo) {
        // The id is required.
        if (1 != (seen & 1)) {
            // seen & 1 isolates the id bit. For example, seen = 6 (time and theaterName only)
            // gives 0 and fails. The helper throws a missing-field exception built from the
            // descriptor, so the throw null that follows only keeps the final fields definitely
            // assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OrderShowJsonSerializer.descriptor);
            throw null;
        }
        // Once its bit is set, id is stored as passed, without a null check.
        this.id = id;
        // Each optional field keeps its argument only when its bit is set, so an element absent
        // from the input ends up null even if a value was passed.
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
            this.eventShowInfo = null;
        } else {
            this.eventShowInfo = eventShowInfo;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderShowJson)) return false;
        OrderShowJson that = (OrderShowJson) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.time, that.time)) return false;
        if (!Intrinsics.areEqual(this.theaterName, that.theaterName)) return false;
        if (!Intrinsics.areEqual(this.audioLanguage, that.audioLanguage)) return false;
        if (!Intrinsics.areEqual(this.subtitleLanguage, that.subtitleLanguage)) return false;
        if (!Intrinsics.areEqual(this.systemType, that.systemType)) return false;
        return Intrinsics.areEqual(this.eventShowInfo, that.eventShowInfo);
    }

    @Override
    public int hashCode() {
        // The hash uses multiplier 31 across all seven fields, with 0 for each null. The id's hash
        // ends up multiplied by 31 six times, and overflow wraps.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.time == null ? 0 : this.time.hashCode())) * 31;
        result = (result + (this.theaterName == null ? 0 : this.theaterName.hashCode())) * 31;
        result = (result + (this.audioLanguage == null ? 0 : this.audioLanguage.hashCode())) * 31;
        result = (result + (this.subtitleLanguage == null ? 0 : this.subtitleLanguage.hashCode())) * 31;
        result = (result + (this.systemType == null ? 0 : this.systemType.hashCode())) * 31;
        result = result + (this.eventShowInfo == null ? 0 : this.eventShowInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and eventShowInfo prints through its own toString.
        return "OrderShowJson(id=" + this.id + ", time=" + this.time + ", theaterName=" + this.theaterName + ", audioLanguage=" + this.audioLanguage + ", subtitleLanguage=" + this.subtitleLanguage + ", systemType=" + this.systemType + ", eventShowInfo=" + this.eventShowInfo + ")";
    }
}
