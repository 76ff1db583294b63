@file:JvmName("OrderConfirmDialogs")

package app.base.fragment

import result.AddressResult

// Kotlin forms of OrderConfirmBaseFragment's helpers, as the payment screens' handlers call them.

/**
 * The timeout dialog: [message] is its text, [messageAdvice] its title and [btnText] its button;
 * each one left null takes the default of showTimeoutDialog$default.
 */
fun OrderConfirmBaseFragment<*>.showTimeoutDialog(
    message: String? = null,
    messageAdvice: String? = null,
    btnText: String? = null,
) = OrderConfirmBaseFragment.`showTimeoutDialog$default`(
    this, messageAdvice, message, btnText,
    (if (messageAdvice == null) 1 else 0) or (if (message == null) 2 else 0) or (if (btnText == null) 4 else 0)
)

/** The in-flight mask after [state] of request [bit] (updateStateFlag). */
fun OrderConfirmBaseFragment<*>.computeStateFlags(state: AddressResult, bit: Int): Int =
    updateStateFlag(state, bit)
