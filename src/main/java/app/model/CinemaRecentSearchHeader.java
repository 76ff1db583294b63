/*
 * Marks the heading row above the recent searches. It carries no data beyond its fixed
 * TYPE_RECENT_HEADER kind.
 */
package app.model;

public final class CinemaRecentSearchHeader extends ShowInfoProvider {

    public final CinemaListItemType type;

    public CinemaRecentSearchHeader() {
        super();
        this.type = CinemaListItemType.TYPE_RECENT_HEADER;
    }

    @Override
    public CinemaListItemType getSource() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof CinemaRecentSearchHeader)) {
            return false;
        } else {
            CinemaRecentSearchHeader other = (CinemaRecentSearchHeader)obj;
            // type is always TYPE_RECENT_HEADER, so any two headers compare equal and share one
            // hash code.
            return this.type == other.type;
        }
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "CinemaRecentSearchHeader(type=" + this.type + ")";
    }
}
