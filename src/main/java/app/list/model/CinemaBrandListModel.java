/*
 * List row model for one cinema shown under a brand. It holds identity, brand, location, bookmark,
 * system-type and address data, and reports view type 3 and a starting priority of 2000 to
 * ListModel. The constructor checks every reference argument except distance. equals compares the
 * fields in declaration order, hashCode folds the same fields with a multiplier of 31, and
 * toString lists them. A field added later has to go into all three.
 */
package app.list.model;

import kotlin.jvm.internal.Intrinsics;


import com.norreren.kits.map.model.LatLng;

import java.util.EnumSet;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;


public final class CinemaBrandListModel extends ListModel {

    /**
     * Not final: it starts at 2000 but can be reassigned. Because equals and hashCode include it,
     * changing it on an instance already held in a hash-based collection leaves that instance
     * filed under its old hash.
     */
    public int priority;

    public final String id;

    public final String brandLogoUrl;

    public final String brandName;

    public final String brandId;

    public final String cinemaName;

    public final LatLng coordinates;

    public final String region;

    /**
     * Optional distance with no constructor check. hashCode substitutes 0 when it is null.
     */
    public final Double distance;

    public final boolean isBookmarked;

    public final long brandIndex;

    /**
     * Raw EnumSet that is compared and hashed as a whole set, so the order in which it was built
     * has no effect.
     */
    public final EnumSet systemTypes;

    public final String address;

    public final int viewType;

    public CinemaBrandListModel(final String id, final String brandLogoUrl, final String brandName, final String brandId, final String cinemaName, final LatLng coordinates, final String region, final Double distance, final boolean isBookmarked, final long brandIndex, final EnumSet systemTypes, final String address) {
        super();
        ViewExtensionsKt.checkParameterNotNull(id, "id");
        ViewExtensionsKt.checkParameterNotNull(brandLogoUrl, "brandLogoUrl");
        ViewExtensionsKt.checkParameterNotNull(brandName, "brandName");
        ViewExtensionsKt.checkParameterNotNull(brandId, "brandId");
        ViewExtensionsKt.checkParameterNotNull(cinemaName, "cinemaName");
        ViewExtensionsKt.checkParameterNotNull(coordinates, "coordinates");
        ViewExtensionsKt.checkParameterNotNull(region, "region");
        ViewExtensionsKt.checkParameterNotNull(systemTypes, "systemTypes");
        ViewExtensionsKt.checkParameterNotNull(address, "address");
        // The view type and starting priority are constants set here; callers cannot pass them in.
        this.viewType = 3;
        this.priority = 2000;
        this.id = id;
        this.brandLogoUrl = brandLogoUrl;
        this.brandName = brandName;
        this.brandId = brandId;
        this.cinemaName = cinemaName;
        this.coordinates = coordinates;
        this.region = region;
        this.distance = distance;
        this.isBookmarked = isBookmarked;
        this.brandIndex = brandIndex;
        this.systemTypes = systemTypes;
        this.address = address;
    }

    /**
     * Checks primitives with != and references through equalsNullable, returning false at the
     * first field that differs.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CinemaBrandListModel)) {
            return false;
        } else {
            CinemaBrandListModel that = (CinemaBrandListModel)other;
            if (viewType != that.viewType) {
                return false;
            } else if (priority != that.priority) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(id, that.id)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandLogoUrl, that.brandLogoUrl)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandName, that.brandName)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(brandId, that.brandId)) {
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
            } else if (brandIndex != that.brandIndex) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(systemTypes, that.systemTypes)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(address, that.address)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns the current value of the mutable priority field, which starts at 2000.
     */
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
        // Starts from viewType and priority, then adds each field in declaration order,
        // multiplying by 31 after each. A null distance counts as 0. The boolean and long fields
        // go through the ImageBindingAdapters helpers with the same factor of 31.
        int result = Integer.hashCode(viewType) * 31;
        result = (result + Integer.hashCode(priority)) * 31;
        result = (result + id.hashCode()) * 31;
        result = (result + brandLogoUrl.hashCode()) * 31;
        result = (result + brandName.hashCode()) * 31;
        result = (result + brandId.hashCode()) * 31;
        result = (result + cinemaName.hashCode()) * 31;
        result = (coordinates.hashCode() + result) * 31;
        result = (result + region.hashCode()) * 31;
        Double distanceValue = this.distance;
        result = (result + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31;
        result = ImageBindingAdapters.hashBoolean(isBookmarked, result, 31);
        result = ImageBindingAdapters.hashLong(brandIndex, result, 31);
        result = (systemTypes.hashCode() + result) * 31;
        return address.hashCode() + result;
    }

    @Override
    public final String toString() {
        int currentPriority = priority;
        StringBuilder builder = new StringBuilder("CinemaBrandListModel(viewType=");
        builder.append(viewType).append(", priority=").append(currentPriority).append(", id=").append(id).append(", brandLogoUrl=").append(brandLogoUrl);
        builder.append(", brandName=").append(brandName).append(", brandId=").append(brandId).append(", cinemaName=").append(cinemaName).append(", coordinates=");
        builder.append(coordinates).append(", region=").append(region).append(", distance=").append(distance).append(", isBookmarked=");
        builder.append(isBookmarked).append(", brandIndex=").append(brandIndex).append(", systemTypes=");
        builder.append(systemTypes).append(", address=");
        return builder.append(address).append(")").toString();
    }
}
