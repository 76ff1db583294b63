/*
 * Holds one recent search as a list row: a cinema id and the text searched, tagged with the fixed
 * TYPE_RECENT_LIST kind that getSource reports. Two entries are equal when id and text match. type
 * is left out of equals and hashCode, since every instance carries the same value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class CinemaRecentSearch extends ShowInfoProvider {

    public final int cinemaId;
    public final String searchText;
    public final CinemaListItemType type;

    public CinemaRecentSearch(int cinemaId, String searchStr) {
        ViewExtensionsKt.checkParameterNotNull(searchStr, "searchStr");
        this.cinemaId = cinemaId;
        this.searchText = searchStr;
        this.type = CinemaListItemType.TYPE_RECENT_LIST;
    }

    @Override
    public CinemaListItemType getSource() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof CinemaRecentSearch)) {
            return false;
        } else {
            CinemaRecentSearch other = (CinemaRecentSearch)obj;
            if(this.cinemaId != other.cinemaId) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.searchText, other.searchText)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Example: cinemaId 1 and searchText "a" give 1 * 31 + 97 = 128.
        int hash = Integer.hashCode(this.cinemaId) * 31;
        return hash + this.searchText.hashCode();
    }

    public String toString() {
        return "CinemaRecentSearch(id=" + this.cinemaId + ", searchStr=" + this.searchText + ")";
    }
}
