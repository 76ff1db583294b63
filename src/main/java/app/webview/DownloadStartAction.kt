/*
 * Holds one download request's details so that a later call with no arguments can pass them,
 * unchanged and in the same order, to the fragment's download handler.
 */
package app.webview

import com.dalnovex.majorcineplex.ui.webview.WebViewFragment

class DownloadStartAction(private val fragment: WebViewFragment, private val url: String, private val userAgent: String?, private val contentDisposition: String?, private val mimeType: String?, private val contentLength: Long) :
    () -> Unit {
    override fun invoke() {
        fragment.onDownloadStart(
            url,
            userAgent,
            contentDisposition,
            mimeType,
            contentLength
        )
    }
}
