package app.webview;

/**
 * Companion of the web view screen; the screen is opened through the navigation graph with
 * arg_title and arg_url.
 */
public final class WebViewCompanion {
}
