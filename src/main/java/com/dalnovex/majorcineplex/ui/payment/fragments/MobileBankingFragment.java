/*
 * Runs a mobile banking payment on a lazily created CardConfirmPaymentFlow view model. onCreate
 * fills the view model from the arguments, throwing when title, email, mobile number or
 * PaymentModel is missing. onViewCreated wires the confirm and back buttons, adds a back callback
 * and pushes the title and the view model's isRequested flag into the data binding. It then
 * observes the view model's state and launches SubmitPaymentTypeContinuation only while that flag
 * reads false. Keeping the flag in the view model lets a recreated view see that the request was
 * already made.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcherKt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.base.fragment.ListState;
import app.base.fragment.OrderConfirmBaseFragment;
import app.databinding.ToggleButtonBinding;
import app.databinding.ToolbarLoadingBinding;
import app.payment.flow.CardConfirmPaymentFlow;
import app.payment.flow.PaymentFlowBase;
import app.payment.flow.SubmitPaymentTypeContinuation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.payment.CallbackObserver;
import app.payment.MobileBankingClickListener;
import app.payment.MobileBankingResultHandler;
import app.payment.ViewModelFactoryLambda;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PaymentModel;
import androidx.core.os.BundleCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MobileBankingFragment extends OrderConfirmBaseFragment<ToggleButtonBinding> {
    public static final int DEFAULT_INT = 0;
    /**
     * Returned by getLayoutId as the navigation destination id.
     */
    public final int destinationId;
    /**
     * Unsynchronized lazy, so the first read must happen on the main thread.
     */
    public final Lazy viewModelLazy;

    public MobileBankingFragment() {
        super(R.layout.fragment_mobile_banking);
        this.destinationId = R.id.mobileBankingFragment;
        final Function0 ownerProducer = () -> this;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, 2));
    }

    @Override
    public final int getRequestType() {
        return R.id.action_mobileBankingFragment_to_paymentFailFragment;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        return this.getViewModel();
    }

    @Override
    public final void setLoading(final boolean b) {
        ((ToggleButtonBinding) this.getBinding()).setIsLoading(b);
    }

    @Override
    public final int getOrderTypeId() {
        return R.id.action_mobileBankingFragment_to_paymentSuccessFragment;
    }

    @Override
    public final CardConfirmPaymentFlow getViewModel() {
        return (CardConfirmPaymentFlow) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = this.getArguments();
        // Without arguments nothing is validated and the view model keeps its defaults.
        if (arguments != null) {
            final CardConfirmPaymentFlow viewModel = this.getViewModel();
            final String title = arguments.getString("key_title");
            if (title == null) {
                throw new IllegalStateException("Title Missing");
            }
            viewModel.title = title;
            final CardConfirmPaymentFlow viewModel2 = this.getViewModel();
            final String email = arguments.getString("key_user_email");
            if (email == null) {
                throw new IllegalStateException("Email Missing");
            }
            viewModel2.email = email;
            final CardConfirmPaymentFlow viewModel3 = this.getViewModel();
            final String mobileNumber = arguments.getString("key_mobile_number");
            if (mobileNumber == null) {
                throw new IllegalStateException("Mobile number Missing");
            }
            viewModel3.mobileNumber = mobileNumber;
            final CardConfirmPaymentFlow viewModel4 = this.getViewModel();
            final PaymentModel paymentModel = (PaymentModel) BundleCompat.getParcelable(arguments, "key_payment_reference", PaymentModel.class);
            if (paymentModel == null) {
                throw new IllegalStateException("PaymentInfo Missing");
            }
            viewModel4.paymentModel = paymentModel;
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final ToggleButtonBinding mobileBankingBinding = (ToggleButtonBinding) this.getBinding();
        mobileBankingBinding.confirmButton.setOnClickListener(new MobileBankingClickListener(this, 0));
        final ToggleButtonBinding mobileBankingBinding2 = (ToggleButtonBinding) this.getBinding();
        mobileBankingBinding2.backButton.setOnClickListener(new MobileBankingClickListener(this, 1));
        final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        // Enabled and tied to the view lifecycle, so back goes to this handler instead of the
        // default pop while the view exists.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, new MobileBankingResultHandler(this, 0));
        final ToolbarLoadingBinding titleBinding = (ToolbarLoadingBinding) this.getBinding();
        final String title = this.getViewModel().title;
        titleBinding.title = title;
        synchronized (titleBinding) {
            // Dirty bit 2 and property 177 mark the title as changed; without them the rebind
            // would not show the new title.
            titleBinding.mDirtyFlags |= 2L;
        }
        titleBinding.notifyPropertyChanged(177);
        titleBinding.requestRebind();
        final ToolbarLoadingBinding requestedBinding = (ToolbarLoadingBinding) this.getBinding();
        final Boolean isRequested = this.getViewModel().isRequested;
        // Copies the view model's isRequested flag into the binding, where the submit check below
        // reads it back.
        requestedBinding.isCheck = isRequested;
        synchronized (requestedBinding) {
            requestedBinding.mDirtyFlags |= 4L;
        }
        requestedBinding.notifyPropertyChanged(88);
        requestedBinding.requestRebind();
        final ListState paymentResult = this.getViewModel().state;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final MobileBankingResultHandler resultHandler = new MobileBankingResultHandler(this, 1);
        // Observed with the view's lifecycle owner, so results are delivered only while this view
        // exists.
        paymentResult.observe(viewLifecycleOwner, new CallbackObserver(3, resultHandler));
        // Submit the payment only when it has not been requested yet.
        final Boolean requested = ((ToggleButtonBinding) this.getBinding()).isCheck;
        // Example: isRequested FALSE submits; TRUE skips; null also skips, since the null check
        // comes first.
        if (requested != null && !requested) {
            final CardConfirmPaymentFlow viewModel = this.getViewModel();
            final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // Runs in the view model scope on the IO dispatcher, so it outlives the view but not
            // the view model.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitPaymentTypeContinuation(viewModel));
        }
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }
}
