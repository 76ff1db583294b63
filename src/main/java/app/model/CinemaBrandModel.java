/*
 * Describes one cinema together with its brand details and converts it into three display shapes:
 * CinemaBrandListModel, CinemaMultiType.CinemaData and CinemaSearchResult. Each converter takes
 * the caller's current location and bookmark state, which the model itself does not store. When a
 * location is given, the converters compute the distance from it to the stored coordinates with
 * GeoUtils.distance; with a null location the distance is null. Two of the converters also turn
 * brandId into a one-bit mask through BrandIndexRegistry.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.list.model.CinemaBrandListModel;
import app.region.BrandIndexRegistry;
import com.dalnovex.majorcineplex.domain.models.CinemaListItem;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;
import com.norreren.kits.map.model.LatLng;
import com.norreren.kits.map.model.google.GLatLng;
import app.util.GeoUtils;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import binding.ImageBindingAdapters;

public final class CinemaBrandModel {
    public final String id;
    public final String name;
    public final LocaleName localizedName;
    public final String logoUrl;
    public final LatLng coordinates;
    public final String address;
    public final EnumSet systemTypes;
    public final String region;
    public final String brandId;
    public final String brandName;
    public final String brandLogoUrl;
    public final boolean isMaintenance;
    public final String websiteUrl;

    /**
     * coordinates is taken as GLatLng but stored as LatLng. query, coordinates, systemTypes and
     * websiteUrl do not pass through Intrinsics.checkNotNullParameter.
     */
    public CinemaBrandModel(String id, String name, LocaleName localizedName, String logoUrl, GLatLng coordinates, String address, EnumSet systemTypes, String region, String brandId, String brandName, String brandLogoUrl, boolean isMaintenance, String websiteUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        Intrinsics.checkNotNullParameter(brandLogoUrl, "brandLogoUrl");
        this.id = id;
        this.name = name;
        this.localizedName = localizedName;
        this.logoUrl = logoUrl;
        this.coordinates = coordinates;
        this.address = address;
        this.systemTypes = systemTypes;
        this.region = region;
        this.brandId = brandId;
        this.brandName = brandName;
        this.brandLogoUrl = brandLogoUrl;
        this.isMaintenance = isMaintenance;
        this.websiteUrl = websiteUrl;
    }

    /**
     * Builds the list-row form. It passes brandLogoUrl instead of the cinema's own logoUrl, and
     * address goes last.
     */
    public final CinemaBrandListModel toCinemaInfo(LatLng currentLoc, boolean isBookmarked) {
        // The brand mask is 1L shifted by the brand's index, so index 3 gives 8 (binary 1000);
        // Java uses only the low six bits of a long shift count, so index 64 would give 1 again.
        // The distance argument mixes null with a double inside a conditional, so it is boxed to a
        // Double and stays null when currentLoc is null.
        return new CinemaBrandListModel(
                this.id,
                this.brandLogoUrl,
                this.brandName,
                this.brandId,
                this.name,
                this.coordinates,
                this.region,
                currentLoc == null ? null : (double) GeoUtils.distance(currentLoc, this.coordinates),
                isBookmarked,
                1L << BrandIndexRegistry.getBrandIndex(this.brandId),
                this.systemTypes,
                this.address);
    }

    /**
     * Builds the multi-type list entry tagged CinemaListItem.TYPE_CINEMA. It carries the cinema's
     * own logoUrl and brandName, but not brandId, which survives only as the same one-bit mask
     * used in toCinemaInfo.
     */
    public final CinemaMultiType.CinemaData toCinemaData(LatLng currentLoc, boolean isBookmarked) {
        return new CinemaMultiType.CinemaData(
                CinemaListItem.TYPE_CINEMA, 0,
                this.id, this.name, this.logoUrl, this.coordinates, this.address, this.region, this.brandName,
                currentLoc == null ? null : (double) GeoUtils.distance(currentLoc, this.coordinates),
                isBookmarked, 1L << BrandIndexRegistry.getBrandIndex(this.brandId), this.systemTypes);
    }

    /**
     * Produces the search-result form, which carries no brand mask and no system types. The
     * distance is filled the same way as in the other converters and is null when there is no
     * current location.
     */
    public final CinemaSearchResult toCinemaSummary(LatLng currentLoc, boolean isBookmarked) {
        Double d;
        if (currentLoc == null) {
            d = null;
        } else {
            d = GeoUtils.distance(currentLoc, this.coordinates);
        }
        return new CinemaSearchResult(this.id, this.name, this.logoUrl, this.coordinates, this.address, this.region, this.brandName, isBookmarked, d);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CinemaBrandModel)) return false;
        CinemaBrandModel that = (CinemaBrandModel) other;
        // Equality covers all thirteen fields. coordinates and systemTypes use their own equals
        // through Intrinsics.areEqual, so two EnumSets holding the same constants match whatever
        // order the constants were added in.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.localizedName, that.localizedName) && Intrinsics.areEqual(this.logoUrl, that.logoUrl) && Intrinsics.areEqual(this.coordinates, that.coordinates) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.systemTypes, that.systemTypes) && Intrinsics.areEqual(this.region, that.region) && Intrinsics.areEqual(this.brandId, that.brandId) && Intrinsics.areEqual(this.brandName, that.brandName) && Intrinsics.areEqual(this.brandLogoUrl, that.brandLogoUrl) && this.isMaintenance == that.isMaintenance && Intrinsics.areEqual(this.websiteUrl, that.websiteUrl);
    }

    @Override
    public final int hashCode() {
        // id, coordinates and systemTypes are dereferenced directly here, so a null in any of
        // them throws. A null websiteUrl adds 0. A null query adds 0.
        int i = this.id.hashCode() * 31;
        String str = this.name;
        int result = (i + str.hashCode()) * 31;
        LocaleName cinema = this.localizedName;
        // A null localizedName contributes 0 before the multiplication; the constructor allows
        // this because it does not check that argument.
        int result2 = (result + (cinema == null ? 0 : cinema.hashCode())) * 31;
        int result3 = (result2 + this.logoUrl.hashCode()) * 31;
        int result4 = (this.coordinates.hashCode() + result3) * 31;
        int result5 = (result4 + this.address.hashCode()) * 31;
        int result6 = (this.systemTypes.hashCode() + result5) * 31;
        int result7 = (result6 + this.region.hashCode()) * 31;
        int result8 = (result7 + this.brandId.hashCode()) * 31;
        int result9 = (result8 + this.brandName.hashCode()) * 31;
        int result10 = (result9 + this.brandLogoUrl.hashCode()) * 31;
        // isMaintenance joins through ImageBindingAdapters.hashBoolean, given the running value
        // and 31, instead of the inline step used for the other fields.
        int result11 = ImageBindingAdapters.hashBoolean(this.isMaintenance, result10, 31);
        return (this.websiteUrl == null ? 0 : this.websiteUrl.hashCode()) + result11;
    }

    @Override
    public final String toString() {
        return "CinemaBrandModel(id=" + this.id + ", name=" + this.name + ", localizedName=" + this.localizedName + ", logoUrl=" + this.logoUrl + ", coordinates=" + this.coordinates + ", address=" + this.address + ", systemTypes=" + this.systemTypes + ", region=" + this.region + ", brandId=" + this.brandId + ", brandName=" + this.brandName + ", brandLogoUrl=" + this.brandLogoUrl + ", isMaintenance=" + this.isMaintenance + ", websiteUrl=" + this.websiteUrl + ")";
    }
}
