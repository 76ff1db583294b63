package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.dalnovex.majorcineplex.domain.models.Mgen
import app.dispatch2.LambdaDispatcher
import app.generation.MgenStatusScreen
import app.generation.MgenStatusViewModel

/**
 * Shows the status screen for one fixed Mgen status; closing goes to a dispatcher built on the
 * nav controller.
 */
class StatusScreenContent(
    private val mgenState: MgenStatusViewModel,
    private val status: Mgen.Status,
    private val navController: NavHostController
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        MgenStatusScreen(
            viewModel = mgenState,
            status = status,
            onCloseClicked = { LambdaDispatcher(navController, 23)() },
        )
    }
}
