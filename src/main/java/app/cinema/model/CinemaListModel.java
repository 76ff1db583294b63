/*
 * List row that wraps one CinemaData and exposes it through the ListModel accessors. Its view type
 * is fixed at 1002 and its priority comes from the caller. Equality and hashing cover the view
 * type, the priority and the wrapped data.
 */
package app.cinema.model;

import kotlin.jvm.internal.Intrinsics;


public final class CinemaListModel extends ListModel {
    public final CinemaData data;
    public final int priority;
    public final int viewType;

    /**
     * cinemaData must be non-null, because hashCode calls its hashCode without a null check.
     */
    public CinemaListModel(int n, CinemaData cinemaData) {
        this.viewType = 1002;
        this.priority = n;
        this.data = cinemaData;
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
        if (!(object instanceof CinemaListModel)) {
            return false;
        }
        object = (CinemaListModel)object;
        if (this.viewType != ((CinemaListModel)object).viewType) {
            return false;
        }
        if (this.priority != ((CinemaListModel)object).priority) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((CinemaListModel)object).data);
    }

    public final int hashCode() {
        // Hashes viewType, then priority, with multiplier 31, and adds the data hash last. For
        // priority 0 and a data hash h, the result is (1002*31 + 0)*31 + h = 962,922 + h.
        return this.data.hashCode() + (Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CinemaListModel(viewType=");
        stringBuilder.append(this.viewType);
        stringBuilder.append(", priority=");
        stringBuilder.append(this.priority);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
