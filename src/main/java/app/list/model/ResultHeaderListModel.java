/*
 * Row model for a header that carries a result count. Priority is fixed at 1000 and view type at
 * 2, so two instances can differ only by count, and equality and hashing follow from that.
 */
package app.list.model;

import strings.StringHelper;

public final class ResultHeaderListModel extends ListModel {
    public final int count;
    public final int priority;
    public final int viewType;

    public ResultHeaderListModel(int count) {
        this.count = count;
        this.priority = 1000;
        this.viewType = 2;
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
        if (!(obj instanceof ResultHeaderListModel)) {
            return false;
        }
        ResultHeaderListModel resultHeaderListModel = (ResultHeaderListModel) obj;
        int i = resultHeaderListModel.viewType;
        if (this.viewType != i) {
            return false;
        }
        if (this.priority != resultHeaderListModel.priority) {
            return false;
        }
        // Count is the only field that can differ between instances, so it alone decides equality
        // in practice.
        if (this.count != resultHeaderListModel.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Since viewType and priority never vary, the hash is (2*31+1000)*31 + count. For example,
        // count 4 gives 32922+4 = 32926.
        return Integer.hashCode(this.count) + ((Integer.hashCode(this.viewType) * 31 + Integer.hashCode(this.priority)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ResultHeaderListModel(viewType=").append(this.viewType).append(", priority=").append(this.priority)
                .append(", count=").append(this.count).append(")").toString();
    }
}
