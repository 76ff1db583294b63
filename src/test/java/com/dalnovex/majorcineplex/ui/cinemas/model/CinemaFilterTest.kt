/*
 * Checks the cinema filter: a brand bit mask plus a set of system types. A zero mask lets every
 * brand through; otherwise a brand passes when it shares a bit with the mask. isChanged compares
 * against the default filter, copy gives the copy its own set, and the filter comes back equal
 * after a Parcel round trip.
 */
package com.dalnovex.majorcineplex.ui.cinemas.model

import android.app.Application
import android.os.Parcel
import app.region.CinemaAmenity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.EnumSet

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CinemaFilterTest {

    @Test
    fun brandMaskMatchesEveryBrandWhenZeroElseSharedBits() {
        assertTrue(CinemaFilter().checkBrand(2L))
        val filter = CinemaFilter(brandFilter = 5L)
        // 5 is binary 101, so 4 (100) and 1 (001) each share a bit with it, while 2 (010) shares
        // none.
        assertTrue(filter.checkBrand(4L))
        assertTrue(filter.checkBrand(1L))
        assertFalse(filter.checkBrand(2L))
    }

    @Test
    fun changedAgainstTheUntouchedFilter() {
        assertFalse(CinemaFilter().isChanged())
        assertTrue(CinemaFilter(brandFilter = 1L).isChanged())
        assertTrue(CinemaFilter(systemTypes = EnumSet.of(CinemaAmenity.SYSTEM_TYPE_IMAX)).isChanged())
    }

    @Test
    fun copyOwnsItsSystemTypes() {
        val original = CinemaFilter(brandFilter = 3L, systemTypes = EnumSet.of(CinemaAmenity.SYSTEM_TYPE_IMAX))
        // The copy equals the original, yet adding to its set leaves the original's set as it was;
        // a shared EnumSet would change both.
        val copy = original.copy()
        assertEquals(original, copy)
        copy.systemTypes.add(CinemaAmenity.SYSTEM_TYPE_4DX)
        assertEquals(EnumSet.of(CinemaAmenity.SYSTEM_TYPE_IMAX), original.systemTypes)
    }

    @Test
    fun survivesAParcel() {
        val filter = CinemaFilter(brandFilter = 6L, systemTypes = EnumSet.of(CinemaAmenity.SYSTEM_TYPE_KIDS, CinemaAmenity.SYSTEM_TYPE_4DX))
        val parcel = Parcel.obtain()
        try {
            filter.writeToParcel(parcel, 0)
            // The read must start from the beginning, so the position is rewound after writing.
            parcel.setDataPosition(0)
            assertEquals(filter, CinemaFilter.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
