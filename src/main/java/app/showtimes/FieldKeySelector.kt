/*
 * Maps a cinema list entry to a comparable sort key chosen by kind.
 */
package app.showtimes

import app.cinema.list.CinemaListModel

class FieldKeySelector(private val kind: Int) :
    (CinemaListModel) -> Comparable<*> {

    /**
     * Kinds other than 0 or 1 fall back to the name, so kind 7 sorts by name.
     */
    fun select(cinema: CinemaListModel): Comparable<*> = when (kind) {
        0 -> cinema.distance
        1 -> cinema.region
        else -> cinema.cinemaName
    }

    override fun invoke(cinema: CinemaListModel): Comparable<*> = select(cinema)

    companion object {
        val firstKey = FieldKeySelector(0)
        val secondKey = FieldKeySelector(1)
        val thirdKey = FieldKeySelector(2)
    }
}
