/*
 * Turns a transaction-status reply into a PaymentConfirmationModel and passes it to the fragment's
 * current PaymentResultNotifier. Each branch reads the fragment's webViewClient field at delivery
 * time and does nothing when it is null, as it is after a first delivery has cleared it. A reply
 * counts as success only when its top-level response code is "2000" and its nested result code is
 * "00". Any other reply, or a failed call, becomes a failure carrying the description found on its
 * path.
 */
package app.payment;

import java.util.Objects;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.model.PaymentResultAdditionalInfo;
import com.garrovo.pgw.sdk.android.model.TransactionStatusAdditionalInfo;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.ui.payment.fragments.OtpWebViewFragment;

import timber.log.Timber;

public final class PaymentStatusCallback implements APIResponseCallback {
    public final OtpWebViewFragment fragment;

    public PaymentStatusCallback(OtpWebViewFragment otpWebViewFragment) {
        this.fragment = otpWebViewFragment;
    }

    @Override
    public final void onFailure(Throwable error) {
        // The throwable is logged before delivery; its message may be null, and that null is
        // passed on as the failure text.
        Timber.e(error);
        PaymentResultNotifier paymentResultNotifier = this.fragment.webViewClient;
        if (paymentResultNotifier != null) {
            paymentResultNotifier.deliverResult(new PaymentConfirmationModel(false, error.getMessage()));
        }
    }

    @Override
    public final void onResponse(Object obj) {
        TransactionStatusResponse response = (TransactionStatusResponse) obj;
        // Objects.equals sends a null top-level code down the failure path instead of throwing.
        boolean isSuccessResponse = Objects.equals(response.getResponseCode(), "2000");
        OtpWebViewFragment otpWebViewFragment = this.fragment;
        if (isSuccessResponse) {
            TransactionStatusAdditionalInfo additionalInfo = response.getAdditionalInfo();
            String responseDescription = null;
            PaymentResultAdditionalInfo resultInfo;
            String responseCode;
            // A missing additionalInfo or resultInfo leaves responseCode null, which fails the
            // "00" test below.
            if (additionalInfo != null && (resultInfo = additionalInfo.getResultInfo()) != null) {
                responseCode = resultInfo.getResponseCode();
            } else {
                responseCode = null;
            }
            if (Objects.equals(responseCode, "00")) {
                PaymentResultNotifier paymentResultNotifier = otpWebViewFragment.webViewClient;
                if (paymentResultNotifier != null) {
                    paymentResultNotifier.deliverResult(new PaymentConfirmationModel(true, null));
                }
            } else {
                // Example: top-level "2000" with nested code "51" and description "D" gives
                // PaymentConfirmationModel(false, "D"); with no nested info the description stays
                // null.
                PaymentResultNotifier paymentResultNotifier2 = otpWebViewFragment.webViewClient;
                if (paymentResultNotifier2 != null) {
                    TransactionStatusAdditionalInfo additionalInfo2 = response.getAdditionalInfo();
                    if (additionalInfo2 != null) {
                        PaymentResultAdditionalInfo resultInfo2 = additionalInfo2.getResultInfo();
                        if (resultInfo2 != null) {
                            responseDescription = resultInfo2.getResponseDescription();
                        }
                    }
                    paymentResultNotifier2.deliverResult(new PaymentConfirmationModel(false, responseDescription));
                }
            }
        } else {
            PaymentResultNotifier paymentResultNotifier3 = otpWebViewFragment.webViewClient;
            if (paymentResultNotifier3 != null) {
                // Here the top-level description is used, because the nested result info is not
                // read when the top-level code is not "2000".
                String responseDescription = response.getResponseDescription();
                paymentResultNotifier3.deliverResult(new PaymentConfirmationModel(false, responseDescription));
            }
        }
    }
}
