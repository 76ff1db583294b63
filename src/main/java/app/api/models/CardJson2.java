/*
 * Holds three optional card strings (number, brand and funding), each kept or nulled by a presence
 * mask, with equality, hash and text form over those three fields in that order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CardJson2 {

    public static final CardJsonCompanion2 Companion = new CardJsonCompanion2();

    public final String brand;

    public final String funding;

    public final String number;

    /**
     * Bit 1 keeps number, bit 2 brand and bit 4 funding, and a clear bit leaves that field null.
     * Mask 6 keeps brand and funding and drops whatever number was passed.
     */
    public CardJson2(int mask, String number, String brand, String funding) {
        if ((mask & 1) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((mask & 2) == 0) {
            this.brand = null;
        } else {
            this.brand = brand;
        }
        if ((mask & 4) == 0) {
            this.funding = null;
        } else {
            this.funding = funding;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardJson2)) {
            return false;
        }
        CardJson2 cardJson2 = (CardJson2) obj;
        // Through Intrinsics.areEqual, null on both sides counts as equal.
        if (!Intrinsics.areEqual(this.number, cardJson2.number) || !Intrinsics.areEqual(this.brand, cardJson2.brand) || !Intrinsics.areEqual(this.funding, cardJson2.funding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String number = this.number;
        int fundingHash = 0;
        // The hash multiplies by 31 in the same field order that equals uses, and each null adds
        // 0. All three null gives 0, and only funding = "A" gives 65.
        int withNumber = (number == null ? 0 : number.hashCode()) * 31;
        String brand = this.brand;
        int withBrand = (withNumber + (brand == null ? 0 : brand.hashCode())) * 31;
        String funding = this.funding;
        if (funding != null) {
            fundingHash = funding.hashCode();
        }
        return withBrand + fundingHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardJson(number=");
        sb.append(this.number);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", funding=");
        sb.append(this.funding);
        sb.append(")");
        return sb.toString();
    }
}
