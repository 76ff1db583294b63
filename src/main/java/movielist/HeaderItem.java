/*
 * List row that carries a movie count. Its view type is fixed at 1001, and equality, hashing and
 * printing cover both fields.
 */
package movielist;

public final class HeaderItem extends ListItem {

    public final int movieAmount;
    public final int viewType;

    public HeaderItem(int movieAmount) {
        this.movieAmount = movieAmount;
        // The only constructor always sets 1001, which differs from MovieItem's 1002, so the view
        // type tells the two row kinds apart.
        this.viewType = 1001;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof movielist.HeaderItem)) {
            return false;
        }

        if (this.movieAmount != ((movielist.HeaderItem) object).movieAmount) return false;
        if (this.viewType != ((movielist.HeaderItem) object).viewType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.movieAmount);
        return result * 31 + Integer.hashCode(this.viewType);
    }

    /**
     * Prints "Header(" rather than the class name, for example "Header(movieAmount=3,
     * viewType=1001)".
     */
    @Override
    public final String toString() {
        return "Header(movieAmount=" + this.movieAmount + ", viewType=" + this.viewType + ")";
    }
}
