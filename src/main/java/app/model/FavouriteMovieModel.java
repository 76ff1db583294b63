/*
 * Identifies a bookmarked movie by its id and poster URL; the one-argument constructor stands for
 * an empty poster URL. Equality and hashing use only movieId and posterUrl.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class FavouriteMovieModel {

    public final String movieId;
    public final String posterUrl;

    /** The movie's name, as the watch list shows it (filled in when the bookmarks load; not part of equality). */
    public String title = "";

    /**
     * Delegates with "" as posterUrl. An entry built from an id alone is therefore unequal to one
     * built with a real poster URL for the same movie.
     */
    public FavouriteMovieModel(String movieId) {
        this(movieId, "");
    }

    public FavouriteMovieModel(String movieId, String posterUrl) {
        ViewExtensionsKt.checkParameterNotNull(movieId, "movieId");
        ViewExtensionsKt.checkParameterNotNull(posterUrl, "posterUrl");
        this.movieId = movieId;
        this.posterUrl = posterUrl;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof FavouriteMovieModel)) {
            return false;
        } else {
            FavouriteMovieModel other = (FavouriteMovieModel)obj;
            if(!ViewExtensionsKt.equalsNullable(this.movieId, other.movieId)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.posterUrl, other.posterUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Example: movieId "a" with the empty poster URL gives 97 * 31 + 0 = 3007.
        int hash = this.movieId.hashCode() * 31;
        return hash + this.posterUrl.hashCode();
    }

    public String toString() {
        return new StringBuilder("FavouriteMovieModel(movieId=").append(this.movieId).append(", posterUrl=").append(this.posterUrl).append(")").toString();
    }
}
