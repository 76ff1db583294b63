/*
 * A no-argument callback on the payment review fragment. Mode 0 returns the order expiry, and
 * other modes process the order and then leave the screen.
 */
package app.mgen.ui

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentReviewFragment
import kotlin.jvm.internal.Lambda
import widget.PlaceholderWidget
import androidx.navigation.fragment.NavHostFragment

// Mode 0 reads the order expiry, any other mode leaves the review screen.
class PaymentReviewAction(
    val fragment: MGenPaymentReviewFragment,
    val mode: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (mode != 0) {
            fragment.processOrder()
            // Inclusive true also removes the review destination, and popBackStack's Boolean is
            // returned.
            return NavHostFragment.findNavController(fragment).popBackStack(R.id.mGenPaymentReviewFragment, true)
        }
        return fragment.arguments?.getLong("key_expires_on") ?: PlaceholderWidget.defaultExpiresOn()
    }
}
