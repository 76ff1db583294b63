/*
 * Row model for an empty showtime list: view type is fixed at 4 and only the priority comes from
 * the caller, so equality depends on priority alone.
 */
package app.cinema.list;


public final class EmptyShowListModel extends ListModel {
    public final int priority;
    public final int viewType;

    public EmptyShowListModel(int priority) {
        this.viewType = 4;
        this.priority = priority;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyShowListModel)) {
            return false;
        }
        EmptyShowListModel other = (EmptyShowListModel) obj;
        if (this.viewType != other.viewType || this.priority != other.priority) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: priority 3 gives 4 * 31 + 3 = 127; distinct priorities always give distinct
        // hashes because viewType is constant and the sum is one-to-one in priority.
        return Integer.hashCode(this.priority) + (Integer.hashCode(this.viewType) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyShowListModel(viewType=");
        sb.append(this.viewType);
        sb.append(", priority=");
        return sb.append(this.priority).append(")").toString();
    }
}
