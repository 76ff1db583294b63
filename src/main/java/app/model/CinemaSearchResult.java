/*
 * Describes one cinema found by a search, as a list row whose getSource always answers
 * TYPE_SEARCH_RESULT. The constructor passes the required texts and coordinates to
 * ViewExtensionsKt.checkParameterNotNull, while logoUrl and distance may be null. equals and
 * hashCode cover every field in one fixed order, isBookmarked and distance included, so the same
 * cinema with a changed bookmark flag or distance counts as a different value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.norreren.kits.map.model.LatLng;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;

public final class CinemaSearchResult extends ShowInfoProvider {

    public final CinemaListItemType type;
    public final String id;
    public final String name;
    public final String logoUrl;
    public final LatLng coordinates;
    public final String address;
    public final String region;
    public final String brand;
    /**
     * This takes part in equality and is final, so a bookmark toggle has to produce a new, unequal
     * object rather than change this one.
     */
    public final boolean isBookmarked;
    /**
     * This may be null. hashCode counts null as 0, and equals compares it through
     * ViewExtensionsKt.equalsNullable.
     */
    public final Double distance;

    /**
     * logoUrl and distance are the only reference arguments not passed to checkParameterNotNull,
     * so they are the ones that may be null.
     */
    public CinemaSearchResult(String id, String name, String logoUrl, LatLng coordinates, String address, String region, String brand, boolean isBookmarked, Double distance) {
        ViewExtensionsKt.checkParameterNotNull(id, "id");
        ViewExtensionsKt.checkParameterNotNull(name, "name");
        ViewExtensionsKt.checkParameterNotNull(coordinates, "coordinates");
        ViewExtensionsKt.checkParameterNotNull(address, "address");
        ViewExtensionsKt.checkParameterNotNull(region, "region");
        ViewExtensionsKt.checkParameterNotNull(brand, "brand");
        this.type = CinemaListItemType.TYPE_SEARCH_RESULT;
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.coordinates = coordinates;
        this.address = address;
        this.region = region;
        this.brand = brand;
        this.isBookmarked = isBookmarked;
        this.distance = distance;
    }

    @Override
    public CinemaListItemType getSource() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CinemaSearchResult)) {
            return false;
        } else {
            CinemaSearchResult other = (CinemaSearchResult) obj;
            if (this.type != other.type) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.id, other.id)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.name, other.name)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.logoUrl, other.logoUrl)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.coordinates, other.coordinates)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.address, other.address)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.region, other.region)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.brand, other.brand)) {
                return false;
            } else if (this.isBookmarked != other.isBookmarked) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(this.distance, other.distance)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, in the same field order as equals.
        // logoUrl and distance add 0 when null, which is why only they get explicit null branches.
        int hash = this.type.hashCode() * 31;
        hash = (hash + this.id.hashCode()) * 31;
        hash = (hash + this.name.hashCode()) * 31;
        String logo = this.logoUrl;
        if (logo == null) {
            hash += 0;
        } else {
            hash += logo.hashCode();
        }

        // The multiply for the logoUrl step is split out here because the null branch above adds
        // without multiplying.
        hash *= 31;
        hash = (hash + this.coordinates.hashCode()) * 31;
        hash = (hash + this.address.hashCode()) * 31;
        hash = (hash + this.region.hashCode()) * 31;
        hash = (hash + this.brand.hashCode()) * 31;
        // isBookmarked is folded in through ImageBindingAdapters.hashWithBoolean, with 31 passed
        // as the multiplier argument. distance is added last, with no multiply after it.
        hash = ImageBindingAdapters.hashWithBoolean(this.isBookmarked, hash, 31);

        Double dist = this.distance;
        hash += dist == null ? 0 : dist.hashCode();
        return hash;
    }

    public String toString() {
        return "CinemaSearchResult(type=" + this.type + ", id=" + this.id + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", coordinates=" + this.coordinates + ", address=" + this.address + ", region=" + this.region + ", brand=" + this.brand + ", isBookmarked=" + this.isBookmarked + ", distance=" + this.distance + ")";
    }
}
