// Stand-in for the AdvancedWebView library (im.delight.android:android-advancedwebview, not served): a WebView
// that tells its Listener when a page starts, finishes or fails to load.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    /** Told of the page loads of the web view. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        /**
         * Never called in this stub, unlike the library, which calls it when the view starts a
         * download.
         */
        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The activity argument is ignored here, while the library keeps a reference to it for its own
     * use.
     */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
        super.setWebViewClient(new ListeningClient(null));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new ListeningClient(client));
    }

    /** Tells the listener of each load, then hands the call to the client the caller set, if any. */
    private final class ListeningClient extends WebViewClient {
        private final WebViewClient client;

        ListeningClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) listener.onPageStarted(url, favicon);
            if (client != null) client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Called even after onPageError for the same load in this stub; the library skips
            // onPageFinished when the load had an error.
            if (listener != null) listener.onPageFinished(url);
            if (client != null) client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (listener != null && request.isForMainFrame()) {
                listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
            }
            if (client != null) client.onReceivedError(view, request, error);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (client != null) client.onLoadResource(view, url);
        }
    }
}
