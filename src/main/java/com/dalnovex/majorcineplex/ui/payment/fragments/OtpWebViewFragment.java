/*
 * Shows a payment authentication page in a WebView driven by the payment SDK's PGWWebViewClient.
 * onViewCreated registers an enabled back callback and sets the title from the lazily read OTP
 * value. It then enables JavaScript and DOM storage, installs a new PGWWebViewClient built from
 * the fragment's callback and event handler, loads the lazily read redirect URL and wires the back
 * button. Most lazy values are computed on first read inside onViewCreated, so the fragment's
 * inputs must be in place by then.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcherKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedDispatcher;

import app.base.fragment.AuthViewModel;
import app.base.fragment.BaseFragment;
import app.ui.click.ActionClickListener;
import common.CommonUtilsKt;
import app.databinding.WebViewDialogBinding;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.payment.KoinServiceLambda;
import app.payment.NoOpBackCallback;
import app.payment.OtpWebViewArgumentReader;
import payment.OtpWebViewFragmentCompanion;
import app.payment.PaymentResultNotifier;
import app.payment.PaymentStatusCallback;
import app.payment.ViewModelFactoryLambda;
import pgw.PgwWebViewClientCallback;
import pgwevents.PgwEventHandler;
import app.ui.dialog.PromptDialogFragment;

import com.garrovo.pgw.sdk.android.core.authenticate.PGWWebViewClient;
import com.dalnovex.majorcineplex.R;

public final class OtpWebViewFragment extends BaseFragment {

    public static final OtpWebViewFragmentCompanion Companion = new OtpWebViewFragmentCompanion();
    public final int destinationId;
    /**
     * Unsynchronized lazy over the AuthViewModel; first access must be on the main thread.
     */
    public final Lazy viewModelLazy;
    public final Lazy urlLazy;
    public final Lazy titleLazy;
    public final Lazy redirectUrlLazy;
    public final Lazy otpUrlLazy;
    public PaymentResultNotifier webViewClient;
    public final PgwWebViewClientCallback pgwWebViewClientCallback;
    public final PgwEventHandler pgwEventHandler;
    public final PaymentResultNotifier javascriptBridge;

    public OtpWebViewFragment() {
        super(R.layout.fragment_otp_web_view);
        this.destinationId = R.id.otpWebViewFragment;
        Function0 ownerProducer = () -> this;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, 3));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both lazies use SYNCHRONIZED mode, so concurrent first reads compute each value once.
        this.urlLazy = LazyKt.lazy(mode, new KoinServiceLambda(this, 0));
        this.titleLazy = LazyKt.lazy(mode, new KoinServiceLambda(this, 1));
        // lazy(initializer) defaults to SYNCHRONIZED; this value is first computed when
        // onViewCreated loads the page.
        this.redirectUrlLazy = LazyKt.lazy(new OtpWebViewArgumentReader(this, 0));
        // First read when onViewCreated builds the title.
        this.otpUrlLazy = LazyKt.lazy(new OtpWebViewArgumentReader(this, 1));
        this.webViewClient = new PaymentResultNotifier(this);
        // Created once per fragment instance and handed to every PGWWebViewClient built in
        // onViewCreated, so callbacks from a recreated view reach the same object.
        this.pgwWebViewClientCallback = new PgwWebViewClientCallback(this, 15);
        this.pgwEventHandler = new PgwEventHandler();
        this.javascriptBridge = new PaymentResultNotifier(this);
    }

    @Override
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // An enabled callback added with the view lifecycle owner takes system back away from the
        // default fragment pop while the view exists.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, NoOpBackCallback.INSTANCE);
        WebViewDialogBinding binding = (WebViewDialogBinding) getBinding();
        String value = (String) this.otpUrlLazy.getValue();
        Context context = requireContext();
        // The title is derived from the OTP value and the context, so it follows whatever that
        // lazy produced.
        binding.setTitle(CommonUtilsKt.getPaymentMethodTitle(context, value));
        WebView webView = ((WebViewDialogBinding) getBinding()).webView;
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // A fresh client is built on each view creation but shares the fragment-level callback and
        // event handler.
        webView.setWebViewClient(new PGWWebViewClient(this.pgwWebViewClientCallback, this.pgwEventHandler));
        // Loads only after the client is set, so the SDK client sees the first page load.
        webView.loadUrl((String) this.redirectUrlLazy.getValue());
        WebViewDialogBinding binding2 = (WebViewDialogBinding) getBinding();
        binding2.backButton.setOnClickListener(new ActionClickListener(this, 18));
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }
}
