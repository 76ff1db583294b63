/*
 * Builds a flat grid of the movies whose amenity set overlaps the requested systemTypes. Featured
 * movies move to the start of their row, and each kept movie gets a copy with the layout and a
 * running priority. The ad banner takes a reserved priority before the list is sorted, and the
 * corporate ad row is then appended.
 */
package app.filter

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie
import app.ui.movielist.MovieListLayout
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import app.region.CinemaAmenity
import app.model.AppAdsItem
import java.util.EnumSet
import java.util.Locale

class SystemTypeGridBuilder : ListFilter() {
    val twoGridsPriority = 4
    val oneGridPriority = 9
    
    /**
     * Movie priorities run 0, 1, 2, 3, 5, 6, 7, 8, 10 and on, so the ad at 4 lands after the
     * fourth movie in the two-grid layout and the ad at 9 lands after the eighth otherwise.
     */
    val skipPriorities = setOf(4, 9)

    override fun filter(systemTypes: EnumSet<*>, layout: MovieListLayout, hasAds: Boolean, adUnitId: String, defaultAdapterHolder: List<*>?, locale: Locale): List<MovieListModel> {
        var priority = 0
        val movies = mutableListOf<Movie>()
        var counter = 0
        var featuredCounter = 0
        entries.forEach {
            if (it.isCoverFeatured) {
                // featured movies move to the start of the current row
                movies.add(counter - featuredCounter, it)
            } else {
                featuredCounter = (featuredCounter + 1) % layout.spanCount
                movies.add(it)
            }
            counter++
        }

        filteredList = mutableListOf()
        filteredList.addAll(movies
            .filter{
                (it.systemTypes intersect (systemTypes as Set<CinemaAmenity>)).isNotEmpty()
            }
            .map {
                it.copy().apply {
                    setGridType(layout)
                    setPriority(priority)
                    // priorities reserved for the ad slot are skipped
                    do {
                        priority++
                    } while (skipPriorities.contains(priority))
                }
            })

        if (hasAds && filteredList.isNotEmpty()) {
            adapter.apply { this.adUnitId = adUnitId }.setPriority(if (layout == MovieListLayout.TWO_GRIDS) twoGridsPriority else oneGridPriority)
            filteredList.add(adapter)
        }

        if (filteredList.size > 1) {
            filteredList.sortWith(compareBy { it.priority })
        }

        // This row is added after the sort, so it stays last even though its priority is only the
        // list size, and it is added even when hasAds is false or the holder is null.
        if (filteredList.isNotEmpty()) {
            adapter.setPriority(if (layout == MovieListLayout.TWO_GRIDS) twoGridsPriority else oneGridPriority)
            listItem.setPriority(filteredList.size)
            listItem.items = defaultAdapterHolder as List<AppAdsItem>?
            filteredList.add(listItem)
        }
        return filteredList
    }

    companion object
}
