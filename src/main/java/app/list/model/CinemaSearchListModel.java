/*
 * List row model for one cinema in search results. It holds the id, brand image address, name,
 * region, optional distance, bookmark flag, query text, address and brand name, with view type 8
 * and priority 2000. Unlike the group and brand rows, priority here is final. The constructor
 * checks every reference argument except distance and queryString, and hashCode handles null for
 * those two.
 */
package app.list.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;




public final class CinemaSearchListModel extends ListModel {

    /**
     * Final and fixed at 2000 by the constructor, so the hash of an instance cannot change through
     * priority.
     */
    public final int priority;

    public final String id;

    public final String brandUrl;

    public final String cinemaName;

    public final String region;

    /**
     * Unchecked distance; hashCode counts null as 0.
     */
    public final Double distance;

    public final boolean isBookmarked;

    /**
     * Query text stored with the result. The constructor does not check it, and hashCode counts a
     * null query as 0.
     */
    public final String queryString;

    public final String address;

    public final String brandName;

    public final int viewType;

    public CinemaSearchListModel(final String id, final String brandUrl, final String cinemaName, final String region, final Double distance, final boolean isBookmarked, final String queryString, final String address, final String brandName) {
        super();
        ViewExtensionsKt.checkParameterNotNull(id, "id");
        ViewExtensionsKt.checkParameterNotNull(brandUrl, "brandUrl");
        ViewExtensionsKt.checkParameterNotNull(cinemaName, "cinemaName");
        ViewExtensionsKt.checkParameterNotNull(region, "region");
        ViewExtensionsKt.checkParameterNotNull(address, "address");
        ViewExtensionsKt.checkParameterNotNull(brandName, "brandName");
        // View type and priority are constants, not constructor arguments.
        this.viewType = 8;
        this.priority = 2000;
        this.id = id;
        this.brandUrl = brandUrl;
        this.cinemaName = cinemaName;
        this.region = region;
        this.distance = distance;
        this.isBookmarked = isBookmarked;
        this.queryString = queryString;
        this.address = address;
        this.brandName = brandName;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CinemaSearchListModel)) {
            return false;
        } else {
            // Checks view type and priority, then each field in declaration order, including
            // queryString and distance, returning false at the first mismatch.
            CinemaSearchListModel that = (CinemaSearchListModel)other;
            if (viewType != that.viewType) {
                return false;
            } else if (priority != that.priority) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(id, that.id)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandUrl, that.brandUrl)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(cinemaName, that.cinemaName)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(region, that.region)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(distance, that.distance)) {
                return false;
            } else if (isBookmarked != that.isBookmarked) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(queryString, that.queryString)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(address, that.address)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandName, that.brandName)) {
                return false;
            } else {
                return true;
            }
        }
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
    public final int hashCode() {
        // Walks the fields in the same order as equals, with a factor of 31 per step. The two
        // nullable fields contribute 0 when null, and the boolean goes through the
        // ImageBindingAdapters helper.
        int result = Integer.hashCode(viewType) * 31;
        result = (result + Integer.hashCode(priority)) * 31;
        result = (result + id.hashCode()) * 31;
        result = (result + brandUrl.hashCode()) * 31;
        result = (result + cinemaName.hashCode()) * 31;
        result = (result + region.hashCode()) * 31;
        // distance is read into a local once, so the null test and the hash call see the same
        // value.
        Double distanceValue = this.distance;
        result = (result + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31;
        result = ImageBindingAdapters.hashBoolean(isBookmarked, result, 31);
        result = (result + (queryString == null ? 0 : queryString.hashCode())) * 31;
        result = (result + address.hashCode()) * 31;
        return brandName.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CinemaSearchListModel(viewType=");
        builder.append(viewType).append(", priority=").append(priority).append(", id=").append(id).append(", brandUrl=").append(brandUrl);
        builder.append(", cinemaName=").append(cinemaName).append(", region=").append(region).append(", distance=").append(distance).append(", isBookmarked=");
        builder.append(isBookmarked).append(", queryString=").append(queryString).append(", address=");
        builder.append(address).append(", brandName=");
        return builder.append(brandName).append(")").toString();
    }
}
