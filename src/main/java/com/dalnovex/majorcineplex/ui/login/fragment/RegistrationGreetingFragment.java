package com.dalnovex.majorcineplex.ui.login.fragment;

import android.os.Bundle;
import android.view.View;

import app.base.fragment.AuthViewModel;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.analytics.AnalyticsTracker;
import analytics.AnalyticsService;

import app.ui.click.ActionClickListener;

import com.dalnovex.majorcineplex.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.databinding.ButtonBinding2;

import kotlin.LazyKt;

import loginui.RegistrationGreetingCompanion;
import app.cinema.favorites.RegistrationGreetingLambda;

import trackers.TrackerLambda;
import tracking.RegistrationEventSource;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

/**
 * Greeting screen shown after an account is created. It reports registration step 5 and has one
 * button.
 */
public final class RegistrationGreetingFragment extends BaseFragment {
    public static final RegistrationGreetingCompanion Companion = new RegistrationGreetingCompanion();
    public final int destinationId;
    public final Lazy presenterLazy = LazyKt.lazy(new RegistrationGreetingLambda(this, 0));
    public final String screenName;
    public final Lazy routerLazy = LazyKt.lazy(new RegistrationGreetingLambda(this, 1));
    /**
     * Unlike the view model lazy, this one uses synchronized initialization.
     */
    public final Lazy trackerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TrackerLambda(this, 15));
    public final Lazy viewModelLazy;
    /** key_show_favourite_genre: the greeting goes on to genre selection. */
    public final Lazy shouldSelectFavoriteGenre = routerLazy;
    /** key_show_favourite_cinema: genre selection goes on to favourite cinemas. */
    public final Lazy shouldOpenFavoriteCinema = presenterLazy;
    /** Where the registration event is logged from: this screen's context. */
    public final Lazy registrationEventSource = LazyKt.lazy(() -> new RegistrationEventSource(requireContext()));

    public RegistrationGreetingFragment() {
        super(R.layout.fragment_registration_greeting);
        this.destinationId = R.id.greetingFragment;
        this.screenName = "Create Account Success";
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new FragmentActivityProvider(this, 28), 25));
    }

    @Override
    public final AuthViewModel getViewModel() {
        // The greeting's view model is a plain AuthViewModel (not a BaseViewModel), the type
        // BaseFragment.getViewModel declares.
        return (AuthViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ButtonBinding2) getBinding()).button.setOnClickListener(new ActionClickListener(this, 2));
    }

    /** The shared analytics tracker, as the screen's click handler names it. */
    public final AnalyticsTracker analyticsTracker() {
        return getSharedViewModel();
    }

    /** The booking analytics service, as the screen's click handler names it. */
    public final AnalyticsService bookingAnalytics() {
        return getTicketRepository();
    }

    @Override
    public final Bundle getScreenParams() {
        Bundle bundle = super.getScreenParams();
        // Reported as registration step 5, after OTP's step 2.
        bundle.putInt("registration_step", 5);
        return bundle;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final int getLayoutId() {
        // Navigation destination id, not a layout resource.
        return this.destinationId;
    }
}
