/*
 * Runs the login landing screen. It calls closeMainActivity first, observes the booking view
 * model's state, and wires the login button, the logo image and the number field's focus handling.
 * A mobile-number model from a shared factory and a terms-and-privacy callback are bound into the
 * layout, and an idle event is sent to the view model last. Analytics get login and registration
 * step 1.
 */
package com.dalnovex.majorcineplex.ui.login.fragment;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import accounts.FastBookingViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.ui.listeners.TermsPrivacyCallback;
import app.ui.listeners.HideKeyboardOnBlur;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import common.StateLiveData;

import app.databinding.LoginFormBinding;
import app.databinding.LoginFragmentBinding;


import events.IdleState;

import app.quarevo.FragmentEventHandler;

import app.cinema.favorites.LoginClickListener;
import app.cinema.favorites.ViewModelFactoryLambda;

import observers.ObserverAdapter;

import app.config.ServiceProviderLambda;

import signin.MobileNumberViewModel;

import viewmodels.OwnerProducer;
import viewmodels.ViewModelProducer;

public final class LoginFragment extends BaseFragment {
    public static final int initialStep = 0;
    public final int pageId;
    public final String title;
    public final Lazy viewModel$delegate;
    public final Lazy tracker$delegate;
    public final Lazy loginData$delegate;
    /**
     * Created once per fragment, so every recreated view binds the same callback instance.
     */
    public final TermsPrivacyCallback callback;

    public LoginFragment() {
        super(R.layout.fragment_login);
        this.pageId = R.id.loginFragment;
        this.title = "Log in Landing";
        OwnerProducer ownerProducer = new OwnerProducer(this, 24);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, ownerProducer, 21));
        // SYNCHRONIZED makes the first lookup thread-safe, unlike the NONE view model delegate
        // above.
        this.tracker$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 14));
        // cinemaFactory is a shared function object; this lazy calls it once, and the result is
        // cast to MobileNumberViewModel when it is bound.
        this.loginData$delegate = LazyKt.lazy(ViewModelFactoryLambda.cinemaFactory);
        this.callback = new TermsPrivacyCallback(this, 0);
    }

    @Override
    public final FastBookingViewModel getViewModel() {
        return (FastBookingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before any observer or listener is set up.
        this.closeMainActivity();
        final StateLiveData state = ((FastBookingViewModel) this.viewModel$delegate.getValue()).state;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final FragmentEventHandler handler = new FragmentEventHandler(this, 2);
        // Bound to the view lifecycle, so a recreated view does not stack observers on the same
        // state.
        state.observe(viewLifecycleOwner, new ObserverAdapter(17, handler));
        final LoginFormBinding binding = (LoginFormBinding) this.getBinding();
        final LoginClickListener loginClickListener = new LoginClickListener(this, 0);
        binding.loginButton.setOnClickListener(loginClickListener);
        final View editText = binding.inputLayout.getEditText();
        // getEditText returns null when the input layout holds no EditText, so the blur handler is
        // attached only when one exists.
        if (editText != null) {
            editText.setOnFocusChangeListener(new HideKeyboardOnBlur(this));
        }
        final LoginClickListener signUpListener = new LoginClickListener(this, 1);
        binding.logoImage.setOnClickListener(signUpListener);
        // The mobile number model and the terms callback are bound through the binding's setters,
        // which register the model so its own changes refresh the view.
        final LoginFormBinding binding2 = (LoginFormBinding) this.getBinding();
        binding2.setViewModel((MobileNumberViewModel) this.loginData$delegate.getValue());
        // The handler is bound before the idle event below is sent, so the event goes out only
        // once the observer, the listeners and both bindings are in place.
        binding2.setHandler(this.callback);
        ((FastBookingViewModel) this.viewModel$delegate.getValue()).events.send(IdleState.instance);
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final int getLayoutId() {
        return this.pageId;
    }

    @Override
    public final Bundle getScreenParams() {
        final Bundle bundle = super.getScreenParams();
        // Both steps are stored as ints here.
        bundle.putInt("login_step", 1);
        bundle.putInt("registration_step", 1);
        return bundle;
    }
}
