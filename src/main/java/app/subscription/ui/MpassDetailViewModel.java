/*
 * Keeps the Mpass detail state in a MutableStateFlow seeded with the default MpassDetailUiState.
 * uiStateFlow is a read-only view of it made with asStateFlow, so it reflects every value written
 * to uiState.
 */
package app.subscription.ui;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;



public final class MpassDetailViewModel extends ViewModel {

    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;

    public MpassDetailViewModel() {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new MpassDetailUiState());
        this.uiState = state;
        this.uiStateFlow = FlowKt.asStateFlow(state);
    }

}
