/*
 * List row that wraps one non-null movie model. Its view type is fixed at 1002, and equality,
 * hashing and printing are based on the movie and that type.
 */
package movielist;

import kotlin.jvm.internal.Intrinsics;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;


public final class MovieItem extends ListItem {

    public final MovieListModel.Movie movie;
    public final int viewType;

    public MovieItem(MovieListModel.Movie movie) {
        // The movie is checked with Intrinsics.checkNotNullParameter before it is stored.
        Intrinsics.checkNotNullParameter(movie, "movie");
        this.movie = movie;
        // The only constructor always sets 1002, which differs from HeaderItem's 1001, so every
        // MovieItem reports the same row kind.
        this.viewType = 1002;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof movielist.MovieItem)) {
            return false;
        }

        // Equality of the movie model decides the result, because viewType is the same for every
        // MovieItem.
        if (!Intrinsics.areEqual(this.movie, ((movielist.MovieItem) object).movie))
            return false;
        if (this.viewType != ((movielist.MovieItem) object).viewType) return false;
        return true;
    }

    /**
     * Dereferences movie, so this follows the Intrinsics.checkNotNullParameter check that runs in the constructor.
     */
    @Override
    public final int hashCode() {
        int result = this.movie.hashCode();
        return result * 31 + Integer.hashCode(this.viewType);
    }

    /**
     * Prints "Movie(" rather than the class name, followed by the movie's own toString output and
     * the view type.
     */
    @Override
    public final String toString() {
        return "Movie(movie=" + this.movie + ", viewType=" + this.viewType + ")";
    }
}
