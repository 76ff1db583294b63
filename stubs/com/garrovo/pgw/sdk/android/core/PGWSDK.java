// Stand-in for the payment gateway SDK's PGWSDK (the SDK is not served): holds the initialized settings. It
// reaches no gateway: the only payment answer it gives (through PGWWebViewClient) is "not paid" unless a
// test's own call sets another with setTransactionResultForTest.
package com.garrovo.pgw.sdk.android.core;

import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

public class PGWSDK {
    private static final PGWSDK INSTANCE = new PGWSDK();
    private static TransactionResultResponse testResult;

    private PGWSDKParams params;

    private PGWSDK() {
    }

    public static void initialize(PGWSDKParams params) {
        if (params == null) {
            throw new IllegalStateException("PGWSDKParams cannot be null or empty. Please set the mandatory params.");
        }
        INSTANCE.params = params;
    }

    public static PGWSDK getInstance() {
        return INSTANCE;
    }

    public PGWSDKParams getPGWSDKParams() {
        return params;
    }

    public boolean onNullInstance() {
        return params == null;
    }

    /** For tests only: the transaction result to report instead of "not paid" (null resets it). */
    public static void setTransactionResultForTest(TransactionResultResponse result) {
        testResult = result;
    }

    /** The result of the payment flow: pending (not paid) unless a test set one. */
    public static TransactionResultResponse transactionResult() {
        TransactionResultResponse result = testResult;
        return result != null ? result : new TransactionResultResponse("2001", "Transaction is pending");
    }
}
