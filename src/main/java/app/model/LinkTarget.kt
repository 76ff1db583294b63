package app.model

/**
 * Where a link opens: the in-app web view, the browser, or another app. Screens route on the
 * ordinal, so the order is part of the contract.
 */
enum class LinkTarget {
    WEBVIEW,
    BROWSER,
    APP,
}
