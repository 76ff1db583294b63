package pgw;

import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.ui.payment.fragments.OtpWebViewFragment;
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;

import app.payment.PaymentResultNotifier;
import timber.log.Timber;

/**
 * Receives the gateway's transaction result each time a page of the payment flow in the OTP web
 * view finishes. A completed transaction (2000) confirms the payment, a pending one (2001) waits
 * for the next page, and any other answer or a failure ends it as failed with the gateway's
 * description. Delivery goes through the fragment's webViewClient, which is cleared after the
 * first result, so later results are dropped.
 */
public final class PgwWebViewClientCallback implements APIResponseCallback<TransactionResultResponse> {
    public final OtpWebViewFragment fragment;
    /** The caller's index (15 for the OTP web view); it selects nothing else here. */
    public final int kind;

    public PgwWebViewClientCallback(OtpWebViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(TransactionResultResponse response) {
        PaymentResultNotifier notifier = this.fragment.webViewClient;
        if (notifier == null) {
            return;
        }
        String responseCode = response.getResponseCode();
        if ("2000".equals(responseCode)) {
            notifier.deliverResult(new PaymentConfirmationModel(true, null));
        } else if (!"2001".equals(responseCode)) {
            notifier.deliverResult(new PaymentConfirmationModel(false, response.getResponseDescription()));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Timber.e(error);
        PaymentResultNotifier notifier = this.fragment.webViewClient;
        if (notifier != null) {
            notifier.deliverResult(new PaymentConfirmationModel(false, error.getMessage()));
        }
    }
}
