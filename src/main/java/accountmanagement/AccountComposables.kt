/*
 * Draws one of five account-screen pieces picked by the integer variant: a back button, a themed
 * top bar, a second back button, a transparent top bar, or the M-Pass detail screen. Each top bar
 * builds its navigation icon by creating a new instance with the same onBack and one of the button
 * variants, so a back press in either bar reaches the caller's onBack.
 */
package accountmanagement

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.subscription.ui.MpassDetailScreen
import org.koin.androidx.compose.koinViewModel
import app.subscription.ui.MpassDetailViewModel
import app.subscription.ui.ComposeSlotLambda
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
        // Variants 0 and 2 are the buttons and 1 and 3 the bars; every other value, negative ones
        // included, falls through to the detail screen.
        when (variant) {
            0 -> IconButton(onClick = onBack, content = { AccountTopBarContent.backIconComposable.RenderContent() })
            1 -> TopAppBar(
                title = { AccountTopBarContent.titleComposable.RenderContent() },
                navigationIcon = { AccountComposables(onBack, 0).RenderContent() },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LocalColors.current.background,
                    titleContentColor = LocalColors.current.text,
                ),
            )
            2 -> IconButton(onClick = onBack, content = ComposeSlotLambda.BackNavigationContent)
            3 -> TopAppBar(
                title = ComposeSlotLambda.EmptyContent,
                navigationIcon = { AccountComposables(onBack, 2).RenderContent() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
            else -> {
                // The view model is resolved from Koin during composition, so within this class
                // only this branch depends on Koin being set up.
                val viewModel: MpassDetailViewModel = koinViewModel()
                MpassDetailScreen(viewModel = viewModel, onBack = onBack)
            }
        }
    }
}
