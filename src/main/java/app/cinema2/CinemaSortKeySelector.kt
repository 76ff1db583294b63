/*
 * Maps a cinema to its sort key: distance, region or name. Indices 3 to 5 pick the same fields as
 * 0 to 2, so each Desc selector returns the same key as its ascending twin.
 */
package app.cinema2

import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData

class CinemaSortKeySelector(private val index: Int) :
    (CinemaData) -> Comparable<*>? {

    override fun invoke(cinema: CinemaData): Comparable<*>? {
        return when (index) {
            0 -> cinema.distance
            1 -> cinema.region
            2 -> cinema.name
            3 -> cinema.distance
            4 -> cinema.region
            else -> cinema.name
        }
    }

    companion object {
        val distanceKeySelector = CinemaSortKeySelector(0)
        val regionKeySelector = CinemaSortKeySelector(1)
        val nameKeySelector = CinemaSortKeySelector(2)
        val distanceKeySelectorDesc = CinemaSortKeySelector(3)
        val regionKeySelectorDesc = CinemaSortKeySelector(4)
        val nameKeySelectorDesc = CinemaSortKeySelector(5)
    }
}
