/*
 * A value pair of a non-null brand name and an integer index, compared on both fields.
 */
package app.region;

import kotlin.jvm.internal.Intrinsics;

public final class BrandIndexModel {
    public final int index;
    public final String name;

    public BrandIndexModel(String name, int index) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandIndexModel)) {
            return false;
        }
        BrandIndexModel brandIndexModel = (BrandIndexModel) obj;
        return Intrinsics.areEqual(this.name, brandIndexModel.name) && this.index == brandIndexModel.index;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so instances work as map keys and set members. Example: name "A"
        // (hashCode 65) with index 2 hashes to 65 * 31 + 2 = 2017.
        return Integer.hashCode(this.index) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrandIndexModel(name=" + this.name + ", index=" + this.index + ")";
    }
}
