/*
 * Immutable value holder for one cinema entry: identity, brand and website links, name, an
 * optional region and distance, and two display flags. equals, hashCode and toString all work over
 * the same eight fields, so two instances built from the same arguments compare and hash alike.
 */
package app.cinema.model;

import kotlin.jvm.internal.Intrinsics;
import binding.ImageBindingAdapters;

public final class CinemaData {
    public final String brandUrl;
    public final String cinemaId;
    public final String cinemaName;
    public final String websiteUrl;
    public final String region;
    public final Double distance;
    public final boolean expanded;
    public final boolean maintenance;

    /**
     * The constructor order differs from the field order: websiteUrl comes last, after the two
     * flags. region and distance are the only arguments not passed to Intrinsics.checkNotNullParameter. distance may be null.
     */
    public CinemaData(String string, String string2, String string3, String string4, Double d, boolean bl, boolean bl2, String string5) {
        Intrinsics.checkNotNullParameter(string, "id");
        Intrinsics.checkNotNullParameter(string2, "brandUrl");
        Intrinsics.checkNotNullParameter(string3, "cinemaName");
        Intrinsics.checkNotNullParameter(string5, "websiteUrl");
        this.cinemaId = string;
        this.brandUrl = string2;
        this.cinemaName = string3;
        this.region = string4;
        this.distance = d;
        this.expanded = bl;
        this.maintenance = bl2;
        this.websiteUrl = string5;
    }

    /**
     * Fields are compared in the order id, brandUrl, cinemaName, region, distance, expanded,
     * maintenance, websiteUrl. Intrinsics.areEqual is null-safe, so a null region or distance
     * equals only another null.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CinemaData)) {
            return false;
        }
        CinemaData other = (CinemaData)object;
        if (!Intrinsics.areEqual(this.cinemaId, other.cinemaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandUrl, other.brandUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cinemaName, other.cinemaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
        }
        // distance goes through Double.equals, so 0.0 and -0.0 count as different and NaN equals
        // NaN.
        if (!Intrinsics.areEqual(this.distance, other.distance)) {
            return false;
        }
        if (this.expanded != other.expanded) {
            return false;
        }
        if (this.maintenance != other.maintenance) {
            return false;
        }
        return Intrinsics.areEqual(this.websiteUrl, other.websiteUrl);
    }

    /**
     * Uses the 31-multiplier scheme over the same fields equals checks, so equal objects hash
     * alike. cinemaId, brandUrl, cinemaName and websiteUrl are dereferenced directly, which the
     * constructor's not-null checks allow.
     */
    public final int hashCode() {
        int n = this.cinemaId.hashCode();
        int n2 = ((n * 31 + this.brandUrl.hashCode()) * 31 + this.cinemaName.hashCode()) * 31;
        // A null region or distance contributes 0 instead of its own hash.
        n = (n2 + (this.region == null ? 0 : this.region.hashCode())) * 31;
        Double d = this.distance;
        n2 = d == null ? 0 : d.hashCode();
        // expanded is folded in first and maintenance second, each through
        // ImageBindingAdapters.combineBoolean with the running hash and 31. websiteUrl's hash is
        // added last, with no further multiply.
        return ImageBindingAdapters.combineBoolean(this.maintenance, ImageBindingAdapters.combineBoolean(this.expanded, (n + n2) * 31, 31), 31) + this.websiteUrl.hashCode();
    }

    /**
     * The printed labels differ from the field names: cinemaId prints as id, and the flags print
     * as isExpanded and isMaintenance.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CinemaData(id=");
        stringBuilder.append(this.cinemaId);
        stringBuilder.append(", brandUrl=");
        stringBuilder.append(this.brandUrl);
        stringBuilder.append(", cinemaName=");
        stringBuilder.append(this.cinemaName);
        stringBuilder.append(", region=");
        stringBuilder.append(this.region);
        stringBuilder.append(", distance=");
        stringBuilder.append(this.distance);
        stringBuilder.append(", isExpanded=");
        stringBuilder.append(this.expanded);
        stringBuilder.append(", isMaintenance=");
        stringBuilder.append(this.maintenance);
        stringBuilder.append(", websiteUrl=");
        return stringBuilder.append(this.websiteUrl).append(")").toString();
    }
}
