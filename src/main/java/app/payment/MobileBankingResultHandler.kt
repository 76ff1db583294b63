/*
 * Dispatches one event per call for the mobile banking fragment. Type 0 only resets the
 * transaction; any other type casts the event to PosterEvent. PosterClosed carries a one-shot
 * result that toggles the binding's checked state, marks the payment as created, and then
 * redirects to the web view, confirms, or handles the error. PosterOpened recomputes stateFlags
 * from the fragment's requestCode and chooses the payment or the order view-state handler.
 */
package app.payment

import androidx.core.os.bundleOf
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.bundle.buildDefaultBundle
import app.error.PaymentErrorCode
import app.model.PaymentResultModel
import app.navigation.navigateSafely
import app.home.filter.UserSession
import app.base.fragment.computeStateFlags
import app.watchlist.event.PosterClosed
import app.watchlist.event.PosterEvent
import app.watchlist.event.PosterOpened
import app.watchlist.event.PosterZoomed
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.MobileBankingFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * type is fixed at construction and selects between the reset-only path and the event dispatch in
 * every invoke.
 */
class MobileBankingResultHandler(
    private val fragment: MobileBankingFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        with(fragment) {
            when (type) {
                0 -> resetTransaction()
                else -> {
                    // Any type other than 0 needs a PosterEvent; null or another class makes this
                    // cast throw.
                    when (val currentEvent = event as PosterEvent) {
                        is PosterZoomed -> {
                            // The timeout dialog appears only when row and column are both 0.
                            if (currentEvent.row == 0 && currentEvent.column == 0) {
                                showTimeoutDialog()
                            }
                        }

                        is PosterClosed -> {
                            val item = currentEvent.item
                            val handled = item.hasBeenHandled
                            if (!handled) {
                                // Marking the item first means a repeated delivery of the same
                                // item changes no binding state and does not navigate twice.
                                item.hasBeenHandled = true
                                when (item) {
                                    is AddressLoadingResult -> {
                                        // The checked state is true only while the request is
                                        // loading; both the success and error branches clear it.
                                        binding.setChecked(true)
                                    }

                                    is AddressSuccessResult -> {
                                        val result = item.data as PaymentResultModel?
                                        binding.setChecked(false)
                                        // The flag is set on every success, including one with
                                        // null data, before the result is inspected.
                                        viewModel.isPaymentCreated = true
                                        if (result != null) {
                                            if (result.shouldRedirect) {
                                                // The web view gets redirectUrl together with a
                                                // fixed title string.
                                                NavHostFragment.findNavController(this@with).navigateSafely(
                                                    destinationId,
                                                    R.id.action_mobileBankingFragment_to_otpWebViewFragment,
                                                    bundleOf(
                                                        "key_redirection_url" to result.redirectUrl,
                                                        "key_title" to "M_CASH"
                                                    )
                                                )
                                            } else {
                                                viewModel.startPaymentConfirmation()
                                            }
                                        } else {
                                            // A null result is treated like a result without a
                                            // redirect and proceeds to confirmation.
                                            viewModel.startPaymentConfirmation()
                                        }
                                    }

                                    is AddressErrorResult -> {
                                        binding.setChecked(false)
                                        val errorCode = item.errorCode
                                        when (errorCode) {
                                            // The failure screen's bundle uses the fragment's
                                            // paymentErrorCode() rather than the item's errorCode.
                                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION -> {
                                                NavHostFragment.findNavController(this@with).navigateSafely(
                                                    destinationId,
                                                    R.id.action_mobileBankingFragment_to_paymentFailFragment,
                                                    buildDefaultBundle(
                                                        message = item.message,
                                                        startText = getString(R.string.payment_fail_btn_back_to_payment),
                                                        errorCode = paymentErrorCode()
                                                    )
                                                )
                                            }

                                            PaymentErrorCode.PAYMENT_2C2P_FAIL -> {
                                                // The retry action restarts confirmation; error
                                                // codes other than these two only clear the checked
                                                // state.
                                                showErrorDialog(
                                                    message = item.message,
                                                    errorCode = errorCode,
                                                    actionPress = {
                                                        viewModel.startPaymentConfirmation()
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

                        is PosterOpened -> {
                            val item = currentEvent.item
                            // The flags are computed from the fragment's requestCode, not from a
                            // value carried by the event.
                            stateFlags = computeStateFlags(item, requestCode)
                            // An M-Gen order's result goes where the wallet, QR and card screens send theirs.
                            if (UserSession.hasPendingRequest) {
                                handlePaymentViewState(item)
                                // Returning here keeps a pending request from also reaching
                                // handleOrderViewState.
                                return
                            }
                            handleOrderViewState(item)
                        }
                    }
                }
            }
        }
    }
}
