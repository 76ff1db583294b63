// Stand-in for the payment gateway SDK's TransactionStatusResponse: the gateway's answer to a status inquiry.
package com.garrovo.pgw.sdk.android.model.api;

import com.garrovo.pgw.sdk.android.model.TransactionStatusAdditionalInfo;

public class TransactionStatusResponse {
    private final String responseCode;
    private final String responseDescription;
    private final TransactionStatusAdditionalInfo additionalInfo;

    public TransactionStatusResponse(String responseCode, String responseDescription,
                                     TransactionStatusAdditionalInfo additionalInfo) {
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
        this.additionalInfo = additionalInfo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public TransactionStatusAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }
}
