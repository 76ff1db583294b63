/*
 * Runs a wallet payment screen backed by TrueMoneyPaymentFlow. When arguments are present,
 * onCreate stores the PaymentModel from them on the view model and throws if it is missing.
 * onViewCreated wires the close image, a back callback and a state observer, then launches
 * PaymentModelTokenSuspend. Every onResume reads the session manager's paymentConfirmation. A
 * successful confirmation is cleared and leads to processPayment, and a failed one navigates to
 * the failure screen. processPayment picks between a status check and a paid confirmation based on
 * UserSession's shared static state.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.LazyKt;

import app.payment.flow.PaymentFlowBase;
import app.payment.flow.PaymentModelTokenSuspend;
import app.payment.flow.PaymentStatusSuspend;
import app.payment.flow.ConfirmPaidSuspend;
import app.payment.flow.TrueMoneyPaymentFlow;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.domain.models.PaymentModel;

import app.base.fragment.OrderConfirmBaseFragment;
import app.base.fragment.ListState;


import app.home.filter.UserSession;

import provider.ProviderLambda;



import app.databinding.ItemHeaderBinding3;
import app.databinding.WaitingPaymentBinding;

import app.common2.AppUtils;

import app.payment.ViewModelFactoryLambda;
import app.payment.TrueMoneyWalletResultHandler;

import app.ui.click.ActionClickListener;

import app.payment.CallbackObserver;

import navigation.NavigationHelper;

import androidx.core.os.BundleCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TrueMoneyWalletFragment extends OrderConfirmBaseFragment<ItemHeaderBinding3> {
    public static final int $stable = 0;
    /**
     * Returned by getLayoutId and also passed with the failure action when onResume navigates.
     */
    public final int destinationId;
    /**
     * Created on first access without locking, so reads must stay on the main thread.
     */
    private final Lazy viewModel;

    public TrueMoneyWalletFragment() {
        super(R.layout.fragment_true_money_wallet);
        this.destinationId = R.id.trueMoneyWalletFragment;
        ProviderLambda ownerProducer = new ProviderLambda(this, 15);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, 10));
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }

    @Override
    public final int getOrderTypeId() {
        // The success and failure actions are reported separately so the parent class can be given
        // both destinations.
        return R.id.action_trueMoneyWalletFragment_to_paymentSuccessFragment;
    }

    @Override
    public final int getRequestType() {
        return R.id.action_trueMoneyWalletFragment_to_paymentFailFragment;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        // Gives the parent class the same TrueMoneyPaymentFlow instance under its base type.
        return getViewModel();
    }

    @Override
    public final void setLoading(boolean loading) {
        ItemHeaderBinding3 binding = (ItemHeaderBinding3) getBinding();
        Boolean isLoading = loading;
        WaitingPaymentBinding bindingImpl = (WaitingPaymentBinding) binding;
        // Writes straight into the generated binding class. The cast throws ClassCastException if
        // the inflated binding has another type.
        bindingImpl.isExpanded = isLoading;
        // mark the loading property dirty before asking the binding to rebind
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        // The field change is announced to observers and a rebind is queued, because setting the
        // field does not redraw the view on its own.
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();
    }

    @Override
    public final TrueMoneyPaymentFlow getViewModel() {
        return (TrueMoneyPaymentFlow) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments the view model's paymentModel is left untouched.
        if (arguments != null) {
            TrueMoneyPaymentFlow viewModel = getViewModel();
            PaymentModel paymentModel = (PaymentModel) BundleCompat.getParcelable(arguments, "key_payment_reference", PaymentModel.class);
            if (paymentModel == null) {
                throw new IllegalStateException("PaymentInfo Missing");
            }
            viewModel.paymentModel = paymentModel;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ItemHeaderBinding3 binding = (ItemHeaderBinding3) getBinding();
        ActionClickListener actionClickListener = new ActionClickListener(this, 20);
        binding.imageView.setOnClickListener(actionClickListener);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Tied to the view lifecycle and enabled at once. handleClose reaches this callback by
        // dispatching a back press.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new TrueMoneyWalletResultHandler(this, 0));
        ListState paymentState = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TrueMoneyWalletResultHandler stateHandler = new TrueMoneyWalletResultHandler(this, 1);
        // Observing through the view lifecycle owner stops updates once the view is gone.
        paymentState.observe(viewLifecycleOwner, new CallbackObserver(9, stateHandler));
        TrueMoneyPaymentFlow viewModel = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // This is launched again on every onViewCreated, on the view model's scope and the IO
        // dispatcher.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaymentModelTokenSuspend(viewModel));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The confirmation lives in the shared session manager, so it is set elsewhere and only
        // read here. A null value means there is nothing to act on.
        PaymentConfirmationModel confirmation = getSessionManager().paymentConfirmation;
        if (confirmation != null) {
            if (confirmation.isSuccessful()) {
                // Clearing the confirmation before processing keeps a later resume from handling
                // the same successful confirmation a second time.
                getSessionManager().paymentConfirmation = null;
                processPayment();
            } else {
                // A failed confirmation is not cleared, so it stays in the session after this
                // navigation.
                String string = getString(R.string.mgen_payment_fail_text);
                NavController navController = NavHostFragment.findNavController(this);
                // The bundle carries the failure title, message, back-button text and the current
                // session id.
                Bundle bundle = AppUtils.buildDefaultBundle(string, getString(R.string.payment_fail_text_payment_fail),
                        getString(R.string.payment_fail_btn_back_to_payment), null, getSessionId(), this);
                NavigationHelper.navigate(navController, destinationId, R.id.action_trueMoneyWalletFragment_to_paymentFailFragment, bundle);
            }
        }
    }

    public final void processPayment() {
        // The pending-request flag and authMode are static fields on UserSession, and they are
        // read at call time.
        if (UserSession.hasPendingRequest) {
            // request types 0 and 1 both check the payment status; other types do nothing
            int ordinal = UserSession.authMode.ordinal();
            // Ordinal 0 and ordinal 1 each launch the same PaymentStatusSuspend in their own
            // branch. Any ordinal from 2 upward launches nothing at all.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    TrueMoneyPaymentFlow viewModel = getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaymentStatusSuspend(viewModel));
                }
            } else {
                TrueMoneyPaymentFlow viewModel = getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaymentStatusSuspend(viewModel));
            }
        } else {
            // With no pending request, the flow confirms the payment as paid rather than asking
            // for its status.
            TrueMoneyPaymentFlow viewModel = getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfirmPaidSuspend(viewModel));
        }
    }

    /** The close button acts as back: it runs the back callback added in onViewCreated. */
    public final void handleClose() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /** Checks the payment's state now, as a resume after a successful wallet answer does. */
    public final void checkPaymentStatus() {
        processPayment();
    }
}
