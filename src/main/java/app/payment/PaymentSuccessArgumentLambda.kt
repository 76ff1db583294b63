/*
 * Reads one argument from the success fragment's bundle, chosen by index: 0 gives the order id, 1
 * the ticket details, and any other index the user email; all return null when the fragment has no
 * arguments.
 */
package app.payment

import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentSuccessFragment
import androidx.core.os.BundleCompat

class PaymentSuccessArgumentLambda(val fragment: PaymentSuccessFragment, val index: Int) : () -> Any? {
    private fun getString(key: String) = fragment.arguments?.getString(key)

    override fun invoke(): Any? = when (index) {
        0 -> getString("key_order_id")
        1 -> fragment.arguments?.let {
            // BundleCompat reads the typed parcelable the same way on every API level.
            BundleCompat.getParcelable(
                it,
                "key_ticket_details",
                OrderConfirmModel::class.java
            )
        }
        else -> getString("key_user_email")
    }
}
