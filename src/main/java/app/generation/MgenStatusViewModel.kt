package app.generation

import androidx.lifecycle.ViewModel
import app.util.DashInserter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.StatusRepository

/**
 * Holds the status screen's state flow; the support line is loaded from the status repository and
 * formatted with the dash inserter.
 */
class MgenStatusViewModel(
    val statusRepository: StatusRepository,
    val dashInserter: DashInserter,
) : ViewModel() {
    // The initial state is an empty support line.
    val mutableUiState = MutableStateFlow(MgenStatusUiState(""))
    val uiState: StateFlow<MgenStatusUiState> = mutableUiState.asStateFlow()
}
