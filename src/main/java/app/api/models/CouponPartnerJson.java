/*
 * Immutable partner record with four nullable fields, filled by a constructor that keeps each
 * argument only when its mask bit is set. equals, hashCode and toString cover all four fields in
 * declaration order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class CouponPartnerJson {
    public static final CouponPartnerJsonCompanion Companion = new CouponPartnerJsonCompanion();
    public final String name;
    public final String logoUrl;
    public final String type;
    public final Boolean featured;

    // Bits of mask tell which properties were present in the decoded input.
    public CouponPartnerJson(int mask, String name, String logoUrl, String type, Boolean featured) {
        // Bits 1, 2, 4 and 8 gate name, logoUrl, type and featured. For example, mask 5 keeps name
        // and type and nulls logoUrl and featured, even when those arguments are non-null.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
        if ((mask & 4) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 8) == 0) {
            this.featured = null;
        } else {
            this.featured = featured;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponPartnerJson)) {
            return false;
        }
        CouponPartnerJson other = (CouponPartnerJson) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featured, other.featured)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes as ((h(name)·31 + h(logoUrl))·31 + h(type))·31 +
        // h(featured), with null counting as 0; this keeps it consistent with equals.
        int first;
        String name = this.name;
        int last = 0;
        if (name == null) {
            first = 0;
        } else {
            first = name.hashCode();
        }
        int result = first * 31;
        String logoUrl = this.logoUrl;
        int result2 = (result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        String type = this.type;
        int result3 = (result2 + (type == null ? 0 : type.hashCode())) * 31;
        Boolean featured = this.featured;
        if (featured != null) {
            last = featured.hashCode();
        }
        return result3 + last;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerJson(name=");
        sb.append(this.name);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", featured=");
        sb.append(this.featured);
        sb.append(")");
        return sb.toString();
    }
}
