/*
 * Holds one cinema row for a list: its identity, location, optional distance and logo, flags for
 * bookmark, expansion, showtimes and maintenance, and the section and system types it belongs to.
 * The constructor passes six reference arguments to requireNotNullParam and copies every argument
 * into a field, filling isFavourite from the same value as isBookmarked. copy$default builds a new
 * model from an existing one, choosing for each field between the old value and a replacement by a
 * bit mask. equals, hashCode and toString all walk the same sixteen fields in the same order.
 */
package app.cinema.list;

import kotlin.jvm.internal.Intrinsics;
import com.norreren.kits.map.model.LatLng;

import java.util.EnumSet;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;




public final class CinemaListModel extends ListModel {
    public final long brandIndex;
    public final String cinemaId;
    public final String cinemaName;
    public final LatLng coordinates;
    public final Double distance;
    /**
     * Nullable, as are distance and section: none of the three is passed to requireNotNullParam in
     * the constructor, and hashCode adds 0 for a null one.
     */
    public final String logoUrl;
    public final Section section;
    public final EnumSet systemTypes;
    public final String websiteUrl;
    /**
     * Mutable and part of equals and hashCode, as is hasShowTime, so setting either on a model
     * already held in a hash-based collection changes its hash.
     */
    public boolean expanded;
    public final boolean isBookmarked;
    /** The bookmark flag under the name the showtime row's click handler reads. */
    public final boolean isFavourite;
    public final boolean isMaintenance;
    public boolean hasShowTime;
    public final int priority;
    public final String region;
    public final int viewType;

    /**
     * copy$default and toString follow this parameter order, not the order in which the fields are
     * declared.
     */
    public CinemaListModel(int viewType, int priority, String id, String name, String logoUrl, LatLng coordinates, String region, Double distance, boolean isBookmarked, long brandIndex, EnumSet systemTypes, boolean expanded, boolean hasShowTime, Section section, boolean isMaintenance, String websiteUrl) {
        ViewExtensionsKt.requireNotNullParam(id, "id");
        ViewExtensionsKt.requireNotNullParam(name, "name");
        ViewExtensionsKt.requireNotNullParam(coordinates, "coordinates");
        ViewExtensionsKt.requireNotNullParam(region, "region");
        ViewExtensionsKt.requireNotNullParam(systemTypes, "systemTypes");
        ViewExtensionsKt.requireNotNullParam(websiteUrl, "websiteUrl");
        this.viewType = viewType;
        this.priority = priority;
        this.cinemaId = id;
        this.cinemaName = name;
        this.logoUrl = logoUrl;
        this.coordinates = coordinates;
        this.region = region;
        this.distance = distance;
        this.isBookmarked = isBookmarked;
        // The field is final and set only here, so it always equals isBookmarked; leaving it out
        // of equals, hashCode and toString therefore loses nothing.
        this.isFavourite = isBookmarked;
        this.brandIndex = brandIndex;
        this.systemTypes = systemTypes;
        this.expanded = expanded;
        this.hasShowTime = hasShowTime;
        this.section = section;
        this.isMaintenance = isMaintenance;
        this.websiteUrl = websiteUrl;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    // A set bit in mask keeps the model's value; a clear bit takes the argument or an empty value.
    public static CinemaListModel copy$default(CinemaListModel model, int newPriority, boolean newIsBookmarked, Section newSection, int mask) {
        // Example: a mask with all sixteen bits set except 2, 256 and 8192 is 65535 - 8450 =
        // 57085, which keeps every field but priority, isBookmarked and section, and takes those
        // from newPriority, newIsBookmarked and newSection.
        int viewType = (mask & 1) != 0 ? model.viewType : 0;
        int priority = (mask & 2) != 0 ? model.priority : newPriority;
        // Fields with no matching parameter fall back to 0, false or null when their bit is clear;
        // for id, name, coordinates, region, systemTypes and websiteUrl that null then reaches
        // requireNotNullParam below.
        String id = (mask & 4) != 0 ? model.cinemaId : null;
        String name = (mask & 8) != 0 ? model.cinemaName : null;
        String logoUrl = (mask & 16) != 0 ? model.logoUrl : null;
        LatLng coordinates = (mask & 32) != 0 ? model.coordinates : null;
        String region = (mask & 64) != 0 ? model.region : null;
        Double distance = (mask & 128) != 0 ? model.distance : null;
        boolean isBookmarked = (mask & 256) != 0 ? model.isBookmarked : newIsBookmarked;
        long brandIndex = (mask & 512) != 0 ? model.brandIndex : 0;
        EnumSet systemTypes = (mask & 1024) != 0 ? model.systemTypes : null;
        boolean expanded = (mask & 2048) != 0 ? model.expanded : false;
        boolean hasShowTime = (mask & 4096) != 0 ? model.hasShowTime : false;
        Section section = (mask & 8192) != 0 ? model.section : newSection;
        boolean isMaintenance = (mask & 16384) != 0 ? model.isMaintenance : false;
        String websiteUrl = (mask & 32768) != 0 ? model.websiteUrl : null;
        ViewExtensionsKt.requireNotNullParam(id, "id");
        ViewExtensionsKt.requireNotNullParam(name, "name");
        ViewExtensionsKt.requireNotNullParam(coordinates, "coordinates");
        ViewExtensionsKt.requireNotNullParam(region, "region");
        ViewExtensionsKt.requireNotNullParam(systemTypes, "systemTypes");
        // Unlike the constructor, this path also passes section to requireNotNullParam.
        ViewExtensionsKt.requireNotNullParam(section, "section");
        ViewExtensionsKt.requireNotNullParam(websiteUrl, "websiteUrl");
        return new CinemaListModel(viewType, priority, id, name, logoUrl, coordinates, region, distance, isBookmarked, brandIndex, systemTypes, expanded, hasShowTime, section, isMaintenance, websiteUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CinemaListModel)) {
            return false;
        }
        CinemaListModel other = (CinemaListModel) obj;
        // Reference fields go through equalsNullable, primitives through !=, and section is
        // compared by reference; the first mismatch ends the check.
        if (this.viewType != other.viewType || this.priority != other.priority || !ViewExtensionsKt.equalsNullable(this.cinemaId, other.cinemaId) || !ViewExtensionsKt.equalsNullable(this.cinemaName, other.cinemaName) || !ViewExtensionsKt.equalsNullable(this.logoUrl, other.logoUrl) || !ViewExtensionsKt.equalsNullable(this.coordinates, other.coordinates) || !ViewExtensionsKt.equalsNullable(this.region, other.region) || !ViewExtensionsKt.equalsNullable(this.distance, other.distance) || this.isBookmarked != other.isBookmarked || this.brandIndex != other.brandIndex || !ViewExtensionsKt.equalsNullable(this.systemTypes, other.systemTypes) || this.expanded != other.expanded || this.hasShowTime != other.hasShowTime || this.section != other.section || this.isMaintenance != other.isMaintenance || !ViewExtensionsKt.equalsNullable(this.websiteUrl, other.websiteUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, and
        // websiteUrl is added last without a multiply. Fields come in equals order, so equal
        // models give equal hashes.
        int result = Integer.hashCode(this.viewType) * 31;
        result = (result + Integer.hashCode(this.priority)) * 31;
        // cinemaId, cinemaName, coordinates, region, systemTypes and websiteUrl are the six fields
        // screened in the constructor and are hashed here with no null check.
        result = (result + this.cinemaId.hashCode()) * 31;
        result = (result + this.cinemaName.hashCode()) * 31;
        String logoUrl = this.logoUrl;
        result = (result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        result = (this.coordinates.hashCode() + result) * 31;
        result = (result + this.region.hashCode()) * 31;
        Double distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        // Booleans and the long go through ImageBindingAdapters helpers that take the field, the
        // running value and the multiplier 31.
        result = ImageBindingAdapters.hashBoolean(this.isBookmarked, result, 31);
        result = ImageBindingAdapters.hashLong(this.brandIndex, result, 31);
        result = (this.systemTypes.hashCode() + result) * 31;
        result = ImageBindingAdapters.hashBoolean(this.expanded, result, 31);
        result = ImageBindingAdapters.hashBoolean(this.hasShowTime, result, 31);
        result = ((this.section == null ? 0 : this.section.hashCode()) + result) * 31;
        result = ImageBindingAdapters.hashBoolean(this.isMaintenance, result, 31);
        return this.websiteUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output uses the labels id and name rather than the field names cinemaId and cinemaName,
        // for example CinemaListModel(viewType=1, priority=0, id=...).
        StringBuilder sb = new StringBuilder("CinemaListModel(viewType=");
        sb.append(this.viewType);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", id=");
        sb.append(this.cinemaId);
        sb.append(", name=");
        sb.append(this.cinemaName);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", isBookmarked=");
        sb.append(this.isBookmarked);
        sb.append(", brandIndex=");
        sb.append(this.brandIndex);
        sb.append(", systemTypes=");
        sb.append(this.systemTypes);
        sb.append(", expanded=");
        sb.append(this.expanded);
        sb.append(", hasShowTime=");
        sb.append(this.hasShowTime);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", isMaintenance=");
        sb.append(this.isMaintenance);
        sb.append(", websiteUrl=");
        return sb.append(this.websiteUrl).append(")").toString();
    }
}
