/*
 * Logs a Braze "seat_selected" custom event from the values passed in, plus a movie category taken
 * from the repository's movie for movieId.
 */
package app.analytics

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import java.util.Date

internal class SeatSelectedEvent(
	private val repository: AnalyticsTracker,
	private val movieId: String,
	private val movieName: String,
	private val movieGenres: List<String>,
	private val cinemaId: String,
	private val cinemaName: String,
	private val cinemaBrand: String,
	private val cinemaSystemType: String,
	private val movieDate: Date,
	private val seatType: String
) {
	suspend operator fun invoke() {
		// The status is turned into lower-case words, so a status named COMING_SOON gives "coming
		// soon".
		val movie = repository.movieRepository.getMovie(movieId)
		// A missing movie or status is reported as "null"
		val category = movie?.status
			.toString()
			.lowercase()
			.replace("_", " ")
		// Logging uses the Braze singleton for repository.context and happens only after the
		// suspending movie lookup returns.
		Braze
			.getInstance(repository.context)
			.logCustomEvent(
				"seat_selected",
				BrazeProperties(
					mapOf(
						"movie_name" to movieName,
						"movie_genres" to movieGenres.toTypedArray(),
						"movie_id" to movieId,
						"cinema_id" to cinemaId,
						"cinema_name" to cinemaName,
						"cinema_brand" to cinemaBrand,
						"cinema_system_type" to cinemaSystemType,
						"movie_date" to movieDate,
						"movie_category" to category,
						"seat_type" to seatType
					)
				)
			)
	}
}
