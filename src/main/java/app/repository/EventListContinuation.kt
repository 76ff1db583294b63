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
        // The date is sent in DateFormats.formatDate form for this cinema.
        val json = service.getShowtimes(cinemaId, DateFormats.formatDate(date))
        // Missing movie fields become empty strings, an empty genre list or zero runtime, so these
        // fields are never null.
        return json.map { item ->
            RendaBexMovieModel(
                item = RendaBexMovieInfoModel(
                    id = item.movie.id ?: "",
                    name = item.movie.title ?: "",
                    posterURL = item.movie.posterUrl ?: "",
                    genreList = item.movie.genreList ?: emptyList(),
                    runtime = item.movie.runtime ?: 0,
                    systemTypes = item.movie.systemTypes,
                    rating = item.movie.rating ?: ""
                ),
                showtimeList = item.showtimeList.map { showtime ->
                    RendaBexShowTimeMovieModel(
                        id = showtime.showtimeId ?: "",
                        time = showtime.time?.let { DateFormats.parseDateTime(it) } ?: Date(),
                        showTimeId = showtime.theaterName ?: "",
                        audioLanguage = showtime.audioLanguage ?: "",
                        subtitleLanguage = showtime.subtitleLanguage ?: "",
                        systemType = showtime.systemType ?: "",
                        salesOpenDate = showtime.salesOpenDate?.let {
                            // The sales open date stays null when missing, while a missing
                            // showtime time falls back to the current moment.
                            DateFormats.parseDateTime(it)
                        },
                        event = showtime.eventJsonModel?.let {
                            // An event is built only when the showtime carries one.
                            EventModel(
                                title = it.title,
                                description = it.description,
                                coverUrl = it.coverUrl
                            )
                        }
                    )
                }
            )
        }
    }
}
