/*
 * Holds an ad id and an enabled flag, with value-based equals, hashCode and toString over both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AdInfoModel {
    public final String adId;
    public final boolean isEnabled;

    public AdInfoModel(String id, boolean enabled) {
        // Neither argument is checked; equals still handles a null adId through
        // Intrinsics.areEqual.
        this.adId = id;
        this.isEnabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInfoModel)) {
            return false;
        }

        AdInfoModel other = (AdInfoModel) obj;

        // Check if adId are equal.
        if (!Intrinsics.areEqual(adId, other.adId)) {
            return false;
        }

        // Check if isEnabled values are equal.
        return isEnabled == other.isEnabled;
    }

    @Override
    public int hashCode() {
        // Computes hash(adId) * 31 plus the flag's hash, which per Boolean.hashCode is 1231 for
        // true or 1237 for false.
        int result = adId.hashCode();
        result = 31 * result + Boolean.hashCode(isEnabled);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdInfoModel(adId=").append(adId);
        sb.append(", isEnabled=").append(isEnabled);
        sb.append(")");
        return sb.toString();
    }
}
