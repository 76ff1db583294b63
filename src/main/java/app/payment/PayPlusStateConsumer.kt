/*
 * Callback for the PayPlus screen, selected by index: 0 resets the transaction, and any other
 * index treats its input as a rating event. A change at row 0, column 0 shows the timeout dialog;
 * a submit stores state flags computed from its item and the fragment's request code, then updates
 * the order view.
 */
package app.payment

import com.dalnovex.majorcineplex.ui.payment.fragments.PayPlusFragment
import app.watchlist.event.RatingEvent
import app.watchlist.event.RatingChanged
import app.watchlist.event.RatingSubmitted
import app.base.fragment.OrderConfirmBaseFragment

class PayPlusStateConsumer(
    val fragment: PayPlusFragment,
    val index: Int,
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        val result = Unit
        when (index) {
            0 -> {
                fragment.resetTransaction()
                return result
            }
            else -> {
                // Other input types throw ClassCastException.
                val event = o as RatingEvent
                if (event is RatingChanged) {
                    if (event.row == 0 && event.column == 0) {
                        OrderConfirmBaseFragment.showTimeoutDialog(fragment, null, null, null, 15)
                    }
                } else if (event is RatingSubmitted) {
                    val item = event.item
                    fragment.stateFlags = fragment.computeState(item, fragment.requestCode)
                    fragment.handleOrderViewState(item)
                }
                return result
            }
        }
    }
}
