/*
 * Holds a promotion with a required id and an optional name, area code and discount, and maps it
 * into an AppliedPromotionModel. The constructor takes the presence mask built during decoding and
 * leaves any absent optional element null. toAppliedPromotionModel then replaces nulls with empty
 * strings or zero. equals, hashCode and toString cover all four fields.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.dalnovex.majorcineplex.domain.models.AppliedPromotionModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AppliedPromotionJson {
    public static final AppliedPromotionJsonCompanion Companion = new AppliedPromotionJsonCompanion();
    public final String id;
    public final String name;
    public final String areaCode;
    public final Double discount;

    /**
     * Bits 2, 4 and 8 of seen mark name, areaCode and discount; a cleared bit leaves the field
     * null whatever argument was passed.
     */
    public AppliedPromotionJson(int seen, String id, String name, String areaCode, Double discount) {
        // The id element is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AppliedPromotionSerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
        if ((seen & 8) == 0) {
            this.discount = null;
        } else {
            this.discount = discount;
        }
    }

    public final AppliedPromotionModel toAppliedPromotionModel() {
        String id = this.id;
        String promotionId = id == null ? "" : id;
        String name = this.name;
        String promotionName = name == null ? "" : name;
        Double discount = this.discount;
        // The discount is treated as a percentage: 15.0 becomes 0.15, and a missing discount
        // becomes 0.0.
        double discountFraction = (discount != null ? discount.doubleValue() : 0.0) / 100;
        String areaCode = this.areaCode;
        String promotionAreaCode = areaCode == null ? "" : areaCode;
        return new AppliedPromotionModel(promotionId, discountFraction, promotionAreaCode, promotionName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppliedPromotionJson)) {
            return false;
        }
        AppliedPromotionJson promotion = (AppliedPromotionJson) other;
        // Intrinsics.areEqual treats two nulls as equal, so promotions missing the same fields
        // still match.
        if (!Intrinsics.areEqual(this.id, promotion.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, promotion.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, promotion.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, promotion.discount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31, counting null as 0; with every field
        // null the result is 0.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.areaCode == null ? 0 : this.areaCode.hashCode())) * 31;
        return result + (this.discount != null ? this.discount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppliedPromotionJson(id=" + this.id + ", name=" + this.name + ", areaCode=" + this.areaCode + ", discount=" + this.discount + ")";
    }
}
