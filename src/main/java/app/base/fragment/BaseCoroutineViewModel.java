package app.base.fragment;

import androidx.lifecycle.ViewModel;

import app.repository.DataConfig;
import app.ui.dialog.DialogCallbacks;

/**
 * Holds what every screen view model shares: the user repository and the dispatcher provider.
 */
public abstract class BaseCoroutineViewModel extends ViewModel {
    public final DataConfig userRepository;
    public final DialogCallbacks dispatcher;

    public BaseCoroutineViewModel(DataConfig userRepository, DialogCallbacks dispatcher) {
        this.userRepository = userRepository;
        this.dispatcher = dispatcher;
    }
}
