// Stand-in for the payment gateway SDK's TransactionStatusAdditionalInfo: the payment result inside a status answer.
package com.garrovo.pgw.sdk.android.model;

public class TransactionStatusAdditionalInfo {
    private final PaymentResultAdditionalInfo resultInfo;

    public TransactionStatusAdditionalInfo(PaymentResultAdditionalInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    public PaymentResultAdditionalInfo getResultInfo() {
        return resultInfo;
    }
}
