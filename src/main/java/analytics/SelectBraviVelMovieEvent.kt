package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel

/**
 * Logs "select_item" for a movie picked from the Fast Booking now-showing list, then stores it as
 * a movie interest in Braze (movie_interest, as SelectItemTracker does). The watchlist lookup
 * suspends before anything is logged.
 */
internal class SelectBraviVelMovieEvent(
    private val owner: AnalyticsService,
    private val movie: FbMovieListModel,
    private val index: Int
) {
    suspend operator fun invoke() {
        // 1. Gather Metadata
        // Check if movie is in the watchlist (suspend call)
        val isFavorite = owner.movieRepository.getFavouriteMovies().any { it.movieId == movie.id }

        // 2. Build Item Bundle
        val itemBundle = Bundle().apply {

            putString("item_id", movie.id)
            putString("item_name", movie.title)

            // item_category: Now Showing status
            putString("item_category", "Now Showing")
            putString("item_list_id", "fast_booking_now_showing")
            putString("item_list_name", "Fast Booking - Now Showing")

            // index: position in list
            putInt("index", index)

            // affiliation: featured or watchlist
            when {
                // Featured wins over watchlist. A featured movie that is also favourited is
                // labelled "Featured", and with neither no affiliation key is set.
                movie.isFeatured -> putString("affiliation", "Featured")
                isFavorite -> putString("affiliation", "Watchlist")
            }

            // item_category2-5
            val allCategories = movie.genres

            // Only the first four genres are sent, as item_category2 to item_category5, and extra
            // genres are dropped. For example, three genres fill category2 to category4, and an
            // empty list adds none.
            if (allCategories.isNotEmpty()) {
                putString("item_category2", allCategories[0])
            }
            if (allCategories.size > 1) {
                putString("item_category3", allCategories[1])
            }
            if (allCategories.size > 2) {
                putString("item_category4", allCategories[2])
            }
            if (allCategories.size > 3) {
                putString("item_category5", allCategories[3])
            }
        }

        // 3. Log the event
        owner.analytics.logEvent("select_item", bundleOf(
                "movie_id" to movie.id,
                "movie_name" to movie.title,
                "click_source" to "Fast Booking - Now Showing",
                "items" to arrayListOf(itemBundle)
            ))

        // 4. Record the interest in the movie
        owner.orderRepository.trackMovieViewed(
            movie.id,
            movie.title,
            movie.genres
        )
    }
}
