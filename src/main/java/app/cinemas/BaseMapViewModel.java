/*
 * Shared state for cinema map screens: markers, the current LatLng and the selected ids, which
 * start as an empty set. fetchInitialData launches two coroutines through CoroutineLauncher on the
 * scope from c1_2.e, one running ObserveNotifications and one running LoadCinemasLambda. They
 * start in that order, but nothing here orders their work. Subclasses supply refreshData, which
 * LocationCallbackAdapter awaits after changing selectedIds or currentLatLng.
 */
package app.cinemas;

import androidx.lifecycle.c1_2;

import com.norreren.kits.map.model.LatLng;

import java.util.List;
import java.util.Set;

import app.base.fragment.BaseViewModel;
import app.buffer.SettingsStore;
import app.repository.AuthRepository;
import app.repository.CinemaRepository;
import app.ui.dialog.DialogCallbacks;
import builders.CoroutineLauncher;
import collections.EmptySet;
import coroutines.Continuation;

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
        this.selectedIds = EmptySet.INSTANCE;
    }

    public final void fetchInitialData() {
        CoroutineLauncher.launch(c1_2.e(this), null, null, new ObserveNotifications(this, null), 3);
        CoroutineLauncher.launch(c1_2.e(this), null, null, new LoadCinemasLambda(this, null), 3);
    }

    public abstract Object refreshData(Continuation continuation);
}
