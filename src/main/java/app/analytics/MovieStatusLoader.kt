/*
 * Stores a movie's status as a readable label, then sets the analytics cart product for the
 * booking, adding cast names when the detail result carries details.
 */
package app.analytics

import app.error.ApiError
import app.error.DataError
import app.model.MovieDetailsModel
import app.model.PeopleModel
import java.util.Date

internal suspend fun AnalyticsTracker.loadMovieStatus(
    movieId: String,
    theatreId: String?,
    scheduleId: String?,
    format: String?,
    bookingDate: Date?,
) {
    val result = bookingRepository.getMovie(movieId)
    if (result != null) {
        // A status that prints as COMING_SOON, for instance, is stored as "coming soon".
        nowShowingLabel = result.status.toString().lowercase().replace("_", " ")
    }

    when (val detailResult = bookingRepository.getMovieDetail(movieId)) {
        is DataError -> {
            val details = detailResult.data as MovieDetailsModel?
            if (details != null && result != null) {
                AnalyticsTracker.setCartProduct(this, result, theatreId, scheduleId, format, bookingDate, details.casts.map { (it as PeopleModel).name })
            }
        }

        is ApiError -> {
            // Without details, the cart product is still set but with an empty cast list; any
            // other result type sets nothing.
            if (result != null) {
                AnalyticsTracker.setCartProduct(this, result, theatreId, scheduleId, format, bookingDate, emptyList<String>())
            }
        }

        else -> {}
    }
}
