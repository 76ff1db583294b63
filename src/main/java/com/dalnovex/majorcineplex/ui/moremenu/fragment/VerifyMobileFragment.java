/*
 * Runs a one-time-code screen used to confirm a changed mobile number. On view creation it
 * observes the view model's state, focuses the code field, shows the keyboard and binds the view
 * model's error model to the layout. It then dispatches the mobile number from the fragment
 * arguments as a TextState action. After that it wires three buttons, a text watcher and a focus
 * listener on the code field, and finally starts a countdown coroutine. The view model and the
 * number are both lazy and are first resolved inside onViewCreated.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;

import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;

import kotlin.LazyKt;

import app.common2.BackNavigator;

import app.moremenu.VerifyMobileCompanion;

import app.login.OtpController;

import app.databinding.OtpBinding;

import app.cinema.favorites.ViewModelStoreProvider;

import signin.OtpViewModel;

import app.quarevo.FragmentEventHandler;

import app.moremenu.VerifyMobileClickListener;

import app.binding.FieldTextWatcher;

import app.moremenu.VerifyMobileCountdown;

import app.coupons.FragmentArgumentProvider;

import settings.TextState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class VerifyMobileFragment extends BaseFragment {
    public static final VerifyMobileCompanion Companion = new VerifyMobileCompanion();

    public final int fragmentId;
    /**
     * Created with thread-safety mode NONE, so it must be read only from one thread.
     */
    public final Lazy viewModel;
    /**
     * The number is read from the fragment arguments on first access and cast to String where it
     * is used.
     */
    public final Lazy mobileNumber;

    public VerifyMobileFragment() {
        super(R.layout.fragment_otp);

        this.fragmentId = R.id.verifyMobile;
        ViewModelStoreProvider factory = new ViewModelStoreProvider(this, 23);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, factory, 20));

        this.mobileNumber =
                LazyKt.lazy(
                        new FragmentArgumentProvider(this, 17));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (OtpController) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListState otpState = ((OtpController) viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final FragmentEventHandler handler = new FragmentEventHandler(this, 20);
        // Observation starts before the mobile number action is posted below, so the state that
        // action produces reaches the handler.
        otpState.observe(viewLifecycleOwner, new KindedCallback(13, handler));

        ((OtpBinding) getBinding()).otpField.requestFocus();
        ((OtpBinding) getBinding()).descriptionView.setText(getString(R.string.mobile_number_change_message));
        // The keyboard is shown after the OTP field gets focus, so typing goes straight into the OTP
        // field.
        BackNavigator.showKeyboard(this);

        ((OtpBinding) getBinding()).setOtpError((OtpViewModel) ((OtpController) viewModel.getValue()).getConfigStore().getValue());

        ((OtpController) viewModel.getValue()).actions.setValue(new TextState((String) mobileNumber.getValue()));

        // The same listener class is used for all three buttons. Selector 0 verifies the code, 1
        // sends a new code and 2 goes back. Keep each selector with its matching button.
        OtpBinding backBinding = (OtpBinding) getBinding();
        VerifyMobileClickListener backListener = new VerifyMobileClickListener(this, 2);
        backBinding.backIcon.setOnClickListener(backListener);

        OtpBinding mainBinding = (OtpBinding) getBinding();
        VerifyMobileClickListener listener = new VerifyMobileClickListener(this, 0);
        mainBinding.submitButton.setOnClickListener(listener);

        OtpBinding secondaryBinding = (OtpBinding) getBinding();
        VerifyMobileClickListener secondaryListener = new VerifyMobileClickListener(this, 1);
        secondaryBinding.resendView.setOnClickListener(secondaryListener);

        TextView etOtp = ((OtpBinding) getBinding()).otpField;

        // The watcher is added after the action has been posted, so it only sees text the user
        // enters after setup.
        etOtp.addTextChangedListener(new FieldTextWatcher(this, 7));

        // Focusing the OTP field brings the keyboard back.
        OtpBinding focusBinding = (OtpBinding) getBinding();
        focusBinding.otpField.setOnFocusChangeListener((field, hasFocus) -> {
            if (hasFocus) {
                BackNavigator.showKeyboard(this);
            }
        });

        // The coroutine runs in the fragment's lifecycleScope, not the view's. It is cancelled
        // when the fragment is destroyed rather than when its view is, and each call to
        // onViewCreated launches a new countdown.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyMobileCountdown(this));
    }

    @Override
    public final int getLayoutId() {
        // Returns the destination id, not the layout resource passed to the constructor.
        return fragmentId;
    }
}
