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

import checks.NullSafety;

import com.dalnovex.majorcineplex.R;

import creditcard.CreditCardWebFragmentCompanion;

import io.branch.referral.Branch;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import navigation.EventMessage;

import app.mgen.ui.KindedCallback;

import startup.AuthViewModel;
import startup.SplashDependencyProvider;
import startup.SplashEvent;
import startup.SplashEventKind;
import app.auth.SplashResultHandler;


import app.payment.ViewModelFactoryLambda;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Splash screen. It observes the auth view model's state and also, when a back stack entry exists,
 * a deep link kept in that entry's saved state.
 */
public final class SplashFragment extends BaseFragment {

    public static final int placeholder = 0;
    public final int viewId = R.id.splash;
    public final String screenName13 = "Splash Screen";
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new CreditCardWebFragmentCompanion(this, 21), 16));
    public final Lazy injectedDependency = LazyKt.lazy(new SplashDependencyProvider(this, 3));
    public final Lazy secondInjectedDependency = LazyKt.lazy(new SplashDependencyProvider(this, 4));
    public final Lazy thirdInjectedDependency = LazyKt.lazy(new SplashDependencyProvider(this, 2));

    public SplashFragment() {
        super(R.layout.splash_fragment);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    /**
     * Events go to the view model's events channel. The first getValue call creates the view
     * model.
     */
    public final void sendEvent(SplashEvent splashEvent) {
        ((AuthViewModel) this.viewModel.getValue()).events.send(splashEvent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        SavedStateHandle store;
        NullSafety.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        closeMainActivity();
        ListState state = ((AuthViewModel) this.viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer is tied to the view lifecycle, so it stops with the view rather than with
        // the fragment.
        state.observe(viewLifecycleOwner, new KindedCallback(28, new SplashResultHandler(this, 1)));
        // START is sent only after the state observer is attached.
        sendEvent(SplashEventKind.START);
        // Branch has no identity stored for this user yet
        if (!Branch.getInstance().isUserIdentified()) {
            sendEvent(SplashEventKind.BRANCH_IDENTITY_MISSING);
        }
        // This can be null, and then no deep link is observed.
        EventMessage eventMessage = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        // Observe the deep link value kept in the back stack entry's saved state
        if (eventMessage != null && (store = eventMessage.getSavedStateHandle()) != null) {
            // The LiveData from getLiveData also reflects later writes to the same key. So a deep
            // link stored after the view is created still reaches the handler.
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
