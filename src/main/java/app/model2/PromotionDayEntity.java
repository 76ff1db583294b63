/*
 * Links a promotionId string to an int day, both fixed at construction. Two instances are equal
 * when both the id and the day match, and the hash mixes both.
 */
package app.model2;

import java.util.Objects;

public final class PromotionDayEntity {

    public final String promotionId;

    public final int day;

    public PromotionDayEntity(String promotionId, int day) {
        this.promotionId = promotionId;
        this.day = day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionDayEntity)) {
            return false;
        } else {
            PromotionDayEntity entity = (PromotionDayEntity)other;
            if (!Objects.equals(this.promotionId, entity.promotionId)) {
                return false;
            } else {
                // The day is an int, so it is compared with == rather than through Objects.equals.
                return this.day == entity.day;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the day itself, so id "1" (hash 49) with day 3 gives 49*31 + 3
        // = 1522.
        int result = this.promotionId.hashCode();
        return Integer.hashCode(this.day) + result * 31;
    }

    @Override
    public final String toString() {
        return "PromotionDayEntity(promotionId=" + this.promotionId + ", day=" + this.day + ")";
    }
}
