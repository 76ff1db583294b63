package app.mgen.ui

import androidx.compose.runtime.Composable
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenCreationFailedFragment
import app.generation.MgenStatusScreen

class CreationFailedContent(
    val fragment: MGenCreationFailedFragment,
) {
    @Composable
    operator fun invoke() {
        // The status is always FAILED_NOT_REFUNDED, and its action goes to the account screen just
        // like the back press.
        MgenStatusScreen(
            modifier = androidx.compose.foundation.layout.b_2.l(),
            viewModel = fragment.statusViewModel,
            status = Mgen.Status.FAILED_NOT_REFUNDED,
            onAction = { fragment.navigateToAccount() },
        )
    }
}
