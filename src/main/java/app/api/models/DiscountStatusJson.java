/*
 * Holds a discount status record with four optional fields. Each field falls back to null when its
 * presence bit is clear, and equals, hashCode and toString work by value over the same four
 * fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DiscountStatusJson {

    public static final DiscountStatusJsonCompanion Companion =
            new DiscountStatusJsonCompanion();

    public final String status;

    public final String expiresOn;

    public final Integer remainingDiscount;

    public final String purchaseFlow;

    /**
     * Bits are 1 for status, 2 expiresOn, 4 remainingDiscount and 8 purchaseFlow. No field is
     * required, so no mask value throws. For example, seen = 5 keeps status and remainingDiscount
     * and sets the other two to null, even if arguments were passed for them.
     */
    public DiscountStatusJson(
            int seen,
            String status,
            String expiresOn,
            Integer remainingDiscount,
            String purchaseFlow
    ) {

        this.status = (seen & 1) == 0 ? null : status;
        this.expiresOn = (seen & 2) == 0 ? null : expiresOn;
        this.remainingDiscount = (seen & 4) == 0 ? null : remainingDiscount;
        this.purchaseFlow = (seen & 8) == 0 ? null : purchaseFlow;
    }

    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof DiscountStatusJson)) return false;

        DiscountStatusJson m = (DiscountStatusJson) other;

        if (!Intrinsics.areEqual(status, m.status)) return false;
        if (!Intrinsics.areEqual(expiresOn, m.expiresOn)) return false;
        if (!Intrinsics.areEqual(remainingDiscount, m.remainingDiscount)) return false;
        if (!Intrinsics.areEqual(purchaseFlow, m.purchaseFlow)) return false;

        return true;
    }

    /**
     * Every field may be null, so each contributes 0 when null. The last field is added without a
     * final multiply by 31.
     */
    public int hashCode() {

        int hash =
                (status == null ? 0 : status.hashCode()) * 31;

        hash = (hash + (expiresOn == null ? 0 : expiresOn.hashCode())) * 31;
        hash = (hash + (remainingDiscount == null ? 0 : remainingDiscount.hashCode())) * 31;

        return hash + (purchaseFlow == null ? 0 : purchaseFlow.hashCode());
    }

    public String toString() {

        StringBuilder sb =
                new StringBuilder("MGenJson(status=");

        sb.append(status);
        sb.append(", expiresOn=");
        sb.append(expiresOn);
        sb.append(", remainingDiscount=");
        sb.append(remainingDiscount);
        sb.append(", purchaseFlow=");

        return sb.append(purchaseFlow).append(")").toString();
    }
}
