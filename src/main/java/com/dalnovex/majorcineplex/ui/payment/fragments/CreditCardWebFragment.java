/*
 * Shows the card payment page in a WebView backed by a NoOpPaymentFlow view model. onViewCreated
 * reads the PaymentModel from the arguments into the view model, throwing when it or the email is
 * missing. It then wires the close button and back handling, enables JavaScript and DOM storage,
 * and installs an InitScriptWebViewClient built from the lazily computed redirect URL plus a
 * CreditCardWebBridge. Finally it loads the URL held in the model's payment token. The WebView
 * starts invisible while the loading flag is on, and the view model state is observed through a
 * FragmentEventHandler for the view's lifetime.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcherKt;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import app.base.fragment.ListState;
import app.base.fragment.OrderConfirmBaseFragment;
import app.ui.click.ActionClickListener;
import app.config.ServiceProviderLambda;
import app.databinding.WebViewDialogBinding;
import app.quarevo.FragmentEventHandler;
import app.payment.flow.NoOpPaymentFlow;
import app.payment.flow.PaymentFlowBase;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.payment.CallbackObserver;
import app.payment.CreditCardBackCallback;
import app.payment.CreditCardWebBridge;
import app.payment.CreditCardWebCompanion;
import app.payment.InitScriptWebViewClient;
import app.payment.CreditCardWebBackLambda;
import app.payment.ViewModelFactoryLambda;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PaymentModel;
import androidx.core.os.BundleCompat;

public final class CreditCardWebFragment extends OrderConfirmBaseFragment {

    public static final CreditCardWebCompanion Companion = new CreditCardWebCompanion();
    public boolean isFirstLoad;
    public final int destinationId;
    public final Lazy viewModelLazy;
    /**
     * Created with SYNCHRONIZED mode, so concurrent first reads compute the value once.
     */
    public final Lazy jsonLazy;
    /**
     * lazy(initializer) defaults to SYNCHRONIZED; the value is first computed when onViewCreated
     * builds the WebView client.
     */
    public final Lazy redirectUrl$delegate;

    public CreditCardWebFragment() {
        super(R.layout.fragment_otp_web_view);
        this.destinationId = R.id.creditCardWebFragment;
        Function0 ownerProducer = () -> this;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, 0));
        this.jsonLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 29));
        this.redirectUrl$delegate = LazyKt.lazy(new CreditCardWebBackLambda(this, 4));
    }

    @Override
    public final int getRequestType() {
        return R.id.action_creditCardWeb_to_paymentFail;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        return getViewModel();
    }

    @Override
    public final void setLoading(boolean loading) {
        ((WebViewDialogBinding) getBinding()).setVisible(loading);
    }

    @Override
    public final int getOrderTypeId() {
        return R.id.action_creditCardWeb_to_paymentSuccess;
    }

    @Override
    public final NoOpPaymentFlow getViewModel() {
        return (NoOpPaymentFlow) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Calling getViewModel forces the lazy view model to be created here, before the view
            // is wired.
            getViewModel();
            arguments.getDouble("key_price");
            NoOpPaymentFlow viewModel = getViewModel();
            PaymentModel model = (PaymentModel) BundleCompat.getParcelable(arguments, "key_payment_reference", PaymentModel.class);
            // Without a PaymentModel there is no URL to load, so the screen fails immediately.
            if (model == null) {
                throw new IllegalStateException("PaymentInfo Missing");
            }
            viewModel.paymentModel = model;
            getViewModel();
            // The email only has to be present; its value is not kept by this screen.
            if (arguments.getString("key_user_email") == null) {
                throw new IllegalStateException("Email Missing");
            }
        }
        WebViewDialogBinding binding = (WebViewDialogBinding) getBinding();
        binding.imageView.setOnClickListener(new ActionClickListener(this, 17));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Enabled and tied to the view lifecycle, so system back goes to CreditCardBackCallback
        // instead of popping the fragment, and the callback is removed with the view.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new CreditCardBackCallback(this));
        ((WebViewDialogBinding) getBinding()).setTitle(getString(R.string.credit_card_text_credit_debit_card));
        WebView webView = ((WebViewDialogBinding) getBinding()).webView;
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Reading the delegate here triggers the redirect URL computation on first view creation.
        webView.setWebViewClient(new InitScriptWebViewClient((String) this.redirectUrl$delegate.getValue()));
        // Exposes the bridge to page scripts as the global object named android; it only works
        // because JavaScript was enabled above.
        webView.addJavascriptInterface(new CreditCardWebBridge(this), "android");
        PaymentModel paymentModel = getViewModel().paymentModel;
        // The model's payment token is used as the page URL; with no arguments paymentModel is
        // whatever the view model already holds.
        webView.loadUrl(paymentModel.getPaymentToken());
        // Kept invisible while the loading flag set at the end of this method is on; nothing in
        // this method shows it again.
        webView.setVisibility(View.INVISIBLE);
        ListState paymentResult = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentEventHandler eventHandler = new FragmentEventHandler(this, 28);
        // Uses the view lifecycle owner, so result callbacks stop once the view is destroyed.
        paymentResult.observe(viewLifecycleOwner, new CallbackObserver(1, eventHandler));
        ((WebViewDialogBinding) getBinding()).setVisible(Boolean.TRUE);
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }

    /** The close button acts as back: it runs the back callback added in onViewCreated. */
    public final void handleClose() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
