/*
 * Carries three nullable Double discount values, application, member and mPass, with value
 * equality and a readable toString. The constructor keeps each argument only when its mask bit is
 * set.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DiscountJson {

    public static final DiscountJsonCompanion Companion = new DiscountJsonCompanion();
    public final Double application;
    public final Double member;
    public final Double mPass;

    @Override
    public String toString() {
        return "DiscountJson(application=" + this.application + ", member=" + this.member + ", mPass=" + this.mPass + ")";
    }

    @Override
    public int hashCode() {
        Double d = this.application;
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.member;
        // Folds the three hashes left to right as (h(application) * 31 + h(member)) * 31 +
        // h(mPass), treating null as 0.
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.mPass;
        return hashCode2 + (d3 != null ? d3.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountJson)) {
            return false;
        }
        DiscountJson discountJson = (DiscountJson) obj;
        Double d = this.application;
        Double d2 = discountJson.application;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to Double.equals,
        // which counts NaN as equal to NaN but 0.0 and -0.0 as different.
        if (!Intrinsics.areEqual(d, d2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, discountJson.member)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mPass, discountJson.mPass)) {
            return false;
        }
        return true;
    }

    /**
     * Bits 1, 2 and 4 of i select application, member and mPass; for i = 6, application is null
     * and the other two take d2 and d3.
     */
    public DiscountJson(int i, Double d, Double d2, Double d3) {
        if ((i & 1) == 0) {
            this.application = null;
        } else {
            this.application = d;
        }
        int i2 = i & 2;
        if (i2 == 0) {
            this.member = null;
        } else {
            this.member = d2;
        }
        if ((i & 4) == 0) {
            this.mPass = null;
        } else {
            this.mPass = d3;
        }
    }
}
