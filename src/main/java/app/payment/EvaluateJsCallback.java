package app.payment;

import android.webkit.ValueCallback;

/**
 * Supplied to evaluateJavascript only so the call has a completion callback.
 */
public final class EvaluateJsCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        // the script's result is not used
    }
}
