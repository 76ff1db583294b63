package app.model;

import app.list.model.CinemaBrandListModel;
import app.region.BrandIndexRegistry;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType$CinemaData;
import com.huawei.hms.adapter.a_2;
import com.norreren.kits.map.model.LatLng;
import com.norreren.kits.map.model.google.GLatLng;
import geo.GeoUtils;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import app.ui.text.k_2;

/**
 * A cinema joined with its brand data. It converts to list, grid and search-result shapes.
 */
public final class CinemaBrandModel {
    public final String id;
    public final String name;
    public final Cinema query;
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
     * websiteUrl do not pass through k_2.k.
     */
    public CinemaBrandModel(String id, String name, Cinema query, String logoUrl, GLatLng coordinates, String address, EnumSet systemTypes, String region, String brandId, String brandName, String brandLogoUrl, boolean isMaintenance, String websiteUrl) {
        k_2.k(id, "id");
        k_2.k(name, "name");
        k_2.k(logoUrl, "logoUrl");
        k_2.k(address, "address");
        k_2.k(region, "region");
        k_2.k(brandId, "brandId");
        k_2.k(brandName, "brandName");
        k_2.k(brandLogoUrl, "brandLogoUrl");
        this.id = id;
        this.name = name;
        this.query = query;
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
     * Distance is null when currentLoc is null, so callers without a location get no distance
     * rather than zero.
     */
    public final CinemaBrandListModel toCinemaInfo(LatLng currentLoc, boolean isBookmarked) {
        LinkedHashMap brandIndexMap = BrandIndexRegistry.brandIndexMap;
        // The brand flag is a single bit at the brand's index. Index 3 gives 8. A long shift uses
        // only the low six bits of the index, so 64 gives 1 and -1 gives Long.MIN_VALUE.
        return new CinemaBrandListModel(
                this.id,
                this.brandLogoUrl,
                this.brandName,
                this.brandId,
                this.name,
                this.coordinates,
                this.region,
                currentLoc == null ? null : (double) GeoUtils.distanceBetween(currentLoc, this.coordinates),
                isBookmarked,
                1L << BrandIndexRegistry.getBrandIndex(this.brandId),
                this.systemTypes,
                this.address);
    }

    /**
     * Uses the same null-distance rule and brand bit as toCinemaInfo.
     */
    public final CinemaMultiType$CinemaData toCinemaData(LatLng currentLoc, boolean isBookmarked) {
        LinkedHashMap brandIndexMap = BrandIndexRegistry.brandIndexMap;
        return new CinemaMultiType$CinemaData(
                0, 0,
                this.id, this.name, this.logoUrl, this.coordinates, this.address, this.region, this.brandName,
                currentLoc == null ? null : (double) GeoUtils.distanceBetween(currentLoc, this.coordinates),
                isBookmarked, 1L << BrandIndexRegistry.getBrandIndex(this.brandId), this.systemTypes,
                3, null);
    }

    /**
     * Search-result form without brand id or brand bit; distance is again null when there is no
     * location.
     */
    public final CinemaSearchResult toCinemaSummary(LatLng currentLoc, boolean isBookmarked) {
        Double d;
        if (currentLoc == null) {
            d = null;
        } else {
            d = GeoUtils.distanceBetween(currentLoc, this.coordinates);
        }
        return new CinemaSearchResult(this.id, this.name, this.logoUrl, this.coordinates, this.address, this.region, this.brandName, isBookmarked, d);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CinemaBrandModel)) return false;
        CinemaBrandModel that = (CinemaBrandModel) other;
        // query, coordinates and websiteUrl take part in equality along with the brand fields.
        return k_2.b(this.id, that.id) && k_2.b(this.name, that.name) && k_2.b(this.query, that.query) && k_2.b(this.logoUrl, that.logoUrl) && k_2.b(this.coordinates, that.coordinates) && k_2.b(this.address, that.address) && k_2.b(this.systemTypes, that.systemTypes) && k_2.b(this.region, that.region) && k_2.b(this.brandId, that.brandId) && k_2.b(this.brandName, that.brandName) && k_2.b(this.brandLogoUrl, that.brandLogoUrl) && this.isMaintenance == that.isMaintenance && k_2.b(this.websiteUrl, that.websiteUrl);
    }

    @Override
    public final int hashCode() {
        // id, coordinates, systemTypes and websiteUrl are dereferenced directly here, so a null in
        // any of them throws. A null query adds 0.
        int i = this.id.hashCode() * 31;
        String str = this.name;
        int result = a_2.i(str, i, 31);
        Cinema cinema = this.query;
        int result2 = (result + (cinema == null ? 0 : cinema.hashCode())) * 31;
        int result3 = a_2.i(this.logoUrl, result2, 31);
        int result4 = (this.coordinates.hashCode() + result3) * 31;
        int result5 = a_2.i(this.address, result4, 31);
        int result6 = (this.systemTypes.hashCode() + result5) * 31;
        int result7 = a_2.i(this.region, result6, 31);
        int result8 = a_2.i(this.brandId, result7, 31);
        int result9 = a_2.i(this.brandName, result8, 31);
        int result10 = a_2.i(this.brandLogoUrl, result9, 31);
        int result11 = (result10 + Boolean.hashCode(this.isMaintenance)) * 31;
        return this.websiteUrl.hashCode() + result11;
    }

    @Override
    public final String toString() {
        // Prints all thirteen fields in declaration order.
        return "CinemaBrandModel(id=" + this.id + ", name=" + this.name + ", query=" + this.query + ", logoUrl=" + this.logoUrl + ", coordinates=" + this.coordinates + ", address=" + this.address + ", systemTypes=" + this.systemTypes + ", region=" + this.region + ", brandId=" + this.brandId + ", brandName=" + this.brandName + ", brandLogoUrl=" + this.brandLogoUrl + ", isMaintenance=" + this.isMaintenance + ", websiteUrl=" + this.websiteUrl + ")";
    }
}
