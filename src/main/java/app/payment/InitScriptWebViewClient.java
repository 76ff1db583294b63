/*
 * Calls the page's init function after each page load finishes, passing the language given at
 * construction and a fixed dark colour, font and padding theme.
 */
package app.payment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InitScriptWebViewClient extends WebViewClient {
    public static final int $stable = 0;
    public final String language;

    public InitScriptWebViewClient(String language) {
        super();
        this.language = language;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A null WebView skips the injection; the script's result goes to EvaluateJsCallback,
        // which discards it.
        if (view != null) {
            String language = this.language;
            StringBuilder script = new StringBuilder("\ninit({\n  language: '");
            // The language is inserted between single quotes as given, so for "th" the script
            // begins init({ language: 'th', followed by the appearance block.
            script.append(language);
            script.append("',\n  appearance: {\n    accentColor: '#edb53e',\n    backgroundColor: '#121212',\n    fontFamily: 'sans-serif',\n    fontColor: '#ffffff',\n    fontSize: '16px',\n    fontWeight: 400,\n    paddingInline: '16px',\n    paddingTop: '16px',\n    paddingBottom: '16px'\n  }\n})\n");
            view.evaluateJavascript(script.toString(), new EvaluateJsCallback());
        }
    }
}
