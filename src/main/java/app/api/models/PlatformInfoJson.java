/*
 * Immutable pair of a store URL string and a nested VersionJson, built from a presence bitmask in
 * which bit 1 is storeUrl and bit 2 is version, and a clear bit leaves null. Equality and hashing
 * cover both fields with null-safe checks, comparing version through its own equals.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class PlatformInfoJson {
    public final String storeUrl;
    public final VersionJson version;

    public static final PlatformInfoJsonCompanion Companion = new PlatformInfoJsonCompanion();

    public PlatformInfoJson(int seen, String storeUrl, VersionJson version) {
        if ((seen & 1) == 0) {
            this.storeUrl = null;
        } else {
            this.storeUrl = storeUrl;
        }

        if ((seen & 2) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }

    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlatformInfoJson)) {
            return false;
        } else {
            PlatformInfoJson that = (PlatformInfoJson) other;
            if (!Intrinsics.areEqual(this.storeUrl, that.storeUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(version, that.version);
            }
        }
    }

    public int hashCode() {
        int result = 0;
        // Two null fields give 0 * 31 + 0 = 0; with only storeUrl null, the result is just
        // version's hash.
        result = (this.storeUrl == null ? 0 : this.storeUrl.hashCode()) * 31 + (this.version == null ? 0 : this.version.hashCode());
        return result;
    }

    public String toString() {
        return "PlatformInfoJson(storeUrl=" + this.storeUrl + ", version=" + this.version + ')';
    }
}
