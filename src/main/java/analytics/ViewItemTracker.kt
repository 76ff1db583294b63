/*
 * Logs a view_item event for a showtime picked on fast booking, then reports the showtime
 * selection to the order repository. It first gathers the user's favourite movies and the cached
 * cinemas, matching the movie by id and the cinema by location id. Either match may be missing,
 * which leaves its fields null. The nested item bundle uses fixed Now Showing list values, while
 * the outer bundle carries the showtime, cinema and language.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import app.common.DateFormats

class ViewItemTracker(
    private val tracker: AnalyticsService,
    private val movie: FbMovieListModel?,
    private val showTime: ShowTimeModel,
    private val cinemaSystemType: String,
    private val locationId: String,
    private val index: Int,
) {
    /** The form the fast booking screen builds it in; [completion] is unused. */
    constructor(
        tracker: AnalyticsService,
        movie: FbMovieListModel?,
        showTime: ShowTimeModel,
        cinemaSystemType: String,
        locationId: String,
        index: Int,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(tracker, movie, showTime, cinemaSystemType, locationId, index)


    suspend fun track() {
        // A match here marks the item as a watchlist movie below.
        val movieEntity = tracker.movieRepository.getFavouriteMovies().find { it.movieId == movie?.id }
        val cinemas = tracker.cinemaRepository.getCachedCinemas()

        val cinemaEntity = cinemas.find { it.id == locationId }

        val movieBundle = Bundle().apply {
            putString("item_id", movie?.id)
            putString("item_name", movie?.title)
            putString("item_category",
                "Now Showing")
            putString("item_list_id",
                "fast_booking_now_showing")
            putString("item_list_name",
                "Fast Booking - Now Showing")
            putInt("index", index)

            // Featured wins over Watchlist; with neither, no affiliation is set.
            if (movie?.isFeatured == true) {
                putString("affiliation", "Featured")
            } else if (movieEntity != null) {
                putString("affiliation", "Watchlist")
            }

            // Joins the audio and video subtitles with a slash, so "TH" and "EN" give "TH/EN"; the
            // same value is repeated in the outer bundle.
            putString("movie_language", "${showTime.audioSubtitle}/${showTime.videoSubtitle}")

            putString("location_id", locationId)

            // With a null movie or null genres, no genre categories are set; otherwise the first
            // four fill item_category2 to item_category5.
            movie?.genres?.let {
                if (it.isNotEmpty()) {
                    putString("item_category2", it[0])
                }
                if (it.size > 1) {
                    putString("item_category3", it[1])
                }
                if (it.size > 2) {
                    putString("item_category4", it[2])
                }
                if (it.size > 3) {
                    putString("item_category5", it[3])
                }
            }
        }

        val bundle =
            bundleOf(
                "movie_id" to movie?.id,
                "movie_name" to movie?.title,
                "movie_date" to DateFormats.formatDate(showTime.date),
                "showtime" to DateFormats.formatTimeGmt7(showTime.date),
                "cinema_id" to cinemaEntity?.id,
                "movie_language" to "${showTime.audioSubtitle}/${showTime.videoSubtitle}",
                "cinema_name" to cinemaEntity?.name,
                "cinema_brand" to cinemaEntity?.brandName,
                "cinema_system_type" to cinemaSystemType,
                "cinema_section" to "Favourite Cinemas",
                "click_source" to "Fast Booking",
                "items" to arrayListOf(movieBundle)
            )

        tracker.analytics.logEvent(
            "view_item",
            bundle,
        )

        // Runs after the event is logged, and a null genre list is sent as empty.
        tracker.orderRepository.trackShowtimeSelected(movie?.id, movie?.genres ?: emptyList<String>(), cinemaEntity?.name,cinemaEntity?.id, cinemaSystemType, showTime.date)

    }
}
