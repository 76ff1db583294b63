/*
 * List row model for a section header, carrying a caller-chosen priority and an int title. Its
 * view type is fixed at 1, distinct from the 2 and 7 used by the other row models here. Equality
 * and hashing cover viewType, priority and title.
 */
package app.list.model;

import strings.StringHelper;

public final class HeaderListModel extends ListModel {
    public final int priority;
    /**
     * The title is held as an int rather than text, and equality compares it by value.
     */
    public final int title;
    public final int viewType;

    public HeaderListModel(int priority, int title) {
        this.priority = priority;
        this.title = title;
        this.viewType = 1;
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
        if (!(obj instanceof HeaderListModel)) {
            return false;
        }
        HeaderListModel headerListModel = (HeaderListModel) obj;
        int i = headerListModel.viewType;
        if (this.viewType != i) {
            return false;
        }
        if (this.priority != headerListModel.priority) {
            return false;
        }
        if (this.title != headerListModel.title) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines viewType, priority and title with multiplier 31. For example, priority 10 and
        // title 5 give (1*31+10)*31+5 = 1276.
        return Integer.hashCode(this.title) + ((Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("HeaderListModel(viewType=").append(this.viewType).append(", priority=").append(this.priority)
                .append(", title=").append(this.title).append(")").toString();
    }
}
