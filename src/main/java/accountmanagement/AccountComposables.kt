package accountmanagement

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import iq.MpassDetailScreen
import org.koin.androidx.compose.koinViewModel
import app.subscription.ui.MpassDetailViewModel
import app.subscription.ui.MpassScreenLambdas
import app.factories.LocalColors

/**
 * Navigation buttons and top bars of the account and M-Pass screens, and the M-Pass detail
 * screen, chosen by [variant].
 */
class AccountComposables(
    private val onBack: () -> Unit,
    private val variant: Int,
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RenderContent() {
        // 0 is the account back button, 1 the account top bar, 2 the M-Pass back button and 3 the
        // M-Pass top bar. Any other value shows the M-Pass detail screen.
        when (variant) {
            0 -> IconButton(onClick = onBack, content = AccountScreenLambdas.navigationIcon)
            1 -> TopAppBar(
                title = AccountScreenLambdas.title,
                navigationIcon = { AccountComposables(onBack, 0).RenderContent() },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LocalColors.current.background,
                    titleContentColor = LocalColors.current.text,
                ),
            )
            2 -> IconButton(onClick = onBack, content = MpassScreenLambdas.navigationIcon)
            3 -> TopAppBar(
                title = MpassScreenLambdas.title,
                navigationIcon = { AccountComposables(onBack, 2).RenderContent() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
            else -> {
                // The view model is resolved from Koin, not passed in by the caller.
                val viewModel: MpassDetailViewModel = koinViewModel()
                MpassDetailScreen(viewModel = viewModel, onBack = onBack)
            }
        }
    }
}
