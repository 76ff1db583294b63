/*
 * Mirrors WebView page loading into the fragment's data binding. A loading flag is set while a
 * page loads, and an empty-state flag is set when the main frame fails. Navigation requests are
 * only logged and are left to default handling.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnovex.majorcineplex.ui.webview.WebViewFragment;

import timber.log.Timber;

public final class PageLoadWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;

    public PageLoadWebViewClient(WebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.binding.setIsLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.binding.setIsLoading(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images or scripts are ignored, so only a failed page
        // load switches to the empty state. WebViewClickListener clears that state on retry.
        if (request != null && request.isForMainFrame()) {
            fragment.binding.setIsEmpty(true);
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Timber.d("shouldOverrideUrlLoading: " + (request != null ? request.getUrl() : null));
        // The default implementation returns false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
