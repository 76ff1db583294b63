/*
 * Field-less row marker with the fixed view type 1005. Equality and hash depend only on that
 * constant.
 */
package app.list;


public final class MPassListModel extends ListModel {
    public final int viewType;


    public MPassListModel() {
        super();
        this.viewType = 1005;
    }


    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so every instance hashes to 1005.
        return Integer.hashCode(this.viewType);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MPassListModel(viewType=").append(this.viewType).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MPassListModel)) {
            return false;
        }
        if (this.viewType != ((MPassListModel) obj).viewType) {
            return false;
        }
        return true;
    }
}
