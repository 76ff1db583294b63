/*
 * Divider row for the list that carries Unit as its data. Its constructor takes a priority and a
 * bit mask that picks default values. equals, hashCode and toString work on the view type, the
 * priority and the data.
 */
package app.cinema.model;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DividerListModel extends ListModel {
    public final Unit data;
    public final int priority;
    public final int viewType;

    // Bits of n2 select the default values for viewType (1), priority (2) and data (4).
    public DividerListModel(int n, int n2) {
        // With bit 2 set, the priority passed in is ignored and 1 is used. For example, new
        // DividerListModel(7, 7) gives viewType 1004, priority 1 and data Unit.
        if ((n2 & 2) != 0) {
            n = 1;
        }
        Unit unit;
        // Without bit 4, data is null when it reaches Intrinsics.checkNotNullParameter(unit, "data"), and hashCode would call
        // hashCode on null.
        if ((n2 & 4) != 0) {
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        Intrinsics.checkNotNullParameter(unit, "data");
        // If bit 1 is clear, viewType stays 0 rather than 1004.
        this.viewType = (n2 & 1) != 0 ? 1004 : 0;
        this.priority = n;
        this.data = unit;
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

    /**
     * Once construction succeeds, data is always the single Unit instance, so two dividers are
     * equal exactly when their view type and priority match.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DividerListModel)) {
            return false;
        }
        object = (DividerListModel)object;
        if (this.viewType != ((DividerListModel)object).viewType) {
            return false;
        }
        if (this.priority != ((DividerListModel)object).priority) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((DividerListModel)object).data);
    }

    public final int hashCode() {
        // viewType and priority are combined with multiplier 31, and Unit's hash is added last.
        return this.data.hashCode() + (Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DividerListModel(viewType=");
        stringBuilder.append(this.viewType);
        stringBuilder.append(", priority=");
        stringBuilder.append(this.priority);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
