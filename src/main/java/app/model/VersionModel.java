/*
 * Immutable pair of version strings, a minimum and a latest, compared, hashed and printed by
 * value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VersionModel {
    /**
     * Versions are kept as plain strings; nothing here parses or orders them.
     */
    public final String minimum;
    public final String latest;

    public VersionModel(String minimum, String latest) {
        super();
        this.minimum = minimum;
        this.latest = latest;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof VersionModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.minimum, ((VersionModel)other).minimum) ? Intrinsics.areEqual(this.latest, ((VersionModel)other).latest) : false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * minimum hash + latest hash; both strings must be non-null to hash.
        return this.latest.hashCode() + this.minimum.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("VersionModel(minimum=").append(this.minimum).append(", latest=").append(this.latest).append(")").toString();
    }
}
