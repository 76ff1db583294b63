package app.model

/** Where a link opens: another app, the browser, or the in-app web view. */
enum class LinkTarget {
    APP,
    BROWSER,
    WEBVIEW,
}
