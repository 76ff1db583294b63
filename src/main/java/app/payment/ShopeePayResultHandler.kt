/*
 * Dispatches one event per call for the ShopeePay fragment. Type 0 only resets the transaction;
 * any other type casts the event to SeatEvent. In this handler SeatFocused carries the one-shot
 * request result: success data is a pair whose result code decides between showing a QR bitmap and
 * starting confirmation. SeatBlocked and SeatHeld update stateFlags and hand their items to the
 * order and payment view-state handlers, and SeatMoved at 0/0 shows the timeout dialog.
 * SeatPicked, SeatReleased and SeatCleared are accepted and ignored.
 */
package app.payment

import android.graphics.Bitmap
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.bundle.buildDefaultBundle
import app.error.PaymentErrorCode
import app.navigation.navigateSafely
import app.base.fragment.computeStateFlags
import app.base.fragment.showErrorDialog
import app.base.fragment.showTimeoutDialog
import app.watchlist.event.SeatBlocked
import app.watchlist.event.SeatCleared
import app.watchlist.event.SeatEvent
import app.watchlist.event.SeatFocused
import app.watchlist.event.SeatHeld
import app.watchlist.event.SeatMoved
import app.watchlist.event.SeatPicked
import app.watchlist.event.SeatReleased
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.ShopeePayFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * type is set once, and every call either resets the transaction (0) or dispatches the event.
 */
class ShopeePayResultHandler(
    private val fragment: ShopeePayFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        with(fragment) {
            when (type) {
                0 -> resetTransaction()
                else -> {
                    // Null or a non-SeatEvent value makes this cast throw for any type other than
                    // 0.
                    when (val currentEvent = event as SeatEvent) {
                        is SeatPicked -> {
                        }

                        is SeatBlocked -> {
                            val item = currentEvent.item
                            // No handled check here, so each delivery recomputes stateFlags and
                            // reruns the order view-state handler.
                            stateFlags = computeStateFlags(item, currentEvent.kind)
                            handleOrderViewState(item)
                        }

                        is SeatReleased, is SeatCleared -> {
                        }

                        is SeatHeld -> {
                            val item = currentEvent.item
                            // Same as SeatBlocked but routed to the payment view-state handler.
                            stateFlags = computeStateFlags(item, currentEvent.kind)
                            handlePaymentViewState(item)
                        }

                        is SeatFocused -> {
                            val item = currentEvent.item
                            val handled = item.hasBeenHandled
                            if (!handled) {
                                // The item is marked before anything else, so a repeated delivery
                                // cannot show the QR or start confirmation twice.
                                item.hasBeenHandled = true
                                stateFlags = computeStateFlags(item, currentEvent.kind)
                                // Any non-zero flags keep the loading indicator on; the loading
                                // result itself needs no further step.
                                setLoading(stateFlags != 0)
                                when (item) {
                                    is AddressLoadingResult -> {
                                    }

                                    is AddressSuccessResult -> {
                                        // data must be a Pair: the first element is expected to be
                                        // a Bitmap or null and the second a String result code or
                                        // null. A non-Pair value throws here, outside the try
                                        // below.
                                        val model =
                                            (item.data as Pair<*, *>).first
                                        val resultCode =
                                            (item.data as Pair<*, *>).second as String?
                                        if (resultCode == "1005") {
                                            try {
                                                // A first element that is not a Bitmap makes this
                                                // cast throw. The catch reports it in an error
                                                // dialog, and the view model then keeps its previous
                                                // qrBitmap.
                                                binding.bannerImage.setImageBitmap(model as Bitmap?)
                                                getViewModel().qrBitmap = model as Bitmap?
                                            } catch (e: Exception) {
                                                showErrorDialog(message = "genarate QRCode error : $e")
                                            }
                                        } else {
                                            // Only "1005" and "2000" act; any other code or a null
                                            // code leaves the screen as it is.
                                            if (resultCode ==
                                                "2000"
                                            ) {
                                                getViewModel().startPaymentConfirmation()
                                            }
                                        }
                                    }

                                    is AddressErrorResult -> {
                                        // The failure screen bundle uses the fragment's
                                        // paymentErrorCode(), not the item's errorCode.
                                        val errorCode = item.errorCode
                                        when (errorCode) {
                                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION -> {
                                                NavHostFragment.findNavController(this@with).navigateSafely(
                                                    destinationId,
                                                    R.id.action_shopeePayFragment_to_paymentFailFragment,
                                                    buildDefaultBundle(
                                                        message = item.message,
                                                        startText = getString(R.string.payment_fail_btn_back_to_payment),
                                                        errorCode = paymentErrorCode()
                                                    )
                                                )
                                            }

                                            PaymentErrorCode.PAYMENT_2C2P_FAIL -> {
                                                // Here the dialog's action opens a second timeout
                                                // dialog built from string resources rather than
                                                // retrying confirmation; other error codes show
                                                // nothing.
                                                showErrorDialog(
                                                    message = item.message,
                                                    errorCode = errorCode,
                                                    onActionClick = {
                                                        showTimeoutDialog(
                                                            message =
                                                                getString(
                                                                    R.string.upi_error_empty_transaction_id
                                                                ),
                                                            messageAdvice =
                                                                getString(R.string.upi_text_please_try_again),
                                                            btnText =
                                                                getString(R.string.udpi_button_done_and_ok)
                                                        )
                                                    }
                                                )
                                            }

                                            else -> {
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is SeatMoved -> {
                            // Only the event with row and column both 0 shows the timeout dialog.
                            if (currentEvent.row == 0 && currentEvent.column == 0) {
                                showTimeoutDialog()
                            }
                        }
                    }
                }
            }
        }
    }
}
