/*
 * Shows the failed-creation status screen filling the whole space, using the fragment's secondary
 * view model and the fixed FAILED_NOT_REFUNDED status, and routes the close action to the
 * fragment's account navigation.
 */
package app.mgen.ui

import androidx.compose.runtime.Composable
import com.dalnovex.majorcineplex.domain.models.Mgen
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenCreationFailedFragment
import app.generation.MgenStatusScreen
import app.generation.MgenStatusViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

class CreationFailedContent(
    val fragment: MGenCreationFailedFragment,
) {
    @Composable
    operator fun invoke() {
        MgenStatusScreen(
            modifier = Modifier.fillMaxSize(),
            viewModel = fragment.`secondaryViewModel$delegate`.value as MgenStatusViewModel,
            status = Mgen.Status.FAILED_NOT_REFUNDED,
            onCloseClicked = { fragment.navigateToAccount() },
        )
    }
}
