/*
 * Field-less row marker with the fixed view type 1008. Equality and hash use only that constant,
 * so every instance equals every other.
 */
package app.list;


public final class DbdListModel extends ListModel {
    public final int viewType;


    public DbdListModel() {
        super();
        this.viewType = 1008;
    }


    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.viewType);
    }

    @Override
    public final String toString() {
        // Integer.hashCode returns the value itself, so every instance hashes to 1008.
        return new StringBuilder("DbdListModel(viewType=").append(this.viewType).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbdListModel)) {
            return false;
        }
        if (this.viewType != ((DbdListModel) obj).viewType) {
            return false;
        }
        return true;
    }
}
