/*
 * Fetches one cinema's showtimes for one date and builds one movie model per returned item,
 * holding that movie's info and its list of showtimes. Missing text fields become empty strings, a
 * missing runtime becomes zero and missing lists become empty.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.EventModel
import app.common.DateFormats
import app.model.RendaBexMovieInfoModel
import app.model.RendaBexMovieModel
import app.model.RendaBexShowTimeMovieModel
import api.CinemaApi

import java.util.Date

class EventListContinuation(
    private val service: CinemaApi,
    private val cinemaId: String,
    private val date: Date
) {
    suspend operator fun invoke(): List<Any?> {
        // The date goes out in DateFormats.formatDate form, together with the cinema id.
        val json = service.getShowtimes(cinemaId, DateFormats.formatDate(date))
        // A showtime without a time takes the current moment from Date(). A missing sales-open
        // date or event stays null, and an event keeps only its title, description and cover URL.
        return json.map { item ->
            RendaBexMovieModel(
                RendaBexMovieInfoModel(
                    item.movie.id ?: "",
                    item.movie.title ?: "",
                    item.movie.posterUrl ?: "",
                    item.movie.genreList ?: emptyList<String>(),
                    item.movie.runtime ?: 0,
                    item.movie.systemTypes ?: emptyList<String>(),
                    item.movie.rating ?: ""
                ),
                ArrayList(item.showtimeList.map { showtime ->
                    RendaBexShowTimeMovieModel(
                        showtime.showtimeId ?: "",
                        showtime.time?.let { DateFormats.parseDateTime(it) } ?: Date(),
                        showtime.theaterName ?: "",
                        showtime.audioLanguage ?: "",
                        showtime.subtitleLanguage ?: "",
                        showtime.systemType ?: "",
                        showtime.salesOpenDate?.let { DateFormats.parseDateTime(it) },
                        showtime.eventJsonModel?.let { EventModel(it.title, it.description, it.coverUrl) }
                    )
                })
            )
        }
    }
}
