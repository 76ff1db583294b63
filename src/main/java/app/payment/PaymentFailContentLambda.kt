package app.payment

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import app.generation.MgenStatusScreen
import app.generation.MgenStatusViewModel
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentFailFragment

class PaymentFailContentLambda(val fragment: PaymentFailFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shows the shared status screen in the FAILED state, backed by the activity's M-Gen status
        // view model.
        MgenStatusScreen(
            Modifier,
            fragment.`orderViewModel$delegate`.value as MgenStatusViewModel,
            Mgen.Status.FAILED,
            { PaymentFailArgumentLambda(fragment, 4)() }
        )
    }
}
