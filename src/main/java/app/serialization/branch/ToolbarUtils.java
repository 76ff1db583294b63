package app.serialization.branch;

import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import mappers.MovieMapper;

/** Binding adapter for the height of a screen's collapsing toolbar. */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    /**
     * With fixedHeight true the toolbar takes height pixels (toolbar_height); otherwise it wraps
     * its content, leaving room for a promotion banner above it.
     */
    public static void setToolbarDimension(MaterialToolbar toolbar, float height, boolean fixedHeight) {
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = fixedHeight ? (int) height : ViewGroup.LayoutParams.WRAP_CONTENT;
        toolbar.setLayoutParams(params);
    }

    /** The same as setToolbarDimension. */
    public static void applyHeight(MaterialToolbar toolbar, float height, boolean fixedHeight) {
        setToolbarDimension(toolbar, height, fixedHeight);
    }

    /** The fast booking card of a movie (MovieMapper.toFbMovieListModel), as the movie sheet lists it. */
    public static FbMovieListModel toMovieCard(MovieListModel.Movie movie) {
        return MovieMapper.toFbMovieListModel(movie);
    }
}
