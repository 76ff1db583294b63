/*
 * Holds a cinema's id, name, logo URL, map coordinates, theatre show-time list, maintenance flag
 * and website URL. equals, hashCode and toString work by value over all seven fields. The
 * constructor stores each argument as given, with no null checks and no copying.
 */
package app.model;

import com.norreren.kits.map.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import binding.ImageBindingAdapters;

public final class CinemaShowTimeModel {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final LatLng coordinates;
    public final List theatreShowTimes;
    public final boolean isMaintenance;
    public final String websiteUrl;

    /**
     * theatreShowTimes keeps the caller's list object, so later changes to that list alter this
     * model's equality and hash results.
     */
    public CinemaShowTimeModel(String id, String name, String logoUrl, LatLng coordinates, List theatreShowTimes, boolean isMaintenance, String websiteUrl) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.coordinates = coordinates;
        this.theatreShowTimes = theatreShowTimes;
        this.isMaintenance = isMaintenance;
        this.websiteUrl = websiteUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CinemaShowTimeModel)) {
            return false;
        }

        CinemaShowTimeModel cinemaShowTimeModel = (CinemaShowTimeModel) o;

        if (!Intrinsics.areEqual(id, cinemaShowTimeModel.id)) return false;
        if (!Intrinsics.areEqual(name, cinemaShowTimeModel.name)) return false;
        if (!Intrinsics.areEqual(logoUrl, cinemaShowTimeModel.logoUrl)) return false;
        // Coordinates compare through equals via Intrinsics.areEqual, and null on both sides
        // counts as equal.
        if (!Intrinsics.areEqual(coordinates, cinemaShowTimeModel.coordinates)) return false;
        if (!Intrinsics.areEqual(theatreShowTimes, cinemaShowTimeModel.theatreShowTimes)) return false;
        if (isMaintenance != cinemaShowTimeModel.isMaintenance) return false;
        if (!Intrinsics.areEqual(websiteUrl, cinemaShowTimeModel.websiteUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields combine in declaration order with a multiplier of 31; only coordinates is
        // null-guarded, and it contributes 0 when null.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + logoUrl.hashCode();
        result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
        // The running value is multiplied by 31 once more before being passed, with the flag, to
        // ImageBindingAdapters.hashBoolean.
        result = (31 * result + theatreShowTimes.hashCode()) * 31;
        result = ImageBindingAdapters.hashBoolean(isMaintenance, result, 31);
        // The hash of websiteUrl is added last with no further multiply, so it sits in the lowest
        // position of the combination.
        result = websiteUrl.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Prints every field in declaration order, for example CinemaShowTimeModel(id=...,
        // name=..., ..., websiteUrl=...).
        result.append("CinemaShowTimeModel(id=").append(id)
                .append(", name=").append(name)
                .append(", logoUrl=").append(logoUrl)
                .append(", coordinates=").append(coordinates)
                .append(", theatreShowTimes=").append(theatreShowTimes)
                .append(", isMaintenance=").append(isMaintenance)
                .append(", websiteUrl=").append(websiteUrl)
                .append(")");

        return result.toString();
    }
}
