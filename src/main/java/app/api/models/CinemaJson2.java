/*
 * Holds one cinema record from kotlinx.serialization input in fifteen immutable fields. Its
 * constructor takes a presence mask, enforces the two required fields and fills every absent
 * optional field with a fixed default. The static childSerializers table supplies string-list
 * serializers for the two list fields. equals, hashCode and toString cover all fifteen fields in
 * declaration order.
 */
package app.api.models;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import binding.ImageBindingAdapters;

@Serializable
public final class CinemaJson2 {
    public static final CinemaJsonCompanion2 Companion;
    /**
     * The table is indexed by element position. Slot 4 is photoUrlList and slot 6 is
     * systemTypeList, both lists of strings; the other slots hold null.
     */
    public static final KSerializer[] childSerializers;
    public final String id;
    public final String name;
    public final String logoUrl;
    public final CinemaCoordinatesJson coordinates;
    public final List photoUrlList;
    public final String address;
    public final List systemTypeList;
    public final String openingTime;
    public final String closingTime;
    public final String boxOfficeLocation;
    public final String description;
    public final String region;
    public final String brand;
    public final boolean isMaintenance;
    public final String websiteUrl;

    static {
        Companion = new CinemaJsonCompanion2();
        StringSerializer s = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(s), null, new ArrayListSerializer(s), null, null, null, null, null, null, null, null};
        childSerializers = serializers;
    }

    /**
     * seen1 has one bit per field in declaration order: 1 for id, 2 name, 4 logoUrl, 8
     * coordinates, 16 photoUrlList, and so on up to 16384 for websiteUrl.
     */
    public CinemaJson2(int seen1, String id, String name, String logoUrl, CinemaCoordinatesJson coordinates, List photoUrlList, String address, List systemTypeList, String openingTime, String closingTime, String boxOfficeLocation, String description, String region, String brand, boolean isMaintenance, String websiteUrl) {
        // Bits of seen1 mark which properties were present; id and coordinates are required.
        if ((seen1 & 9) != 9) {
            // For example, seen1 = 3 (id and name) gives 3 & 9 = 1, so this reports the missing
            // coordinates bit, while seen1 = 11 passes. The throw null that follows only ends the
            // branch, so the final fields need no assignment on it.
            PluginExceptionsKt.throwMissingFieldException(seen1, 9, CinemaJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        // Absent name, address, region and brand become the empty string. Absent logoUrl,
        // openingTime, closingTime, description and websiteUrl become null.
        this.name = (seen1 & 2) != 0 ? name : "";
        String text = (seen1 & 4) != 0 ? logoUrl : null;
        this.logoUrl = text;
        this.coordinates = coordinates;
        // An absent list becomes the shared empty list rather than null, which lets hashCode call
        // the list's hashCode without a null check.
        List items = (seen1 & 16) != 0 ? photoUrlList : EmptyList.INSTANCE;
        this.photoUrlList = items;
        text = (seen1 & 32) != 0 ? address : "";
        this.address = text;
        items = (seen1 & 64) != 0 ? systemTypeList : EmptyList.INSTANCE;
        this.systemTypeList = items;
        text = (seen1 & 128) != 0 ? openingTime : null;
        this.openingTime = text;
        text = (seen1 & 256) != 0 ? closingTime : null;
        this.closingTime = text;
        // boxOfficeLocation is the only text field whose default is the literal N/A.
        text = (seen1 & 512) != 0 ? boxOfficeLocation : "N/A";
        this.boxOfficeLocation = text;
        text = (seen1 & 1024) != 0 ? description : null;
        this.description = text;
        text = (seen1 & 2048) != 0 ? region : "";
        this.region = text;
        text = (seen1 & 4096) != 0 ? brand : "";
        this.brand = text;
        // An absent isMaintenance is false.
        boolean maintenance = (seen1 & 8192) != 0 ? isMaintenance : false;
        this.isMaintenance = maintenance;
        text = (seen1 & 16384) != 0 ? websiteUrl : null;
        this.websiteUrl = text;
    }

    /**
     * Compares every field, booleans by value and the rest with Intrinsics.areEqual, which accepts
     * null on either side. It returns false at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CinemaJson2)) {
            return false;
        }
        CinemaJson2 cinemaJson2 = (CinemaJson2)other;
        if (!Intrinsics.areEqual(this.id, cinemaJson2.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cinemaJson2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, cinemaJson2.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinates, cinemaJson2.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrlList, cinemaJson2.photoUrlList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, cinemaJson2.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemTypeList, cinemaJson2.systemTypeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingTime, cinemaJson2.openingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingTime, cinemaJson2.closingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boxOfficeLocation, cinemaJson2.boxOfficeLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cinemaJson2.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, cinemaJson2.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, cinemaJson2.brand)) {
            return false;
        }
        if (this.isMaintenance != cinemaJson2.isMaintenance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websiteUrl, cinemaJson2.websiteUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 after each one. Only
     * logoUrl, openingTime, closingTime and description are null-checked here. The other
     * references are called directly, so they must be non-null.
     */
    public int hashCode() {
        int h = this.id.hashCode() * 31;
        h = (h + this.name.hashCode()) * 31;
        h = (h + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31;
        h = (this.coordinates.hashCode() + h) * 31;
        h = (h + this.photoUrlList.hashCode()) * 31;
        h = (h + this.address.hashCode()) * 31;
        h = (h + this.systemTypeList.hashCode()) * 31;
        h = (h + (this.openingTime == null ? 0 : this.openingTime.hashCode())) * 31;
        h = (h + (this.closingTime == null ? 0 : this.closingTime.hashCode())) * 31;
        h = (h + this.boxOfficeLocation.hashCode()) * 31;
        h = (h + (this.description == null ? 0 : this.description.hashCode())) * 31;
        h = (h + this.region.hashCode()) * 31;
        h = (h + this.brand.hashCode()) * 31;

        // isMaintenance is mixed in by passing the running hash and 31 to
        // ImageBindingAdapters.hashBoolean. websiteUrl's hash, or 0 when it is null, is then added
        // with no further multiply.
        return ImageBindingAdapters.hashBoolean(this.isMaintenance, h, 31) + ((this.websiteUrl == null ? 0 : this.websiteUrl.hashCode()));
    }

    /**
     * Appends name=value pairs for all fields in declaration order. StringBuilder.append prints a
     * null field as the text null.
     */
    public String toString() {
        StringBuilder sb =
                new StringBuilder(
                        "CinemaJson(id=");

        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(", photoUrlList=");

        sb.append(this.photoUrlList);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", systemTypeList=");
        sb.append(this.systemTypeList);
        sb.append(", openingTime=");
        sb.append(this.openingTime);

        sb.append(", closingTime=");
        sb.append(this.closingTime);
        sb.append(", boxOfficeLocation=");
        sb.append(this.boxOfficeLocation);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", region=");

        sb.append(this.region);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", isMaintenance=");
        sb.append(this.isMaintenance);
        sb.append(", websiteUrl=");

        return sb.append(this.websiteUrl).append(")").toString();
    }
}
