/*
 * Header row holding an int title and an int count, built through a constructor whose mask chooses
 * defaults; equals, hashCode and toString cover viewType, priority, title and count.
 */
package app.cinema.list;


public final class HeaderListModel extends ListModel {
    public final int count;
    public final int priority;
    public final int title;
    public final int viewType;

    // Bits of mask select defaults: 1 gives viewType 1, 2 gives priority 0, 8 gives count -1.
    public HeaderListModel(int priority, int title, int count, int mask) {
        // viewType never comes from a caller: it is 1 with bit 1 set and 0 otherwise. Bit 4 is not
        // read, so title is always the argument; mask 9 gives viewType 1, the given priority and
        // count -1.
        int viewType = (mask & 1) != 0 ? 1 : 0;
        priority = (mask & 2) != 0 ? 0 : priority;
        count = (mask & 8) != 0 ? -1 : count;
        this.viewType = viewType;
        this.priority = priority;
        this.title = title;
        this.count = count;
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
        if (!(obj instanceof HeaderListModel)) {
            return false;
        }
        HeaderListModel other = (HeaderListModel) obj;
        if (this.viewType != other.viewType || this.priority != other.priority || this.title != other.title || this.count != other.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: viewType 1, priority 0, title 2 and count -1 give ((1 * 31 + 0) * 31 + 2) * 31
        // - 1 = 29852.
        return Integer.hashCode(this.count) + ((Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31 + Integer.hashCode(this.title)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderListModel(viewType=");
        sb.append(this.viewType);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", count=");
        return sb.append(this.count).append(")").toString();
    }
}
