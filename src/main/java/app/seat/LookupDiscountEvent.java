/*
 * Seat map intent carrying a promo code, with equality, hashing and text output all based on that
 * code alone.
 */
package app.seat;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class LookupDiscountEvent extends SeatMapIntent {
    public final String promoCode;

    public LookupDiscountEvent(String promoCode) {
        this.promoCode = promoCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupDiscountEvent)) {
            return false;
        }
        LookupDiscountEvent lookupDiscountEvent = (LookupDiscountEvent) obj;
        // Codes that are both null, or that are equal, count as a match. This agrees with
        // hashCode, which maps a null code to 0.
        if (!ViewExtensionsKt.equalsNullable(this.promoCode, lookupDiscountEvent.promoCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.promoCode == null ? 0 : this.promoCode.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a code of SAVE10 gives LookupDiscountEvent(promoCode=SAVE10), and a null
        // code prints as null.
        StringBuilder sb = new StringBuilder("LookupDiscountEvent(promoCode=");
        return sb.append(this.promoCode).append(")").toString();
    }
}
