package app.listing;

import com.dalnovex.majorcineplex.domain.models.EventModel;

import java.util.List;

import app.ui.text.k_2;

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
        // movieModel is compared through MovieModel.equals, so every nested movie field affects
        // equality.
        return this.viewType == other.viewType && k_2.b(this.showtimeId, other.showtimeId) && k_2.b(this.theaterName, other.theaterName) && k_2.b(this.audioLanguage, other.audioLanguage) && k_2.b(this.subtitleLanguage, other.subtitleLanguage) && k_2.b(this.systemType, other.systemType) && k_2.b(this.movieModel, other.movieModel) && k_2.b(this.eventModel, other.eventModel) && k_2.b(this.times, other.times);
    }

    @Override
    public final int hashCode() {
        // movieModel.hashCode() is called directly, so movieModel must be non-null.
        int hash = (this.movieModel.hashCode() + com.huawei.hms.adapter.a_2.i(this.systemType, com.huawei.hms.adapter.a_2.i(this.subtitleLanguage, com.huawei.hms.adapter.a_2.i(this.audioLanguage, com.huawei.hms.adapter.a_2.i(this.theaterName, com.huawei.hms.adapter.a_2.i(this.showtimeId, Integer.hashCode(this.viewType) * 31, 31), 31), 31), 31), 31)) * 31;
        // eventModel is the one field explicitly allowed to be null; it then contributes 0 to the
        // hash.
        EventModel eventModel = this.eventModel;
        // times.hashCode() is called directly, so times must be non-null.
        return this.times.hashCode() + ((hash + (eventModel == null ? 0 : eventModel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The showtimeId field is labelled "id" in the output.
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
        // The times list is labelled "time" in the output.
        q.append(", time=");
        q.append(this.times);
        q.append(")");
        return q.toString();
    }
}
