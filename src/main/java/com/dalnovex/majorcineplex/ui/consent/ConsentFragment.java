/*
 * A login-flow screen that lists consent purposes and, after login, moves on to the next
 * destination. The constructor fixes the layout, the destination ids and a lazily built view model
 * that both view model getters return. onViewCreated wires two click listeners and the adapter,
 * observes the view model's uiState for the view's lifetime, then posts a fetch event.
 * navigateAfterLogin passes onboarding flags to the next destination, and setLoading forwards the
 * loading state to the binding.
 */
package com.dalnovex.majorcineplex.ui.consent;

import android.os.Bundle;
import android.view.View;

import app.base.fragment.AuthViewModel;
import app.cinema.BaseRequestHandler;
import app.consent.ConsentClickListener;
import app.consent.ConsentFragmentCompanion;
import app.consent.ConsentSyncUseCase;
import app.databinding.ConsentBinding;
import app.databinding.ShowtimeListBinding;
import app.dispatch.DispatchLambda;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.login.fragment.BaseLoginFragment;

import events.FetchConsentViewEvent;

import navigation.NavigationHelper;

import observers.FunctionObserver;

import signin.LoginResult;

import ui.consent.ConsentPurposeAdapter;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class ConsentFragment extends BaseLoginFragment {

    public static final ConsentFragmentCompanion Companion = new ConsentFragmentCompanion();

    public final int fragmentId;
    public final String screenName;
    public final int fallbackDestinationId;
    public final int successDestinationId;
    public final int titleResId;
    public final ConsentPurposeAdapter adapter;
    /**
     * Created on the first getValue with no locking (mode NONE), so it must be touched from only
     * one thread, here the main thread.
     */
    public final Lazy viewModel$delegate;

    public ConsentFragment() {
        super(R.layout.fragment_consent);
        this.fragmentId = R.id.consentFragment;
        this.screenName = "Log in Consent Prompt";
        this.fallbackDestinationId = -1;
        this.successDestinationId = -1;
        this.titleResId = -1;
        final FragmentActivityProvider provider = new FragmentActivityProvider(this, 17);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, provider, 14));
        this.adapter = new ConsentPurposeAdapter();
    }

    @Override
    public int getFallbackDestinationId() {
        return this.fallbackDestinationId;
    }

    @Override
    public int getLayoutId() {
        // Returns the navigation destination id, the same one navigateAfterLogin passes as the
        // current destination, not the layout given to the superclass.
        return this.fragmentId;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public Bundle getScreenParams() {
        final Bundle screenParams = super.getScreenParams();
        // Adds the registration step on top of whatever parameters the base class supplies.
        screenParams.putInt("registration_step", 4);
        return screenParams;
    }

    @Override
    public int getSuccessDestinationId() {
        return this.successDestinationId;
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public AuthViewModel getViewModel() {
        // Returns the same lazily created instance as getViewModel2, typed for the other base
        // contract.
        return (ConsentSyncUseCase) this.viewModel$delegate.getValue();
    }

    @Override
    public void navigateAfterLogin(final LoginResult signInResult) {
        final NavController navController = NavHostFragment.findNavController(this);
        final Pair[] array = new Pair[5];
        // With a null result, both favourite flags are stored as null, while the three flags below
        // are always true.
        final Boolean showFavouriteCinema = signInResult != null ? Boolean.valueOf(signInResult.showFavouriteCinema) : null;
        array[0] = new Pair("key_show_favourite_cinema", showFavouriteCinema);
        final Boolean showFavouriteGenre = signInResult != null ? Boolean.valueOf(signInResult.showFavouriteGenre) : null;
        array[1] = new Pair("key_show_favourite_genre", showFavouriteGenre);
        final Boolean enabled = Boolean.TRUE;
        array[2] = new Pair("KEY_FROM_LOGIN", enabled);
        array[3] = new Pair("KEY_SHOW_UPGRADE", enabled);
        array[4] = new Pair("KEY_SHOW_ONBOARDING", enabled);
        final Bundle bundle = BundleKt.bundleOf(array);
        // Navigates from this destination id along the consent-to-package action, with the bundle
        // as arguments.
        NavigationHelper.navigate(navController, this.fragmentId, R.id.action_consent_to_mGenPackage, bundle);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Base setup runs first. The steps after it attach listeners 0 and 1 to the action button
        // and the poster, install the adapter, observe uiState, and only then post
        // FetchConsentViewEvent, so the observer is registered before the fetch is requested.
        super.onViewCreated(view, bundle);
        ((ShowtimeListBinding)this.getBinding()).actionButton.setOnClickListener(new ConsentClickListener(this, 0));
        ((ShowtimeListBinding)this.getBinding()).poster.setOnClickListener(new ConsentClickListener(this, 1));
        ((ShowtimeListBinding)this.getBinding()).showtimeList.setAdapter(this.adapter);
        ((ConsentSyncUseCase) this.viewModel$delegate.getValue()).uiState.observe(this.getViewLifecycleOwner(), new FunctionObserver(11, new DispatchLambda(this, 25)));
        ((ConsentSyncUseCase) this.viewModel$delegate.getValue()).viewEvent.setValue(FetchConsentViewEvent.instance);
    }

    @Override
    public void setLoading(final boolean loading) {
        // The binding's setter writes the field, sets its dirty bit, notifies, then rebinds.
        final ShowtimeListBinding binding = (ShowtimeListBinding) this.getBinding();
        final Boolean loadingValue = loading;
        // Works only when the binding object is a ConsentBinding; any other type throws
        // ClassCastException.
        final ConsentBinding consentBinding = (ConsentBinding) binding;
        consentBinding.setLoading(loadingValue);
    }

    @Override
    public BaseRequestHandler getViewModel2() {
        return (ConsentSyncUseCase) this.viewModel$delegate.getValue();
    }
}
