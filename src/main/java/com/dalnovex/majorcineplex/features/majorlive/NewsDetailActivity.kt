/*
 * Shows one news article full-screen: a cover image, title, HTML body in a WebView, read count,
 * the caller's date text and a banner ad. getStartIntent packs the news id and the date string as
 * extras. onCreate sets up the WebView first, then reads the extras and, when an id is present,
 * requests the article from LiveService through RestHelper. When the response arrives, showInfo
 * fills the views and records a screen view. Views are looked up by id on each use rather than
 * kept in fields.
 */
package com.dalnovex.majorcineplex.features.majorlive

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFullScreenActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.response.NewsResponse
import com.dalnovex.majorcineplex.model.response.NewsResponseModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.LiveService

import io.reactivex.functions.Consumer

class NewsDetailActivity : BaseFullScreenActivity() {
    private var newsId: String? = null
    private var createdDateStr: String? = null
    /**
     * Built on first use, which happens in getNewsDetail, from ServiceFactory with this activity
     * as context.
     */
    private val mLiveService by lazy { ServiceFactory.makeService(LiveService::class.java, this) }
    companion object {
        private const val MAJOR_LIVE_NEWS_BUNDLE_KEY = "MAJOR_LIVE_NEWS_BUNDLE_KEY"
        private const val MAJOR_LIVE_NEWS_CREATED_DATE_BUNDLE_KEY = "MAJOR_LIVE_NEWS_CREATED_DATE_BUNDLE_KEY"
        /**
         * Returns null when no activity is given; the date string is later shown exactly as passed
         * and is not parsed or formatted here.
         */
        fun getStartIntent(activity: BaseActivity?, newsId: String?, createdDateStr: String?): Intent? =
                activity?.let {
                    val intent = Intent(activity, NewsDetailActivity::class.java)
                    intent.putExtra(MAJOR_LIVE_NEWS_BUNDLE_KEY, newsId)
                    intent.putExtra(MAJOR_LIVE_NEWS_CREATED_DATE_BUNDLE_KEY, createdDateStr)
                    intent
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        // Lets the window lay out past the usual screen bounds, such as under the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // WebView settings are applied before retrieveExtrasValues starts the request, so they are
        // already in place when the article HTML is loaded.
        initViews()
        retrieveExtrasValues()
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { onBackPressed() }
        val adRequest = PublisherAdRequest.Builder().build()
        findViewById<PublisherAdView>(R.id.publisherAdView).loadAd(adRequest)
    }

    override fun layoutId(): Int {
        return R.layout.activity_news_detail
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        findViewById<WebView>(R.id.wv_desc).setBackgroundColor(Color.TRANSPARENT)
        // A wide viewport with overview mode fits the HTML to the screen width, zoom controls and
        // the largest text size aid reading, and JavaScript is turned on for the article body.
        findViewById<WebView>(R.id.wv_desc).settings?.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            displayZoomControls = true
            builtInZoomControls = true
            javaScriptEnabled = true
            textSize = WebSettings.TextSize.LARGEST
        }
    }

    private fun retrieveExtrasValues() {
        if (intent != null) {
            intent.extras?.apply {
                // Only the id key gates the request; a missing date only leaves the date view
                // without text.
                if (containsKey(MAJOR_LIVE_NEWS_BUNDLE_KEY)) {
                    newsId = getString(MAJOR_LIVE_NEWS_BUNDLE_KEY)
                    createdDateStr = getString(MAJOR_LIVE_NEWS_CREATED_DATE_BUNDLE_KEY)
                    getNewsDetail()
                }
            }
        }
    }

    private fun getNewsDetail() {
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val newsId = this@NewsDetailActivity.newsId
        newsId?:return
        // Errors and completion are ignored, so a failed request leaves the screen unfilled; on
        // success only the result body is passed to showInfo.
        RestHelper.makeRequest(this, mLiveService?.getNewsDetail(newsId),
                true,
                Consumer<NewsResponse> { showInfo(it?.result) },
                Consumer<ErrorEntity> {},
                Consumer<Unit> {},
                true)
    }

    private fun showInfo(model: NewsResponseModel?) {
        // A response without a result leaves every view untouched.
        model ?: return
        //set image
        Glide.with(this).load(model.newsCoverImage).into(findViewById<AppCompatImageView>(R.id.iv_news))
        //set title
        findViewById<AppCompatTextView>(R.id.tv_title_news).text = model.name
        // track news
        MajorApplication.trackScreenView(this, "news/${model.name}")
        //set desc
        findViewById<WebView>(R.id.wv_desc).loadDataWithBaseURL(null, model.contents, "text/html", "utf-8", null)
        //set count
        findViewById<AppCompatTextView>(R.id.tv_read_count).text = model.count.toString()
        //set date
        findViewById<AppCompatTextView>(R.id.tv_time_news).text = createdDateStr
    }

    /**
     * @return id of theme resource
     */
    override fun getThemeId(): Int {
        return -1
    }
}
