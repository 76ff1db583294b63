/*
 * Holds a card entry made of a required numeric id and an optional default flag, number, brand and
 * funding string, built by kotlinx.serialization through a presence mask. Absent optional fields
 * get defaults in the constructor, and equals, hashCode and toString all cover the same five
 * fields in the same order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CardJson {
    public static final CardJsonCompanion Companion = new CardJsonCompanion();
    public final String brand;
    public final String funding;
    public final long id;
    public final Boolean isDefault;
    public final String number;

    /**
     * Mask bits 0 to 4 map to id, isDefault, number, brand and funding. Example: mask 9 (bits 0
     * and 3) keeps id and brand, sets isDefault to Boolean.FALSE, and sets number and funding to
     * null.
     */
    public CardJson(int mask, long id, Boolean isDefault, String number, String brand, String funding) {
        // Without bit 0, throwMissingFieldException is called and throw null follows, so no CardJson exists without
        // an id.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, CardJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        // Unlike the strings, an absent isDefault becomes FALSE rather than null. When bit 1 is
        // set, the argument is stored as given, even if it is null.
        if ((mask & 2) == 0) {
            this.isDefault = Boolean.FALSE;
        } else {
            this.isDefault = isDefault;
        }
        if ((mask & 4) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((mask & 8) == 0) {
            this.brand = null;
        } else {
            this.brand = brand;
        }
        if ((mask & 16) == 0) {
            this.funding = null;
        } else {
            this.funding = funding;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardJson)) {
            return false;
        }
        CardJson cardJson = (CardJson) other;
        return this.id == cardJson.id && Intrinsics.areEqual(this.isDefault, cardJson.isDefault) && Intrinsics.areEqual(this.number, cardJson.number) && Intrinsics.areEqual(this.brand, cardJson.brand) && Intrinsics.areEqual(this.funding, cardJson.funding);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in field order, and a null field contributes 0.
        // Long.hashCode folds the upper and lower 32 bits of id together, so both halves affect
        // the result.
        int iHashCode = Long.hashCode(this.id) * 31;
        Boolean bool = this.isDefault;
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.number;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.brand;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.funding;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with Card( rather than the class name.
        sb.append("Card(id=");
        sb.append(this.id);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", funding=");
        return sb.append(this.funding).append(")").toString();
    }
}
