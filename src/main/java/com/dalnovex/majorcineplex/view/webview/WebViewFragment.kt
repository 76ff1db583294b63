/*
 * Shows one web page in an embedded browser view and passes every resource URL it loads to an
 * optional callback. newInstance puts the URL into the arguments bundle and the callback into a
 * field. After the activity is created, initData reads the URL back and initView sets up the view
 * and loads the page. The lifecycle hooks pause and resume the view's timers, and clear and
 * destroy the view when the fragment's view is torn down.
 */
package com.dalnovex.majorcineplex.view.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment
import im.delight.android.webview.AdvancedWebView
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_webview.view.*

class WebViewFragment : BaseFragment(), AdvancedWebView.Listener {

    var url: String? = null
    // Kept only in memory, not in the arguments bundle, so it is set only through newInstance.
    var loadResourceConsumer: Consumer<String>? = null

    companion object {
        fun newInstance(
            url: String,
            loadResourceConsumer: Consumer<String>? = null
        ): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.loadResourceConsumer = loadResourceConsumer

            val args = Bundle()
            // initData must read the URL with this exact same string key.
            args.putString("http://majorcineplex.com/movieondemand/homepage", url)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initData has to run first, because initView loads the url it sets.
        initData()
        initView()
    }

    override fun onPause() {
        // These calls use view!!, so they assume the fragment's view still exists when paused.
        view!!.displayWebView?.onPause()
        view!!.displayWebView?.pauseTimers()
        view!!.displayWebView?.removeAllViews()
        super.onPause()
    }

    override fun onDestroyView() {
        // The web view is released here while the fragment's view is still attached.
        view?.displayWebView?.clearHistory()
        view?.displayWebView?.clearCache(true)
        view?.displayWebView?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        view!!.displayWebView?.onResume()
        view!!.displayWebView?.resumeTimers()
    }

    private fun initData() {
        // If the argument is missing, url keeps whatever value it already held.
        arguments?.getString("http://majorcineplex.com/movieondemand/homepage")?.let {
            url = it
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        view!!.displayWebView?.apply {
            // This fragment is the listener, but every listener callback below is empty.
            setListener(activity as Activity, this@WebViewFragment)

            settings?.apply {
                javaScriptEnabled = true
                setAppCacheEnabled(false)
                // With app cache off and LOAD_NO_CACHE set, each load fetches content fresh
                // instead of from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            isVerticalScrollBarEnabled = true
            // WebClient reports each loaded resource URL to the same consumer given to
            // newInstance.
            webViewClient = WebClient(loadResourceConsumer)

            loadUrl(url)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    override fun onPageFinished(url: String?) {}

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {}

    private class WebClient(val loadResourceConsumer: Consumer<String>? = null) : WebViewClient() {

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Every resource URL is logged under the tag "okhttp" before it is passed to the
            // consumer.
            Log.d("okhttp", url)

            loadResourceConsumer?.accept(url)
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getUrlCall") fun getUrl(): String? = url
}
