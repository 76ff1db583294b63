/*
 * Routes a movie tap by the ordinal of the fragment's movieStatus: 0 logs the Now Showing screen
 * and selection, then picks the movie; 1 logs under Coming Soon, then picks or toggles; 2 toggles
 * it as a watchlist item with no logging; any other ordinal does nothing.
 */
package app.movies.ui

import analytics.MovieSource
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie

class MovieClickReference(
    private val receiver: BrowseMovieFragment,
) : Function1<Movie, kotlin.Unit> {
    override fun invoke(movie: Movie) {
        // With no listener the method returns before any analytics are logged.
        val listener = receiver.clickListener ?: return
        when (receiver.movieStatus.ordinal) {
            0 -> {
                receiver.getTicketRepository().logScreenName("Movies - Now Showing")
                receiver.getTicketRepository().logMovieSelected(movie, "Movies - Now Showing")
                listener.onItemPicked(MovieSource.MOVIE_NOW_SHOWING, movie.id)
            }
            1 -> {
                receiver.getTicketRepository().logScreenName("Movies - Coming Soon")
                receiver.getTicketRepository().logMovieSelected(movie, "Movies - Coming Soon")
                // Coming-soon movies open their showtimes only if they have an advance ticket or a
                // sneak preview. Otherwise they open the movie's details.
                if (movie.hasAdvanceTicket || movie.hasSneakPreview) {
                    listener.onItemPicked(MovieSource.MOVIE_COMING_SOON, movie.id)
                } else {
                    listener.onItemToggled(MovieSource.MOVIE_COMING_SOON, movie.id)
                }
            }
            2 -> {
                // Watchlist taps always toggle, whatever the movie's ticket flags.
                listener.onItemToggled(MovieSource.MOVIE_WATCHLIST, movie.id)
            }
        }
    }
}
