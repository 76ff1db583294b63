package app.movies.ui

import analytics.MovieSource
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie

class MovieClickReference(
    private val receiver: BrowseMovieFragment,
) : Function1<Movie, kotlin.Unit> {
    override fun invoke(movie: Movie) {
        // Without a listener the click is dropped, and so are the analytics updates below.
        if (receiver.listener == null) return
        // Ordinal 0 is handled as now showing, 1 as coming soon and 2 as watchlist. Other ordinals
        // do nothing.
        when (receiver.movieStatus.ordinal) {
            0 -> {
                receiver.adapter
                receiver.analyticsService.screenName = "Movies - Now Showing"
                receiver.analyticsStore.selectMovie(movie, "Movies - Now Showing")
                receiver.listener!!.onMovieClicked(MovieSource.MOVIE_NOW_SHOWING, movie.id)
            }
            1 -> {
                receiver.adapter
                receiver.analyticsService.screenName = "Movies - Coming Soon"
                receiver.analyticsStore.selectMovie(movie, "Movies - Coming Soon")
                // Coming-soon movies call onMovieClicked only if they have an advance ticket or a
                // sneak preview. Otherwise they call onMovieInfoClicked.
                if (movie.hasAdvanceTicket || movie.hasSneakPreview) {
                    receiver.listener!!.onMovieClicked(MovieSource.MOVIE_COMING_SOON, movie.id)
                } else {
                    receiver.listener!!.onMovieInfoClicked(MovieSource.MOVIE_COMING_SOON, movie.id)
                }
            }
            // Watchlist clicks set no screen name and record no selection.
            2 -> {
                receiver.adapter
                receiver.listener!!.onMovieInfoClicked(MovieSource.MOVIE_WATCHLIST, movie.id)
            }
        }
    }
}
