@file:JvmName("FailureBundles")

package app.bundle

import android.os.Bundle
import app.common2.AppUtils

/**
 * Arguments of the payment failure screen after a payment the gateway refused: the message, the
 * button text ([startText], back to payment) and the back-stack entry the button returns to
 * ([errorCode], the screen's paymentErrorCode). No title or invoice; the status is CANCELLED.
 */
fun buildDefaultBundle(message: String?, startText: String?, errorCode: Int): Bundle =
    AppUtils.buildFailureBundle(message, null, startText, null, errorCode, "CANCELLED")
