/*
 * Placeholder list row with no data of its own. It reports view type 4 and priority 5000, which is
 * above the 2000 used by the cinema rows. Both values are constants, so every instance equals
 * every other and all share one hash.
 */
package app.list.model;


public final class EmptyCinemaListModel extends ListModel {

    public final int priority;

    public final int viewType;

    public EmptyCinemaListModel() {
        super();
        // Fixed here, so the constructor takes no arguments.
        this.viewType = 4;
        this.priority = 5000;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmptyCinemaListModel)) {
            return false;
        } else {
            EmptyCinemaListModel that = (EmptyCinemaListModel)other;
            if (viewType != that.viewType) {
                return false;
            } else if (priority != that.priority) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // With the fixed values this is 5000 + 4*31 = 5124 for every instance.
        return Integer.hashCode(priority) + viewType * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmptyCinemaListModel(viewType=");
        builder.append(viewType).append(", priority=");
        return builder.append(priority).append(")").toString();
    }
}
