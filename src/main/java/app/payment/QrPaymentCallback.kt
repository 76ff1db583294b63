/*
 * Routes events for the QR payment fragment: index 0 only resets the transaction, while any other
 * index dispatches the incoming value by its type. Payment and order states go to the fragment's
 * handlers, and a successful result pops the back stack once. A price model update rebinds the
 * view and then, depending on its row and column, shows a timeout dialog or launches a status or
 * order-confirmation check on the IO dispatcher. UserSession.hasPendingRequest picks between the
 * subscription variants and the plain ones.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.home.filter.UserSession
import app.payment.flow.FetchPaymentStatusContinuation
import app.payment.flow.QrPaymentStatusContinuation
import app.payment.flow.QrOrderConfirmContinuation
import app.watchlist.event.SeatBlocked
import app.watchlist.event.SeatCleared
import app.watchlist.event.SeatFocused
import app.watchlist.event.SeatHeld
import app.watchlist.event.SeatMoved
import app.watchlist.event.SeatPicked
import app.watchlist.event.SeatReleased
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.QrPaymentFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.navigation.fragment.NavHostFragment
import app.payment.flow.OrderConfirmCoroutine

class QrPaymentCallback(val fragment: QrPaymentFragment, val index: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(index) {
            0 -> {
                fragment.resetTransaction()
            }
            else -> {
                when (it) {
                    is SeatHeld -> fragment.handlePaymentViewState(it.item)
                    is SeatPicked -> when (val result = it.item) {
                        is AddressSuccessResult -> if (!result.hasBeenHandled) {
                            // Marking the result handled before navigating keeps a redelivered
                            // success from popping the back stack a second time.
                            result.hasBeenHandled = true
                            NavHostFragment.findNavController(fragment).popBackStack()
                        }
                        is AddressLoadingResult, is AddressErrorResult -> { }
                    }
                    is SeatBlocked -> fragment.handleOrderViewState(it.item)
                    is SeatMoved -> {
                        fragment.binding.priceModel = it
                        // Applies the new price model to the views immediately instead of waiting
                        // for the next frame.
                        fragment.binding.executePendingBindings()
                        val row = it.row
                        val column = it.column
                        when {
                            // Row and column both zero means the order has expired and shows the
                            // timeout dialog; with a pending request the dialog uses the
                            // subscription title and expired-button text.
                            row == 0 && column == 0 -> {
                                if (UserSession.hasPendingRequest) {
                                    val title = fragment.getString(R.string.m_generation_subscription)
                                    val button = fragment.getString(R.string.m_generation_order_expired_button)
                                    fragment.showTimeoutDialog(title = title, buttonText = button)
                                } else fragment.showTimeoutDialog()
                            }
                            // Otherwise any column that is a multiple of three triggers a check:
                            // row 1 with column 0 or 3 launches one, while column 4 does nothing.
                            column % 3 == 0 -> {
                                val viewModel = fragment.viewModel
                                if (UserSession.hasPendingRequest) {
                                    viewModel.viewModelScope.launch(
                                        Dispatchers.IO,
                                        block = QrPaymentStatusContinuation(viewModel)
                                    )
                                } else {
                                    viewModel.viewModelScope.launch(
                                        Dispatchers.IO,
                                        block = QrOrderConfirmContinuation(viewModel)
                                    )
                                }
                            }
                        }
                    }
                    is SeatReleased, is SeatFocused -> { }
                    is SeatCleared -> { }
                }
            }
        }
    }
}
