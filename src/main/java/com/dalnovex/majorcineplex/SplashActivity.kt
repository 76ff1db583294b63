/*
 * Runs the launch screen: it checks library compatibility, sends push and deep-link launches
 * straight to MainActivity, restores the login state and fetches the movie and cinema lists. A
 * shared counter, mNumberOfAPIResulted, starts the init-trailer and ads requests once both list
 * requests have answered. The init response is saved as app configuration and may raise a hard or
 * soft update dialog. Otherwise it shows a cached or downloaded poster and, after 1300 ms, either
 * plays a locally stored trailer or opens MainActivity. Playback runs through the TextureView
 * surface callbacks and one MediaPlayer, with a countdown that enables the skip button;
 * completion, skip or a tap on the video leads on to MainActivity.
 */
package com.dalnovex.majorcineplex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.util.Base64
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.adapter.SplashViewPagerAdapter
import com.dalnovex.majorcineplex.base.BaseFullScreenActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.MovieShowtimeCachingModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.AppsService
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.AppInfo
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DeviceUtils
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.DownloaderUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.centerCrop
import com.dalnovex.majorcineplex.utils.extensions.getInternalFilePath
import com.dalnovex.majorcineplex.view.custom.SwiperViewPager

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Acts as its own TextureView listener, so surface availability drives playback, and as the
 * MediaPlayer completion listener, so the end of the trailer opens MainActivity.
 */
class SplashActivity : BaseFullScreenActivity(), TextureView.SurfaceTextureListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener {

    /**
     * Filled from the init response; it selects the trailer file through getInternalFilePath in
     * handleTrailerUrl and onSurfaceTextureAvailable.
     */
    internal var mTrailerUrl: String? = null
    /**
     * Movie id from the init response; a non-null value makes gotoDetailMovie pass it to
     * MainActivity under MOVIE_ID_BUNDLE_KEY.
     */
    internal var mMovieId: String? = null
    /**
     * Fallback target opened in the browser when the video is tapped and mMovieId is "" or " ".
     */
    internal var link: String? = null
    /**
     * Kept as one reference so a new update dialog first dismisses a showing one, and onPause can
     * dismiss it.
     */
    private var appUpdateDialog: AlertDialog? = null

    private lateinit var imageCover: AppCompatImageView
    /**
     * Counts list answers, both successful and failed responses, but not the error consumers;
     * compared with mNumberOfAPICall in updateAPIResponse.
     */
    private var mNumberOfAPIResulted = 0
    private val mNumberOfAPICall = 2
    private lateinit var mVideoView: TextureView
    internal lateinit var rlCover: RelativeLayout
    internal lateinit var btnSkip: Button
    private lateinit var btnMoreDetail: Button

    /**
     * Seconds shown on the skip button; skipCountdown resets it to 5 on every tick, so the
     * countdown always ends at the fifth tick.
     */
    var max = 5


    override fun getThemeId(): Int = -1


    override fun layoutId(): Int = R.layout.splash_screen

    /**
     * Each service is built on first use and then reused; calls go through ?., so a null service
     * hands a null request to RestHelper.
     */
    private val mMoviesService: MoviesService? by lazy {
        ServiceFactory.makeService(
                MoviesService::class.java, this)
    }

    private val mCinemasService: CinemasService? by lazy {
        ServiceFactory.makeService(
                CinemasService::class.java, this)
    }

    private val mAppsService: AppsService? by lazy {
        ServiceFactory.makeService(
                AppsService::class.java, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)

        // On a mismatch only the dialog is shown and onCreate returns, so no views, login state or
        // requests are set up; its positive button closes the screen.
        if (Constant.isLibraryNotMatch()) {
            DialogUtils.showMessageDialog(this,
                getString(R.string.library_miss_match),
                object : DialogButtonClickListener {
                    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                        finish()
                    }

                    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {

                    }
                })
            return
        }

        // Replaces any stored cinema list with an empty one before the cinema list is fetched
        // again.
        mSharedPreference.setCinemaList(ArrayList())

        // A launch without data logs the fixed text "no deep link" instead of null.
        val deepLinkAction = intent?.dataString ?: "no deep link"
        Log.d("logging-deeplink", deepLinkAction)
        var hasDeepLinkCall = false

        // Push launches take priority over deep links; both paths start MainActivity and finish,
        // yet the rest of onCreate still runs.
        if (intent.getBundleExtra("pushData") != null) {
            // open from push
            gotoMain()
            // Suppresses requestMoviesList below, so with only the cinema answer the counter
            // reaches 1 and init data and ads are not requested.
            hasDeepLinkCall = true
        } else if (isDeepLinkForMainActivity(intent.data)) {
            // go to main screen
            hasDeepLinkCall = true
            goMainScreenWithDeepLink()
        }

        // Reads the application's activity stack size, treating a missing application or stack as
        // 0.
        val mActivityStack = MajorApplication.getInstance()?.getActivityStack()?.size ?: 0

        // With more than one entry on the stack, this screen closes with a fade-out instead of
        // running the launch sequence.
        if (mActivityStack > 1) {
            finish()
            overridePendingTransition(0, android.R.anim.fade_out)
            return
        }

        DeviceUtils.setupUUID(this)

        Constant.setDeviceWidth(Utils.getDeviceWidth(this))


        initViews()


        // Three cases: without keep-me-login the member id is cleared; with a stored token and
        // member id both non-blank they are copied into Constant and the user manager; otherwise
        // all three are cleared.
        if (!mSharedPreference.isKeepMeLogin()) {
            mUserManager.setMemberId(this, "")
        } else if (mSharedPreference.getStoredLoginToken().isNotBlank() &&
                mSharedPreference.getMemberId().isNotBlank()
        ) {
            Constant.setLogintToken(mSharedPreference.getStoredLoginToken())
            Constant.setFormMemberID(mSharedPreference.getMemberId())
            mUserManager.setMemberId(this, Constant.getFormMemberID())
        } else {
            Constant.setLogintToken("")
            Constant.setFormMemberID("")
            mUserManager.setMemberId(this, "")
        }


        // The cinema list is always requested, so in the deep-link case only that answer feeds the
        // counter.
        if (!hasDeepLinkCall) {
            requestMoviesList()
        }
        requestCinemasList()
        MovieShowtimeCachingModel().loadDefaultCinema(this)
        mUserManager.getMFriendList()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-initialises the Branch session for the new intent, with results going to
        // branchListener.
        Branch.sessionBuilder(this).withCallback(branchListener).reInit()
    }

    private fun initViews() {
        rlCover = findViewById(R.id.rl_plash_screen_cover)
        imageCover = findViewById(R.id.imageCover)
        mVideoView = findViewById(R.id.video_view)
        btnSkip = findViewById(R.id.btn_skip)
        btnMoreDetail = findViewById(R.id.btn_detail)
        // Registers this activity so onSurfaceTextureAvailable is called once the video surface
        // exists.
        mVideoView.setSurfaceTextureListener(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 1122 are handled: a grant plays the trailer, while a
        // denial or an empty result goes to MainActivity.
        if (requestCode == 1122) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handleTrailerUrl()
            } else {
                gotoMain()
            }
        }
    }

    /**
     * A failed response counts toward updateAPIResponse and shows a retry dialog; a request error
     * shows the dialog without counting. Retry calls this method again and the negative button
     * closes the screen.
     */
    internal fun requestMoviesList() {
        var clickRetry = object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                requestMoviesList()
            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                finish()
            }
        }

        RestHelper.makeRequest(this, mMoviesService?.getMoviesList(),
                false,
                Consumer { response ->

                    if (response != null && response.isSuccess(this, false)) {
                        updateAPIResponse()
                        Constant.setCommingSoonModel(response.getMMoviesListModel()?.getMCommingSoonList())
                        // A missing advance-ticket list is stored as an empty list rather than
                        // null.
                        Constant.setMovieAdvanceTicketList(response.getMMoviesListModel()?.getMAdvnceTicketList()
                                ?: ArrayList())
                    } else {
                        // Counted even though it failed, so a retry that later succeeds adds a
                        // further count; for example, fail(1) then cinema success(2) reaches the
                        // trigger.
                        updateAPIResponse()
                        runOnUiThread {
                            DialogUtils.showRetryDialog(this, response.getMessage(), clickRetry)
                        }
                    }
                },
                Consumer { response ->

                    runOnUiThread {
                        // Dialogs are posted to the UI thread because the consumer may run on
                        // another thread.
                        DialogUtils.showRetryDialog(this, response.getMessage(), clickRetry)
                    }
                }
        )
    }

    /**
     * This uses == so init data and ads are requested only once, when the second answer arrives.
     * Answers after the second one, such as a retried list request, do not request them again.
     */
    internal fun updateAPIResponse() {
        mNumberOfAPIResulted++
        // both the movie and cinema lists have answered
        if (mNumberOfAPIResulted == mNumberOfAPICall) {
            requestAppInitData()
            requestAdsBannerList()
        }
    }

    internal fun requestCinemasList() {
        var clickRetry = object : DialogButtonClickListener {
            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                requestCinemasList()
            }

            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                finish()
            }
        }

        // Same pattern as requestMoviesList: a failed response counts and offers a retry; an error
        // only offers a retry.
        RestHelper.makeRequest(this, mCinemasService?.getCinemasList(), true,
                Consumer { response ->
                    if (response != null && response.isSuccess(this, false)) {
                        updateAPIResponse()
                    } else {
                        updateAPIResponse()
                        runOnUiThread {
                            DialogUtils.showRetryDialog(this, response.getMessage(), clickRetry)
                        }
                    }
                },
                Consumer { response ->
                    runOnUiThread {
                        DialogUtils.showRetryDialog(this, response.getMessage(), clickRetry)
                    }
                })
    }

    private fun requestAppInitData() {

        RestHelper.makeRequest(
                this, mAppsService?.getInitTrailer(), true,
                Consumer { response ->
                    if (response.isSuccess(this, false) && response.getResult() != null) {
                        // Tracks whether a trailer was scheduled, so that exactly one delayed
                        // action (trailer or MainActivity) is posted.
                        var hasTrailer = false
                        mMovieId = response.getResult().getMovieId()
                        link = response.getResult().getLink()

                        // Shows the cover while the poster and trailer are being decided.
                        rlCover.visibility = View.VISIBLE

                        // Any exception, for example from a null app config with !!, skips the
                        // remaining stores and is ignored, so settings after the failing line keep
                        // their old values.
                        try {
                            mSharedPreference.setVersionHard(response.getResult().getAppConfig()!!.getVersionHard())
                            mSharedPreference.setVersionSoft(response.getResult().getAppConfig()!!.getVersionSoft())
                            mSharedPreference.setUse123(response.getResult().isUse123())
                            mSharedPreference.setUseKBank(response.getResult().isUseKBank())
                            mSharedPreference.setUseKOnline(response.getResult().isUseKOnline())
                            mSharedPreference.setUseAirPay(response.getResult().isUseAirPay())
                            mSharedPreference.setTrueMoneyPay(response.getResult().isUseTrueMoney())
                            mSharedPreference.setUseNewLinePay(response.getResult().isUseNewLinePay())
                            mSharedPreference.setEnableExpress(response.getResult().getEnableExpress())
                            mSharedPreference.setTicketExpire(response.getResult().getTicketExpire())
                            // Converts minutes to milliseconds: a ticket expiry of 15 becomes 15 ×
                            // 1000 × 60 = 900000.
                            Constant.setCOUNT_DOWN_MINUTES(response.getResult().getTicketExpire() * 1000 * 60)
                            mSharedPreference.setPaymentInterval(response.getResult().getPaymentInterval())
                            mSharedPreference.setPaymentRetry(response.getResult().getPaymentRetry())
                            mSharedPreference.setHomePopupStatus(response.getResult().getHomePopupStatus())
                            mSharedPreference.setHomePopupPosterUrl(response.getResult().getHomePopupPosterUrl())
                            mSharedPreference.setHomePopupExternalUrl(response.getResult().getHomePopupExternalUrl())
                            mSharedPreference.clearAppHomeStory()
                        } catch (exception: Exception) {
                            // PRELOAD CONFIG NULL
                        }

                        val imgPoster = response.getResult().getPosterImage()

                        mTrailerUrl = response.getResult().getTrailerUrl()
                        // The hard version is checked first against "6.3.2"; if it applies, the
                        // soft check and the poster and trailer steps are skipped and the dialog
                        // buttons decide where to go.
                        if (AppInfo.needUpdate("6.3.2", response.getResult()
                                        .getAppConfig()!!.getVersionHard())
                        ) {
                            showHardUpdatePopup(response.getResult().getAppConfig()!!
                                    .getUrl())
                        } else if (AppInfo.needUpdate("6.3.2", response.getResult()
                                        .getAppConfig()!!
                                        .getVersionSoft())
                        ) {
                            showSoftUpdatePopup(response.getResult().getAppConfig()!!
                                    .getUrl())
                        } else {
                            // An empty, null or this fixed URL keeps the plain cover visible; any
                            // other value goes through the poster cache.
                            if (imgPoster == "https://images.example/" ||
                                    imgPoster.isNullOrEmpty()
                            ) {
                                rlCover.visibility = View.VISIBLE
                            } else {
                                posterImageCacheManager(imgPoster!!)
                            }
                            // A non-empty trailer URL schedules handleTrailerUrl after 1300 ms on
                            // the main thread; otherwise MainActivity opens after the same delay.
                            if ((response.getResult().getTrailerUrl() ?: "").isNotEmpty()) {
                                Handler().postDelayed({ handleTrailerUrl() }, 1300)
                                hasTrailer = true

                            }

                            if (!hasTrailer) {
                                Handler().postDelayed({ gotoMain() }, 1300)
                            }
                        }
                    } else {
                        // An unsuccessful response or a missing result skips trailer and config
                        // and opens MainActivity at once, as does a request error below.
                        gotoMain()
                    }
                },
                Consumer {
                    gotoMain()
                })
    }

    /**
     * The stored poster URL decides the path: when it differs, the image is downloaded and cached
     * as Base64 JPEG; when it matches, the cached bytes are decoded and Glide loads the URL only
     * if decoding yields no bitmap.
     */
    internal fun posterImageCacheManager(imgPoster: String) {
        //bind cache image if have or downloadBitmap
        if (SharedPreferenceHelper.getInstance(this).getPosterInitUrl() != imgPoster) {
            // Stored before the download, so the next launch with the same URL reads the cache.
            SharedPreferenceHelper.getInstance(this).setPosterInitUrl(imgPoster)
            DownloaderUtils.downloadBitmap(this, imgPoster, Consumer { bitmap ->
                imageCover.setImageBitmap(bitmap)
                val stream = ByteArrayOutputStream()
                // With a null bitmap nothing is written, so an empty array is encoded and stored.
                if (bitmap != null)
                    // Quality 70 out of 100 keeps the Base64 text in preferences smaller than a
                    // full-quality JPEG.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                val image = stream.toByteArray()
                val byteArray = Base64.encodeToString(image, Base64.DEFAULT)
                SharedPreferenceHelper.getInstance(this).setPosterImageBase64(byteArray)
            }, Consumer {
                // Clearing the URL on failure makes the next launch try the download again; Glide
                // shows the poster meanwhile.
                SharedPreferenceHelper.getInstance(this).setPosterInitUrl("")
                Glide.with(this)
                        .load(imgPoster)
                        .into(imageCover)
            })
        } else {
            val byteArray = SharedPreferenceHelper.getInstance(this).getPosterImageBase64()
            // Flag 0 is Base64.DEFAULT, matching the flag used when encoding.
            val decodedByte = Base64.decode(byteArray, 0)
            val bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)

            if (bitmap == null) {
                val requestBuilder = Glide.with(this)
                        .load(imgPoster)
                requestBuilder
                        .into(imageCover)
            } else {
                // After the cached image is shown the stored URL is cleared, so the next launch
                // with the same poster takes the download branch again.
                SharedPreferenceHelper.getInstance(this).setPosterInitUrl("")
                imageCover.setImageBitmap(bitmap)
            }
        }
    }


    private fun requestAdsBannerList() {
        RestHelper.makeRequest(this, mAppsService?.getAdsList(), true,
                Consumer { response ->
                    val list = response.getResult()
                    // A null result leaves the stored banner list unchanged.
                    if (list != null) {
                        mSharedPreference.setBannerList(list)
                    }
                })
    }

    internal fun showSoftUpdatePopup(directUrl: String?) {
        // The response can arrive after the screen is closing; showing a dialog on a finishing or
        // destroyed activity is skipped.
        if (!isFinishing && !isDestroyed) {
            if (appUpdateDialog != null && appUpdateDialog!!.isShowing) {
                appUpdateDialog!!.dismiss()
            }
            // The negative button opens the update URL (when present) and closes the screen; the
            // positive button continues to MainActivity. The dialog cannot be cancelled, so one of
            // them must be chosen.
            appUpdateDialog = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.ForceUpdate_Title))
                    .setMessage(getString(R.string.ForceUpdate_Content))
                    .setNegativeButton(getString(R.string.ForceUpdate_Update)) { _, which ->
                        if (directUrl != null) {
                            openBrowser(this, directUrl)
                        }

                        finish()
                    }
                    .setPositiveButton(getString(R.string.ForceUpdate_not_Update)) { _, which ->
                        gotoMain()
                    }
                    .create()
            appUpdateDialog!!.setCancelable(false)
            appUpdateDialog!!.show()
        }

    }

    /**
     * Like showSoftUpdatePopup but with only the update button, so the user cannot continue into
     * the app.
     */
    internal fun showHardUpdatePopup(directUrl: String?) {
        if (!isFinishing && !isDestroyed) {
            if (appUpdateDialog != null && appUpdateDialog!!.isShowing) {
                appUpdateDialog!!.dismiss()
            }
            appUpdateDialog = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.ForceUpdate_Title))
                    .setMessage(getString(R.string.ForceUpdate_Content))
                    .setNegativeButton(getString(R.string.ForceUpdate_Update)) { _, which ->
                        if (directUrl != null) {
                            openBrowser(this, directUrl)
                        }

                        finish()
                    }
                    .create()
            appUpdateDialog!!.setCancelable(false)
            appUpdateDialog!!.show()
        }
    }

    fun openBrowser(activity: Activity, url: String) {
        val finalUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }

        val defaultBrowser = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the browser intent start from the Activity passed in, including one that
        // is not this screen.
        defaultBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        defaultBrowser.data = Uri.parse(finalUrl)
        activity.startActivity(defaultBrowser)
    }

    @SuppressLint("SetTextI18n")
    internal fun handleTrailerUrl() {
        // An empty URL returns without navigating; a null URL falls through to the file lookup.
        if (mTrailerUrl != null && mTrailerUrl!!.isEmpty()) {
            return
        }
        val filepath = mTrailerUrl.getInternalFilePath(this)
        val file = File(filepath)

        // Playback happens only when the trailer file is already present in internal storage.
        if (file.exists()) {
            btnSkip.text = "$max | " + getString(R.string.skip) + " >"
            btnSkip.visibility = View.VISIBLE
            // Disabled until skipCountdown enables it on its fifth tick.
            btnSkip.isEnabled = false

            btnSkip.setOnClickListener(View.OnClickListener {
                mMediaPlayer.stop()
                gotoMain()
            })
            skipCountdown()

            // Tapping the video stops playback; a null mMovieId passes both checks and
            // gotoDetailMovie then opens plain MainActivity.
            mVideoView.setOnClickListener(View.OnClickListener {
                mMediaPlayer.stop()
                if (mMovieId != "" && mMovieId != " ") {
                    gotoDetailMovie()
                } else if (!link.isNullOrEmpty()) {
                    openBrowser(this, link!!)
                }

            })
            // Hides the cover so the video view underneath is visible.
            afterLoadedData()
            playTrailer(filepath)
        } else {
            // Without the file, the trailer URL is saved as the init trailer path and the app
            // continues to MainActivity.
            mSharedPreference.setStoredInitTrailerPath(mTrailerUrl!!)
            gotoMain()
        }
    }

    var subscription: Disposable? = null

    @SuppressLint("SetTextI18n")
    private fun skipCountdown() {
        // Emits 0, 1, 2… once per second starting after one second; ticks 0–4 show 5 down to 1,
        // and tick 5, at six seconds, enables the button and disposes the subscription.
        subscription = Observable.interval(1, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(Consumer {
                    max = 5
                    runOnUiThread(Runnable {
                        // Long tick values are compared as Int with max; for example tick 2 shows
                        // "3 | ".
                        if (it.toInt() == max) {
                            btnSkip.isEnabled = true
                            btnSkip.text = getString(R.string.skip) + " >"
                            subscription?.dispose()
                        } else {
                            btnSkip.text = "${max - it} | " + getString(R.string.skip) + " >"
                        }
                    })
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it cannot touch the button after destruction, and frees the
        // player.
        subscription?.dispose()
        mMediaPlayer.release()
    }

    private fun playTrailer(trailerUrl: String) {
        // Calls the surface callback by hand with the view's current texture and a 0×0 size; if
        // the texture is not ready yet it is null and nothing plays until the system callback
        // arrives.
        mVideoView.surfaceTextureListener.onSurfaceTextureAvailable(mVideoView.surfaceTexture, 0, 0)
    }

    private fun afterLoadedData() {
        rlCover.visibility = View.GONE
    }

    /**
     * The pager opens on page 1 of three; selecting page 0 or a left swipe opens the movie detail,
     * while page 2 or a right swipe opens MainActivity.
     */
    private fun initViewPager() {
        val mPagerAdapter = SplashViewPagerAdapter(this)
        findViewById<SwiperViewPager>(R.id.pager).setmSwiperListener(object : SwiperViewPager.SwiperListener {
            override fun onLeftSwipe(): Boolean {
                gotoDetailMovie()
                return false
            }

            override fun onRightSwipe(): Boolean {
                gotoMain()
                return false
            }
        })
        findViewById<SwiperViewPager>(R.id.pager).adapter = mPagerAdapter
        findViewById<SwiperViewPager>(R.id.pager).currentItem = 1
        findViewById<SwiperViewPager>(R.id.pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> gotoDetailMovie()
                    2 -> gotoMain()
                }
            }

        })
    }


    private fun gotoDetailMovie() {
        // A null movie id falls back to plain MainActivity; any other value, even empty, is passed
        // on.
        if (mMovieId == null) {
            gotoMain()
        } else {
            gotoMain(true)
        }
    }

    private fun gotoMain(openMovieDetails: Boolean = false) {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        if (openMovieDetails) {
            mainActivityIntent.putExtra("MOVIE_ID_BUNDLE_KEY", mMovieId)
        }
        // Forwards the push bundle, possibly null, so MainActivity receives the same push data.
        mainActivityIntent.putExtra("pushData", getIntent().getBundleExtra("pushData"))
        startActivity(mainActivityIntent)
        // Finishing removes the splash from the back stack.
        finish()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
    }

    /**
     * Recreated on each surface callback; onDestroy releases whichever instance is current.
     */
    var mMediaPlayer = MediaPlayer()

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        hideProgressDialog()
        surface?.let {
            val s = Surface(it)

            try {

                // A released MediaPlayer cannot be reused, so a fresh instance replaces it before
                // each setup.
                mMediaPlayer.release()
                mMediaPlayer = MediaPlayer()

                if (mTrailerUrl != null) {
                    val filepath = mTrailerUrl!!.getInternalFilePath(this)
                    mMediaPlayer.setSurface(s)
                    // Plays the trailer muted.
                    mMediaPlayer.setVolume(0f, 0f)
                    mMediaPlayer.setDataSource(this, Uri.parse(filepath))
                    // Synchronous prepare blocks the UI thread until the local file is ready;
                    // start follows directly.
                    mMediaPlayer.prepare()
                    mVideoView.centerCrop(mMediaPlayer)
                    // Completion opens MainActivity, so an uninterrupted trailer ends the splash
                    // by itself.
                    mMediaPlayer.setOnCompletionListener(this)
                    mMediaPlayer.setOnPreparedListener(this)
                    mMediaPlayer.start()
                }

            } catch (e: IllegalArgumentException) {
                // Setup failures are only printed; the screen then stays until skip, tap or
                // another navigation.
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: java.io.IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
    }

    public override fun onPrepared(mp: MediaPlayer?) {
    }

    override fun onPause() {
        super.onPause()
        // Removes the update dialog when leaving the screen.
        appUpdateDialog?.dismiss()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        gotoMain()
    }

    private fun goMainScreenWithDeepLink() {
        var mainActivityIntent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the current task so MainActivity becomes its root,
        // carrying the deep-link data.
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mainActivityIntent.data = intent.data
        startActivity(mainActivityIntent)
        finish()
    }

    /**
     * Only logs the referring parameters or the error message of a Branch session.
     */
    object branchListener : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (error == null) {
                Log.i("BRANCH SDK", referringParams.toString())
            } else {
                Log.e("BRANCH SDK", error.message)
            }
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getLinkCall") fun getLink(): String? = link
}
