/*
 * Splash fragment that hands its start-up flow to an AuthViewModel. Once the view exists, it
 * subscribes a handler to the model's state and sends start-up events through sendEvent. It also
 * watches a deep link value that another destination may leave in the previous back stack entry's
 * saved state. Both observers are bound to the view lifecycle, so they are dropped with the view
 * and added again on the next onViewCreated.
 */
package com.dalnovex.majorcineplex.ui.splash;

import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;

import com.dalnovex.majorcineplex.R;

import io.branch.referral.Branch;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import androidx.navigation.NavBackStackEntry;

import app.mgen.ui.KindedCallback;

import app.auth.AuthViewModel;
import app.auth.SplashActions;
import app.auth.SplashResultHandler;
import app.update.NotifyUpdateDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import startup.SplashEvent;


import app.payment.ViewModelFactoryLambda;
import androidx.navigation.fragment.NavHostFragment;

public final class SplashFragment extends BaseFragment {

    public static final int placeholder = 0;
    public final int viewId = R.id.splash;
    public final String screenName13 = "Splash Screen";
    /**
     * Built on first access with LazyThreadSafetyMode.NONE, which does no locking, so it must only
     * be read from one thread (the fragment's main thread).
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, (Function0) () -> this, 16));
    // The no-internet sheet's listener, the update dialog's presenter and the preferred language.
    public final Lazy lazyNoInternet = LazyKt.lazy(new SplashActions(this, 3));
    public final Lazy lazyWorkerUpdate = LazyKt.lazy(new SplashActions(this, 4));
    public final Lazy lazyThird = LazyKt.lazy(new SplashActions(this, 2));
    public NotifyUpdateDialog updateDialog;

    public SplashFragment() {
        super(R.layout.splash_fragment);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    /**
     * Every start-up signal goes through the view model's setResult, and any outcome returns
     * through the state observer registered in onViewCreated.
     */
    public final void sendEvent(SplashEvent splashEvent) {
        ((AuthViewModel) this.viewModel.getValue()).setResult(splashEvent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        SavedStateHandle store;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        closeMainActivity();
        ListState state = ((AuthViewModel) this.viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The state observer is registered before START is sent, so the handler is already in
        // place for the results of every event that follows.
        state.observe(viewLifecycleOwner, new KindedCallback(28, new SplashResultHandler(this, 1)));
        sendEvent(SplashEvent.START);
        // Branch has no identity stored for this user yet
        if (!Branch.getInstance().isUserIdentified()) {
            sendEvent(SplashEvent.BRANCH_IDENTITY_MISSING);
        }
        // This throws if the fragment is not hosted in a NavHostFragment. The entry is null when
        // splash is the first destination on the stack, and in that case no deep link is watched.
        NavBackStackEntry eventMessage = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        // Observe the deep link value kept in the back stack entry's saved state
        if (eventMessage != null && (store = eventMessage.getSavedStateHandle()) != null) {
            MutableLiveData deeplinkData = store.getLiveData("key_insider_deeplink_splash");
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            deeplinkData.observe(viewLifecycleOwner2, new KindedCallback(28, new SplashResultHandler(this, 0)));
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName13;
    }

    @Override
    public final int getLayoutId() {
        return this.viewId;
    }
}
