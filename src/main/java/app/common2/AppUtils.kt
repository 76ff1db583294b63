/*
 * Shared helpers for order-confirmation screens: switching the app locale, checking GPS, and
 * routing the user after checkout. `navigateOrderStatus` picks a screen from the order's status
 * string, and `handleViewState` turns a checkout error code into either a dialog or a failure
 * screen. Most routes go through `NavigationHelper.navigate` with the fragment's layout id and a
 * destination id supplied by the caller. The failure screen's arguments come from the navigator's
 * `buildResultBundle`. The object keeps no state, but `withLocale` changes process-wide locale
 * defaults as a side effect.
 */
package app.common2

import androidx.core.os.bundleOf
import android.content.Context
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Bundle
import android.os.LocaleList
import androidx.navigation.fragment.NavHostFragment
import app.api.CheckoutErrorCode
import app.base.fragment.BaseFragment
import app.base.fragment.HomeNavigator
import app.base.fragment.OrderConfirmBaseFragment
import app.base.fragment.OrderConfirmNavigator
import app.base.fragment.showErrorDialog
import kotlin.Pair
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.MGenOrderConfirmModel
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import navigation.NavigationHelper
import result.AddressErrorResult
import java.util.Locale

object AppUtils {

    @JvmStatic
    fun withLocale(context: Context, locale: String): Context {
        // `Locale(String)` treats the whole string as a language, so a value such as "th" gives a
        // locale with no country.
        val languageLocale = Locale(locale)
        // This changes the default for the whole process, so any later `Locale.getDefault()` call
        // sees the new language, not only code using the returned context.
        Locale.setDefault(languageLocale)
        // A copy: the resources' own configuration is read-only (a cached Resources of another context shares it).
        val config = Configuration(context.resources.configuration)
        config.setLocale(languageLocale)
        val localeList = LocaleList(languageLocale)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
        // The layout direction follows the language, so a right-to-left language also flips the
        // layout.
        config.setLayoutDirection(languageLocale)
        // This returns a new context. The passed context keeps its old configuration, so callers
        // must use the returned context to see the new language.
        return context.createConfigurationContext(config)
    }

    /** The same as [getCurrentLocale]. */
    @JvmStatic
    fun getLocale(context: Context): Locale = getCurrentLocale(context)

    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        // Reads the primary locale from this context's own configuration. A context whose
        // resources were not rebuilt by `withLocale` still reports the old locale.
        return context.resources.configuration.locales.get(0)
    }

    /**
     * Builds the arguments of the failure screen.
     */
    @JvmStatic
    fun buildFailureBundle(
        message: String?,
        title: String?,
        buttonName: String?,
        invoice: String?,
        anchor: Int,
        reason: String?
    ): Bundle {
        // Each value goes under a fixed string key, and a null string is stored as a null entry
        // rather than left out. `anchor` is stored as an `Int`.
        return bundleOf(
            Pair("key_failure_message", message),
            Pair("key_failure_title", title),
            Pair("key_button_name", buttonName),
            Pair("key_anchor_id", anchor),
            Pair("key_invoice_number", invoice),
            Pair("key_failure_status", reason)
        )
    }

    /**
     * Builds failure arguments with the CANCELLED status.
     */
    @JvmStatic
    fun buildDefaultBundle(
        message: String?,
        title: String?,
        buttonName: String?,
        invoice: String?,
        anchor: Int,
        plugins: OrderConfirmNavigator
    ): Bundle {
        // The layout of the resulting bundle is up to the navigator's `buildResultBundle`; this
        // method only fixes the last argument to "CANCELLED".
        return plugins.buildResultBundle(message, title, buttonName, invoice, anchor, "CANCELLED")
    }

    /**
     * Navigates according to the order status.
     */
    @JvmStatic
    fun navigateOrderStatus(
        screenNavigator: OrderConfirmNavigator,
        fragment: BaseFragment<*>,
        order: OrderConfirmModel?,
        params: String,
        failureDetailStr: String?,
        phoneInvoice: Int,
        invoiceDetails: Int,
        invoiceDetails2: Int,
        paymentDetail: Int,
        params2: String, ) {
        // If the order or its status is null, the method returns without navigating.
        val status = order?.status
        if (order != null && status != null) {
            when (status) {
                "PAID", "DRAFT" -> {
                    // A free order goes straight to the payment result.
                    if (order.price == 0.0) {
                        screenNavigator.openPaymentResult(phoneInvoice, fragment, order, params)
                    } else {
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(fragment),
                            fragment.getLayoutId(),
                            invoiceDetails,
                            bundleOf(
                                Pair("key_ticket_details", order),
                                Pair("key_user_email", params),
                                Pair("key_order_id", params2)
                            )
                        )
                    }
                }
                "RESERVED" -> {
                    // A reserved order takes the same path and arguments as a free paid or draft
                    // order, whatever its price.
                    screenNavigator.openPaymentResult(phoneInvoice, fragment, order, params)
                }
                "CANCELLED",
                "PARTIALLY_CANCELLED" -> {
                    // Order has been cancelled
                    val message = when (order.status) {
                        "CANCELLED" -> fragment.getString(R.string.credit_card_purchased_refunded)
                        "PARTIALLY_CANCELLED" -> fragment.getString(R.string.credit_card_purchased_not_refunded)
                        else -> fragment.getString(R.string.credit_card_contact_cx_for_refunded)
                    }

                    // The failure screen is `invoiceDetails2`. `failureDetailStr` is passed as the
                    // invoice and `paymentDetail` as the anchor, and the raw status is passed
                    // through so the screen can tell full from partial cancellation.
                    NavigationHelper.navigate(
                        NavHostFragment.findNavController(fragment),
                        fragment.getLayoutId(),
                        invoiceDetails2,
                        screenNavigator.buildResultBundle(
                            message,
                            fragment.getString(R.string.payment_fail_ticket_not_issued),
                            fragment.getString(R.string.payment_fail_btn_try_to_book_again),
                            failureDetailStr,
                            paymentDetail,
                            order.status
                        )
                    )
                }
                else -> {
                    // Other statuses are ignored.
                }
            }
        }
    }

    @JvmStatic
    fun handleViewState(
        screenNavigator: OrderConfirmNavigator,
        fragment: BaseFragment<*>,
        viewState: AddressErrorResult,
        invoiceDetails: Int,
        invoiceDetails2: Int ) {
        // The message may be null, so each branch below that uses it supplies its own fallback.
        val error = viewState.message
        when (viewState.errorCode) {
            // With no server message, the dialog title is the literal code name.
            CheckoutErrorCode.WAITING_FOR_PAYMENT -> {
                fragment.showErrorDialog(
                    title = error ?: "WAITING_FOR_PAYMENT",
                    errorCode = CheckoutErrorCode.WAITING_FOR_PAYMENT
                )
            }
            CheckoutErrorCode.ORDER_BEING_COMPLETED -> {
                // The server message is ignored here in favour of a fixed localized text. The
                // dialog cannot be dismissed by touching outside it, so the user has to press the
                // button.
                fragment.showErrorDialog(
                    title = fragment.getString(R.string.order_completion_error_message),
                    buttonText = fragment.getString(R.string.i_understand),
                    errorCode = CheckoutErrorCode.ORDER_BEING_COMPLETED,
                    canceledOnTouchOutside = false,
                    onActionClick = HomeNavigator(fragment, 6),
                )
            }
            CheckoutErrorCode.ORDER_ALREADY_COMPLETED -> {
                // `INVOICE_ID` holds the `common_successful` text, which is shown as the message
                // under the server's title, even when that title is null.
                val INVOICE_ID = fragment.getString(R.string.common_successful)
                fragment.showErrorDialog(
                    title = viewState.message,
                    message = INVOICE_ID,
                    errorCode = CheckoutErrorCode.ORDER_ALREADY_COMPLETED,
                    canceledOnTouchOutside = false,
                    onActionClick = HomeNavigator(fragment, 7),
                )
            }
            // This goes to the `invoiceDetails` screen with `invoiceDetails2` as the anchor and no
            // invoice. Through `buildDefaultBundle`, the status is always "CANCELLED".
            CheckoutErrorCode.MISSING_PAYMENT -> {
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment),
                    fragment.getLayoutId(),
                    invoiceDetails,
                    buildDefaultBundle(
                        message = fragment.getString(R.string.payment_fail_text_cancelled_transaction),
                        title = fragment.getString(R.string.payment_fail_text_payment_fail),
                        buttonName = fragment.getString(R.string.payment_fail_btn_back_to_payment),
                        invoice = null,
                        anchor = invoiceDetails2,
                        plugins = screenNavigator
                    )
                )
            }
            // This matches the missing-payment branch except for the message text.
            CheckoutErrorCode.PAYMENT_FAILED -> {
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment),
                    fragment.getLayoutId(),
                    invoiceDetails,
                    buildDefaultBundle(
                        message = fragment.getString(R.string.mgen_payment_fail_text),
                        title = fragment.getString(R.string.payment_fail_text_payment_fail),
                        buttonName = fragment.getString(R.string.payment_fail_btn_back_to_payment),
                        invoice = null,
                        anchor = invoiceDetails2,
                        plugins = screenNavigator
                    )
                )
            }
            else -> {
                // Every other error code ends in a dialog that cannot be dismissed by touching
                // outside it. It shows the server message, or the ticket-not-issued text when the
                // message is null.
                fragment.showErrorDialog(
                    title = error ?: fragment.getString(R.string.payment_fail_ticket_not_issued),
                    errorCode = viewState.errorCode,
                    canceledOnTouchOutside = false,
                    onActionClick = HomeNavigator(fragment, 8),
                )
            }
        }
    }

    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        // Only the GPS provider is checked, so a device that locates only by network reports
        // false.
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    // Navigates to the MGen payment success page
    @JvmStatic
    fun navigateToPaymentSuccess(
        navFragment: OrderConfirmBaseFragment<*>,
        paymentResult: MGenOrderConfirmModel,
        emailArg: String?
    ) {
        // Unlike the other routes, this one calls the `NavController` directly with a fixed
        // destination and no navigation options, bypassing `NavigationHelper`.
        val nav = NavHostFragment.findNavController(navFragment)
        nav.navigate(
            R.id.mgenPaymentSuccessFragment,
            bundleOf(
                Pair("key_payment_detail", paymentResult),
                Pair("key_user_email", emailArg)
            ),
            null
        )
    }

    // Navigates to the booking success page when an action id is given
    @JvmStatic
    fun navigateToBookingSuccess(
        successAction: Int,
        fragment: BaseFragment<*>,
        res: OrderConfirmModel,
        email: String
    ) {
        // A `successAction` of 0 means no destination, and the method does nothing. Otherwise, the
        // booking number is taken from `toOrderSuccess(email)` and sent along with the email.
        if (successAction != 0) {
            NavigationHelper.navigate(
                NavHostFragment.findNavController(fragment),
                fragment.getLayoutId(),
                successAction,
                bundleOf(
                    Pair("key_booking_number", res.toOrderSuccess(email).bookingNumber),
                    Pair("key_user_email", email)
                )
            )
            return
        }
    }
}
