// Stand-in for the payment gateway SDK's PGWWebViewClient: a WebViewClient that reports the transaction result
// to its callback when a page of the payment flow finishes loading; the result is "not paid" (pending) unless a
// test set one through PGWSDK.setTransactionResultForTest.
package com.garrovo.pgw.sdk.android.core.authenticate;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.callback.PGWJavaScriptInterfaceCallback;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;

public class PGWWebViewClient extends WebViewClient {
    private final APIResponseCallback<TransactionResultResponse> transactionResultCallback;
    private final PGWJavaScriptInterfaceCallback javaScriptInterfaceCallback;

    public PGWWebViewClient(APIResponseCallback<TransactionResultResponse> transactionResultCallback,
                            PGWJavaScriptInterfaceCallback javaScriptInterfaceCallback) {
        this.transactionResultCallback = transactionResultCallback;
        this.javaScriptInterfaceCallback = javaScriptInterfaceCallback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (transactionResultCallback != null) {
            transactionResultCallback.onResponse(PGWSDK.transactionResult());
        }
    }
}
