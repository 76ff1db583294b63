/*
 * Row that holds one TheatreData for a show-time entry, with a fixed view type of 1003 and a
 * caller-given priority. equals and hashCode combine the view type, the priority and the wrapped
 * data. Because of that, adding to the TheatreData's times list changes this row's hash too.
 */
package app.cinema.model;

import kotlin.jvm.internal.Intrinsics;


public final class ShowTimeListModel extends ListModel {
    public final TheatreData data;
    public final int priority;
    public final int viewType;

    /**
     * theatreData must be non-null, because hashCode calls its hashCode without a null check.
     */
    public ShowTimeListModel(int n, TheatreData theatreData) {
        this.viewType = 1003;
        this.priority = n;
        this.data = theatreData;
    }

    @Override
    public final Object getData() {
        return this.data;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowTimeListModel)) {
            return false;
        }
        object = (ShowTimeListModel)object;
        if (this.viewType != ((ShowTimeListModel)object).viewType) {
            return false;
        }
        if (this.priority != ((ShowTimeListModel)object).priority) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((ShowTimeListModel)object).data);
    }

    public final int hashCode() {
        // For priority 0, the result is 1003*31*31 = 963,883 plus the TheatreData hash.
        return this.data.hashCode() + (Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ShowTimeListModel(viewType=");
        stringBuilder.append(this.viewType);
        stringBuilder.append(", priority=");
        stringBuilder.append(this.priority);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
