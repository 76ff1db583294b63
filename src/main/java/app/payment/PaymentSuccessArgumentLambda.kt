package app.payment

import com.google.crypto.tink.internal.t_2
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentSuccessFragment

class PaymentSuccessArgumentLambda(val fragment: PaymentSuccessFragment, val index: Int) : () -> Any? {
    private fun getString(key: String) = fragment.arguments?.getString(key)

    /**
     * Index 0 reads the order id, 1 the ticket details, any other the user email; each is null
     * when the fragment has no arguments.
     */
    override fun invoke(): Any? = when (index) {
        0 -> getString("key_order_id")
        1 -> fragment.arguments?.let {
            t_2.t(
                it,
                "key_ticket_details",
                OrderConfirmModel::class.java
            )
        }
        else -> getString("key_user_email")
    }
}
