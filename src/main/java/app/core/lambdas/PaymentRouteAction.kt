/*
 * Turns the outcome of a pay request into the next step of the payment flow, and also supplies a
 * small saved-state cleanup action. PaymentRouteAction is a function object: the caller builds it
 * with the fragment, the result and a saved-card flag, then invokes it. A loading result is
 * ignored, and an error result is handed to the fragment's static error handler. A success result
 * clears the shared session flags, then either posts a result event to the view model or navigates
 * to a payment screen, picking the screen from the payment type and, for cards, the gateway. The
 * private extensions at the end supply the payment model, contact values and logo resource that
 * the bundles read.
 */
package app.core.lambdas

import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import app.binding.util.fiveMinutesFromNow
import app.common.toLocalMillis
import app.home.filter.UserSession
import navigation.NavigationHelper
import app.payment.PaymentResultState
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PaymentModel
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import java.io.IOException
import kotlin.jvm.internal.Ref
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.MutableLiveData
import app.booking.seat.SeatSelectionViewModel

/** Routes the [BraviVelFragment] payment result to the matching payment screen. */
internal class PaymentRouteAction(
    private val fragment: BraviVelFragment,
    private val result: AddressResult,
    private val isSavedCardPayment: Boolean,
) : () -> Unit {
    /**
     * Runs once per call and returns nothing, so every effect happens through UserSession, the
     * view model's onEvent LiveData or the navigation controller. Calling it twice with the same
     * success result would repeat the navigation.
     */
    override fun invoke() {
        // The when is a statement, so a result of any other subtype falls through silently.
        // Loading, success and error are handled in that order, and only the success branch reads
        // the payment model.
        when (result) {
            is AddressLoadingResult -> return

            is AddressSuccessResult -> {
                // The value extension casts data with as PaymentModel?, so null data gives null
                // here, while non-null data of another type throws ClassCastException before any
                // session flag is touched.
                val paymentRef = result.value
                // All three flags are cleared before any check below, so they end up false on
                // every success. This holds even when the free-order return, the null-payment
                // return or an unmatched type stops the routing afterwards.
                UserSession.isBookingInProgress = false
                UserSession.isPaymentInProgress = false
                UserSession.isOrderPending = false
                // A free order with an empty payment finishes without a payment screen.
                if (fragment.viewModel.currentOrder?.price == 0.0 && paymentRef != null && paymentRef.isEmpty()) {
                    // The event goes through the private post helper, which sets the LiveData
                    // value directly. For example, with price 0.0 and a non-null payment whose
                    // isEmpty() is true, the fragment gets PaymentResultState(false) and no screen
                    // opens.
                    fragment.viewModel.onEvent.post(PaymentResultState(false))
                    // Returning here keeps a free, empty payment from also reaching the type
                    // dispatch below. Without it, a non-null type on that payment could open a
                    // payment screen for an order that costs nothing.
                    return
                }
                // A null payment stops here whatever the price. With price 0.0 and a null payment,
                // the free-order check above fails on paymentRef != null, and this line ends the
                // call with no event posted and no navigation.
                if (paymentRef == null) return
                // A payment without a type also ends silently, because the dispatch below matches
                // only exact type strings. A type that matches none of the listed strings does
                // nothing either, since the when has no else branch.
                val type = paymentRef.type ?: return
                // The fragment id is read once and passed, with the fragment's NavController, to
                // every navigate call below. Two screens use a different expiry from the rest: the
                // wallet and QR screens get fiveMinutesFromNow() with key_time_diff 0. In the
                // banking group, key_title is chosen by a second when on the same type. For
                // example, "MOBILE_BANKING_SCB" opens the mobile banking screen with the title
                // from R.string.mobile_banking_scb_title.
                val fragmentId = fragment.requireId
                // Every screen receives key_anchor_id pointing back to braviVelFragment. Most
                // screens get their expiry from the order's expiresOn converted to local millis.
                when (type) {
                    "MOBILE_BANKING_PAYPLUS" ->
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment), fragmentId,
                            R.id.action_braviVel_to_kPlus,
                            androidx.core.os.bundleOf(
                                Pair(
                                    "key_dynamic_link",
                                    paymentRef.paymentToken,
                                ),
                                Pair(
                                    "key_order_id",
                                    fragment.viewModel.currentOrder
                                        ?.id,
                                ),
                                Pair(
                                    "key_expires_on",
                                    fragment.viewModel.currentOrder
                                        ?.expiresOn
                                        ?.toLocalMillis(),
                                ),
                                Pair("key_anchor_id", R.id.braviVelFragment),
                            ),
                        )

                    "M_CASH" -> fragment.viewModel.onEvent.post(
                        PaymentResultState(false),
                    )

                    "CARD" ->
                        when (paymentRef.gateway) {
                            "PG_KASIKORN" -> {
                                // For this gateway the constructor flag decides the outcome. A new
                                // card opens the card web screen, while a saved card needs no
                                // screen and only posts a result event. A gateway string other
                                // than the two listed makes the inner when do nothing.
                                if (!isSavedCardPayment) {
                                    // The whole PaymentModel goes into the bundle under
                                    // key_payment_reference, as it does for the wallet, QR, line,
                                    // shop and banking screens. Because bundleOf throws
                                    // IllegalArgumentException for value types a Bundle cannot
                                    // hold, PaymentModel must be a type that bundleOf accepts.
                                    // Price and expiry come from currentOrder and are null when no
                                    // order is set.
                                    NavigationHelper.navigate(
                                        NavHostFragment.findNavController(fragment), fragmentId,
                                        R.id.action_braviVel_to_creditCardWeb,
                                        androidx.core.os.bundleOf(
                                            Pair(
                                                "key_user_email",
                                                fragment.viewModel.getContactEmail,
                                            ),
                                            Pair(
                                                "key_order_id",
                                                fragment.viewModel.currentOrder
                                                    ?.id,
                                            ),
                                            Pair(
                                                "key_payment_reference",
                                                paymentRef,
                                            ),
                                            Pair(
                                                "key_price",
                                                fragment.viewModel.currentOrder
                                                    ?.price,
                                            ),
                                            Pair(
                                                "key_expires_on",
                                                fragment.viewModel.currentOrder
                                                    ?.expiresOn
                                                    ?.toLocalMillis(),
                                            ),
                                            Pair("key_anchor_id", R.id.braviVelFragment),
                                        ),
                                    )
                                } else {
                                    // The saved-card path of this gateway posts the same
                                    // PaymentResultState(false) event as the free-order and cash
                                    // cases. The session flags were already cleared above, so
                                    // nothing else is needed before returning.
                                    fragment.viewModel.onEvent.post(PaymentResultState(false))
                                }
                            }

                            "PG_2C2P" ->
                                NavigationHelper.navigate(
                                    NavHostFragment.findNavController(fragment), fragmentId,
                                    R.id.action_braviVel_to_creditCard,
                                    androidx.core.os.bundleOf(
                                        Pair("key_user_email", fragment.viewModel.getContactEmail),
                                        Pair(
                                            "key_order_id",
                                            fragment.viewModel.currentOrder
                                                ?.id,
                                        ),
                                        Pair(
                                            "key_payment_token",
                                            paymentRef.paymentToken,
                                        ),
                                        Pair(
                                            "key_price",
                                            fragment.viewModel.currentOrder
                                                ?.price,
                                        ),
                                        Pair(
                                            "key_expires_on",
                                            fragment.viewModel.currentOrder
                                                ?.expiresOn
                                                ?.toLocalMillis(),
                                        ),
                                        Pair(
                                            "key_is_saved_card",
                                            fragment.viewModel.selectedPaymentMethod?.cardId != null,
                                        ),
                                        Pair("key_card_logo", fragment.viewModel.getSeatCount),
                                        Pair("key_anchor_id", R.id.braviVelFragment),
                                    ).also {
                                        // The bundle is built first and then extended in also, so
                                        // key_card_number_pattern is present only when the
                                        // constructor flag says the card is not saved. Note that
                                        // key_is_saved_card is computed separately from the
                                        // selected method's cardId, not from this flag, so the two
                                        // can disagree.
                                        if (!isSavedCardPayment) {
                                            // putString accepts a null value, so a missing
                                            // selected method or pattern still stores the key,
                                            // holding null.
                                            it.putString(
                                                "key_card_number_pattern",
                                                fragment.viewModel.selectedPaymentMethod?.cardNumberPattern,
                                            )
                                        }
                                    },
                                )
                        }

                    "TRUE_WALLET" ->
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment), fragmentId,
                            R.id.action_braviVel_to_trueMoneyWallet,
                            androidx.core.os.bundleOf(
                                Pair("key_payment_reference", paymentRef),
                                Pair(
                                    "key_order_id",
                                    fragment.viewModel.currentOrder
                                        ?.id,
                                ),
                                Pair("key_user_email", fragment.viewModel.getContactEmail),
                                Pair(
                                    "key_mobile_number",
                                    fragment.viewModel.getContactPhone,
                                ),
                                Pair(
                                    "key_time_diff",
                                    0,
                                ),
                                Pair(
                                    "key_expires_on",
                                    fiveMinutesFromNow(),
                                ),
                                Pair("key_anchor_id", R.id.braviVelFragment),
                            ),
                        )

                    "THAI_QR" ->
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment), fragmentId,
                            R.id.action_braviVel_to_qrPayment,
                            androidx.core.os.bundleOf(
                                Pair("key_payment_reference", paymentRef),
                                Pair(
                                    "key_order_id",
                                    fragment.viewModel.currentOrder
                                        ?.id,
                                ),
                                Pair(
                                    "key_time_diff",
                                    0,
                                ),
                                Pair(
                                    "key_expires_on",
                                    fiveMinutesFromNow(),
                                ),
                                Pair(
                                    "key_ticket_price",
                                    fragment.viewModel.currentOrder
                                        ?.price,
                                ),
                                Pair("key_anchor_id", R.id.braviVelFragment),
                            ),
                        )

                    "LINE" ->
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment), fragmentId,
                            R.id.action_braviVel_to_linePay,
                            androidx.core.os.bundleOf(
                                Pair("key_user_email", fragment.viewModel.getContactEmail),
                                Pair(
                                    "key_mobile_number",
                                    fragment.viewModel.getContactPhone,
                                ),
                                Pair("key_payment_reference", paymentRef),
                                Pair(
                                    "key_order_id",
                                    fragment.viewModel.currentOrder
                                        ?.id,
                                ),
                                Pair(
                                    "key_expires_on",
                                    fragment.viewModel.currentOrder
                                        ?.expiresOn
                                        ?.toLocalMillis(),
                                ),
                                Pair("key_anchor_id", R.id.braviVelFragment),
                            ),
                        )

                    "SHOPEE_PAY" ->
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment), fragmentId,
                            R.id.action_braviVel_to_shopeePay,
                            androidx.core.os.bundleOf(
                                Pair("key_user_email", fragment.viewModel.getContactEmail),
                                Pair(
                                    "key_mobile_number",
                                    fragment.viewModel.getContactPhone,
                                ),
                                Pair("key_payment_reference", paymentRef),
                                Pair(
                                    "key_order_id",
                                    fragment.viewModel.currentOrder
                                        ?.id,
                                ),
                                Pair(
                                    "key_expires_on",
                                    fragment.viewModel.currentOrder
                                        ?.expiresOn
                                        ?.toLocalMillis(),
                                ),
                                Pair("key_anchor_id", R.id.braviVelFragment),
                            ),
                        )

                    "MOBILE_BANKING_BAY",
                    "MOBILE_BANKING_BBL",
                    "MOBILE_BANKING_KTB",
                    "MOBILE_BANKING_SCB",
                    "MOBILE_BANKING_KBANK",
                    ->
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment), fragmentId,
                            R.id.action_braviVel_to_mobileBanking,
                            androidx.core.os.bundleOf(
                                Pair("key_user_email", fragment.viewModel.getContactEmail),
                                Pair(
                                    "key_mobile_number",
                                    fragment.viewModel.getContactPhone,
                                ),
                                Pair("key_payment_reference", paymentRef),
                                Pair(
                                    "key_order_id",
                                    fragment.viewModel.currentOrder
                                        ?.id,
                                ),
                                Pair(
                                    "key_expires_on",
                                    fragment.viewModel.currentOrder
                                        ?.expiresOn
                                        ?.toLocalMillis(),
                                ),
                                Pair(
                                    "key_title",
                                    when (type) {
                                        "MOBILE_BANKING_BAY" ->
                                            fragment.getString(R.string.mobile_banking_krungsri_title)

                                        "MOBILE_BANKING_BBL" ->
                                            fragment.getString(R.string.mobile_banking_bbl_title)

                                        "MOBILE_BANKING_KTB" ->
                                            fragment.getString(R.string.mobile_banking_krungthai_title)

                                        "MOBILE_BANKING_SCB" ->
                                            fragment.getString(R.string.mobile_banking_scb_title)

                                        "MOBILE_BANKING_KBANK" ->
                                            fragment.getString(R.string.mobile_banking_kashikorn_title)

                                        else -> ""
                                    },
                                ),
                                Pair("key_anchor_id", R.id.braviVelFragment),
                            ),
                        )
                }
            }

            is AddressErrorResult -> BraviVelFragment.handlePaymentError(fragment, result.error)
        }
    }
}

/** Removes [key] from the registry when it was registered. */
internal class RemoveRegistryKeyAction(
    private val registered: Boolean,
    private val registry: androidx.savedstate.SavedStateRegistry,
    private val key: String,
) : () -> Unit {
    /**
     * Designed to be invoked later as a cleanup step, with the registration state captured when
     * the action was built, not read from the registry at call time.
     */
    override fun invoke() {
        // The captured flag gates the call, so an action built with registered false never touches
        // the registry. An action built with true unregisters the key on every invocation.
        if (registered) {
            // Unregistering removes the provider under this key, so the registry no longer asks it
            // for state when saving. Another owner that registered the same key later would lose
            // its provider too.
            registry.unregisterSavedStateProvider(key)
        }
    }
}

/** The payment a successful pay request carries. */
private val AddressSuccessResult.value: PaymentModel?
    get() = data as PaymentModel?

/** A failed pay request, as the fragment's payment error handler takes it. */
private val AddressErrorResult.error: AddressErrorResult
    get() = this

/** Hands [event] to the view model's process, as the fragment's own listeners do. */
private fun MutableLiveData<Any>.post(event: Any) {
    // Assigning value calls LiveData.setValue, which must run on the main thread and throws
    // IllegalStateException elsewhere. Unlike postValue, it updates the value and notifies active
    // observers at once, so back-to-back events are not merged into one.
    value = event
}

/** The e-mail the payment screens send the result to (the member's, read as the order is paid). */
private val SeatSelectionViewModel.getContactEmail: String?
    get() = contactEmail

/** The phone the payment screens take: the fast booking screen asks for none, as its pay request sends none. */
private val SeatSelectionViewModel.getContactPhone: String
    get() = ""

/** The logo of the picked payment method (key_card_logo), as the ticket summary passes it. */
private val SeatSelectionViewModel.getSeatCount: Int
    get() = paymentResId
