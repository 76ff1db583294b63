/*
 * Checks that applying a single-seat promotion to a seat already in a pair promotion changes the
 * pair's change value only once, however often the check runs. The private
 * checkAlreadySeatUsePromotion is called by reflection on a fragment whose booking holds only the
 * pair promotion.
 */
package com.dalnovex.majorcineplex.features.seat

import android.app.Application
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.response.SeatTicketPromotion
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotion
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotionResult
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotionSeat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketSummaryPromotionOverlapTest {

    /**
     * Builds a promotion seat from a seat number and a price in cents; every seat uses code "0002"
     * and leaves the other fields null.
     */
    private fun seat(number: String, price: Int) = UsedTicketPromotionSeat(null, null, "0002", null, price, number, null)

    /** A single-seat promotion over a pair promotion's seat adds the overlap once, though the info refreshes twice. */
    @Test
    fun overlapIsAddedOnceOverTwoRefreshes() {
        // The pair covers A1 and A2, each going from 22000 to 16000, so A1 is the seat the single
        // promotion overlaps.
        val pair = UsedTicketPromotion().apply {
            result = UsedTicketPromotionResult(null, null, 32000, 12000, "Pair", arrayListOf(
                SeatTicketPromotion(seat("A1", 22000), seat("A1", 16000)),
                SeatTicketPromotion(seat("A2", 22000), seat("A2", 16000))))
        }
        val single = UsedTicketPromotion().apply {
            result = UsedTicketPromotionResult(seat("A1", 16000), seat("A1", 12000), 12000, 4000, "Single", null)
        }
        // The fragment looks for overlapping promotions in this booking's promotion list, which
        // holds only the pair.
        val fragment = TicketSummaryFragment().apply {
            bookingTicketModelExtenal = BookingTicketModel().apply { mUsedTicketPromotionModel = arrayListOf(pair) }
        }
        // The method is private, so it is looked up by name and parameter type and made
        // accessible.
        val check = TicketSummaryFragment::class.java
            .getDeclaredMethod("checkAlreadySeatUsePromotion", UsedTicketPromotion::class.java)
            .apply { isAccessible = true }

        // The screen checks the single-seat result on each refresh of the promotion info
        check.invoke(fragment, single)
        // A second call stands for a second refresh; 18000 is the value a single application
        // gives, and any repeat would move it further.
        check.invoke(fragment, single)

        assertEquals(18000, pair.result!!.changeValueCents)
    }
}
