/*
 * Handles a tap on the no-internet sheet's action as a one-shot coroutine body: it stores the
 * action type on the sheet's binding and, for type 0, hands control to the screen that opened the
 * sheet. That screen is reached through the sheet's listener, a HomeTabClickAction whose index
 * picks either the home screen or the splash screen. Each branch closes the visible sheet before
 * retrying, so the sheet's binding must already exist from its view creation.
 */
package app.nointernet;

import androidx.lifecycle.ViewModelKt;

import startup.SplashEvent;

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;
import com.dalnovex.majorcineplex.ui.splash.SplashFragment;

import app.databinding.BaseActionBinding;
import app.databinding.NoInternetDialogBinding;

import app.ui.dialog.AppConfigProvider;

import app.home.HomeCompanion;
import app.home.HomeTabClickAction;

import app.home2.HomeViewModel;
import home2.OtpWebViewFragmentCompanion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NoInternetActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoInternetBottomSheet sheet;
    public final int actionType;

    public NoInternetActionLambda(NoInternetBottomSheet sheet, int actionType, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
        this.actionType = actionType;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh copy per start so each run carries its own continuation; the first
        // argument is not kept.
        return new NoInternetActionLambda(sheet, actionType, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit as the prior result; the body never suspends, so Unit is
        // returned directly.
        NoInternetActionLambda lambda = (NoInternetActionLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure rather than running the body.
        ResultKt.throwOnFailure(result);

        BaseActionBinding binding = sheet.binding;
        if (binding == null) {
            // Reached only if the sheet's view was never created; the helper always throws, and
            // the following throw is never hit.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int type = actionType;
        Integer boxedType = new Integer(type);
        // Update the binding variable: mark it dirty, notify and rebind.
        NoInternetDialogBinding bindingImpl = (NoInternetDialogBinding) binding;
        // The stored value is the raw action type, so the layout sees 0 before the retry branch
        // below runs.
        bindingImpl.cachedInteger = boxedType;
        bindingImpl.invalidateAll();
        // Other action types only update the binding and trigger no navigation or retry.
        if (this.actionType == 0) {
            HomeTabClickAction action = (HomeTabClickAction) sheet.onActionListener;
            // Index 0 means the sheet was opened by HomeFragment; any other index is treated as
            // SplashFragment.
            switch (action.index) {
                case 0:
                    HomeFragment homeFragment = (HomeFragment) action.target;
                    HomeCompanion companion = HomeFragment.Companion;
                    NoInternetBottomSheet homeDialog = homeFragment.noInternetDialog;
                    if (homeDialog != null) {
                        // A sheet that exists but is not showing is left alone;
                        // dismissAllowingStateLoss avoids an exception if the fragment state has
                        // already been saved.
                        if (homeDialog.isVisible()) {
                            homeDialog.dismissAllowingStateLoss();
                        }
                    }

                    HomeViewModel homeViewModel = homeFragment.getViewModel();
                    homeViewModel.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(homeViewModel);
                    ((AppConfigProvider) homeViewModel.configProvider).getClass();
                    // Runs on the IO dispatcher inside the ViewModel scope, so the work is
                    // cancelled when the ViewModel is cleared.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OtpWebViewFragmentCompanion(homeViewModel, null));
                    break;
                default:
                    SplashFragment splashFragment = (SplashFragment) action.target;
                    int placeholder = SplashFragment.placeholder;
                    NoInternetBottomSheet splashDialog = splashFragment.noInternetDialog;
                    if (splashDialog != null) {
                        if (splashDialog.isVisible()) {
                            splashDialog.dismissAllowingStateLoss();
                        }
                    }

                    SplashEvent event = SplashEvent.RETRY;
                    // Splash retries by sending RETRY to its own event handler instead of calling
                    // the ViewModel directly.
                    splashFragment.sendEvent(event);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
