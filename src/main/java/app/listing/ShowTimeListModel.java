/*
 * A list row for one showtime that bundles theater, language and system details with the related
 * MovieModel, an optional EventModel and a list of times. Equality and hashing cover all nine
 * fields, and the string form prints each of them.
 */
package app.listing;

import com.dalnovex.majorcineplex.domain.models.EventModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class ShowTimeListModel extends ListModel {

    public String audioLanguage;
    public EventModel eventModel;
    public MovieModel movieModel;

    public String showtimeId;

    public String subtitleLanguage;

    public String systemType;

    public String theaterName;
    public List times;
    public int viewType;

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTimeListModel)) {
            return false;
        }
        ShowTimeListModel other = (ShowTimeListModel) obj;
        // The movie row is compared through MovieModel's own field-by-field equality, so a
        // showtime matches only when its full movie details match too.
        return this.viewType == other.viewType && Intrinsics.areEqual(this.showtimeId, other.showtimeId) && Intrinsics.areEqual(this.theaterName, other.theaterName) && Intrinsics.areEqual(this.audioLanguage, other.audioLanguage) && Intrinsics.areEqual(this.subtitleLanguage, other.subtitleLanguage) && Intrinsics.areEqual(this.systemType, other.systemType) && Intrinsics.areEqual(this.movieModel, other.movieModel) && Intrinsics.areEqual(this.eventModel, other.eventModel) && Intrinsics.areEqual(this.times, other.times);
    }

    @Override
    public final int hashCode() {
        // Chains the view type, id, theater, both languages, system type and movie row with
        // multiplier 31, then multiplies once more so the event hash can be added next.
        int hash = (this.movieModel.hashCode() + (((((Integer.hashCode(this.viewType) * 31 + this.showtimeId.hashCode()) * 31 + this.theaterName.hashCode()) * 31 + this.audioLanguage.hashCode()) * 31 + this.subtitleLanguage.hashCode()) * 31 + this.systemType.hashCode()) * 31) * 31;
        EventModel eventModel = this.eventModel;
        // eventModel is the only field hashed with a null check and counts as 0 when absent; the
        // times list is added last. Every other reference field must be non-null here.
        return this.times.hashCode() + ((hash + (eventModel == null ? 0 : eventModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder q = new StringBuilder("ShowTimeListModel(viewType=").append(this.viewType).append(", id=");
        q.append(this.showtimeId);
        q.append(", theaterName=");
        q.append(this.theaterName);
        q.append(", audioLanguage=");
        q.append(this.audioLanguage);
        q.append(", subtitleLanguage=");
        q.append(this.subtitleLanguage);
        q.append(", systemType=");
        q.append(this.systemType);
        q.append(", movieModel=");
        q.append(this.movieModel);
        q.append(", eventModel=");
        q.append(this.eventModel);
        q.append(", time=");
        q.append(this.times);
        q.append(")");
        return q.toString();
    }
}
