/*
 * Returns copies of the shown cinemas with the bookmark flag taken from the favourite id set and
 * priority set to each one's position, so the result keeps the input order.
 */
package app.cinema2

import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData

class CinemaIndexer {
    lateinit var items: List<CinemaData>

    companion object {
        fun markFavourites(
            displayList: ArrayList<CinemaData>,
            favouriteCinemaIds: Set<String>,
        ): ArrayList<CinemaData> {
            val index = ArrayList<CinemaData>()
            // An empty input returns a new empty list, not the argument.
            if (displayList.isEmpty()) {
                return index
            }
            displayList.forEachIndexed { i, item ->
                index.add(item.copy(isBookmarked=favouriteCinemaIds.contains(item.id), priority=i))
            }
            if (index.size > 1) {
                index.sortWith(compareBy { it.priority })
            }
            return index
        }
    }
}
