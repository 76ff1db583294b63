/*
 * Logs a select_item event for a movie picked from a named list, then reports the movie as viewed
 * to the order repository. The movie is reloaded from the repository by id; if none is found,
 * nothing is logged or reported. Its position is taken from the shared cached items, so that list
 * must hold Movie entries.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import app.common.DateFormats
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie

class SelectItemTracker(
    private val tracker: AnalyticsService,
    private val movieId: String,
    private val listName: String,
) {

    suspend fun track() {
        // -1 when the movie is not in the featured list, 0 when there is no list
        var index = 0
        // indexOfFirst gives the first matching position, or -1 when no cached item has this id.
        tracker.cachedItems.indexOfFirst { (it as Movie).id == movieId }.let {
            index = it
        }

        val movie = tracker.movieRepository.getMovie(movieId)

        movie?.let {
            val multiImpressionBundle = Bundle().apply {
                putString("item_id", it.id)
                putString("item_name", it.title)
                // The list name is used unchanged for id, name, category and click source.
                putString("item_list_id", listName)
                putString("item_list_name", listName)
                putString("item_category", listName)

                putInt("index", index)

                if (it.isFeatured)
                    putString("affiliation", "Featured")

                val genres = it.genreList

                // The first four genres fill item_category2 to item_category5 in order.
                if (genres.isNotEmpty()) {
                    putString("item_category2", genres[0])
                }
                if (genres.size > 1) {
                    putString("item_category3", genres[1])
                }
                if (genres.size > 2) {
                    putString("item_category4", genres[2])
                }
                if (genres.size > 3) {
                    putString("item_category5", genres[3])
                }
            }

            tracker.analytics.logEvent(
                "select_item",
                bundleOf(
                    "movie_id" to it.id,
                    "movie_name" to it.title,
                    "click_source" to listName,
                    "movie_date" to it.releaseDate?.let { date -> DateFormats.formatDate(date) },
                    "items" to arrayListOf(multiImpressionBundle)

                ),
            )

            tracker.orderRepository.trackMovieViewed(it.id, it.title, it.genreList)
        }
    }
}
