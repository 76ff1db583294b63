/*
 * Checks the cinema list rules. CinemaSectionBuilder groups cinemas into favourite, recent and
 * nearby sections with headers. CinemaIndexer marks favourites without reordering. Each
 * CinemaSortKeySelector orders cinemas by distance, region or name, ascending or descending.
 * Results are reduced to short string tokens so whole lists compare in one assertion.
 */
package app.cinema2

import app.region.CinemaAmenity
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.EmptyCinema
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.Header
import com.norreren.kits.map.model.google.GLatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.EnumSet

class CinemaListRulesTest {

    /**
     * Only id, name, region and distance vary between tests. isBookmarked starts false, so any
     * star in the output comes from the code under test.
     */
    private fun cinema(id: String, name: String = id, region: String = "BANGKOK", distance: Double? = null) = CinemaData(
        type = 2, priority = 0, id = id, name = name, logoUrl = null, coordinates = GLatLng(13.7, 100.5),
        address = "", region = region, brand = "", distance = distance, isBookmarked = false, brandIndex = 0L,
        systemTypes = EnumSet.noneOf(CinemaAmenity::class.java),
    )

    /**
     * A header becomes H plus its title resource id, a cinema becomes its id with * when
     * bookmarked, and the placeholder becomes empty.
     */
    private fun describe(items: List<Any>) = items.map {
        when (it) {
            is Header -> "H${it.title}"
            is CinemaData -> it.id + (if (it.isBookmarked) "*" else "")
            is EmptyCinema -> "empty"
            else -> "?"
        }
    }

    @Test
    fun sectionsGroupFavouritesThenRecentThenNearby() {
        // B is the only favourite and A and B are recent. So B appears, starred, in all three
        // sections, A appears in recent and nearby, and C appears only in nearby.
        val sections = CinemaSectionBuilder.buildSections(setOf("B"), setOf("A", "B"), arrayListOf(cinema("A"), cinema("B"), cinema("C")))
        assertEquals(
            listOf(
                "H${R.string.cinema_list_text_favourite_cinemas}", "B*",
                "H${R.string.cinema_list_text_recent}", "A", "B*",
                "H${R.string.browsing_cinema_nearby}", "A", "B*", "C",
            ),
            describe(sections),
        )
        // Sorting leaves the priorities unchanged, which means they never decrease down the list,
        // headers included.
        val priorities = sections.map { (it as CinemaMultiType).priority }
        assertEquals(priorities.sorted(), priorities)
    }

    @Test
    fun noFavouritesOrRecentGivesOnlyNearbyAndEmptyGivesPlaceholder() {
        assertEquals(listOf("H${R.string.browsing_cinema_nearby}", "A"), describe(CinemaSectionBuilder.buildSections(emptySet(), emptySet(), arrayListOf(cinema("A")))))
        // With no cinemas, a single placeholder replaces every header, even though A is both a
        // favourite and recent.
        assertEquals(listOf("empty"), describe(CinemaSectionBuilder.buildSections(setOf("A"), setOf("A"), arrayListOf())))
    }

    @Test
    fun markingFavouritesKeepsDisplayOrder() {
        // The given order C, A, B is kept; only A, the one id in the favourite set, gains the
        // bookmark.
        val marked = CinemaIndexer.markFavourites(arrayListOf(cinema("C"), cinema("A"), cinema("B")), setOf("A"))
        assertEquals(listOf("C", "A*", "B"), describe(marked))
        assertTrue(CinemaIndexer.markFavourites(arrayListOf(), setOf("A")).isEmpty())
    }

    @Test
    fun sortKeysPickDistanceRegionOrName() {
        val list = listOf(
            cinema("1", name = "Beta", region = "WEST", distance = 3.0),
            cinema("2", name = "Alpha", region = "NORTH", distance = 1.0),
            cinema("3", name = "Gamma", region = "EAST", distance = 2.0),
        )
        // With distances 3.0, 1.0 and 2.0 the distance key gives 2, 3, 1. Regions EAST, NORTH and
        // WEST give 3, 2, 1, and names Alpha, Beta and Gamma give 2, 1, 3.
        fun order(selector: CinemaSortKeySelector) = list.sortedWith(compareBy(selector)).map { it.id }
        assertEquals(listOf("2", "3", "1"), order(CinemaSortKeySelector.distanceKeySelector))
        assertEquals(listOf("3", "2", "1"), order(CinemaSortKeySelector.regionKeySelector))
        assertEquals(listOf("2", "1", "3"), order(CinemaSortKeySelector.nameKeySelector))
        // Each Desc selector is used with compareByDescending, and each result is the exact
        // reverse of the matching ascending order above.
        assertEquals(listOf("1", "3", "2"), list.sortedWith(compareByDescending(CinemaSortKeySelector.distanceKeySelectorDesc)).map { it.id })
        assertEquals(listOf("1", "2", "3"), list.sortedWith(compareByDescending(CinemaSortKeySelector.regionKeySelectorDesc)).map { it.id })
        assertEquals(listOf("3", "1", "2"), list.sortedWith(compareByDescending(CinemaSortKeySelector.nameKeySelectorDesc)).map { it.id })
    }
}
