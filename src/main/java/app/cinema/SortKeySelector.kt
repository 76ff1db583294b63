package app.cinema

import app.model.CinemaSearchResult

/**
 * Picks the sort key of a cinema: distance for kind 0, region for kind 1, name otherwise.
 */
class SortKeySelector(val kind: Int) : (CinemaSearchResult) -> Comparable<*>? {
    /**
     * Any kind other than 0 or 1, including negatives, falls back to the name.
     */
    override fun invoke(c: CinemaSearchResult): Comparable<*>? {
        return when (kind) {
            0 -> c.distance
            1 -> c.region
            else -> c.name
        }
    }

    companion object {
        @JvmField
        val FIRST_KEY = SortKeySelector(0)

        @JvmField
        val SECOND_KEY = SortKeySelector(1)

        @JvmField
        val THIRD_KEY = SortKeySelector(2)
    }
}
