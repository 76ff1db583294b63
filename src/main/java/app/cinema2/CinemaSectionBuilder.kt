/*
 * Turns a flat cinema list into a sectioned list of headers and cinema rows: favourites, then
 * recent, then nearby. A cinema can appear up to three times, once per matching section, each time
 * with a priority from that section's band. The final sort by priority places each header just
 * before its rows, which stay in input order. An empty input becomes a single EmptyCinema
 * placeholder.
 */
package app.cinema2

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.EmptyCinema
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.Header

class CinemaSectionBuilder {
    var cinemaList: ArrayList<CinemaData>? = null

    companion object {
        fun buildSections(
            favouriteCinemaIds: Set<String>,
            recentCinemaIds: Set<String>,
            displayList: ArrayList<CinemaData>,
        ): ArrayList<Any> {
            val sections = ArrayList<Any>()
            if (displayList.isEmpty()) {
                sections.add(EmptyCinema())
            } else {
                // Each section starts at its own priority base: favourites 1000, recent 2000, nearby 3000
                var lastFavPriority = 1000
                var lastRecentPriority = 2000
                var lastRegionPriority = 3000
                for (cinema in displayList) {
                    if (favouriteCinemaIds.contains(cinema.id)) {
                        // The counter equals its base only before the first favourite, so the
                        // header is added once and keeps the base priority, sorting just ahead of
                        // its rows.
                        if (lastFavPriority == 1000) {
                            sections.add(
                                Header(
                                    priority = lastFavPriority,
                                    title = R.string.cinema_list_text_favourite_cinemas,
                                ),
                            )
                        }
                        // Incrementing before use gives rows 1001, 1002 and so on; rows in this
                        // section are always bookmarked.
                        lastFavPriority += 1
                        sections.add(
                            cinema.copy(priority = lastFavPriority, isBookmarked = true),
                        )
                    }
                    if (recentCinemaIds.contains(cinema.id)) {
                        if (lastRecentPriority == 2000) {
                            sections.add(Header(priority = lastRecentPriority, title = R.string.cinema_list_text_recent))
                        }
                        lastRecentPriority += 1
                        sections.add(
                            cinema.copy(
                                priority = lastRecentPriority,
                                isBookmarked = favouriteCinemaIds.contains(cinema.id),
                            ),
                        )
                    }
                    // Every cinema lands in the nearby section, so this header appears whenever
                    // the list is non-empty.
                    if (lastRegionPriority == 3000) {
                        sections.add(
                            Header(
                                priority = lastRegionPriority,
                                title = R.string.browsing_cinema_nearby,
                            ),
                        )
                    }
                    lastRegionPriority += 1
                    sections.add(
                        cinema.copy(
                            priority = lastRegionPriority,
                            isBookmarked = favouriteCinemaIds.contains(cinema.id),
                        ),
                    )
                }
                if (sections.size > 1) {
                    // Example: for cinemas A and B with only B a favourite, the order of adding
                    // gives 3000 header, 3001 A, 1000 header, 1001 B, 3002 B; after sorting,
                    // favourites come first.
                    sections.sortWith(compareBy { (it as CinemaMultiType).priority })
                }
            }
            return sections
        }
    }
}
