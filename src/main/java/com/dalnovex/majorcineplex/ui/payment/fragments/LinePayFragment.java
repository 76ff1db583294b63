/*
 * Runs a LINE Pay payment on a lazily created VoucherPaymentFlow view model. onCreate fills the
 * view model from the arguments, throwing when email, mobile number or PaymentModel is missing.
 * onViewCreated wires the confirm and back buttons, adds a back callback and observes the view
 * model's state. It then launches SubmitPaymentContinuation at most once per fragment instance.
 * onResume consumes a payment confirmation left in the session manager, confirming the payment on
 * success or navigating to the fail screen otherwise.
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
import app.databinding.ActionButtonBaseBinding;
import app.databinding.PaymentStatusBinding;
import app.payment.flow.PaymentFlowBase;
import app.payment.flow.SubmitPaymentContinuation;
import app.payment.flow.VoucherPaymentFlow;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.navigation.NavController;
import navigation.NavigationHelper;
import app.payment.CallbackObserver;
import app.payment.LinePayClickListener;
import app.payment.LinePayResultHandler;
import app.payment.ViewModelFactoryLambda;
import app.common2.AppUtils;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.domain.models.PaymentModel;
import androidx.core.os.BundleCompat;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * This screen needs email, mobile number and payment reference. It submits the payment when its
 * view is first created and confirms the payment when it finds a successful confirmation on resume.
 */
public final class LinePayFragment extends OrderConfirmBaseFragment<PaymentStatusBinding> {
    public static final int DEFAULT_INT = 0;
    /**
     * Returned by getLayoutId and used as the navigation source when onResume leaves for the fail
     * screen.
     */
    public final int destinationId;
    /**
     * Unsynchronized lazy, so it must be first read on the main thread.
     */
    public final Lazy viewModelLazy;
    /**
     * Lives on the fragment instance, so it survives view recreation from the back stack. After
     * recreation from saved state the bundle check blocks resubmission instead.
     */
    private boolean paymentSubmitted;

    public LinePayFragment() {
        super(R.layout.fragment_line_pay);
        this.destinationId = R.id.linePayFragment;
        final Function0 ownerProducer = () -> this;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, 1));
    }

    @Override
    public final int getRequestType() {
        return R.id.action_linePayFragment_to_paymentFailFragment;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        return this.getViewModel();
    }

    @Override
    public final void setLoading(final boolean b) {
        // Inlined data-binding setter for the loading flag.
        final PaymentStatusBinding binding = (PaymentStatusBinding) this.getBinding();
        final Boolean isLoading = b;
        binding.mIsEnabledState = isLoading;
        // The dirty bit marks mIsEnabledState as changed for the next rebind; property 66 is the
        // same id CreditCardFragment's setLoading notifies.
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.notifyPropertyChanged(66);
        binding.requestRebind();
    }

    @Override
    public final int getOrderTypeId() {
        return R.id.action_linePayFragment_to_paymentSuccessFragment;
    }

    @Override
    public final VoucherPaymentFlow getViewModel() {
        return (VoucherPaymentFlow) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = this.getArguments();
        // Without arguments the view model keeps its defaults and nothing is checked.
        if (arguments != null) {
            final VoucherPaymentFlow viewModel = this.getViewModel();
            final String email = arguments.getString("key_user_email");
            if (email == null) {
                throw new IllegalStateException("Email Missing");
            }
            viewModel.email = email;
            final VoucherPaymentFlow viewModel2 = this.getViewModel();
            final String mobileNumber = arguments.getString("key_mobile_number");
            if (mobileNumber == null) {
                throw new IllegalStateException("Mobile number Missing");
            }
            viewModel2.mobileNumber = mobileNumber;
            final VoucherPaymentFlow viewModel3 = this.getViewModel();
            // BundleCompat.getParcelable takes the expected class, so a value of another type also
            // reads as null and triggers the exception below.
            final PaymentModel paymentModel = (PaymentModel) BundleCompat.getParcelable(arguments, "key_payment_reference", PaymentModel.class);
            if (paymentModel == null) {
                throw new IllegalStateException("PaymentInfo Missing");
            }
            viewModel3.paymentModel = paymentModel;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads from the session manager, where CreditCardFragment reads the shared view model's
        // paymentResult.
        final PaymentConfirmationModel paymentConfirmation = this.getSessionManager().paymentConfirmation;
        if (paymentConfirmation != null) {
            if (paymentConfirmation.isSuccessful()) {
                // Cleared before confirmPayment, so returning to this screen again does not
                // confirm twice; the failure branch leaves it in place.
                this.getSessionManager().paymentConfirmation = null;
                this.getViewModel().confirmPayment();
            } else {
                final String string = this.getString(R.string.mgen_payment_fail_text);
                final NavController navController = NavHostFragment.findNavController(this);
                final Bundle failBundle = AppUtils.buildDefaultBundle(string, this.getString(R.string.payment_fail_text_payment_fail),
                        this.getString(R.string.payment_fail_btn_back_to_payment), null, this.getSessionId(), this);
                // Navigates from destinationId through the fail action, carrying the fail texts
                // and session id built above.
                NavigationHelper.navigate(navController, this.destinationId, R.id.action_linePayFragment_to_paymentFailFragment, failBundle);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final ActionButtonBaseBinding linePayBinding = (ActionButtonBaseBinding) this.getBinding();
        linePayBinding.confirmButton.setOnClickListener(new LinePayClickListener(this, 0));
        final ActionButtonBaseBinding linePayBinding2 = (ActionButtonBaseBinding) this.getBinding();
        linePayBinding2.backButton.setOnClickListener(new LinePayClickListener(this, 1));
        final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        // Enabled and bound to the view lifecycle, so it overrides default back handling only
        // while the view exists.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, new LinePayResultHandler(this, 0));
        final ListState paymentResult = this.getViewModel().state;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final LinePayResultHandler resultHandler = new LinePayResultHandler(this, 1);
        // Attached to the view lifecycle, so a recreated view gets a fresh observer and the old
        // one is removed.
        paymentResult.observe(viewLifecycleOwner, new CallbackObserver(2, resultHandler));
        final VoucherPaymentFlow viewModel = this.getViewModel();
        final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Runs in the view model scope on the background dispatcher, so it outlives the view but
        // not the view model. It is submitted only on the first view creation of a fresh screen.
        if (bundle == null && !this.paymentSubmitted) {
            this.paymentSubmitted = true;
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SubmitPaymentContinuation(viewModel));
        }
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }
}
