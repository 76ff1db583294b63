/*
 * View model for the Mgen status screen that keeps both repositories and a MutableStateFlow of
 * MgenStatusUiState. uiState wraps that flow in w0_2, and MgenStatusScreen collects it.
 */
package app.generation;

import androidx.lifecycle.ViewModel;

import app.util.DashInserter;

import cv.w0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import repository.StatusRepository;

public final class MgenStatusViewModel extends ViewModel {
    public final StatusRepository statusRepository;
    public final DashInserter settingsRepository;
    public final MutableStateFlow mutableUiState;
    public final w0_2 uiState;

    public MgenStatusViewModel(StatusRepository statusRepository, DashInserter settingsRepository) {
        this.statusRepository = statusRepository;
        this.settingsRepository = settingsRepository;
        // The flow starts with an empty supportLine until something writes mutableUiState.
        mutableUiState = StateFlowKt.MutableStateFlow(new MgenStatusUiState(""));
        uiState = new w0_2(mutableUiState);
    }
}
