/*
 * Builds the seat map's ShowModel from a tapped showtime. One overload takes a showtime screen's
 * theatre row and sets no movie fields. The other takes a cinema page's movie row plus the cinema:
 * the movie comes from the row, and the cinema id, name, logo, maintenance flag and website come
 * from the cinema. Missing text becomes empty, and the row's whole time list travels along with
 * the selected time.
 */
package app.showtime.adapter

import app.cinema.list.ShowTimeListModel
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel

/** The show a tapped time of a theatre row stands for; the movie fields are filled in later. */
object ShowModels {
    /**
     * Only this overload carries over the row's section and theatre logo; the cinema-page overload
     * sets neither.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(row: ShowTimeListModel, time: ShowTimeModel): ShowModel = ShowModel(
        systemType = row.systemType.orEmpty(),
        cinemaId = row.cinemaId.orEmpty(),
        cinemaName = row.cinemaName.orEmpty(),
        cinemaLogo = row.cinemaLogo.orEmpty(),
        theaterName = row.theaterName.orEmpty(),
        theaterLogo = row.theaterLogo.orEmpty(),
        selectedShow = time,
        showTimes = row.times as List<ShowTimeModel>,
        audioSubtitle = row.audioLanguage.orEmpty(),
        videoSubtitle = row.subtitleLanguage.orEmpty(),
        section = row.section,
        isMaintenance = row.isMaintenance,
        websiteUrl = row.websiteUrl.orEmpty(),
    )

    /** The show a tapped time of a cinema page's movie row stands for, at that cinema. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(row: app.listing.ShowTimeListModel, time: ShowTimeModel, cinema: RendaBexModel): ShowModel = ShowModel(
        movieId = row.movieModel.movieId.orEmpty(),
        movieTitle = row.movieModel.title.orEmpty(),
        posterUrl = row.movieModel.posterUrl.orEmpty(),
        genres = (row.movieModel.genres as List<String>?).orEmpty(),
        runtime = row.movieModel.runtime,
        rating = row.movieModel.rating.orEmpty(),
        systemType = row.systemType.orEmpty(),
        cinemaId = cinema.id,
        cinemaName = cinema.name,
        cinemaLogo = cinema.logoUrl.orEmpty(),
        theaterName = row.theaterName.orEmpty(),
        selectedShow = time,
        showTimes = row.times as List<ShowTimeModel>,
        audioSubtitle = row.audioLanguage.orEmpty(),
        videoSubtitle = row.subtitleLanguage.orEmpty(),
        isMaintenance = cinema.isMaintenance,
        websiteUrl = cinema.websiteUrl,
    )
}
