/*
 * Shows the create-user step of registration: it wires the action button to a click handler and
 * reports itself to analytics as registration step 3 under its title. The view model, the
 * argument-backed values and the OTP token are all resolved lazily on first use, and the shared
 * analytics tracker is exposed for the click handler.
 */
package com.dalnovex.majorcineplex.ui.login.fragment;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.ui.click.ActionClickListener;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.analytics.AnalyticsTracker;

import app.databinding.ButtonLoadingBinding;


import app.coupons.FragmentArgumentProvider;

import registration.LoginViewModel;

import viewmodels.OwnerProducer;
import viewmodels.ViewModelProducer;

public final class CreateUserFragment extends BaseFragment {
    public static final int initialStep = 0;
    public final int pageId;
    public final String title;
    public final Lazy viewModel$delegate;
    /** The OTP token argument ("key_otp_token", "" when none was passed), despite its name. */
    public final Lazy benefitsAdapter$delegate;
    /** The navigation destination of this screen, from which its actions start. */
    public final int destinationId = R.id.createUserFragment;
    /** The OTP token the previous step passed under "key_otp_token"; null when none was passed. */
    public final Lazy otpToken = LazyKt.lazy(() -> {
        // The arguments are read only on the first getValue call and the result is cached, so
        // later changes to the arguments are not seen; a read before arguments are attached caches
        // null.
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("key_otp_token") : null;
    });

    public CreateUserFragment() {
        super(R.layout.fragment_create_user);
        this.pageId = R.id.createUserFragment;
        this.title = "Log in Member Benefits";
        OwnerProducer ownerProducer = new OwnerProducer(this, 23);
        // NONE mode skips locking, so the view model must be fetched on the main thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, 20));
        this.benefitsAdapter$delegate = LazyKt.lazy(new FragmentArgumentProvider(this, 5));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The listener is set on every view creation because each view gets a freshly inflated
        // binding.
        super.onViewCreated(view, savedInstanceState);
        ((ButtonLoadingBinding) this.getBinding()).actionButton.setOnClickListener(new ActionClickListener(this, 1));
    }

    /** The shared analytics tracker, as the screen's click handler names it. */
    public final AnalyticsTracker analyticsTracker() {
        return getSharedViewModel();
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final int getLayoutId() {
        // Returns the navigation destination id held in pageId, not the layout resource passed to
        // the constructor.
        return this.pageId;
    }

    @Override
    public final Bundle getScreenParams() {
        final Bundle bundle = super.getScreenParams();
        // Adds the step to the base parameters as an int; the member-link screens store doubles
        // under this same key, so readers must handle both types.
        bundle.putInt("registration_step", 3);
        return bundle;
    }
}
