package app.base.fragment;

import app.repository.DataConfig;
import app.ui.dialog.DialogCallbacks;

/**
 * Holds what every screen view model shares: the user repository and the dispatcher provider
 * (kept by AuthViewModel, together with the unauthorized-session check).
 */
public abstract class BaseCoroutineViewModel extends AuthViewModel {

    public BaseCoroutineViewModel(DataConfig userRepository, DialogCallbacks dispatcher) {
        super(userRepository, dispatcher);
    }
}
