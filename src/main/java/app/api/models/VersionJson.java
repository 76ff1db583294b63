/*
 * Holds two optional version strings, minimum and latest, filled through a kotlinx.serialization
 * presence mask. The class compares, hashes and prints by value.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class VersionJson {
    /**
     * Shared companion whose holder type exposes this class's serializer.
     */
    public static final VersionJsonSerializerHolder Companion = new VersionJsonSerializerHolder();
    public final String minimum;
    public final String latest;

    /**
     * Bit 1 marks minimum and bit 2 marks latest as decoded, and a clear bit stores null. For
     * example, i = 2 leaves minimum null and keeps latest.
     */
    public VersionJson(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.minimum = null;
        } else {
            this.minimum = str;
        }
        if ((i & 2) == 0) {
            this.latest = null;
        } else {
            this.latest = str2;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionJson)) {
            return false;
        }
        VersionJson versionJson = (VersionJson) obj;
        // Null-safe comparison, so two missing versions compare equal.
        if (!Intrinsics.areEqual(this.minimum, versionJson.minimum) || !Intrinsics.areEqual(this.latest, versionJson.latest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.minimum;
        int i = 0;
        // The hash is minimum's hash * 31 + latest's hash, with a null counting as 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.latest;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return iHashCode + i;
    }

    public String toString() {
        StringBuilder simplaySb = new StringBuilder("VersionJson(minimum=");
        simplaySb.append(this.minimum);
        simplaySb.append(", latest=");
        return simplaySb.append(this.latest).append(")").toString();
    }
}
