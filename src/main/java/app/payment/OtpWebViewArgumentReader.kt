/*
 * Reads one string argument for the web view fragment: type 0 requires the redirection URL, and
 * any other type returns the title.
 */
package app.payment

import com.dalnovex.majorcineplex.ui.payment.fragments.OtpWebViewFragment

class OtpWebViewArgumentReader(
    private val fragment: OtpWebViewFragment, private val type: Int
) : () -> String {
    override fun invoke(): String = when (type) {
        // A missing arguments bundle or a missing URL key throws IllegalStateException; a missing
        // title falls back to "CREDIT_DEBIT_CARD".
        0 -> fragment.arguments?.getString("key_redirection_url")
            ?: throw IllegalStateException("Url is Missing")

        else -> fragment.arguments?.getString("key_title") ?: "CREDIT_DEBIT_CARD"
    }
}
