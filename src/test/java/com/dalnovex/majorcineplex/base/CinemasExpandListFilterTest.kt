/*
 * Checks that a filtered cinema list narrows copies of its groups and leaves the shared groups in
 * Constant.cinemaListByType whole. A small subclass limits the list to cinema id "2" and exposes
 * the protected setup. The test seeds the shared map with one favourite group holding cinemas 1
 * and 2, runs the setup, and reads the private list being shown by reflection.
 */
package com.dalnovex.majorcineplex.base

import android.app.Application
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandType
import com.dalnovex.majorcineplex.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A cinema list that shows only cinema 2 (as a movie's showtime list does). */
class OneCinemaListFragment : BaseCinemasExpandListFragment() {
    /**
     * Only ids in this list pass, so only cinema "2" is kept.
     */
    override fun getCinemaFilters(): List<String> = listOf("2")
    fun show(type: CinemaExpandType) = setListAdapterByType(type)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CinemasExpandListFilterTest {

    /** A filtered list narrows copies: the shared groups in Constant.cinemaListByType were emptied for every other screen. */
    @Test
    fun filteringLeavesTheSharedGroupsWhole() {
        val cinemas = arrayListOf(CinemaModel().apply { id = "1" }, CinemaModel().apply { id = "2" })
        // The global map and default cinema are saved as a pair and put back in finally, since
        // both are process-wide.
        val saved = Constant.cinemaListByType to Constant.DEFAULT_CINEMA
        Constant.DEFAULT_CINEMA = null
        Constant.cinemaListByType = hashMapOf(CinemaExpandType.FAVORITE.toString() to
                arrayListOf(CinemaExpandModel(CinemaBrandModel(), cinemas, "Favourites")))
        try {
            val fragment = OneCinemaListFragment()
            fragment.show(CinemaExpandType.FAVORITE)

            // The field is declared on the base class, and getDeclaredField does not search
            // superclasses, so it is looked up there rather than on the subclass.
            val shown = BaseCinemasExpandListFragment::class.java.getDeclaredField("mCurrentShowingList")
                .apply { isAccessible = true }.get(fragment) as List<CinemaExpandModel>
            assertEquals(listOf("2"), shown.single().cinemasList.map { it.id })
            // After filtering, the shared favourite group must still list both cinemas.
            assertEquals(listOf("1", "2"),
                Constant.cinemaListByType[CinemaExpandType.FAVORITE.toString()]!!.single().cinemasList.map { it.id })
        } finally {
            Constant.cinemaListByType = saved.first
            Constant.DEFAULT_CINEMA = saved.second
        }
    }
}
