/*
 * Row model for an empty cinema list that carries only an int message, with view type fixed at 5
 * and priority at 0; equality and hashing cover all three fields.
 */
package app.cinema.list;


public final class EmptyCinemaListModel extends ListModel {
    public final int message;
    public final int priority;
    public final int viewType;

    public EmptyCinemaListModel(int message) {
        // Both values are fixed, so two instances are equal exactly when their message values
        // match.
        this.viewType = 5;
        this.priority = 0;
        this.message = message;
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
        if (!(obj instanceof EmptyCinemaListModel)) {
            return false;
        }
        EmptyCinemaListModel other = (EmptyCinemaListModel) obj;
        if (this.viewType != other.viewType || this.priority != other.priority || this.message != other.message) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: message 7 gives (5 * 31 + 0) * 31 + 7 = 4812, since Integer.hashCode returns
        // its argument.
        return Integer.hashCode(this.message) + (Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmptyCinemaListModel(viewType=");
        sb.append(this.viewType);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}
