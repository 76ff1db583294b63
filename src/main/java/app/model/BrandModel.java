package app.model;

import com.huawei.hms.adapter.a_2;
import java.util.ArrayList;
import java.util.List;
import app.ui.text.k_2;

/**
 * A brand together with the list of its cinemas.
 */
public final class BrandModel {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final List cinemas;

    /**
     * cinemas must be an ArrayList but is not passed through k_2.k, unlike the three strings.
     */
    public BrandModel(String id, String name, String logoUrl, ArrayList cinemas) {
        k_2.k(id, "id");
        k_2.k(name, "name");
        k_2.k(logoUrl, "logoUrl");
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
        return k_2.b(this.id, that.id) && k_2.b(this.name, that.name) && k_2.b(this.logoUrl, that.logoUrl) && k_2.b(this.cinemas, that.cinemas);
    }

    @Override
    public final int hashCode() {
        // Hash combines id, name, logoUrl and cinemas in that order, multiplying by 31 between
        // fields.
        String str = this.id;
        int result = str.hashCode();
        int i = result * 31;
        String str2 = this.name;
        int result2 = a_2.i(str2, i, 31);
        String str3 = this.logoUrl;
        int result3 = a_2.i(str3, result2, 31);
        List list = this.cinemas;
        // cinemas is dereferenced without a guard, so a null list makes hashCode throw.
        return result3 + list.hashCode();
    }

    @Override
    public final String toString() {
        return "BrandModel(id=" + this.id + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", cinemas=" + this.cinemas + ")";
    }
}
