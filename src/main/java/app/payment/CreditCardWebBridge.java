/*
 * Receives callbacks from the card form's page in a WebView and turns them into loader, dialog and
 * coroutine actions on CreditCardWebFragment. A submit shows the loader and sets the fragment's
 * isFirstLoad flag; ready and error hide the loader and clear that flag; success hides the loader
 * and starts one of two order calls on the view model. Errors arrive as JSON, are decoded into
 * ErrorResponse with the fragment's lazily built Json instance, and their code selects the dialog
 * text and back action.
 */
package app.payment;

import android.view.View;
import android.webkit.JavascriptInterface;


import app.base.fragment.BaseFragment;
import app.databinding.WebViewDialogBinding;
import app.home.filter.UserSession;
import app.payment.flow.ConfirmReservedSuspend;
import app.payment.flow.NoOpPaymentFlow;
import app.payment.flow.ProcessOrderSuspend;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardWebFragment;

import kotlinx.serialization.json.Json;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CreditCardWebBridge {
    public final CreditCardWebFragment fragment;

    public CreditCardWebBridge(CreditCardWebFragment creditCardWebFragment) {
        this.fragment = creditCardWebFragment;
    }

    @JavascriptInterface
    public final void onError(String json) {
        CreditCardWebFragment creditCardWebFragment = this.fragment;
        ((WebViewDialogBinding) creditCardWebFragment.getBinding()).setVisible(Boolean.FALSE);
        creditCardWebFragment.isFirstLoad = false;
        // A null payload only hides the loader and clears the flag; no dialog is shown.
        if (json != null) {
            Json jsonFormat = (Json) creditCardWebFragment.jsonLazy.getValue();
            // Both fields are optional in the serializer, so a payload without a code decodes to a
            // null code and reaches the generic dialog below; malformed JSON makes
            // decodeFromString throw instead.
            String code = ((ErrorResponse) jsonFormat.decodeFromString(ErrorResponse.Companion.serializer(), json)).code;
            if (code != null) {
                // Codes are matched exactly and case-sensitively; four of them pass a
                // CreditCardWebBackLambda, with variants 0 to 3, as the dialog's back action,
                // while VALIDATION_ERROR and INELIGIBLE_CARD pass none.
                switch (code) {
                    case "TRANSACTION_ERROR":
                        BaseFragment.showErrorDialog(creditCardWebFragment, creditCardWebFragment.getString(R.string.error_payment_transaction), null, null, null, null, null, new CreditCardWebBackLambda(creditCardWebFragment, 2), 62);
                        return;
                    case "INVALID_PROMOTION":
                        BaseFragment.showErrorDialog(creditCardWebFragment, creditCardWebFragment.getString(R.string.error_payment_invalid_promotion), null, null, null, null, null, new CreditCardWebBackLambda(creditCardWebFragment, 3), 62);
                        return;
                    case "INITIALIZATION_ERROR":
                        BaseFragment.showErrorDialog(creditCardWebFragment, creditCardWebFragment.getString(R.string.error_payment_initialization), null, null, null, null, null, new CreditCardWebBackLambda(creditCardWebFragment, 0), 62);
                        return;
                    case "VALIDATION_ERROR":
                        // This is the only case that also passes a title string, as the third
                        // argument.
                        String string = creditCardWebFragment.getString(R.string.error_invalid_card_number_message);
                        BaseFragment.showErrorDialog(creditCardWebFragment, string, creditCardWebFragment.getString(R.string.error_invalid_card_number), null, null, null, null, null, 124);
                        return;
                    case "INELIGIBLE_CARD":
                        BaseFragment.showErrorDialog(creditCardWebFragment, creditCardWebFragment.getString(R.string.error_payment_not_eligible), null, null, null, null, null, null, 126);
                        return;
                    case "TOKENIZATION_ERROR":
                        BaseFragment.showErrorDialog(creditCardWebFragment, creditCardWebFragment.getString(R.string.error_payment_token), null, null, null, null, null, new CreditCardWebBackLambda(creditCardWebFragment, 1), 62);
                        return;
                    // Any code not listed, for example "UNKNOWN", gets the same message-less
                    // dialog as a missing code.
                    default:
                        BaseFragment.showErrorDialog(creditCardWebFragment, null, null, null, null, null, null, null, 127);
                        return;
                }
            }
            BaseFragment.showErrorDialog(creditCardWebFragment, null, null, null, null, null, null, null, 127);
        }
    }

    @JavascriptInterface
    public final void onReady() {
        CreditCardWebFragment creditCardWebFragment = this.fragment;
        ((WebViewDialogBinding) creditCardWebFragment.getBinding()).setVisible(Boolean.FALSE);
        creditCardWebFragment.isFirstLoad = false;
        ((WebViewDialogBinding) creditCardWebFragment.getBinding()).webView.post(() -> ((WebViewDialogBinding) creditCardWebFragment.getBinding()).webView.setVisibility(View.VISIBLE));
    }

    @JavascriptInterface
    public final void onSubmit() {
        CreditCardWebFragment creditCardWebFragment = this.fragment;
        ((WebViewDialogBinding) creditCardWebFragment.getBinding()).setVisible(Boolean.TRUE);
        // Stays true until onError or onReady runs; onSuccess does not reset it.
        creditCardWebFragment.isFirstLoad = true;
    }

    @JavascriptInterface
    public final void onSuccess() {
        CreditCardWebFragment creditCardWebFragment = this.fragment;
        ((WebViewDialogBinding) creditCardWebFragment.getBinding()).setVisible(Boolean.FALSE);
        // UserSession.hasPendingRequest is a shared static flag: when set, ProcessOrderSuspend
        // runs, otherwise ConfirmReservedSuspend. Both run on IO in the view model's scope, so
        // they are not tied to the fragment's view.
        boolean hasPendingRequest = UserSession.hasPendingRequest;
        if (hasPendingRequest) {
            NoOpPaymentFlow viewModel = creditCardWebFragment.getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessOrderSuspend(viewModel));
            return;
        }
        NoOpPaymentFlow viewModel2 = creditCardWebFragment.getViewModel();
        CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel2);
        BuildersKt.launch(scope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfirmReservedSuspend(viewModel2));
    }
}
