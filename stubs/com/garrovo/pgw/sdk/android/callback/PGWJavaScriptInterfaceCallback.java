// Stand-in for the payment gateway SDK's PGWJavaScriptInterfaceCallback: the page-event handler given to PGWWebViewClient (the stand-in calls none).
package com.garrovo.pgw.sdk.android.callback;

public interface PGWJavaScriptInterfaceCallback {
}
