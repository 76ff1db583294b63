package app.payment

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardFragment

class CreditCardNavLambda(
    val fragment: CreditCardFragment,
    val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Index 0 goes back to the seat map screen, and every other index goes to the home screen.
        return when (index) {
            0 -> com.huawei.location.b_2.k(fragment).u(R.id.seatMapFragment, false)
            else -> com.huawei.location.b_2.k(fragment).u(R.id.homeFragment, false)
        }
    }
}
