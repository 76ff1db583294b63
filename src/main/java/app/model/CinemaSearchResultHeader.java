/*
 * Marks the heading row over the search results and records how many results it heads, under the
 * fixed TYPE_SEARCH_RESULT_HEADER kind.
 */
package app.model;


public final class CinemaSearchResultHeader extends ShowInfoProvider {

    public final CinemaListItemType type;
    public final int count;

    public CinemaSearchResultHeader(int count) {
        super();
        this.type = CinemaListItemType.TYPE_SEARCH_RESULT_HEADER;
        this.count = count;
    }

    @Override
    public CinemaListItemType getSource() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof CinemaSearchResultHeader)) {
            return false;
        } else {
            CinemaSearchResultHeader other = (CinemaSearchResultHeader)obj;
            if(this.type != other.type) {
                return false;
            } else if(this.count != other.count) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int hash = this.type.hashCode() * 31;
        // Example: for count 5 the result is the type's hash times 31, plus 5.
        return hash + Integer.hashCode(this.count);
    }

    public String toString() {
        return new StringBuilder("CinemaSearchResultHeader(type=").append(this.type).append(", count=").append(this.count).append(")").toString();
    }
}
