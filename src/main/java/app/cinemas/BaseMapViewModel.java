package app.cinemas;


import com.norreren.kits.map.model.LatLng;

import java.util.List;
import java.util.Set;

import app.base.fragment.BaseViewModel;
import app.buffer.SettingsStore;
import app.repository.AuthRepository;
import app.repository.CinemaRepository;
import app.ui.dialog.DialogCallbacks;
import collections.EmptySet;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared state for cinema map screens: current position, selected ids and markers. Subclasses
 * define refreshData, which runs after each selection or location change.
 */
public abstract class BaseMapViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final SettingsStore locationProvider;
    public List markers;
    public LatLng currentLatLng;
    public Set selectedIds;

    public BaseMapViewModel(AuthRepository authRepository, SettingsStore settingsStore, CinemaRepository cinemaRepository, DialogCallbacks dialogCallbacks) {
        super(cinemaRepository, dialogCallbacks);
        this.repository = authRepository;
        this.locationProvider = settingsStore;
        // Selection starts as an empty set, never null.
        this.selectedIds = EmptySet.INSTANCE;
    }

    /**
     * Two independent coroutines in the view model scope. Neither waits for the other, so their
     * order is not fixed.
     */
    public final void fetchInitialData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveNotifications(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCinemasLambda(this, null));
    }

    public abstract Object refreshData(Continuation continuation);
}
