package app.repository

import app.api.models.CinemaShowTimeJson
import app.api.models.MovieDetailsJson
import app.api.models.PeopleJson
import app.api.models.ShowTimeJson
import app.common.DateFormats
import app.model.CinemaShowTimeModel
import app.model.MovieDetailsModel
import app.model.PeopleModel
import app.model.TheatreShowTimeModel
import app.region.SystemTypeParser
import com.dalnovex.majorcineplex.domain.models.EventModel
import com.norreren.kits.map.model.google.GLatLng
import java.util.Date

/**
 * The movie detail screen's model. Genres are sorted as the movie lists sort them; missing text
 * becomes empty, missing lists empty, a missing runtime 0 and missing flags false; scheduled days
 * that do not parse are skipped.
 */
fun MovieDetailsJson.toMovieDetailsModel(): MovieDetailsModel = MovieDetailsModel(
    id.orEmpty(),
    title.orEmpty(),
    posterUrl.orEmpty(),
    genreList.orEmpty().sorted(),
    runtime ?: 0,
    ArrayList(SystemTypeParser.parseSystemTypes(systemTypeList.orEmpty())),
    rating.orEmpty(),
    releaseDate?.let(DateFormats::parseDateTime),
    trailerUrl.orEmpty(),
    country.orEmpty(),
    synopsis.orEmpty(),
    castList.orEmpty().map(PeopleJson::toPeopleModel),
    crewList.orEmpty().map(PeopleJson::toPeopleModel),
    videoUrlList.orEmpty(),
    imageUrlList.orEmpty(),
    hasSneakPreview ?: false,
    hasAdvanceTicket ?: false,
    scheduledDays.orEmpty().mapNotNull { DateFormats.parseDateGmt7(it) },
)

fun PeopleJson.toPeopleModel(): PeopleModel = PeopleModel(name.orEmpty(), roleName.orEmpty(), position.orEmpty(), photoUrl.orEmpty())

/** One cinema's showtimes of a movie; a showtime without a time gets the current time. */
fun ShowTimeJson.toCinemaShowTimeModel(): CinemaShowTimeModel = CinemaShowTimeModel(
    cinema.id.orEmpty(),
    cinema.name.orEmpty(),
    cinema.logoUrl.orEmpty(),
    GLatLng(cinema.coordinates?.latitude ?: 0.0, cinema.coordinates?.longitude ?: 0.0),
    showtimeList.orEmpty().map { (it as CinemaShowTimeJson).toTheatreShowTimeModel(cinema.isMaintenance, cinema.websiteUrl.orEmpty()) },
    cinema.isMaintenance,
    cinema.websiteUrl.orEmpty(),
)

fun CinemaShowTimeJson.toTheatreShowTimeModel(isMaintenance: Boolean, websiteUrl: String): TheatreShowTimeModel = TheatreShowTimeModel(
    id.orEmpty(),
    time?.let(DateFormats::parseDateTime) ?: Date(),
    theaterName.orEmpty(),
    audioLanguage.orEmpty(),
    subtitleLanguage.orEmpty(),
    systemType.orEmpty(),
    salesOpenDate?.let(DateFormats::parseDateTime),
    eventModel?.let { EventModel(it.title, it.description, it.coverUrl) },
    isMaintenance,
    websiteUrl,
)
