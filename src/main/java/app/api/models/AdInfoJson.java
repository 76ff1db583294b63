/*
 * Holds an optional ad identifier and an optional enabled flag as an immutable value that
 * kotlinx.serialization builds through the mask constructor, with equals, hashCode and toString
 * covering both fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AdInfoJson {
    public static final AdInfoJsonCompanion Companion = new AdInfoJsonCompanion();
    public final String adId;
    public final Boolean isEnabled;

    /**
     * Bit 0 of mask marks adId as present and bit 1 marks isEnabled. A clear bit stores null
     * whatever argument is passed, so mask 2 with a non-null adId still leaves adId null.
     */
    public AdInfoJson(int mask, String adId, Boolean isEnabled) {
        if ((mask & 1) == 0) {
            this.adId = null;
        } else {
            this.adId = adId;
        }
        if ((mask & 2) == 0) {
            this.isEnabled = null;
        } else {
            this.isEnabled = isEnabled;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdInfoJson)) {
            return false;
        }
        AdInfoJson adInfoJson = (AdInfoJson) other;
        return Intrinsics.areEqual(this.adId, adInfoJson.adId) && Intrinsics.areEqual(this.isEnabled, adInfoJson.isEnabled);
    }

    @Override
    public final int hashCode() {
        String str = this.adId;
        // With adId null and isEnabled Boolean.TRUE, the result is 0 * 31 + 1231 = 1231. A null
        // field always contributes 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.isEnabled;
        return iHashCode + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AdInfoJson(adId=" + this.adId + ", isEnabled=" + this.isEnabled + ")";
    }
}
