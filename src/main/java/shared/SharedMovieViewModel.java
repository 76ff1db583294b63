package shared;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The movie state the home and movie screens share: which movie tab to open, the selection and
 * filters of the movie list, and the now-showing and coming-soon movies home last loaded (a deep
 * link to a movie is matched against them).
 */
public abstract class SharedMovieViewModel {
    public String movieTab = "Now Showing";
    public Object selection;
    public List filterList = EmptyList.INSTANCE;
    public boolean hasError;
    public List<MovieListModel.Movie> mutableShows = (List) EmptyList.INSTANCE;
    public List<MovieListModel.Movie> comingSoonList = (List) EmptyList.INSTANCE;

    /** Forgets the movie selection of the movie list. */
    public final void clearSelection() {
        this.selection = null;
    }
}
