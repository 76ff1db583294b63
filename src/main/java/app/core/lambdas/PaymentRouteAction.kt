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

/** Routes the [BraviVelFragment] payment result to the matching payment screen. */
internal class PaymentRouteAction(
    private val fragment: BraviVelFragment,
    private val result: AddressResult,
    private val isSavedCardPayment: Boolean,
) : () -> Unit {
    /**
     * Loading results are ignored, success results pick a payment screen by type, and error
     * results go to the fragment's shared error handler.
     */
    override fun invoke() {
        when (result) {
            is AddressLoadingResult -> return

            is AddressSuccessResult -> {
                val paymentRef = result.value
                // These session flags are cleared on every success result, before any early return
                // below, so a null payment or an unknown type still ends the in-progress state.
                UserSession.isBookingInProgress = false
                UserSession.isPaymentInProgress = false
                UserSession.isOrderPending = false
                // A free order with an empty payment finishes without a payment screen.
                if (fragment.viewModel.currentOrder?.price == 0.0 && paymentRef != null && paymentRef.isEmpty()) {
                    fragment.viewModel.onEvent.post(PaymentResultState(false))
                    return
                }
                // A null payment ends here without navigation or an event, leaving only the
                // cleared flags.
                if (paymentRef == null) return
                // Without a type there is nothing to route on. Types not matched by the branches
                // below also fall through without navigation or an event.
                val type = paymentRef.type ?: return
                // Read once and shared by every navigation below as the source destination.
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
                                // For this gateway, a saved card needs no web card entry. The web
                                // screen opens only for a new card and receives the whole payment
                                // object rather than just its token.
                                if (!isSavedCardPayment) {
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
                                    // A saved card on this gateway skips any screen and posts the
                                    // same non-success result that M_CASH posts.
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
                                        // The card number pattern is added only for a new card.
                                        // Note that key_is_saved_card is set from whether the
                                        // selected method has a cardId, not from
                                        // isSavedCardPayment, so the two can disagree.
                                        if (!isSavedCardPayment) {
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
    private val registry: n5.d_2,
    private val key: String,
) : () -> Unit {
    /**
     * A key that was never registered is left alone, so invoking this action then has no effect.
     */
    override fun invoke() {
        if (registered) {
            registry.a.f(key)
        }
    }
}

/** Hands [entry] back to [navigator]. */
internal class NavigatorEntryAction(
    private val navigator: w4.q_2,
    private val entry: NavBackStackEntry,
) : () -> Unit {
    override fun invoke() {
        navigator.e(entry)
    }
}

/**
 * Stores the received settings (merged with the previous ones unless [clearPrevious]),
 * acknowledges them and adds the resulting difference to every open stream.
 */
internal class ApplySettingsAction(
    private val reader: xv.n_2,
    private val clearPrevious: Boolean,
    private val settings: xv.i0,
) : () -> Unit {
    /**
     * Lock order is connection.y first, then connection. Any other path taking both must use the
     * same order.
     */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun invoke() {
        // Kept in a Ref so the task scheduled below reads the same settings object that is stored
        // and acknowledged.
        val newSettings = Ref.ObjectRef<xv.i0>()
        val connection = reader.b
        val delta: Long
        val streamsToNotify: Array<xv.d0_2>?
        synchronized(connection.y) {
            synchronized(connection) {
                // Previous settings are read and replaced under the connection lock, so a
                // concurrent reader sees either the old or the new set, never a partial merge.
                val previousSettings = connection.t
                var applied = settings
                // Merging copies the previous values first and then the received ones, so received
                // entries win and unset ones keep their old value.
                if (!clearPrevious) {
                    val merged = xv.i0()
                    merged.b(previousSettings)
                    merged.b(settings)
                    applied = merged
                }
                newSettings.element = applied
                // Both values are widened to Long before subtracting, so the difference cannot
                // overflow Int. For example, a() values of 40 before and 100 after give a delta of
                // 60. Going from 100 back to 40 gives -60.
                delta = applied.a().toLong() - previousSettings.a()
                // The streams are copied into an array under the lock. They are later updated
                // outside it, so changes to connection.c after this point do not affect the loop.
                // A zero delta or no open streams skips the update entirely.
                streamsToNotify = if (delta != 0L && !connection.c.isEmpty()) {
                    connection.c.values.toTypedArray()
                } else {
                    null
                }
                connection.t = newSettings.element
                // Scheduled while connection.t already holds the new settings, so the task sees
                // the stored value.
                tv.c_2.c(connection.k, connection.d + " onSettings", mv.q_2(5, connection, newSettings))
            }
            // Sent while still holding connection.y, so the acknowledgement is ordered with other
            // writes that use that lock.
            try {
                connection.y.a(newSettings.element)
            } catch (e: IOException) {
                // A failed acknowledgement is reported to the connection instead of being thrown.
                // The settings are already stored, and the stream loop below still runs.
                connection.b(e)
            }
        }
        // Each stream is changed under its own monitor after the connection locks are released.
        // This way, stream locks are never held together with connection locks.
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.e += delta
                    // Waiting threads are woken only when the value grows. A negative delta just
                    // lowers e without waking anyone.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
    }
}
