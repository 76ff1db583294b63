/*
 * Immutable value for one map marker handed to clustering, holding position, title, snippet and
 * flags for active and bookmarked state. equals and hashCode cover the same five fields, so equal
 * items hash alike and behave consistently in sets, maps and list diffs.
 */
package app.list.model;

import maps.Clusterable;

import com.norreren.kits.map.model.LatLng;

import java.util.Objects;


public final class ClusterItem implements Clusterable {
    public final boolean activeMarker;
    public final boolean bookmarked;
    public final LatLng latLng;
    public final String snippet;
    public final String title;

    public ClusterItem(boolean activeMarker, LatLng latLng, String title, String snippet, boolean bookmarked) {
        this.activeMarker = activeMarker;
        this.latLng = latLng;
        this.title = title;
        this.snippet = snippet;
        this.bookmarked = bookmarked;
    }

    /**
     * Compares activeMarker, latLng, title, snippet and bookmarked in that order and returns false
     * at the first difference. Objects.equals lets a null position, title or snippet match null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClusterItem)) {
            return false;
        }
        ClusterItem clusterItem = (ClusterItem) obj;
        boolean activeMarker = clusterItem.activeMarker;
        if (this.activeMarker != activeMarker) {
            return false;
        }
        if (!Objects.equals(this.latLng, clusterItem.latLng)) {
            return false;
        }
        if (!Objects.equals(this.title, clusterItem.title)) {
            return false;
        }
        if (!Objects.equals(this.snippet, clusterItem.snippet)) {
            return false;
        }
        if (this.bookmarked != clusterItem.bookmarked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds activeMarker, latLng, title, snippet and bookmarked with multiplier 31, in the
        // same order as equals. latLng, title and snippet are dereferenced directly here, so they
        // must be non-null for hashing.
        return Boolean.hashCode(this.bookmarked) + (((this.latLng.hashCode() + (Boolean.hashCode(this.activeMarker) * 31)) * 31 + this.title.hashCode()) * 31 + this.snippet.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClusterItem(activeMarker=");
        sb.append(this.activeMarker);
        sb.append(", latLng=");
        sb.append(this.latLng);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", snippet=");
        sb.append(this.snippet);
        sb.append(", bookmarked=");
        return sb.append(this.bookmarked).append(")").toString();
    }
}
