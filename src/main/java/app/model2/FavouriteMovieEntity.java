/*
 * Pairs a movieId with a posterUrl, both fixed at construction. Equality needs both strings to
 * match, and the hash combines both.
 */
package app.model2;

import java.util.Objects;

public final class FavouriteMovieEntity {

    public final String movieId;

    public final String posterUrl;

    public FavouriteMovieEntity(String movieId, String posterUrl) {
        this.movieId = movieId;
        this.posterUrl = posterUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavouriteMovieEntity)) {
            return false;
        } else {
            FavouriteMovieEntity entity = (FavouriteMovieEntity)other;
            // movieId is checked first; posterUrl is compared only when the ids match.
            if (!Objects.equals(this.movieId, entity.movieId)) {
                return false;
            } else {
                return Objects.equals(this.posterUrl, entity.posterUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is movieId hash*31 + posterUrl hash. For "a" and "b" that is 97*31 + 98 = 3105.
        int result = this.movieId.hashCode();
        return this.posterUrl.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "FavouriteMovieEntity(movieId=" + this.movieId + ", posterUrl=" + this.posterUrl + ")";
    }
}
