/*
 * Renders the M-Gen status screen in a scaffold painted with the theme background, driven by the
 * view model's state flow. MgenStatusScreen connects the view model and starts the support line
 * load. MgenStatusContent only draws the state it is given.
 */
@file:JvmName("MgenStatusScreens")

package app.generation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.factories.LocalColors
import com.dalnovex.majorcineplex.domain.models.Mgen
import kotlinx.coroutines.launch

/**
 * Collects the view model's state and renders it; the support line load runs on the view model's
 * scope.
 */
@Composable
fun MgenStatusScreen(
    modifier: Modifier = Modifier,
    viewModel: MgenStatusViewModel,
    status: Mgen.Status,
    onCloseClicked: () -> Unit,
) {
    // This recomposes whenever the view model publishes a new state, for example when the loaded
    // support line replaces the initial empty string.
    val uiState by viewModel.uiState.collectAsState()
    MgenStatusContent(modifier, uiState, status, onCloseClicked)
    // Keyed on Unit, the effect runs once each time the screen enters composition. The collection
    // is launched on viewModelScope rather than the effect's own scope, so leaving composition
    // does not cancel it.
    LaunchedEffect(Unit) { viewModel.viewModelScope.launch { SupportInfoCollector(viewModel).collect() } }
}

@Composable
fun MgenStatusContent(
    modifier: Modifier = Modifier,
    uiState: MgenStatusUiState,
    status: Mgen.Status,
    onCloseClicked: () -> Unit = DefaultCloseClickedLambda,
) {
    // The padding is the scaffold's inner padding. It is passed on so the content stays clear of
    // it.
    Scaffold(modifier, containerColor = LocalColors.current.background) { padding ->
        GenerationStatusContent(status, uiState, onCloseClicked, padding)
    }
}

/** The default close action: does nothing. */
object DefaultCloseClickedLambda : () -> Unit {
    override fun invoke() {}
}
