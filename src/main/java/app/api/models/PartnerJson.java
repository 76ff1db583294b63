/*
 * Holds a partner's name and logo URL read from JSON, both optional and nullable, with equality,
 * hashing and a text form over the two fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PartnerJson {
    public static final PartnerJsonCompanion Companion = new PartnerJsonCompanion();

    public final String name;

    public final String logoUrl;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerJson)) {
            return false;
        }
        PartnerJson partnerJson = (PartnerJson) obj;
        return Intrinsics.areEqual(this.name, partnerJson.name) && Intrinsics.areEqual(this.logoUrl, partnerJson.logoUrl);
    }

    public final int hashCode() {
        String name = this.name;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String logoUrl = this.logoUrl;
        // Example: name "a" with a null logoUrl hashes to 97 * 31 + 0 = 3007.
        return nameHash + (logoUrl != null ? logoUrl.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder("PartnerJson(name=").append(this.name).append(", logoUrl=").append(this.logoUrl).append(")").toString();
    }

    public PartnerJson(int i, String name, String logoUrl) {
        // Bit n of i marks element n as present.
        if ((i & 1) == 0) {
            // No field is required, so i = 0 builds an instance with both fields null and throws
            // no exception.
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
    }
}
