/*
 * Logs a Firebase VIEW_ITEM event for a show at a cinema, then reports a showtime selection
 * through the event logger. invoke first looks up the cinema, the movie and a watchlist entry in
 * the repositories, matching on the show's ids. It builds one item bundle describing the movie and
 * nests it in the event's items list alongside the cinema and showtime fields. Any lookup may find
 * nothing, and the fields that depend on it are then written as null.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import app.common.DateFormats

import androidx.core.os.bundleOf
class LongVisitor(
    private val viewModel: AnalyticsService,
    private val showModel: ShowModel,
    private val clickSource: String,
    private val cinemaSection: String,
    private val cinemaCategory: String,
) {

    suspend operator fun invoke() {
        // firstOrNull returns null when no cached cinema matches. cinema_brand is then null, and
        // the brand id and cinema id passed to trackShowtimeSelected are null too.
        val brandModel = viewModel.cinemaRepository.getCachedCinemas().firstOrNull {
            it.id == showModel.cinemaId
        }

        val movieSeverityModel = viewModel.movieRepository.getMovies().firstOrNull {
            it.id == showModel.movieId
        }

        // Only presence matters here: any watchlist entry for the movie makes the affiliation
        // Watchlist.
        val effectiveFavouriteMovieModel =
            viewModel.movieRepository.getFavouriteMovies().firstOrNull {
                it.movieId == showModel.movieId
            }

        val eventParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, movieSeverityModel?.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, movieSeverityModel?.title)
            // Any status other than NOW_SHOWING is labelled Coming Soon, and so is a movie that
            // was not found.
            putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                if (movieSeverityModel?.status == "NOW_SHOWING") {
                    "Now Showing"
                } else {
                    "Coming Soon"
                }
            )

            // Featured takes priority over Watchlist, and with neither no affiliation is written.
            when {
                movieSeverityModel?.isFeatured == true -> {
                    putString(FirebaseAnalytics.Param.AFFILIATION, "Featured")
                }

                effectiveFavouriteMovieModel != null -> {
                    putString(FirebaseAnalytics.Param.AFFILIATION, "Watchlist")
                }
            }

            // The list id and name are keyed on the show's cinema; for example, cinema id 12 gives
            // cinema_details_12.
            putString("item_list_id", "cinema_details_${showModel.cinemaId}")
            putString("item_list_name", "Cinema Details - ${showModel.cinemaName}")

            // Audio subtitle and video subtitle are joined by a slash, the same value that is sent
            // as movie_language.
            putString("language", "${showModel.audioSubtitle}/${showModel.videoSubtitle}")
            putString("location_id", showModel.cinemaId)

            // up to four genres go into item_category2..item_category5
            movieSeverityModel?.genreList?.let { genres ->
                if (genres.isNotEmpty()) {
                    // For example, the genres [Action, Drama] set only item_category2 and
                    // item_category3, and a fifth genre would be ignored.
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
        }

        // End Bundle

        viewModel.analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundleOf(
                "cinema_id" to showModel.cinemaId,
                "cinema_name" to showModel.cinemaName,
                "cinema_brand" to brandModel?.brandName,
                "click_source" to clickSource,
                "cinema_section" to cinemaSection,
                "cinema_category" to cinemaCategory,

                "movie_id" to showModel.movieId,
                "movie_name" to showModel.movieTitle,
                "movie_language" to "${showModel.audioSubtitle}/${showModel.videoSubtitle}",
                "movie_date" to DateFormats.formatDate(showModel.selectedShow.date),
                "showtime" to DateFormats.formatTime(showModel.selectedShow.date),

                // List of Bundles
                "items" to arrayListOf(eventParams)
            ))

        // Uses the show's own ids and genres rather than the movie looked up above. Only the brand
        // id and cinema id come from the cached cinema, and either may be null.
        viewModel.eventLogger.trackShowtimeSelected(
            movieId = showModel.movieId,
            genres = showModel.genres,
            cinemaBrandId = brandModel?.brandId,
            cinemaId = brandModel?.id,
            movieSystemType = showModel.systemType,
            showDate = showModel.selectedShow.date
        )
    }
}
