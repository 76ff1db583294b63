/*
 * Turns the movie entries into a month-grouped grid list. Entries are sorted by release date,
 * grouped under a month-year header, and reordered so featured movies open their row, then each
 * one gets a rising priority. Counting rows across groups picks the priority where the ad banner
 * and the corporate ad row go. A final sort by priority gives the display order, and the row
 * fields are reset at the start of each call.
 */
package app.filter

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie
import app.ui.movielist.MovieListLayout
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import app.region.CinemaAmenity
import app.model.AppAdsItem
import java.util.EnumSet
import java.util.Locale
import app.common.DateFormats

class MonthGroupedGridBuilder : ListFilter() {
    /**
     * Priority just after the item that completes row spanCount, counting rows across all groups;
     * it stays null when there are fewer rows, which sends both ads to the end.
     */
    var nextPriority: Int? = null
    var slotInRow: Int = 0
    val basePriority = 1000
    var rowCount: Int = 1

    override fun filter(systemTypes: EnumSet<*>, layout: MovieListLayout, hasAds: Boolean, adUnitId: String, defaultAdapterHolder: List<*>?, locale: Locale): List<MovieListModel> {
        //Sort every item into month group
        this.nextPriority = null
        this.rowCount = 1
        this.slotInRow = 0
        filteredList = mutableListOf()

        // This sorts entries itself, not a copy; a null releaseDate sorts first and is later
        // grouped under N/A.
        val movieList = entries
        if (movieList.size > 1) {
            movieList.sortWith(compareBy { it.releaseDate })
        }
        val grids =
            movieList.groupBy {
                it.releaseDate?.let { date ->
                    DateFormats.toBuddhistYear(DateFormats.cachedFormat("MMMM #yyyy", locale, null).format(date), locale)
                }
            }

        var monthGroupIndex = 1

        grids.forEach {
            val monthYear = it.key ?: "N/A"

            val grid = mutableListOf<Movie>()
            var counter = 0
            var featuredCounter = 0
            // A featured movie goes in at counter - featuredCounter, ahead of the plain movies
            // already placed in the current row; with spanCount 2, plain A then featured C gives
            // [C, A].
            it.value.forEach { movie ->
                if (movie.isCoverFeatured) {
                    // featured movies move to the start of the current row
                    grid.add(counter - featuredCounter, movie)
                } else {
                    featuredCounter = (featuredCounter + 1) % layout.spanCount
                    grid.add(movie)
                }
                counter++
            }

            // Headers sit at 1000, 2000 and so on, and each movie adds 2, so a group stays below
            // the next header only while it has fewer than 500 movies.
            var priority = basePriority * monthGroupIndex
            val caption =
                MovieListModel.HeaderDate(monthYear).apply {
                    setPriority(priority)
                    setGridType(layout)
                }
            filteredList.add(caption)

            grid.forEach { item ->
                priority += 2
                item.copy().apply {
                    setPriority(priority)
                    setGridType(layout)
                    filteredList.add(this)
                }

                // A featured movie takes a whole row. With spanCount 2 and four plain movies at
                // 1002 to 1008, rows close after the second and fourth, rowCount reaches 3 and
                // nextPriority becomes 1009.
                if (nextPriority == null) {
                    if (item.isCoverFeatured) {
                        rowCount++
                        slotInRow = 0
                    } else {
                        slotInRow++
                    }

                    if (slotInRow == layout.spanCount) {
                        rowCount++
                        slotInRow = 0
                    }

                    if (rowCount == layout.spanCount + 1) {
                        // right after the current item
                        nextPriority = priority + 1
                    }
                }
            }
            monthGroupIndex++
        }

        if (hasAds && filteredList.isNotEmpty()) {
            adapter.adUnitId = adUnitId
            // The banner and the corporate row get the same priority; the stable sort below keeps
            // the banner first because it is added first.
            adapter.setPriority(nextPriority ?: Int.MAX_VALUE)
            filteredList.add(adapter)
        }

        defaultAdapterHolder?.let { items ->
            if (filteredList.isNotEmpty()) {
                listItem.setPriority(nextPriority ?: Int.MAX_VALUE)
                listItem.items = items as List<AppAdsItem>
                filteredList.add(listItem)
            }
        }

        if (filteredList.size > 1) {
            filteredList.sortWith(compareBy { it.priority })
        }
        return filteredList
    }
}
