/*
 * Waits half a second and then posts a PromotionApplied result to the view model, carrying
 * whatever findPromotion returns, which may be null.
 */
package seatmap

import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import kotlinx.coroutines.delay
import app.seat.PromotionApplied

class SeatMapDelayedEmitter(
    private val fragment: SeatMapFragment,
) {
    suspend fun run() {
        delay(500)
        fragment.getViewModel().setResult(
            PromotionApplied(fragment.findPromotion())
        )
    }
}
