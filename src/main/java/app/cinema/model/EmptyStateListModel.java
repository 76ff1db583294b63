/*
 * Placeholder row for an empty list whose data is a single boolean, boxed when getData returns it.
 * Priority is always 0. The constructor's mask decides the view type and whether the flag passed
 * in is kept.
 */
package app.cinema.model;


public final class EmptyStateListModel extends ListModel {
    public final boolean data;
    public final int priority;
    public final int viewType;

    // Bits of n select the default values for viewType (1) and data (4).
    public EmptyStateListModel(boolean bl, int n) {
        int n2 = (n & 1) != 0 ? 1001 : 0;
        // Bit 4 forces data to false whatever bl was. For example, (true, 5) gives viewType 1001
        // and data false, while (true, 1) keeps data true.
        bl = (n & 4) != 0 ? false : bl;
        this.viewType = n2;
        this.priority = 0;
        this.data = bl;
    }

    @Override
    public final Object getData() {
        // The flag is returned autoboxed as a Boolean.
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
        if (!(object instanceof EmptyStateListModel)) {
            return false;
        }
        object = (EmptyStateListModel)object;
        if (this.viewType != ((EmptyStateListModel)object).viewType) {
            return false;
        }
        if (this.priority != ((EmptyStateListModel)object).priority) {
            return false;
        }
        return this.data == ((EmptyStateListModel)object).data;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added after
        // viewType and priority are combined.
        return Boolean.hashCode(this.data) + (Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("EmptyStateListModel(viewType=");
        stringBuilder.append(this.viewType);
        stringBuilder.append(", priority=");
        stringBuilder.append(this.priority);
        stringBuilder.append(", data=");
        return stringBuilder.append(this.data).append(")").toString();
    }
}
