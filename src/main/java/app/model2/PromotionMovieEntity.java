/*
 * Links one promotionId to one movieId, both strings set by the constructor. Two instances are
 * equal only when both ids match, and the hash combines both.
 */
package app.model2;

import java.util.Objects;

public final class PromotionMovieEntity {

    public final String promotionId;

    public final String movieId;

    public PromotionMovieEntity(String promotionId, String movieId) {
        this.promotionId = promotionId;
        this.movieId = movieId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionMovieEntity)) {
            return false;
        } else {
            PromotionMovieEntity entity = (PromotionMovieEntity)other;
            // The promotion id is compared first; movieId is read only when the promotion ids
            // match.
            if (!Objects.equals(this.promotionId, entity.promotionId)) {
                return false;
            } else {
                return Objects.equals(this.movieId, entity.movieId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is promotionId hash*31 + movieId hash. For ids "1" and "3" that is 49*31 + 51 =
        // 1570.
        int result = this.promotionId.hashCode();
        return this.movieId.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "PromotionMovieEntity(promotionId=" + this.promotionId + ", movieId=" + this.movieId + ")";
    }
}
