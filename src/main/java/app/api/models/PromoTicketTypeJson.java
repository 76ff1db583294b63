/*
 * Holds one promotional ticket type as six optional, nullable values: code, area code, seat name,
 * seat type, seat quantity and price. The bit-mask constructor assigns each field only when its
 * bit is set, so any subset may be missing, and missing fields are null. equals, hashCode and
 * toString each cover the six fields in declaration order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PromoTicketTypeJson {
    public static final PromoTicketTypeJsonCompanion Companion = new PromoTicketTypeJsonCompanion();
    public final String code;
    public final String areaCode;
    public final String seatName;
    public final String seatType;
    public final Integer seatQuantity;
    public final Double price;

    /**
     * Bits are 1 for code, 2 for areaCode, 4 for seatName, 8 for seatType, 16 for seatQuantity and
     * 32 for price. No bit is required, so seen 0 gives an object with every field null. For
     * example, seen 33 (1 + 32) keeps only code and price.
     */
    public PromoTicketTypeJson(int seen, String code, String areaCode, String seatName, String seatType, Integer seatQuantity, Double price) {
        // A cleared bit forces null even when a non-null argument was passed.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
        if ((seen & 4) == 0) {
            this.seatName = null;
        } else {
            this.seatName = seatName;
        }
        if ((seen & 8) == 0) {
            this.seatType = null;
        } else {
            this.seatType = seatType;
        }
        if ((seen & 16) == 0) {
            this.seatQuantity = null;
        } else {
            this.seatQuantity = seatQuantity;
        }
        if ((seen & 32) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
    }

    /**
     * Compares the six fields one by one and returns false at the first mismatch. areEqual treats
     * two nulls as equal and otherwise uses equals, so seatQuantity and price compare by value
     * rather than by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoTicketTypeJson)) {
            return false;
        }
        PromoTicketTypeJson promoTicketTypeJson = (PromoTicketTypeJson) other;
        if (!Intrinsics.areEqual(this.code, promoTicketTypeJson.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, promoTicketTypeJson.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatName, promoTicketTypeJson.seatName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatType, promoTicketTypeJson.seatType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatQuantity, promoTicketTypeJson.seatQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, promoTicketTypeJson.price)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in declaration order by adding each one and multiplying by 31. A
        // null field contributes 0, so an object with every field null hashes to 0.
        String code = this.code;
        int hash = (code == null ? 0 : code.hashCode()) * 31;
        String areaCode = this.areaCode;
        hash = (hash + (areaCode == null ? 0 : areaCode.hashCode())) * 31;
        String seatName = this.seatName;
        hash = (hash + (seatName == null ? 0 : seatName.hashCode())) * 31;
        String seatType = this.seatType;
        hash = (hash + (seatType == null ? 0 : seatType.hashCode())) * 31;
        Integer seatQuantity = this.seatQuantity;
        hash = (hash + (seatQuantity == null ? 0 : seatQuantity.hashCode())) * 31;
        Double price = this.price;
        return hash + (price != null ? price.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds a name=value list in field order; null fields print as "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PromoTicketTypeJson(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", areaCode=");
        stringBuilder.append(this.areaCode);
        stringBuilder.append(", seatName=");
        stringBuilder.append(this.seatName);
        stringBuilder.append(", seatType=");
        stringBuilder.append(this.seatType);
        stringBuilder.append(", seatQuantity=");
        stringBuilder.append(this.seatQuantity);
        stringBuilder.append(", price=");
        stringBuilder.append(this.price);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
