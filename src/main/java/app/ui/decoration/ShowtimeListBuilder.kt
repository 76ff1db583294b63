package app.ui.decoration

import app.common.DateFormats
import app.listing.EmptyMovieListModel
import app.listing.ListModel
import app.listing.MovieModel
import app.listing.ShowTimeListModel
import app.model.RendaBexMovieModel
import app.model.RendaBexShowTimeMovieModel
import app.region.SystemTypeParser
import app.ui.filter.FilterTime
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumSet

/**
 * Builds a cinema's showtime list for the RendaBex screen from the movies the repository loads:
 * each movie card is followed by one row per theater, languages and system type, and an empty
 * source yields a single empty row. ShowtimeListBuilder.java beside it builds the same list from
 * another data model (cinemas with showtime entities); this one reads [RendaBexMovieModel].
 */
class ShowtimeListBuilder {
    @JvmField var rendaBexLocalList: List<RendaBexMovieModel> = emptyList()
    @JvmField var items: ArrayList<ListModel> = ArrayList()

    /**
     * Works on the items from the last buildItems call. Showtime rows and movie cards are
     * filtered; any other item kind is always kept.
     */
    fun filterBySystemTypes(systemTypes: EnumSet<*>): ArrayList<ListModel> {
        val list = ArrayList<ListModel>()
        for (item in items) {
            if (item is ShowTimeListModel) {
                if (!systemTypes.contains(SystemTypeParser.parseSystemType(item.systemType))) continue
            } else if (item is MovieModel) {
                // A card with no known system types can never match, so it is dropped; otherwise it
                // stays when one of its system types is selected.
                val types = (item.systemTypes as List<String>).mapNotNull { SystemTypeParser.parseSystemType(it) }
                if (types.none { systemTypes.contains(it) }) continue
            }
            list.add(item)
        }
        return list
    }

    /**
     * EARLY_BIRD keeps 10:00 to 12:00, AFTER_NOON 12:00 to 18:00 and EVENING 18:00 to 02:00 the
     * next day in Bangkok time, both bounds inclusive; ALL_DAY applies no window.
     */
    fun buildItems(filterShowtime: FilterTime, requestDate: Date) {
        // The cinemas' times are Bangkok time (GMT+7), as the date row counts its days, whatever the phone's zone.
        val day = DateFormats.toLocalDateTime(requestDate, ZoneId.of("GMT+7"))
        val start = when (filterShowtime) {
            FilterTime.ALL_DAY -> day
            FilterTime.EARLY_BIRD -> day.atHour(10)
            FilterTime.AFTER_NOON -> day.atHour(12)
            FilterTime.EVENING -> day.atHour(18)
        }
        val end = when (filterShowtime) {
            FilterTime.ALL_DAY -> day
            FilterTime.EARLY_BIRD -> day.atHour(12)
            FilterTime.AFTER_NOON -> day.atHour(18)
            FilterTime.EVENING -> day.plusDays(1L).atHour(2)
        }
        // Each call replaces the list, so items from an earlier build are discarded.
        items = ArrayList()
        if (rendaBexLocalList.isEmpty()) {
            // With no movies the list holds only the empty row, and no cards.
            items.add(EmptyMovieListModel().apply { viewType = 3 })
            return
        }
        for (movie in rendaBexLocalList) {
            val showtimes = movie.movieShowTime as List<RendaBexShowTimeMovieModel>
            // The card gets the system type of every showtime, repeats included.
            items.add(movie.movieInfo.toMovieCard(ArrayList(showtimes.map { it.systemType })).apply { viewType = 1 })
            // One row per movie, theater, languages and system type, in first-appearance order; a
            // row is added even when no showtime fell in the window.
            val rows = LinkedHashMap<String, ShowTimeListModel>()
            for (showtime in showtimes) {
                val key = "${movie.movieInfo.id}_${showtime.theaterName}_${showtime.audioLanguage}_" +
                    "${showtime.subtitleLanguage}_${showtime.systemType}"
                val row = rows.getOrPut(key) {
                    ShowTimeListModel().apply {
                        viewType = 2
                        showtimeId = showtime.id
                        theaterName = showtime.theaterName
                        audioLanguage = showtime.audioLanguage
                        subtitleLanguage = showtime.subtitleLanguage
                        systemType = showtime.systemType
                        // Each row gets its own card instance, separate from the one in the list.
                        movieModel = movie.movieInfo.toMovieCard(ArrayList(showtimes.map { it.systemType }))
                        eventModel = showtime.eventModel
                        times = ArrayList<ShowTimeModel>()
                    }
                }
                val time = showtime.time ?: continue
                if (filterShowtime != FilterTime.ALL_DAY) {
                    val at = DateFormats.toLocalDateTime(time, ZoneId.of("GMT+7")).toEpochSecond(ZoneOffset.UTC)
                    if (at < start.toEpochSecond(ZoneOffset.UTC) || at > end.toEpochSecond(ZoneOffset.UTC)) continue
                }
                (row.times as MutableList<ShowTimeModel>).add(
                    ShowTimeModel(
                        showId = showtime.id,
                        date = time,
                        salesOpenDate = showtime.salesOpenDate,
                        audioSubtitle = showtime.audioLanguage,
                        videoSubtitle = showtime.subtitleLanguage,
                        eventModel = showtime.eventModel,
                        isMaintenance = false,
                        websiteUrl = ""
                    )
                )
            }
            for (row in rows.values) {
                (row.times as MutableList<ShowTimeModel>).sortBy { it.date }
                items.add(row)
            }
        }
    }

    private fun LocalDateTime.atHour(hour: Int): LocalDateTime = withHour(hour).withMinute(0).withSecond(0).withNano(0)
}
