package app.nointernet;

import androidx.lifecycle.ViewModelKt;

import app.base.fragment.BaseFragment;
import app.databinding.BaseActionBinding;
import app.databinding.NoInternetDialogBinding;
import app.home.HomeTabClickAction;
import app.home2.HomeViewModel;
import com.dalnovex.majorcineplex.ui.splash.SplashFragment;
import home2.OtpWebViewFragmentCompanion;
import startup.SplashEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Shows the seconds left on the no-internet sheet. At 0 it closes the screen's sheet and retries:
 * action index 0 (the home screen) reloads its data on the IO dispatcher, any other index (the start
 * screen) sends {@link SplashEvent#RETRY}. Must run after the sheet's view exists.
 */
public final class NoInternetCountdown {
    public final NoInternetBottomSheet sheet;
    public final int seconds;

    public NoInternetCountdown(NoInternetBottomSheet sheet, int seconds) {
        this.sheet = sheet;
        this.seconds = seconds;
    }

    public final void run() {
        BaseActionBinding binding = sheet.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NoInternetDialogBinding bindingImpl = (NoInternetDialogBinding) binding;
        bindingImpl.cachedInteger = Integer.valueOf(seconds);
        bindingImpl.invalidateAll();
        if (seconds != 0) {
            return;
        }
        HomeTabClickAction action = (HomeTabClickAction) sheet.onActionListener;
        BaseFragment fragment = action.target;
        NoInternetBottomSheet dialog = fragment.noInternetDialog;
        // Dismissal allows state loss, so closing the sheet still works after the screen's state
        // has been saved.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismissAllowingStateLoss();
        }
        if (action.index == 0) {
            HomeViewModel homeViewModel = (HomeViewModel) fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OtpWebViewFragmentCompanion(homeViewModel, null));
        } else {
            ((SplashFragment) fragment).sendEvent(SplashEvent.RETRY);
        }
    }
}
