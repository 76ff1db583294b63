/*
 * A list row model whose only state is its view type; equality, hashing and the string form all
 * depend on that one int, so two instances with the same view type are interchangeable.
 */
package app.listing;


public final class EmptyMovieListModel extends ListModel {

    public int viewType;

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyMovieListModel)) {
            return false;
        }
        return this.viewType == ((EmptyMovieListModel) obj).viewType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.viewType);
    }

    @Override
    public final String toString() {
        return "EmptyMovieListModel(viewType=" + this.viewType + ")";
    }
}
