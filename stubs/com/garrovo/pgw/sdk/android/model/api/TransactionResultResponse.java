// Stand-in for the payment gateway SDK's TransactionResultResponse: the gateway's answer to a payment.
package com.garrovo.pgw.sdk.android.model.api;

public class TransactionResultResponse {
    private final String responseCode;
    private final String responseDescription;

    public TransactionResultResponse(String responseCode, String responseDescription) {
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
