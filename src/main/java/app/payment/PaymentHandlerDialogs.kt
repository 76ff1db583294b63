package app.payment

import app.api.ErrorCode
import app.base.fragment.BaseFragment
import app.base.fragment.OrderConfirmBaseFragment
import result.AddressResult

// The dialog and flag helpers in the forms the payment screens' result handlers call them.

/** The error dialog with [message] for [errorCode]; its button runs [actionPress]. */
fun BaseFragment<*>.showErrorDialog(message: String?, errorCode: ErrorCode?, actionPress: () -> Any?) =
    BaseFragment.showErrorDialog(this, message, null, null, null, errorCode, null, actionPress, 0)

/**
 * The timeout dialog with [title] and [buttonText]; each one left null, and the subtitle, take
 * the defaults of showTimeoutDialog$default.
 */
fun OrderConfirmBaseFragment<*>.showTimeoutDialog(title: String? = null, buttonText: String? = null) =
    OrderConfirmBaseFragment.`showTimeoutDialog$default`(
        this, title, null, buttonText,
        (if (title == null) 1 else 0) or 2 or (if (buttonText == null) 4 else 0)
    )

/** The in-flight mask after [state] of request [bit] (updateStateFlag); it is not stored. */
fun OrderConfirmBaseFragment<*>.computeState(state: AddressResult, bit: Int): Int =
    updateStateFlag(state, bit)
