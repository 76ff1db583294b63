/*
 * Supplies values for the failure screen from its arguments, by index: 0 the anchor destination
 * id, 1 the button name, 2 the invoice number, 3 the failure message, 4 runs the post-failure
 * navigation, and any other index the title. String indexes go through resolveString, which
 * switches on the index again.
 */
package app.payment

import android.os.BaseBundle
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentFailFragment

class PaymentFailArgumentLambda(
    val fragment: PaymentFailFragment,
    val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val arguments: BaseBundle? = fragment.arguments
                // No arguments means the ticket summary screen is the anchor; arguments without
                // key_anchor_id give 0 from getInt.
                if (arguments != null) arguments.getInt("key_anchor_id") else R.id.ticketSummaryFragment
            }
            1 -> resolveString()
            2 -> resolveString()
            3 -> resolveString()
            4 -> {
                fragment.navigateAfterFailure()
                Unit
            }
            else -> resolveString()
        }
    }

    /**
     * Missing arguments give null for indexes 1 to 3; the title falls back to the default
     * payment-failed string when arguments or the key are missing, so it is never null.
     */
    fun resolveString(): String? {
        val missing: String? = null
        return when (index) {
            1 -> {
                val arguments: BaseBundle? = fragment.arguments
                if (arguments != null) arguments.getString("key_button_name") else missing
            }
            2 -> {
                val arguments: BaseBundle? = fragment.arguments
                if (arguments != null) arguments.getString("key_invoice_number") else missing
            }
            3 -> {
                val arguments: BaseBundle? = fragment.arguments
                if (arguments != null) arguments.getString("key_failure_message") else missing
            }
            else -> {
                val arguments: BaseBundle? = fragment.arguments
                var title: String?
                if (arguments != null) {
                    title = arguments.getString("key_failure_title")
                    if (title != null) {
                        return title
                    }
                }
                title = fragment.getString(R.string.payment_fail_text_payment_fail)
                title
            }
        }
    }
}
