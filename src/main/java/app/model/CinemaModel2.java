/*
 * Immutable value holder for one cinema: its id, name, logo, coordinates, photos, address, system
 * types, opening and closing times, box office, description, region, brand, a maintenance flag and
 * a website. The constructor passes seven of its arguments to checkNotNullParameter and stores all
 * fifteen as given. equals, hashCode and toString each walk those same fields in declaration
 * order. So two instances built from equal arguments compare equal, hash alike and print the same
 * text.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import com.norreren.kits.map.model.LatLng;
import com.norreren.kits.map.model.google.GLatLng;


import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;

public final class CinemaModel2 {
    public final String cinemaId;
    public final String name;
    public final String logoUrl;
    /**
     * Declared as LatLng, but the constructor only accepts a GLatLng, so a value of the wider type
     * cannot be passed in through it.
     */
    public final LatLng coordinates;
    /**
     * Raw list kept as the same object the caller passed; adding to or removing from it later
     * changes this model's equals, hashCode and toString.
     */
    public final List photoUrls;
    public final String address;
    /**
     * Raw EnumSet held by reference like photoUrls, so it is compared and hashed by its current
     * contents.
     */
    public final EnumSet systemTypes;
    public final Date openingTime;
    public final Date closingTime;
    public final String boxOffice;
    public final String description;
    public final String region;
    public final String brand;
    public final boolean maintenance;
    public final String websiteUrl;

    /**
     * Only id, name, photoUrls, address, boxOffice, region and brand go through
     * checkNotNullParameter. logoUrl, coordinates, systemTypes, both dates, description and
     * websiteUrl are assigned without that call. The id argument is stored in cinemaId and
     * isMaintenance in maintenance.
     */
    public CinemaModel2(String id, String name, String logoUrl, GLatLng coordinates, List photoUrls, String address, EnumSet systemTypes, Date openingTime, Date closingTime, String boxOffice, String description, String region, String brand, boolean isMaintenance, String websiteUrl) {
        ViewExtensionsKt.checkNotNullParameter(id, "id");
        ViewExtensionsKt.checkNotNullParameter(name, "name");
        ViewExtensionsKt.checkNotNullParameter(photoUrls, "photoUrls");
        ViewExtensionsKt.checkNotNullParameter(address, "address");
        ViewExtensionsKt.checkNotNullParameter(boxOffice, "boxOffice");
        ViewExtensionsKt.checkNotNullParameter(region, "region");
        ViewExtensionsKt.checkNotNullParameter(brand, "brand");
        this.cinemaId = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.coordinates = coordinates;
        this.photoUrls = photoUrls;
        this.address = address;
        this.systemTypes = systemTypes;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.boxOffice = boxOffice;
        this.description = description;
        this.region = region;
        this.brand = brand;
        this.maintenance = isMaintenance;
        this.websiteUrl = websiteUrl;
    }

    /**
     * Checks fields in declaration order with equalsNullable and returns false at the first one
     * that differs. maintenance is a primitive, so it is compared with != instead. Because the
     * class is final, the instanceof test admits only CinemaModel2 itself.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CinemaModel2)) {
            return false;
        }
        CinemaModel2 cinemaModel2 = (CinemaModel2) obj;
        if (!ViewExtensionsKt.equalsNullable(this.cinemaId, cinemaModel2.cinemaId)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.name, cinemaModel2.name)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.logoUrl, cinemaModel2.logoUrl)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.coordinates, cinemaModel2.coordinates)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.photoUrls, cinemaModel2.photoUrls)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.address, cinemaModel2.address)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.systemTypes, cinemaModel2.systemTypes)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.openingTime, cinemaModel2.openingTime)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.closingTime, cinemaModel2.closingTime)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.boxOffice, cinemaModel2.boxOffice)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.description, cinemaModel2.description)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.region, cinemaModel2.region)) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.brand, cinemaModel2.brand)) {
            return false;
        }
        if (this.maintenance != cinemaModel2.maintenance) {
            return false;
        }
        if (!ViewExtensionsKt.equalsNullable(this.websiteUrl, cinemaModel2.websiteUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with the usual 31 multiplier: each step adds one field's hash to the
        // running value, then multiplies by 31. It uses the same fifteen fields as equals, so
        // equal instances get equal hashes.
        int result = this.cinemaId.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        // logoUrl, the two dates, description and websiteUrl add 0 when null; the remaining fields
        // call hashCode directly.
        result = (result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
        result = (this.coordinates.hashCode() + result) * 31;
        result = (result + this.photoUrls.hashCode()) * 31;
        result = (result + this.address.hashCode()) * 31;
        result = (this.systemTypes.hashCode() + result) * 31;
        result = (result + (this.openingTime == null ? 0 : this.openingTime.hashCode())) * 31;
        result = (result + (this.closingTime == null ? 0 : this.closingTime.hashCode())) * 31;
        result = (result + this.boxOffice.hashCode()) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + this.region.hashCode()) * 31;
        result = (result + this.brand.hashCode()) * 31;
        // The maintenance flag is folded in by combineBoolean together with the running value and
        // 31. websiteUrl is then added on its own, with no multiply after it.
        result = ImageBindingAdapters.combineBoolean(this.maintenance, result, 31);
        return (this.websiteUrl == null ? 0 : this.websiteUrl.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The output starts with "CinemaModel(" and labels fields by their constructor parameter
        // names, so cinemaId prints as "id=" and maintenance as "isMaintenance=". Null fields are
        // appended by StringBuilder as the text "null".
        StringBuilder builder = new StringBuilder("CinemaModel(id=");
        builder.append(this.cinemaId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", logoUrl=");
        builder.append(this.logoUrl);
        builder.append(", coordinates=");
        builder.append(this.coordinates);
        builder.append(", photoUrls=");
        builder.append(this.photoUrls);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", systemTypes=");
        builder.append(this.systemTypes);
        builder.append(", openingTime=");
        builder.append(this.openingTime);
        builder.append(", closingTime=");
        builder.append(this.closingTime);
        builder.append(", boxOffice=");
        builder.append(this.boxOffice);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", region=");
        builder.append(this.region);
        builder.append(", brand=");
        builder.append(this.brand);
        builder.append(", isMaintenance=");
        builder.append(this.maintenance);
        builder.append(", websiteUrl=");
        return builder.append(this.websiteUrl).append(")").toString();
    }
}
