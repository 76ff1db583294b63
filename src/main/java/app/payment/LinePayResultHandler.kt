/*
 * Dispatches one event per call for a payment fragment. A handler built with type 0 ignores the
 * event and only resets the fragment's transaction; any other type casts the event to SeatEvent
 * and branches on its subclass. SeatReleased carries a one-shot request result: loading disables
 * the binding, success opens the external app, the fallback URL or the in-app web view, or starts
 * confirmation, and errors go to the failure screen or a retry dialog. SeatBlocked and SeatHeld
 * recompute the fragment's stateFlags before passing their items to the order and payment
 * view-state handlers.
 */
package app.payment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.bundle.buildDefaultBundle
import app.error.PaymentErrorCode
import app.model.PaymentResultModel
import app.navigation.navigateSafely
import app.base.fragment.computeStateFlags
import app.util.AppCoroutineScope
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
import com.dalnovex.majorcineplex.ui.payment.fragments.LinePayFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

/**
 * Implements the (Any?) -> Unit function type, so an instance can be passed wherever such an
 * observer is expected; type is fixed at construction and picks which of the two behaviours every
 * invoke runs.
 */
class LinePayResultHandler(
    private val fragment: LinePayFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        with(fragment) {
            when (type) {
                // With type 0 the event is never read, so it may be null or any object here.
                0 -> resetTransaction()
                else -> {
                    // For every other type the event must be a SeatEvent: null or another class
                    // makes this cast throw before any branch runs.
                    when (val currentEvent = event as SeatEvent) {
                        is SeatMoved -> {
                            // Only the event with both row and column at 0 shows the timeout
                            // dialog; for example row 0, column 5 does nothing.
                            if (currentEvent.row == 0 && currentEvent.column == 0) {
                                showTimeoutDialog()
                            }
                        }

                        is SeatReleased -> {
                            val item = currentEvent.item
                            val handled = item.hasBeenHandled
                            if (!handled) {
                                // The item is marked before any work, so a second delivery of the
                                // same item object skips this whole block and cannot navigate or
                                // launch twice.
                                item.hasBeenHandled = true
                                with(fragment) {
                                    // Both the field and the loading indicator follow the
                                    // recomputed flags: any non-zero value shows loading, and 0
                                    // hides it.
                                    stateFlags = computeStateFlags(item, currentEvent.kind)
                                    setLoading(stateFlags != 0)
                                    when (item) {
                                        is AddressLoadingResult -> {
                                            // The binding stays disabled until the success branch
                                            // re-enables it after its delay; the error branch
                                            // disables it again.
                                            binding.setEnabledState(false)
                                        }

                                        is AddressSuccessResult -> {
                                            // A null data value is allowed and only skips the
                                            // redirect logic below, leaving the delayed re-enable
                                            // as the sole effect.
                                            val result = item.data as PaymentResultModel?
                                            AppCoroutineScope.launch {
                                                // The re-enable waits 1000 ms on AppCoroutineScope,
                                                // while the redirect or confirmation below runs at
                                                // once without waiting for it.
                                                delay(1000L)
                                                setLoading(false)
                                                binding.setEnabledState(true)
                                            }
                                            if (result != null) {
                                                if (result.shouldRedirect) {
                                                    // shouldOpenApp picks between launching an external
                                                    // app and showing the fallback URL inside the app's
                                                    // web view screen.
                                                    if (result.shouldOpenApp) {
                                                        val context = requireContext()
                                                        // The LINE app is used only when installed with version code 230 or later
                                                        val canOpenLineApp = try {
                                                            // A NameNotFoundException from this lookup is caught
                                                            // below and turns canOpenLineApp into false, the
                                                            // same outcome as an old version.
                                                            val packageInfo = context.packageManager.getPackageInfoCompat(
                                                                "jp.naver.line.android"
                                                            )

                                                            // API 28 and later read longVersionCode. Older
                                                            // releases only have the int versionCode, which is
                                                            // widened to Long so both paths compare the same
                                                            // way. For example, an installed version code of 229
                                                            // gives false and goes to the fallback URL.
                                                            val versionCode = if (Build.VERSION.SDK_INT >=
                                                                Build.VERSION_CODES.P
                                                            ) {
                                                                packageInfo.longVersionCode
                                                            } else {
                                                                @Suppress("DEPRECATION")
                                                                packageInfo.versionCode.toLong()
                                                            }

                                                            versionCode >= 230L
                                                        } catch (e: PackageManager.NameNotFoundException) {
                                                            false
                                                        }

                                                        if (canOpenLineApp) {
                                                            // Only this path uses redirectUrl, and this
                                                            // startActivity is not wrapped in a try.
                                                            startActivity(
                                                                Intent(
                                                                    Intent.ACTION_VIEW,
                                                                    result.redirectUrl?.toUri()
                                                                )
                                                            )
                                                        } else {
                                                            // If no activity can handle fallbackUrl,
                                                            // startActivity throws. Catching any Exception sends
                                                            // the user to the in-app web view with that same URL
                                                            // instead.
                                                            try {
                                                                val intent =
                                                                    Intent(
                                                                        Intent.ACTION_VIEW,
                                                                        result.fallbackUrl.toUri()
                                                                    )
                                                                startActivity(intent)
                                                            } catch (e: Exception) {
                                                                NavHostFragment.findNavController(this@with).navigateSafely(
                                                                    destinationId,
                                                                    R.id.action_linePayFragment_to_otpWebViewFragment,
                                                                    bundleOf(
                                                                        "key_redirection_url" to result.fallbackUrl,
                                                                        "key_title" to "LINE"
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    } else {
                                                        // Without an app to open, the fallback URL goes
                                                        // straight to the in-app web view under a fixed
                                                        // title string.
                                                        NavHostFragment.findNavController(this@with).navigateSafely(
                                                            destinationId,
                                                            R.id.action_linePayFragment_to_otpWebViewFragment,
                                                            bundleOf(
                                                                "key_redirection_url" to result.fallbackUrl,
                                                                "key_title" to "LINE"
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    // A success that needs no redirect moves straight to
                                                    // payment confirmation.
                                                    viewModel.startPaymentConfirmation()
                                                }
                                            }
                                        }

                                        is AddressErrorResult -> {
                                            // The binding is disabled here and no branch of this
                                            // handler re-enables it.
                                            binding.setEnabledState(false)
                                            val errorCode = item.errorCode
                                            when (errorCode) {
                                                // The failure screen receives the item's message,
                                                // the back-to-payment button text and the fragment's
                                                // own paymentErrorCode(), not the item's code.
                                                PaymentErrorCode.PAYMENT_INVALID_INFORMATION -> {
                                                    NavHostFragment.findNavController(this@with).navigateSafely(
                                                        destinationId,
                                                        R.id.action_linePayFragment_to_paymentFailFragment,
                                                        buildDefaultBundle(
                                                            message = item.message,
                                                            startText = getString(R.string.payment_fail_btn_back_to_payment),
                                                            errorCode = paymentErrorCode()
                                                        )
                                                    )
                                                }

                                                // The dialog's action restarts payment confirmation.
                                                // Any error code other than these two shows nothing
                                                // beyond the disabled binding.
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
                        }

                        is SeatCleared, is SeatFocused -> {
                        }

                        is SeatBlocked -> {
                            val item = currentEvent.item
                            // Unlike SeatReleased, this branch has no handled check, so every
                            // delivery updates stateFlags and reruns the order view-state handler.
                            stateFlags = computeStateFlags(item, currentEvent.kind)
                            handleOrderViewState(item)
                        }

                        is SeatHeld -> {
                            val item = currentEvent.item
                            // Same pattern as SeatBlocked, routed to the payment view-state
                            // handler instead.
                            stateFlags = computeStateFlags(item, currentEvent.kind)
                            handlePaymentViewState(item)
                        }

                        is SeatPicked -> {
                        }
                    }
                }
            }
        }
    }
}
