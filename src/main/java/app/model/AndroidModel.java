/*
 * Immutable value holding a store URL and an optional version record, with value-based equality,
 * hashing and text form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidModel {
    public final String storeUrl;
    public final VersionModel version;

    public AndroidModel(String storeUrl, VersionModel version) {
        super();
        this.storeUrl = storeUrl;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AndroidModel)) {
            return false;
        }
        // Both comparisons are null-safe, so a null version equals only another null version.
        return Intrinsics.areEqual(this.storeUrl, ((AndroidModel)other).storeUrl) ? Intrinsics.areEqual(this.version, ((AndroidModel)other).version) : false;
    }

    @Override
    public final int hashCode() {
        // A null version contributes 0, but storeUrl is dereferenced directly, so hashing needs a
        // non-null storeUrl.
        return (this.version == null ? 0 : this.version.hashCode()) + this.storeUrl.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "AndroidModel(storeUrl=" + this.storeUrl + ", version=" + this.version + ")";
    }
}
