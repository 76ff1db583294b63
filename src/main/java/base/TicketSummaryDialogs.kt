@file:JvmName("TicketSummaryDialogs")

package base

import app.api.ErrorCode
import app.base.fragment.BaseFragment
import app.base.fragment.OrderConfirmBaseFragment

// The checkout screens' dialogs under the names and arguments the ticket summary calls.

/** The timeout dialog with [title], [subtitle] and [buttonText]; its button goes back to the seat map. */
fun OrderConfirmBaseFragment<*>.showTimeoutDialog(title: String, subtitle: String, buttonText: String) =
    OrderConfirmBaseFragment.`showTimeoutDialog$default`(this, title, subtitle, buttonText, 0)

/**
 * The error dialog with [message] (the error's own text for known [errorCode]s), [title] and
 * [buttonText]; a null title or button takes the dialog's default.
 */
fun BaseFragment<*>.showMessageDialog(
    message: String? = null,
    title: String? = null,
    buttonText: String? = null,
    errorCode: ErrorCode? = null,
) = BaseFragment.showErrorDialog(this, message, title, buttonText, null, errorCode, null, null, 0)
