package movielist;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel$Movie;

import app.ui.text.k_2;

public final class MovieItem extends ListItem {

    public final MovieListModel$Movie movie;
    public final int viewType;

    public MovieItem(MovieListModel$Movie movie) {
        // The movie is checked with k_2.k before it is stored.
        k_2.k(movie, "movie");
        this.movie = movie;
        // This value is always 1002, so movie equality alone decides equals.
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

        if (!k_2.b(this.movie, ((movielist.MovieItem) object).movie))
            return false;
        if (this.viewType != ((movielist.MovieItem) object).viewType) return false;
        return true;
    }

    /**
     * Dereferences movie, so this follows the k_2.k check that runs in the constructor.
     */
    @Override
    public final int hashCode() {
        int result = this.movie.hashCode();
        return result * 31 + Integer.hashCode(this.viewType);
    }

    @Override
    public final String toString() {
        // Prints "Movie(...)", not the class name.
        return "Movie(movie=" + this.movie + ", viewType=" + this.viewType + ")";
    }
}
