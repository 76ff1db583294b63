/*
 * Dispatches one event per call for the TrueMoney wallet fragment. Type 0 starts payment
 * confirmation and then resets the transaction; any other type casts the event to SeatEvent.
 * SeatCleared carries the one-shot request result, which opens the wallet app, the fallback URL or
 * the in-app web view, or checks payment status. SeatPicked pops the screen once on success, and
 * SeatMoved drives the countdown, the timeout dialog and periodic status checks. SeatBlocked and
 * SeatHeld go to the view-state handlers without touching stateFlags.
 */
package app.payment

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.bundle.buildDefaultBundle
import app.error.PaymentErrorCode
import app.home.filter.UserSession
import app.model.PaymentResultModel
import app.navigation.navigateSafely
import app.base.fragment.showTimeoutDialog
import app.util.getPackageInfoCompat
import app.watchlist.event.SeatBlocked
import app.watchlist.event.SeatCleared
import app.watchlist.event.SeatEvent
import app.watchlist.event.SeatFocused
import app.watchlist.event.SeatHeld
import app.watchlist.event.SeatMoved
import app.watchlist.event.SeatPicked
import app.watchlist.event.SeatReleased
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.TrueMoneyWalletFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * type is fixed per instance and decides whether invoke runs the type 0 path or dispatches the
 * event.
 */
class TrueMoneyWalletResultHandler(
    private val fragment: TrueMoneyWalletFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        with(fragment) {
            when (type) {
                0 -> {
                    // Unlike the other handlers, type 0 also requests confirmation before the
                    // reset.
                    viewModel.startPaymentConfirmation()
                    resetTransaction()
                }

                else -> {
                    // For any type other than 0, null or a non-SeatEvent value makes this cast
                    // throw.
                    when (val currentEvent = event as SeatEvent) {
                        is SeatPicked -> {
                            // Loading and error items are ignored here; only a success item has an
                            // effect.
                            when (currentEvent.item) {
                                is AddressLoadingResult -> {
                                }

                                is AddressErrorResult -> {
                                }

                                is AddressSuccessResult -> {
                                    // Marked handled before popping, so a redelivered success item
                                    // pops the back stack only once.
                                    if (!currentEvent.item.hasBeenHandled) {
                                        currentEvent.item.hasBeenHandled = true
                                        NavHostFragment.findNavController(this@with).popBackStack()
                                    }
                                }
                            }
                        }

                        is SeatReleased -> {
                        }

                        is SeatFocused -> {
                        }

                        is SeatCleared -> {
                            val item = currentEvent.item
                            val handled = item.hasBeenHandled
                            if (!handled) {
                                // Marking first keeps a repeated delivery of the same item from
                                // launching the wallet or navigating twice.
                                item.hasBeenHandled = true
                                when (item) {
                                    is AddressLoadingResult -> {
                                    }

                                    is AddressSuccessResult -> {
                                        // A null result does nothing further; unlike the
                                        // no-redirect case, it neither checks status nor confirms.
                                        val result = item.data as PaymentResultModel?
                                        if (result != null) {
                                            if (result.shouldRedirect) {
                                                // There is no version check here; any installed
                                                // wallet package is enough to open redirectUrl.
                                                if (result.shouldOpenApp) {
                                                    try {
                                                        val context = requireContext()
                                                        // The returned info is not used. Only a
                                                        // NameNotFoundException from this lookup reaches the
                                                        // catch below, because the catch takes no other
                                                        // exception type.
                                                        context.packageManager.getPackageInfoCompat(
                                                            "th.co.truemoney.wallet"
                                                        )
                                                        startActivity(Intent(Intent.ACTION_VIEW, result.redirectUrl?.toUri()))
                                                    } catch (e: PackageManager.NameNotFoundException) {
                                                        // If no activity can handle fallbackUrl,
                                                        // startActivity throws. Catching any Exception then
                                                        // sends the user to the in-app web view.
                                                        try {
                                                            val intent = Intent(Intent.ACTION_VIEW, result.fallbackUrl.toUri())
                                                            startActivity(intent)
                                                        } catch (e: Exception) {
                                                            // This path passes redirectUrl, not fallbackUrl, to
                                                            // the web view, under a fixed title string.
                                                            NavHostFragment.findNavController(this@with).navigateSafely(
                                                                destinationId,
                                                                R.id.action_trueMoneyWalletFragment_to_otpWebViewFragment,
                                                                bundleOf(
                                                                    "key_redirection_url" to result.redirectUrl,
                                                                    "key_title" to "TRUE_WALLET"
                                                                )
                                                            )
                                                        }
                                                    }
                                                } else {
                                                    // Without an app to open, redirectUrl goes straight
                                                    // to the in-app web view.
                                                    NavHostFragment.findNavController(this@with).navigateSafely(
                                                        destinationId,
                                                        R.id.action_trueMoneyWalletFragment_to_otpWebViewFragment,
                                                        bundleOf(
                                                            "key_redirection_url" to result.redirectUrl,
                                                            "key_title" to "TRUE_WALLET"
                                                        )
                                                    )
                                                }
                                            } else {
                                                // A success that needs no redirect polls the payment
                                                // status instead of starting confirmation.
                                                checkPaymentStatus()
                                            }
                                        }
                                    }

                                    is AddressErrorResult -> {
                                        val errorCode = item.errorCode
                                        when (errorCode) {
                                            // The failure screen receives the item's message and
                                            // the fragment's paymentErrorCode().
                                            PaymentErrorCode.PAYMENT_INVALID_INFORMATION -> {
                                                NavHostFragment.findNavController(this@with).navigateSafely(
                                                    destinationId,
                                                    R.id.action_trueMoneyWalletFragment_to_paymentFailFragment,
                                                    buildDefaultBundle(
                                                        message = item.message,
                                                        startText = getString(R.string.payment_fail_btn_back_to_payment),
                                                        errorCode = paymentErrorCode()
                                                    )
                                                )
                                            }

                                            // The retry action restarts confirmation; codes other
                                            // than these two are ignored.
                                            PaymentErrorCode.PAYMENT_2C2P_FAIL -> {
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

                        is SeatMoved -> {
                            // Every SeatMoved event updates the binding's countdown before any
                            // check below.
                            binding.setCountdown(currentEvent)
                            if (currentEvent.row == 0 && currentEvent.column == 0) {
                                // At row 0, column 0, a pending request in UserSession switches
                                // the timeout dialog to the subscription title and expiry button
                                // text.
                                if (UserSession.hasPendingRequest) {
                                    val title = getString(
                                        R.string.m_generation_subscription
                                    )
                                    val buttonText = getString(
                                        R.string.m_generation_order_expired_button
                                    )
                                    showTimeoutDialog(messageAdvice = title, btnText = buttonText)
                                } else {
                                    showTimeoutDialog()
                                }
                            } else if ((currentEvent.column % 3) == 0) {
                                // Reached only when row and column are not both 0. Column 9 with
                                // row 1 checks status, column 7 does not, and column 0 with row 2
                                // checks because 0 % 3 is 0.
                                checkPaymentStatus()
                            }
                        }

                        is SeatBlocked -> {
                            // The item goes straight to the view-state handler, with no handled
                            // check and no stateFlags update.
                            handleOrderViewState(currentEvent.item)
                        }

                        is SeatHeld -> {
                            handlePaymentViewState(currentEvent.item)
                        }
                    }
                }
            }
        }
    }
}
