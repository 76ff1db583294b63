package app.payment

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import app.generation.MgenStatusScreens
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentFailFragment

class PaymentFailContentLambda(val fragment: PaymentFailFragment) {
    @Composable
    operator fun invoke() {
        // Shows the shared status screen in the FAILED state, backed by the fragment's payment
        // view model.
        MgenStatusScreens.StatusScreen(
            b_2.l(),
            fragment.paymentViewModel,
            Mgen.Status.FAILED,
            PaymentFailArgumentLambda(fragment, 4)
        )
    }
}
