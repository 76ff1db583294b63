/*
 * Holds the decoded ads payload: one optional AdInfoJson under google, built from a presence mask,
 * with equals, hashCode and toString all based on that single field.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class AdsJson {
    public static final AdsJsonCompanion Companion = new AdsJsonCompanion();
    public final AdInfoJson google;

    /**
     * Bit 1 of i marks google as present in the input; when that bit is clear the field is null,
     * so i = 0 gives an empty AdsJson whatever adInfoJson holds.
     */
    public AdsJson(int i, AdInfoJson adInfoJson) {
        if ((i & 1) == 0) {
            this.google = null;
        } else {
            this.google = adInfoJson;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsJson)) {
            return false;
        }
        AdsJson adsJson = (AdsJson) other;
        if (!Intrinsics.areEqual(this.google, adsJson.google)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AdInfoJson adInfoJson = this.google;
        return adInfoJson == null ? 0 : adInfoJson.hashCode();
    }

    @Override
    public final String toString() {
        return "AdsJson(google=" + this.google + ")";
    }
}
