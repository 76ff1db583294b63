/*
 * Row model with no data of its own. The constructor fixes priority at 2000 and view type at 7, so
 * every instance equals every other and shares one hash code.
 */
package app.list.model;

import strings.StringHelper;

public final class LocationDisableListModel extends ListModel {
    public final int priority;
    public final int viewType;

    public LocationDisableListModel() {
        this.priority = 2000;
        this.viewType = 7;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationDisableListModel)) {
            return false;
        }
        // Only viewType and priority are compared, and both are constants, so any two instances
        // pass.
        LocationDisableListModel locationDisableListModel = (LocationDisableListModel) obj;
        int i = locationDisableListModel.viewType;
        if (this.viewType != i) {
            return false;
        }
        if (this.priority != locationDisableListModel.priority) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With viewType 7 and priority 2000, the hash is 7*31+2000 = 2217 for every instance.
        return Integer.hashCode(this.priority) + (Integer.hashCode(this.viewType) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LocationDisableListModel(viewType=").append(this.viewType).append(", priority=").append(this.priority).append(")").toString();
    }
}
