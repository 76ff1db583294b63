package app.subscription.ui;

import androidx.lifecycle.i1_2;

import cv.c1_2;
import cv.p1_2;
import cv.w0_2;

/**
 * Starts from the empty MpassDetailUiState. uiStateFlow is built over the same state object as
 * uiState.
 */
public final class MpassDetailViewModel extends i1_2 {

    public final p1_2 uiState;

    public final w0_2 uiStateFlow;

    public MpassDetailViewModel() {
        p1_2 state = c1_2.b(new MpassDetailUiState());
        this.uiState = state;
        this.uiStateFlow = new w0_2(state);
    }

}
