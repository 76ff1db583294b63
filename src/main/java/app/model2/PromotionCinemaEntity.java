/*
 * Links one promotionId to one cinemaId, both strings set by the constructor. Two instances are
 * equal only when both ids match, and the hash combines both. A hash set therefore keeps each pair
 * once.
 */
package app.model2;

import java.util.Objects;

public final class PromotionCinemaEntity {

    public final String promotionId;

    public final String cinemaId;

    public PromotionCinemaEntity(String promotionId, String cinemaId) {
        this.promotionId = promotionId;
        this.cinemaId = cinemaId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionCinemaEntity)) {
            return false;
        } else {
            PromotionCinemaEntity entity = (PromotionCinemaEntity)other;
            // The promotion id is compared first; cinemaId is read only when the promotion ids
            // match.
            if (!Objects.equals(this.promotionId, entity.promotionId)) {
                return false;
            } else {
                return Objects.equals(this.cinemaId, entity.cinemaId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is promotionId hash*31 + cinemaId hash. For ids "1" and "2" that is 49*31 + 50
        // = 1569.
        int result = this.promotionId.hashCode();
        return this.cinemaId.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "PromotionCinemaEntity(promotionId=" + this.promotionId + ", cinemaId=" + this.cinemaId + ")";
    }
}
