// Stand-in for the payment gateway SDK's PaymentResultAdditionalInfo: the card network's result code of a payment.
package com.garrovo.pgw.sdk.android.model;

public class PaymentResultAdditionalInfo {
    private final String responseCode;
    private final String responseDescription;

    public PaymentResultAdditionalInfo(String responseCode, String responseDescription) {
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
