/*
 * Shows a QR code for the user to pay with, along with an amount and a date, and follows the
 * payment state. onCreate must run first, because it copies the PaymentModel from the arguments
 * into the CardPaymentFlow view model, and onViewCreated later decodes the QR bitmap from that
 * model's payment token. The overrides give the base OrderConfirmBaseFragment the view model, a
 * loading toggle and the navigation actions for success and failure. State changes reach
 * QrPaymentCallback through an observer bound to the view lifecycle.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.LazyKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import app.coupons.FragmentArgumentProvider;
import app.base.fragment.ListState;
import app.base.fragment.OrderConfirmBaseFragment;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PaymentModel;
import app.databinding.ActionPanelBinding;
import app.databinding.QrPaymentBinding;
import java.util.Date;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.payment.flow.CardPaymentFlow;
import app.payment.flow.PaymentFlowBase;
import app.payment.CallbackObserver;
import app.payment.QrPaymentCallback;
import app.payment.QrPaymentClickListener;
import app.payment.ViewModelFactoryLambda;
import app.home.filter.UserSession;
import androidx.core.os.BundleCompat;
import org.koin.java.KoinJavaComponent;
import app.ui.dialog.DialogCallbacks;

public final class QrPaymentFragment extends OrderConfirmBaseFragment<ActionPanelBinding> {
    public static final int ZERO;
    /**
     * Navigation destination of this screen, which is what getLayoutId returns.
     */
    public final int destinationId = R.id.qrPaymentFragment;
    public final Lazy viewModel$delegate;
    public final Lazy dispatcherProvider$delegate;
    public final Lazy amount$delegate;
    /** The dispatchers the QR image is saved with (DialogCallbacks, from Koin). */
    public final Lazy sharedViewModelLazy2 = KoinJavaComponent.inject(DialogCallbacks.class);

    static {
        ZERO = 0;
    }

    public QrPaymentFragment() {
        super(R.layout.fragment_qr_payment);
        Function0 ownerProvider = () -> this;
        // Fragment-scoped CardPaymentFlow, created on first read with no lock.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProvider, 8));
        // Koin's inject returns a Lazy, so the instance is resolved only when it is first read.
        dispatcherProvider$delegate = KoinJavaComponent.inject(DialogCallbacks.class);
        // The amount argument, read once and cached, then cast to Number when bound.
        amount$delegate = LazyKt.lazy(new FragmentArgumentProvider(this, 28));
    }

    @Override
    public final int getLayoutId() {
        return destinationId;
    }

    @Override
    public final int getRequestType() {
        return R.id.action_qrPaymentFragment_to_paymentFailFragment;
    }

    @Override
    public final int getOrderTypeId() {
        return R.id.action_qrPaymentFragment_to_paymentSuccessFragment;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        return getViewModel();
    }

    @Override
    public final CardPaymentFlow getViewModel() {
        return (CardPaymentFlow) viewModel$delegate.getValue();
    }

    @Override
    public final void setLoading(boolean loading) {
        ActionPanelBinding binding = (ActionPanelBinding) getBinding();
        Boolean isLoading = loading;
        // Casting to QrPaymentBinding gives direct access to its fields, and it throws
        // ClassCastException if the binding is any other implementation.
        QrPaymentBinding bindingImpl = (QrPaymentBinding) binding;
        bindingImpl.isChecked = isLoading;
        synchronized (bindingImpl) {
            // The dirty bit is set under the binding's lock so that the scheduled rebind
            // re-evaluates this field.
            bindingImpl.pendingFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            CardPaymentFlow viewModel = getViewModel();
            // BundleCompat uses the type-checked getParcelable on newer Android versions and the
            // older call otherwise.
            PaymentModel model = (PaymentModel) BundleCompat.getParcelable(arguments, "key_payment_reference", PaymentModel.class);
            if (model == null) {
                // With arguments present, the payment model is required; with no arguments at all,
                // the view model's paymentModel is left as it was.
                throw new IllegalStateException("PaymentInfo Missing");
            }
            viewModel.paymentModel = model;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ActionPanelBinding) getBinding()).confirmButton.setOnClickListener(new QrPaymentClickListener(this, 0));
        ((ActionPanelBinding) getBinding()).logoImage.setOnClickListener(new QrPaymentClickListener(this, 1));
        // The back callback is added only outside loyalty mode; in loyalty mode, back presses go
        // to the activity's other callbacks or its default handling.
        if (!UserSession.loyaltyMode) {
            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
            OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new QrPaymentCallback(this, 0));
        }
        ListState state = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        QrPaymentCallback stateCallback = new QrPaymentCallback(this, 1);
        // State changes go to QrPaymentCallback only while the view exists.
        state.observe(viewLifecycleOwner, new CallbackObserver(7, stateCallback));
        ActionPanelBinding expiryBinding = (ActionPanelBinding) getBinding();
        // Date reads startTime as epoch milliseconds, and the result is stored in the binding's
        // showDate field.
        Date expiryDate = new Date(getViewModel().startTime);
        QrPaymentBinding expiryImpl = (QrPaymentBinding) expiryBinding;
        expiryImpl.showDate = expiryDate;
        synchronized (expiryImpl) {
            expiryImpl.pendingFlags |= 2L;
        }
        expiryImpl.notifyPropertyChanged(131);
        expiryImpl.requestRebind();
        ActionPanelBinding amountBinding = (ActionPanelBinding) getBinding();
        // Unboxing through Number accepts any numeric type for the amount argument; the value is
        // stored in the binding's rating field.
        Double amount = ((Number) amount$delegate.getValue()).doubleValue();
        QrPaymentBinding amountImpl = (QrPaymentBinding) amountBinding;
        amountImpl.rating = amount;
        synchronized (amountImpl) {
            amountImpl.pendingFlags |= 4L;
        }
        amountImpl.notifyPropertyChanged(174);
        amountImpl.requestRebind();
        // The payment token carries the QR image as Base64-encoded bytes.
        PaymentModel paymentModel = getViewModel().paymentModel;
        // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw
        // IllegalArgumentException; this step needs the paymentModel that onCreate set.
        byte[] tokenBytes = Base64.decode(paymentModel.getPaymentToken(), 0);
        // decodeByteArray returns null if the bytes are not a supported image, and
        // setImageBitmap(null) then leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(tokenBytes, 0, tokenBytes.length);
        ((ActionPanelBinding) getBinding()).arrowIcon.setImageBitmap(bitmap);
    }
}
