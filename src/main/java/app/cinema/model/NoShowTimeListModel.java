/*
 * Row that marks an absence of show times, with a fixed view type of 1005, a caller-given priority
 * and Unit as data. Value equality and hashing cover all three fields.
 */
package app.cinema.model;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoShowTimeListModel extends ListModel {
    public final Unit data;
    public final int priority;
    public final int viewType;

    /**
     * There is no default mask here, unlike DividerListModel: the view type and data are always
     * set, and the priority is used exactly as given.
     */
    public NoShowTimeListModel(int n) {
        this.viewType = 1005;
        this.priority = n;
        this.data = Unit.INSTANCE;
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
        if (!(object instanceof NoShowTimeListModel)) {
            return false;
        }
        object = (NoShowTimeListModel)object;
        if (this.viewType != ((NoShowTimeListModel)object).viewType) {
            return false;
        }
        if (this.priority != ((NoShowTimeListModel)object).priority) {
            return false;
        }
        // data is always Unit.INSTANCE, so two instances are equal exactly when their priorities
        // match.
        return Intrinsics.areEqual(this.data, ((NoShowTimeListModel)object).data);
    }

    public final int hashCode() {
        // For example, with priority 2 the result is (1005*31 + 2)*31 = 965,867 plus Unit's hash.
        return this.data.hashCode() + (Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NoShowTimeListModel(viewType=");
        stringBuilder.append(this.viewType);
        stringBuilder.append(", priority=");
        stringBuilder.append(this.priority);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
