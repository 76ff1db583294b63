/*
 * Bundles a brand's id, name, logo URL and list of cinemas into an immutable value whose equality
 * and hash cover all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class BrandModel {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final List cinemas;

    /**
     * cinemas must be an ArrayList but is not passed through Intrinsics.checkNotNullParameter, unlike the three strings.
     */
    public BrandModel(String id, String name, String logoUrl, ArrayList cinemas) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.cinemas = cinemas;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrandModel)) return false;
        BrandModel that = (BrandModel) other;
        // Intrinsics.areEqual compares cinemas through List.equals, which checks element by
        // element, so two brands holding the same cinemas in a different order are not equal.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.logoUrl, that.logoUrl) && Intrinsics.areEqual(this.cinemas, that.cinemas);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // The hash is a 31-multiplier chain: id hash times 31, plus name, times 31, plus logoUrl,
        // times 31, plus cinemas. The three strings are non-null because of the constructor
        // checks, but a null cinemas list throws here.
        int result = str.hashCode();
        int i = result * 31;
        String str2 = this.name;
        int result2 = (i + str2.hashCode()) * 31;
        String str3 = this.logoUrl;
        int result3 = (result2 + str3.hashCode()) * 31;
        List list = this.cinemas;
        return result3 + list.hashCode();
    }

    @Override
    public final String toString() {
        return "BrandModel(id=" + this.id + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", cinemas=" + this.cinemas + ")";
    }
}
