/*
 * Runs a payment step that opens a link from the fragment arguments in another app, then follows
 * the view model's state. onCreate must run first, because it stores the link in the
 * OtpPaymentFlow view model as otpCode, and onViewCreated opens it with an ACTION_VIEW intent when
 * shouldRedirect is true. The overrides give the base OrderConfirmBaseFragment the view model, a
 * loading toggle and the navigation actions for success and failure. State changes reach
 * PayPlusStateConsumer through an observer bound to the view lifecycle, and back presses go to
 * another PayPlusStateConsumer.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.LazyKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

import app.coupons.FragmentArgumentProvider;
import app.base.fragment.OrderConfirmBaseFragment;
import com.dalnovex.majorcineplex.R;
import app.databinding.ItemActionBinding;
import app.databinding.PaymentResultBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.payment.flow.OtpPaymentFlow;
import app.payment.flow.PaymentFlowBase;
import app.payment.CallbackObserver;
import app.payment.PayPlusClickListener;
import app.payment.PayPlusDelayedUpdate;
import paymentui.PayPlusFragmentCompanion;
import app.payment.PayPlusStateConsumer;
import app.payment.ViewModelFactoryLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;
public final class PayPlusFragment extends OrderConfirmBaseFragment {

    public static final PayPlusFragmentCompanion Companion = new PayPlusFragmentCompanion();
    /**
     * Computed once and then cached; it uses the default synchronized Lazy mode, unlike
     * viewModelLazy.
     */
    public final Lazy shouldRedirect;
    public final Lazy viewModelLazy;
    public final int destinationId;

    public PayPlusFragment() {
        super(R.layout.fragment_pay_plus);
        // destinationId is this screen's navigation destination and is what getLayoutId returns;
        // the layout resource goes to the super constructor instead.
        destinationId = R.id.kPlusFragment;
        // LazyThreadSafetyMode.NONE takes no lock, so the view model must first be read from a
        // single thread, which is the main thread where the lifecycle callbacks run.
        Lazy tmp = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, () -> this, 4));
        this.viewModelLazy = tmp;
        shouldRedirect = LazyKt.lazy(new FragmentArgumentProvider(this, 27));
    }

    @Override
    public final int getLayoutId() {
        return destinationId;
    }

    @Override
    public final int getRequestType() {
        // Navigation action id from this screen to the payment failure screen.
        return R.id.action_kPlusFragment_to_paymentFailFragment;
    }

    @Override
    public final int getOrderTypeId() {
        // Navigation action id from this screen to the payment success screen.
        return R.id.action_kPlusFragment_to_paymentSuccessFragment;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        // Returns the same instance as getViewModel, typed as the PaymentFlowBase that the base
        // class works with.
        return getViewModel();
    }

    @Override
    public final OtpPaymentFlow getViewModel() {
        return (OtpPaymentFlow) viewModelLazy.getValue();
    }

    @Override
    public final void setLoading(boolean loading) {
        // The binding is cast to PaymentResultBinding to set the field directly. This fails if
        // the layout's binding is any other implementation.
        ItemActionBinding binding = (ItemActionBinding) getBinding();
        Boolean isLoading = loading;
        PaymentResultBinding bindingImpl = (PaymentResultBinding) binding;
        bindingImpl.enabledState = isLoading;
        synchronized (bindingImpl) {
            // The dirty bit is set under the binding's own lock, the same lock the rebind reads it
            // under; without the bit, the rebind would skip this field.
            bindingImpl.dirtyFlags |= 4L;
        }
        // Notifies observers of the property id, and requestRebind schedules the rebind for the
        // next frame rather than running it now.
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, otpCode is left as it was; with arguments, the link is required.
        if (bundle != null) {
            OtpPaymentFlow viewModel = getViewModel();
            String b = bundle.getString("key_dynamic_link");
            if (b == null) {
                throw new IllegalStateException("Dynamic link Missing");
            } else {
                viewModel.otpCode = b;
                // shouldRedirect caches its first value, so this instance still redirects in
                // onViewCreated after false is written below; only a later read of
                // key_should_redirect from these retained arguments gets false.
                if ((Boolean) shouldRedirect.getValue()) {
                    bundle.putBoolean("key_should_redirect", false);
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ItemActionBinding) getBinding()).button.setOnClickListener(new PayPlusClickListener(this, 0));
        ((ItemActionBinding) getBinding()).icon.setOnClickListener(new PayPlusClickListener(this, 1));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again on the next onViewCreated; true registers it enabled.
        OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, (Function1) new PayPlusStateConsumer(this, 0));
        if ((Boolean) shouldRedirect.getValue()) {
            // Opens the stored link in whatever app handles it; startActivity throws
            // ActivityNotFoundException if no app does.
            Intent intent = new Intent("android.intent.action.VIEW");
            String otpCode = getViewModel().otpCode;
            intent.setData(Uri.parse(otpCode));
            startActivity(intent);
        }
        // Launched in the fragment's lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment itself is destroyed, not when its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new PayPlusDelayedUpdate(this).invoke(scope, completion));
        // Observed with the view lifecycle owner, so PayPlusStateConsumer stops getting updates
        // once the view is destroyed.
        getViewModel().state.observe(
            getViewLifecycleOwner(),
            new CallbackObserver(4, new PayPlusStateConsumer(this, 1))
        );
    }
}
