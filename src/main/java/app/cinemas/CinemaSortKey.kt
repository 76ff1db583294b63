/*
 * Supplies three selectors for search results, which compareBy chains to order by distance, then
 * region, then name.
 */
package app.cinemas

import app.model.CinemaSearchResult

class CinemaSortKey private constructor() : (CinemaSearchResult) -> Comparable<*>? {

    private var keyIndex = 0

    constructor(keyIndex: Int) : this() {
        this.keyIndex = keyIndex
    }

    companion object {
        val SORT_KEY_FIRST = CinemaSortKey(0)
        val SORT_KEY_SECOND = CinemaSortKey(1)
        val SORT_KEY_THIRD = CinemaSortKey(2)
    }

    override fun invoke(it: CinemaSearchResult): Comparable<*>? {
        // Any index other than 0 or 1 selects the name.
        return when (keyIndex) {
            0 -> it.distance
            1 -> it.region
            else -> it.name
        }
    }
}
