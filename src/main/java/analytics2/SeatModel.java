/*
 * Immutable value holder for one seat entry: a name, a type, a price kept as text, and a
 * whole-number quantity. The constructor checks the three strings before storing them. equals,
 * hashCode and toString all read the same four fields, so two instances with matching fields
 * compare equal and hash alike.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;


public final class SeatModel {

    public final String seatName;

    public final String seatType;

    public final String seatPrice;

    /**
     * Count of seats. equals compares it by value, and hashCode adds it last, without a 31
     * multiplier.
     */
    public final int seatQuantity;

    public SeatModel(final String seatName, final String seatType, final String seatPrice, final int seatQuantity) {
        ViewExtensionsKt.checkParameterNotNull(seatName, "seatName");
        ViewExtensionsKt.checkParameterNotNull(seatType, "seatType");
        ViewExtensionsKt.checkParameterNotNull(seatPrice, "seatPrice");
        this.seatName = seatName;
        this.seatType = seatType;
        this.seatPrice = seatPrice;
        this.seatQuantity = seatQuantity;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeatModel)) {
            return false;
        } else {
            SeatModel that = (SeatModel)other;
            if (!ViewExtensionsKt.equalsNullable(this.seatName, that.seatName)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(seatType, that.seatType)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(seatPrice, that.seatPrice)) {
                return false;
            } else if (seatQuantity != that.seatQuantity) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds in each field with a multiplier of 31. For name "A", type "B", price "C" and
        // quantity 2 this gives ((65*31+66)*31+67)*31+2 = 2001920.
        int result = seatName.hashCode() * 31;
        result = (result + seatType.hashCode()) * 31;
        result = (result + seatPrice.hashCode()) * 31;
        return Integer.hashCode(seatQuantity) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SeatModelGA(seatName=");
        builder.append(seatName).append(", seatType=").append(seatType).append(", seatPrice=").append(seatPrice).append(", seatQuantity=");
        return builder.append(seatQuantity).append(")").toString();
    }
}
