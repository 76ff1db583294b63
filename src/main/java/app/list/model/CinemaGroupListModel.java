/*
 * List row model for a cinema inside a group listing. It holds identity, name, location, region,
 * optional distance, a bookmark flag, brand name and index, address and an image address. It
 * reports view type 6 and a starting priority of 2000. The constructor checks every reference
 * argument except distance before storing it. equals, hashCode and toString each walk the same
 * fields in declaration order, so a new field has to be added to all three.
 */
package app.list.model;

import kotlin.jvm.internal.Intrinsics;


import com.norreren.kits.map.model.LatLng;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;


public final class CinemaGroupListModel extends ListModel {

    /**
     * Reassignable priority that starts at 2000. It is part of equals and hashCode, so changing it
     * alters the hash of an instance already stored in a hash-based collection.
     */
    public int priority;

    public final String id;

    public final String cinemaName;

    public final LatLng coordinates;

    public final String region;

    /**
     * Not checked in the constructor; hashCode counts null as 0.
     */
    public final Double distance;

    public final boolean isBookmarked;

    public final String brandName;

    public final long brandIndex;

    public final String address;

    public final String imageUrl;

    public final int viewType;

    public CinemaGroupListModel(final String id, final String cinemaName, final LatLng coordinates, final String region, final Double distance, final boolean isBookmarked, final String brandName, final long brandIndex, final String address, final String imageUrl) {
        super();
        ViewExtensionsKt.checkParameterNotNull(id, "id");
        ViewExtensionsKt.checkParameterNotNull(cinemaName, "cinemaName");
        ViewExtensionsKt.checkParameterNotNull(coordinates, "coordinates");
        ViewExtensionsKt.checkParameterNotNull(region, "region");
        ViewExtensionsKt.checkParameterNotNull(brandName, "brandName");
        ViewExtensionsKt.checkParameterNotNull(address, "address");
        ViewExtensionsKt.checkParameterNotNull(imageUrl, "imageUrl");
        // viewType and the initial priority are fixed here rather than taken from arguments.
        this.viewType = 6;
        this.priority = 2000;
        this.id = id;
        this.cinemaName = cinemaName;
        this.coordinates = coordinates;
        this.region = region;
        this.distance = distance;
        this.isBookmarked = isBookmarked;
        this.brandName = brandName;
        this.brandIndex = brandIndex;
        this.address = address;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CinemaGroupListModel)) {
            return false;
        } else {
            // Compares view type and priority first, then every field in declaration order,
            // returning false at the first mismatch.
            CinemaGroupListModel that = (CinemaGroupListModel)other;
            if (viewType != that.viewType) {
                return false;
            } else if (priority != that.priority) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(id, that.id)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(cinemaName, that.cinemaName)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(coordinates, that.coordinates)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(region, that.region)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(distance, that.distance)) {
                return false;
            } else if (isBookmarked != that.isBookmarked) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandName, that.brandName)) {
                return false;
            } else if (brandIndex != that.brandIndex) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(address, that.address)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(imageUrl, that.imageUrl)) {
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
        // Folds in the fields in the same order as equals, multiplying the running total by 31 at
        // each step. coordinates is added before the running value rather than after it, which
        // gives the same sum.
        int result = Integer.hashCode(viewType) * 31;
        result = (result + Integer.hashCode(priority)) * 31;
        result = (result + id.hashCode()) * 31;
        result = (result + cinemaName.hashCode()) * 31;
        result = (coordinates.hashCode() + result) * 31;
        result = (result + region.hashCode()) * 31;
        // distance is copied to a local so that the null test and the hashCode call read the same
        // reference.
        Double distanceValue = this.distance;
        result = (result + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31;
        // The boolean and the long are combined through the ImageBindingAdapters helpers with a
        // factor of 31 instead of inline arithmetic.
        result = ImageBindingAdapters.hashBoolean(isBookmarked, result, 31);
        result = (result + brandName.hashCode()) * 31;
        result = ImageBindingAdapters.hashLong(brandIndex, result, 31);
        result = (result + address.hashCode()) * 31;
        return imageUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        int currentPriority = priority;
        StringBuilder builder = new StringBuilder("CinemaGroupListModel(viewType=");
        builder.append(viewType).append(", priority=").append(currentPriority).append(", id=").append(id).append(", cinemaName=").append(cinemaName).append(", coordinates=");
        builder.append(coordinates).append(", region=").append(region).append(", distance=").append(distance).append(", isBookmarked=");
        builder.append(isBookmarked).append(", brandName=").append(brandName).append(", brandIndex=");
        builder.append(brandIndex).append(", address=").append(address).append(", imageUrl=");
        return builder.append(imageUrl).append(")").toString();
    }
}
