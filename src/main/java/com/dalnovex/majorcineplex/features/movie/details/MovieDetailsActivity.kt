/*
 * Shows the detail screen for one movie: a collapsing header with the poster, trailer player,
 * metadata, friend recommendations and an ad banner, above a two-page pager of showtimes and
 * information. onCreate binds the views and loads the movie, either from a Realm cache or from the
 * movies service. handleMovieResponse then fills the header and builds the pager, and the cached
 * watch list sets the interested, watched and recommended marks. Tapping a mark sends PUT or
 * DELETE requests through the members service and, on success, copies the change into the local
 * watch list. The ExoPlayer instance is released in onPause with its position saved, rebuilt on
 * resume once playback has started, and handed to a full-screen activity when the device turns to
 * landscape.
 */
package com.dalnovex.majorcineplex.features.movie.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import co.ceryle.segmentedbutton.SegmentedButtonGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.dalnovex.majorcineplex.FullScreenExoVideoActivity
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.NormalFragmentAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsShowTimeFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.MovieShowtimeCachingModel
import com.dalnovex.majorcineplex.model.RecommendToFriendModel
import com.dalnovex.majorcineplex.model.RecommendUser
import com.dalnovex.majorcineplex.model.request.PostRecommendRequest
import com.dalnovex.majorcineplex.model.request.PutRecommendRequest
import com.dalnovex.majorcineplex.model.request.WatchListRequest
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel
import com.dalnovex.majorcineplex.model.response.MovieDetailsResponse
import com.dalnovex.majorcineplex.model.response.PutDeleteWatchResponse
import com.dalnovex.majorcineplex.model.response.WatchListModel
import com.dalnovex.majorcineplex.model.response.WatchListResponseModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.DeviceUtils
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.showRecommendedFriendAvatar
import com.dalnovex.majorcineplex.view.custom.FullScreenMediaController
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.functions.Consumer

/**
 * Listens to its own app bar so that collapsing the header fades the interest/watch row. Most view
 * fields are lateinit and are bound in setUpViews, so they must not be touched before that call in
 * onCreate.
 */
class MovieDetailsActivity : BaseActivity(), AppBarLayout.OnOffsetChangedListener {


    // model
    var mMovieModel: MovieDetailsModel? = null

    // service
    private val mMembersService: MembersService? by lazy {
        // Created on first use. The same instance then serves every watch-list and recommendation
        // request on this screen.
        ServiceFactory.makeService(MembersService::class.java, this)
    }

    //watch list
    private var watchListFromLocal: WatchListResponseModel? = null
    //for information tab fragment index
    private val mInformationTabIndex = 1

    // video thumbnail
    private var iv_audio: ImageView? = null
    /**
     * Opens FullScreenExoVideoActivity with the current playback position; the listener is set up
     * in initView.
     */
    private var iv_fullscreen: ImageView? = null
    private var playerView: SimpleExoPlayerView? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Saved by releasePlayer and by a cancelled full-screen result, and applied by seekTo only
     * when a new player is created.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    /**
     * Copied from the player on release so that a rebuilt player resumes paused or playing as
     * before.
     */
    private var playWhenReady: Boolean = true
    /**
     * Read by initializePlayer on every call, so the mute choice survives the player being
     * released and rebuilt.
     */
    private var IsMute: Boolean = false
    private var trailerError: Boolean = false

    //video
    private var requestCodeFullScreenVideo: Int = 1101
    /**
     * Filled from the movie's trailer in handleMovieResponse, or "" when there is none. It is both
     * the source for initializePlayer and the extra passed to the full-screen activity.
     */
    private var videoUrlPath = ""
    /**
     * Hidden by the app bar listener once the header scrolls more than 100 px.
     */
    private var mMediaController: FullScreenMediaController? = null
    /**
     * Keeps the poster bitmap that Glide decoded for the blurred header background.
     */
    var org_bitmap: Bitmap? = null
    private var imvWatch: ImageView? = null
    private var imvRecommended: ImageView? = null
    private var imvInterest: ImageView? = null
    private var tvInterest: TextView? = null
    private var tvWatch: TextView? = null
    private var mFriendsRecommendedQuote: AppCompatTextView? = null
    internal lateinit var blur_img: ImageView
    private lateinit var blur_bg: RelativeLayout
    private lateinit var mAppbar: AppBarLayout
    private lateinit var llInterestWatch: LinearLayout
    /**
     * Switched at 90% collapse by handleToolbarTitleVisibility.
     */
    private var mIsTheTitleVisible: Boolean = false
    /**
     * Tracks whether the interest/watch row is currently shown, so the fade animation runs only
     * when the 15% threshold is crossed and not on every scroll event.
     */
    private var mIsTheTitleContainerVisible: Boolean = true
    private var mLlFriendsRecommendedContainer: LinearLayout? = null
    private var mStatusBarHeight: Int = 0

    private lateinit var imgMoviePoster: ImageView
    private lateinit var mCloseView: ImageView
    private lateinit var mVideoPlayIcon: AppCompatImageView
    private lateinit var tvMovieName: TextView
    private lateinit var tvRating: TextView
    private lateinit var tvMovieReleaseDate: TextView
    private lateinit var tvMovieDuration: TextView
    private lateinit var tvMovieGenres: TextView
    private lateinit var acimvTrailerThumbnail: ImageView
    private lateinit var acimvAdsBanner: ImageView
    private lateinit var vwpMovieDetails: ViewPager
    private lateinit var sgbgMovieDetails: SegmentedButtonGroup
    private lateinit var mCollapsing: CollapsingToolbarLayout
    private lateinit var llViewPagerContainer: LinearLayout
    private lateinit var cdntOuter: CoordinatorLayout
    private lateinit var mLlFriendsRecommendedAvatarList: LinearLayout
    private lateinit var llFriendContainer: LinearLayout
    private lateinit var flThumbnailsPlayButton: FrameLayout
    private lateinit var flMovieDetailsShare: FrameLayout

    private lateinit var llMovieInfo: LinearLayout

    /**
     * Taken from the launch extras in requestMovieDetails. It identifies the movie in every
     * watch-list and recommendation request and is matched against the locally cached lists.
     */
    private var mMovieId = ""
    private var isComingSoon = false
    private var isAdvanceTicket = false

    //service
    private val mMoviesService: MoviesService? by lazy {
        // Lazy like the members service; it is used only for the single movie-details request.
        ServiceFactory.makeService(MoviesService::class.java, this)
    }

    private var isHaveFriendRecommended = true
    private var isHaveAdBanner = true
    /**
     * Starts true and becomes false once the trailer has been started, either automatically on
     * Wi-Fi or by tapping the thumbnail. setupVideoView rebuilds the player only after that.
     */
    private var isOneTime: Boolean = true

    /**
     * Views are bound before requestMovieDetails because the cached path can fill them.
     * compareDataWithWatchList runs after it because it needs mMovieId from the extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setMShouldHideActionBar(true)

        super.onCreate(savedInstanceState)
        mStatusBarHeight = Utils.getStatusBarHeight(this)


        // Lets the layout draw under the status bar. This is why the pager height in setUpViews
        // subtracts the status bar height.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setContentView(R.layout.activity_movie_details)

        initView()
        setUpViews()
        requestMovieDetails()

        mAppbar.addOnOffsetChangedListener(this)
        compareDataWithWatchList()
        // Allows rotation at first. onResume later locks to portrait, and the first rendered
        // trailer frame unlocks it again.
        requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }

    /**
     * The offset is negative while collapsing, so its absolute value over the total range gives a
     * 0 to 1 fraction. For example, offset -90 with a range of 600 gives 0.15, which is exactly
     * the fade threshold, so the row fades out.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val maxScroll = appBarLayout.getTotalScrollRange()
        val percentage = Math.abs(offset).toFloat() / maxScroll.toFloat()
        //fade the interest/watch row at 0.15f scrolling
        handleAlphaOnTitle(percentage)
        //toggle the title flag at 0.9f scrolling
        handleToolbarTitleVisibility(percentage)
    }

    /**
     * Does nothing when the "MOVIE_ID_BUNDLE_KEY" extra is missing, so the screen stays empty. The
     * advance-ticket and coming-soon flags are read from the same extras.
     */
    private fun requestMovieDetails() {
        val extras = intent.extras
        if (extras != null && extras.containsKey("MOVIE_ID_BUNDLE_KEY")) {
            val movieId: String = extras.getString("MOVIE_ID_BUNDLE_KEY")!!
            val advTicket = extras.getBoolean("MOVIE_ADV_TICKET")
            val commingsoon = extras.getBoolean("MOVIE_COMING_SOON", false)
            mMovieId = movieId
            isAdvanceTicket = advTicket
            isComingSoon = commingsoon

            // Looks up a cached copy of the details for this movie id in Realm before going to the
            // network.
            val model = MovieShowtimeCachingModel().queryFirst { equalTo("movieId", movieId) }

            if (model?.getMovieDetail() != null) {
                // show the cached details instead of requesting them
                Thread(Runnable {
                    runOnUiThread {
                        model.getMovieDetail()?.let { handleMovieResponse(it) }
                    }
                }).start()
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                // The progress bar is shown only on this network path and is hidden again on both
                // success and error.
                RestHelper.makeRequest(this,
                        mMoviesService?.getMovieDetails(movieId, mUserManager.getMMemberId()),
                        true,
                        Consumer<MovieDetailsResponse> { it ->
                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            // After the screen is filled, the response is written into the cache
                            // so the next visit takes the cached branch.
                            handleMovieResponse(it)
                            // INSERT Caching
                            MovieShowtimeCachingModel().updateMovieDetail(mMovieId, it)
                        }, Consumer<Throwable> {
                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        }, null, false)
            }
        }
    }

    /** handleMovieResponse with the cached details alone (as a response holding them). */
    internal fun handleMovieResponse(movieDetails: MovieDetailsModel) = handleMovieResponse(MovieDetailsResponse(movieDetails))

    /**
     * Ignored once the activity is finishing or destroyed, because Glide and findViewById would
     * then run against a dead activity. A response without a movie model also leaves the screen
     * untouched.
     */
    internal fun handleMovieResponse(movieDetailsResponse: MovieDetailsResponse) {
        if (!isDestroyed && !isFinishing) {
            if (movieDetailsResponse.getMovieModel() != null) {
                mMovieModel = movieDetailsResponse.getMovieModel()
                if (mMovieModel == null) {
                    return
                }
                Glide.with(this).load(mMovieModel!!.getThumbnail()).into(imgMoviePoster)
                // A movie that supplies a colour gets a plain coloured header and no blurred
                // image. Otherwise the poster is loaded a second time as a Bitmap into the blur
                // view. Color.parseColor throws if the colour string is malformed.
                if (mMovieModel?.getUseColor() == true) {
                    blur_img.visibility = View.GONE
                    blur_bg.setBackgroundColor(Color.parseColor(mMovieModel?.getColorToUse()))
                } else {
                    Glide.with(this)
                            .asBitmap()
                            .load(mMovieModel!!.getThumbnail())
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    org_bitmap = resource
                                    blur_img.setImageBitmap(resource)
                                }
                            })
                }
                tvMovieName.text = mMovieModel!!.getName()
                findViewById<AppCompatTextView>(R.id.tv_title_movie_name).text = mMovieModel!!.getName()
                tvMovieGenres.text = mMovieModel!!.getGenres()
                // An empty genre string is shown as a dash so the row never looks blank.
                if (mMovieModel!!.getGenres() == "") {
                    tvMovieGenres.text = "-"
                }
                tvMovieReleaseDate.text = mMovieModel!!.getReleaseDateString()
                mMovieModel?.let {
                    it.getDuration()?.let {
                        // The duration is in minutes; for example "125" gives 125 / 60 = 2 hours
                        // and 125 % 60 = 5 minutes, formatted through the string resource. A
                        // non-numeric value makes parseInt throw.
                        val duration = Integer.parseInt(it)
                        val hours = duration / 60
                        val minutes = duration % 60
                        val strHrs = "" + hours
                        val strMin = "" + minutes

                        val duration2 = String.format(getString(R.string.movie_details_duration_text2), strHrs, strMin)
                        tvMovieDuration.text = duration2
                    }
                }

                tvRating.text = mMovieModel!!.getRating()
                // The server's interested flag replaces whatever compareDataWithWatchList derived
                // from the local cache.
                isInterestMarked = mMovieModel!!.isInterested()
                Glide.with(this).load(mMovieModel?.getTrailerThumbnail()).into(acimvTrailerThumbnail)
                videoUrlPath = mMovieModel?.getTrailer() ?: ""

                // setupViewPager must run before getTabIndex, because the delayed tab switch needs
                // the adapter in place.
                setupFriendsRecommendedList()
                setupInterestAndWatch()
                setupViewPager()
                setupVideoView()
                getTabIndex()

                // Without an image URL the banner is hidden. Glide still runs below, so a hidden
                // banner gets the placeholder.
                if (mMovieModel?.getAdBanner()?.getImageUrl().isNullOrEmpty() || mMovieModel?.getAdBanner() == null) {
                    acimvAdsBanner.visibility = View.GONE
                    isHaveAdBanner = false
                }

                val options = RequestOptions()
                        .placeholder(R.drawable.movie_details_ad_banner)
                        .error(R.drawable.movie_details_ad_banner)
                Glide.with(this).load(mMovieModel?.getAdBanner()?.getImageUrl())
                        .apply(options)
                        .into(acimvAdsBanner)

                // Only a banner that has a link becomes clickable; it opens the link in the
                // browser.
                mMovieModel?.getAdBanner()?.getLink()?.let {
                    acimvAdsBanner.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            Utils.startBrowser(this@MovieDetailsActivity, mMovieModel?.getAdBanner()?.getLink()!!)
                        }
                    })
                }

                updateWatchedView()
            }
        }
    }

    /**
     * Switches both the segmented buttons and the pager to the information tab when the launch
     * intent asked for it. The 500 ms delay lets the pager and buttons lay out first.
     */
    private fun getTabIndex() {
        if (intent.extras?.containsKey("SHOW_MOVIE_DETAILS_INFO_TAB_BUNDLE_KEY") == true) {
            sgbgMovieDetails.postDelayed(object : Runnable {
                override fun run() {
                    sgbgMovieDetails.setPosition(mInformationTabIndex)
                    vwpMovieDetails.currentItem = mInformationTabIndex
                }
            }, 500)
        }
    }

    /**
     * Binds the header views and clears the text fields so no layout placeholder text shows before
     * the data arrives.
     */
    private fun setUpViews() {
        blur_img = findViewById(R.id.blur_img)
        blur_bg = findViewById(R.id.blur_bg)
        mAppbar = findViewById(R.id.apb_movie_details)
        imgMoviePoster = findViewById(R.id.img_movie_poster)
        mCloseView = findViewById(R.id.fl_close_icon)
        mCollapsing = findViewById(R.id.cls_movie_details)
        llInterestWatch = findViewById(R.id.ll_movie_interest_watch)

        tvMovieName = findViewById(R.id.actv_movie_name)
        tvMovieName.text = ""
        tvMovieGenres = findViewById(R.id.actv_movie_genres)
        tvMovieGenres.text = ""
        tvMovieReleaseDate = findViewById(R.id.actv_movie_release_date)
        tvMovieReleaseDate.text = ""
        tvMovieDuration = findViewById(R.id.actv_movie_duration)
        tvMovieDuration.text = ""
        tvRating = findViewById(R.id.tv_movie_details_rating)

        mCloseView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MovieDetailsActivity.finish()
            }
        })

        flThumbnailsPlayButton = findViewById(R.id.fl_movie_details_trailer_thumbnails)

        // On Wi-Fi the trailer player starts at once. On other connections a play overlay is
        // shown, and tapping it starts the player and hides the overlay.
        if (DeviceUtils.isConnectedByWifi(this)) {
            isOneTime = false
            initializePlayer(videoUrlPath)

        } else {
            flThumbnailsPlayButton = findViewById(R.id.fl_movie_details_trailer_thumbnails)
            flThumbnailsPlayButton.visibility = View.VISIBLE
            flThumbnailsPlayButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isOneTime = false
                    initializePlayer(videoUrlPath)
                    flThumbnailsPlayButton.visibility = View.GONE
                }
            })
        }

        acimvTrailerThumbnail = findViewById(R.id.acimv_movie_details_trailer_thumbnails)
        acimvTrailerThumbnail.setImageBitmap(null)
        mVideoPlayIcon = findViewById(R.id.imv_video_play_icon)
        //hide the media controller when scrolled
        mAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                Log.d(TAG, "verticalOffset: ${verticalOffset}")
                if (Math.abs(verticalOffset) > 100 && mMediaController != null) {
                    mMediaController?.hide()
                }
            }
        })

        // viewpager
        vwpMovieDetails = findViewById(R.id.vwp_movie_details)
        sgbgMovieDetails = findViewById(R.id.sgbg_movie_details)
        sgbgMovieDetails.setOnClickedButtonListener(object : SegmentedButtonGroup.OnClickedButtonListener {
            override fun onClickedButton(position: Int) {
                vwpMovieDetails.currentItem = position
            }
        })

        // set outer height for children scroll
        cdntOuter = findViewById(R.id.cdnt_movie_details)
        // The coordinator is pinned to the screen height so the pager below has a fixed area to
        // scroll inside.
        val outerLp = this.cdntOuter.layoutParams
        outerLp.height = Utils.getScreenHeight()
        cdntOuter.layoutParams = outerLp

        // set inner height for children scroll
        llViewPagerContainer = findViewById(R.id.ll_movie_details_viewpager_container)
        val mScreenHeight = Utils.getScreenHeight()
        // The pager height is the screen minus poster, tabs and status bar. For example, 1920 -
        // 800 - 120 - 72 = 928 px.
        val ch1 = mScreenHeight - imgMoviePoster.layoutParams.height
        val ch2 = ch1 - sgbgMovieDetails.layoutParams.height - Utils.getStatusBarHeight(this)

        val innerLp = this.llViewPagerContainer.layoutParams
        innerLp.height = ch2
        this.llViewPagerContainer.layoutParams = innerLp
        llViewPagerContainer.invalidate()
        llViewPagerContainer.requestLayout()

        //fl share movie
        flMovieDetailsShare = findViewById(R.id.fl_movie_details_share)

        // Shares the movie name and a link built from the movie id through a share intent from
        // Utils.doShare.
        flMovieDetailsShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val titleMsgShare = String.format(getString(R.string.share_movie_message), mMovieModel?.getName())
                val msg = "${mMovieModel?.getName()}: https://cinema.example/share?movie_Id=${mMovieModel?.getId()}"
                val intent = Utils.doShare(msg)
                this@MovieDetailsActivity.startActivity(intent)
            }
        })


        // friends recommended
        acimvAdsBanner = findViewById(R.id.acimv_movie_details_ads_banner)
        acimvAdsBanner.setImageBitmap(null)
        mLlFriendsRecommendedAvatarList = findViewById(R.id.ll_friends_recommended_avatar_list)
        // Clears any avatars in the list before setupFriendsRecommendedList fills it.
        mLlFriendsRecommendedAvatarList.removeAllViews()
        mFriendsRecommendedQuote = findViewById(R.id.actv_friends_recommended_quote)
        imvInterest = findViewById(R.id.acimv_movie_interest)
        tvInterest = findViewById(R.id.actv_movie_interest_text)
        imvWatch = findViewById(R.id.acimv_movie_watch)
        tvWatch = findViewById(R.id.actv_movie_watch_text)
        imvRecommended = findViewById(R.id.acimv_movie_recommended)
        imvRecommended?.visibility = View.GONE
        mFriendsRecommendedQuote?.visibility = View.GONE
        llMovieInfo = findViewById(R.id.icl_header_info)
        llFriendContainer = findViewById(R.id.ll_friend_recommended_movie_detail)

    }

    /**
     * Skips pager setup when the launch intent has no extras. The page limit of 3 keeps both pages
     * alive while switching.
     */
    private fun setupViewPager() {
        if (intent == null || intent.extras == null) return
        vwpMovieDetails.offscreenPageLimit = 3

        // showtime
        val showTimeFragment = NewMovieDetailsShowTimeFragment()
        // The showtime fragment receives the same extras as this activity, including the movie id
        // and the advance and coming-soon flags.
        showTimeFragment.arguments = intent.extras

        // infos
        val infosFragment = MovieDetailsInfosFragment()

        // Page order matters: index 0 is showtimes and index 1 is information, which matches
        // mInformationTabIndex.
        val adapterMovieDetails = NormalFragmentAdapter(supportFragmentManager, arrayListOf<BaseFragment>(showTimeFragment, infosFragment))
        vwpMovieDetails.adapter = adapterMovieDetails
        vwpMovieDetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }


    /**
     * Both buttons require a login and otherwise open the login page. Interest is toggled by a PUT
     * or a DELETE request. Watched flips its flag before the request: turning it on sends a PUT,
     * while turning it off sends nothing and only refreshes the icon and opens the recommend
     * dialog.
     */
    private fun setupInterestAndWatch() {
        findViewById<LinearLayout>(R.id.ll_movie_details_interest).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MajorApplication.trackItemView("interested_click", mMovieModel?.getName() ?: "")

                if (mUserManager.getMIsLoggedIn()) {
                    if (!isInterestMarked) {
                        updateWatchedMovie("interested")
                    } else {
                        deleteWatchedMovie("interested")
                    }
                } else {
                    showLoginPage(null, true)
                }
            }
        })

        findViewById<LinearLayout>(R.id.ll_movie_details_watch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MajorApplication.trackItemView("watched_click", mMovieModel?.getName() ?: "")

                if (mUserManager.getMIsLoggedIn()) {
                    isWatchMarked = !isWatchMarked
                    if (isWatchMarked) {
                        updateWatchedMovie("watched")
                    } else {
                        updateWatchedView()
                        showRecommendPopup()
                    }
                } else {
                    showLoginPage(null, true)
                }
            }
        })
    }

    /**
     * The quote reads as a general count when no friends recommended the movie, and as friend
     * count plus total otherwise. The part from the "recommended" word to the end is made bold.
     */
    @SuppressLint("InflateParams")
    private fun setupFriendsRecommendedList() {
        var friendList = mMovieModel?.getRecommendedUsers()

        var friendResultList: ArrayList<RecommendUser>? = null

        var recommend: Int = 0
        // A missing count is shown as 0.
        recommend = mMovieModel?.getRecommendNum() ?: 0

        llFriendContainer.visibility = View.GONE
        isHaveFriendRecommended = false

        val msg = if (friendList.isNullOrEmpty()) {
            mLlFriendsRecommendedAvatarList.visibility = View.GONE
            getResources().getString(R.string.movie_people_recommended_quote_string, recommend)
        } else {
            mLlFriendsRecommendedAvatarList.visibility = View.VISIBLE
            // Copies the friend list into a separate ArrayList before passing it to the avatar
            // builder.
            friendResultList = friendList?.let { ArrayList(it) }!!
            friendResultList!!.clear()
            friendResultList!!.addAll(friendList!!)
            mLlFriendsRecommendedAvatarList.showRecommendedFriendAvatar(friendResultList)
            getResources().getString(R.string.movie_friends_recommended_quote_string, friendList?.size, recommend)
        }

        val spanText = SpannableStringBuilder(msg)
        spanText.setSpan(StyleSpan(Typeface.BOLD),
                msg.indexOf(getResources().getString(R.string.recommended_word)),
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mFriendsRecommendedQuote?.text = spanText
        mFriendsRecommendedQuote?.visibility = View.VISIBLE
    }

    /**
     * Only records whether the header has collapsed past 90%; no view is changed here.
     */
    private fun handleToolbarTitleVisibility(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                mIsTheTitleVisible = false
            }
        }
    }

    /**
     * The row fades out at 15% collapse or more and fades back in below that. The visibility flag
     * stops the animation from restarting on every scroll event.
     */
    private fun handleAlphaOnTitle(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(llInterestWatch, ALPHA_ANIMATIONS_DURATION.toLong(), View.INVISIBLE)
                mIsTheTitleContainerVisible = false
            }
        } else {
            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(llInterestWatch, ALPHA_ANIMATIONS_DURATION.toLong(), View.VISIBLE)
                mIsTheTitleContainerVisible = true
            }
        }
    }

    /**
     * These three flags drive the icon and label states, and they are set both from the local
     * cache and from server results.
     */
    private var isInterestMarked = false
    private var isWatchMarked = false
    private var isRecommended = false

    /**
     * Sends a PUT for the given type. On success it appends the movie to the matching local list,
     * saves it and refreshes the button. After a watched mark it also opens the recommend dialog.
     */
    private fun updateWatchedMovie(type: String) {
        var watchRequest = WatchListRequest(mUserManager.mMemberId, mMovieId, type)
        var watchRequestBody = RequestHelper.getRequestBodyInRaw(watchRequest)

        RestHelper.makeRequest(this,
                mMembersService?.putWatchList(watchRequestBody),
                true,
                Consumer<PutDeleteWatchResponse> {
                    if (it.isSuccess(this)) {
                        when (type) {
                            "interested" -> {
                                watchListFromLocal?.mMovieInterested?.add(WatchListModel().initData(mMovieId, mMovieModel?.getName(), mMovieModel?.getThumbnail()))
                                watchListFromLocal?.saveToLocal()

                                /** update button */
                                isInterestMarked = true
                                updateInterestedView()
                            }
                            "watched" -> {
                                watchListFromLocal?.mMovieWatched?.add(WatchListModel().initData(mMovieId, mMovieModel?.getName(), mMovieModel?.getThumbnail()))
                                watchListFromLocal?.saveToLocal()
                                updateWatchedView()
                                showRecommendPopup()
                            }
                        }
                    } else if (type == "watched") {
                        isWatchMarked = false
                        updateWatchedView()
                    }
                })
    }

    /**
     * Sends a DELETE for the given type. Only an interested removal updates local state.
     */
    private fun deleteWatchedMovie(type: String) {
        var watchRequest = WatchListRequest(mUserManager.mMemberId, mMovieId, type)
        var watchRequestBody = RequestHelper.getRequestBodyInRaw(watchRequest)

        RestHelper.makeRequest(this,
                mMembersService?.deleteWatchList(watchRequestBody),
                true,
                Consumer<PutDeleteWatchResponse> {
                    if (it.isSuccess(this)) when (type) {
                        "interested" -> {
                            // Collects every cached interested entry with this movie id and then
                            // removes them together, so duplicate entries are cleared as well.
                            val unFollowList: List<WatchListModel?> = watchListFromLocal?.mMovieInterested?.let { it ->
                                val removedList: List<WatchListModel?> = ArrayList()
                                watchListFromLocal?.let {
                                    for (duck in it.mMovieInterested!!) {
                                        if (duck?.mMovieId == mMovieId) {
                                            (removedList as ArrayList<WatchListModel?>).add(duck)
                                        }
                                    }
                                    removedList
                                }
                            } ?: ArrayList()
                            watchListFromLocal?.mMovieInterested?.removeAll(unFollowList)
                            watchListFromLocal?.saveToLocal()

                            /** update button */
                            isInterestMarked = false
                            updateInterestedView()
                        }
                        "watched" -> {
                        }
                    }
                })
    }

    /**
     * Builds the member id list from the chosen friends, where a missing id becomes "". It PUTs
     * the recommendation, marks the movie as recommended, stores it locally and then posts the
     * push request with the same ids.
     */
    private fun putRecommendToFriend(recommendModel: RecommendToFriendModel?) {
        var idList: ArrayList<String> = ArrayList()
        recommendModel?.getFriendList()?.forEach {
            idList.add(it.getMemberId() ?: "")
        }

        var recommendRequest = PutRecommendRequest(
                mUserManager.getMMemberId(),
                mMovieId,
                idList,
                recommendModel?.getMessage() ?: "")
        var recommendRequestBody = RequestHelper.getRequestBodyInRaw(recommendRequest)

        RestHelper.makeRequest(this,
                mMembersService?.putRecommend(recommendRequestBody),
                true,
                Consumer<PutDeleteWatchResponse> {
                    if (it.isSuccess(this)) {
                        isRecommended = true
                        updateRecommendView()

                        watchListFromLocal?.mMovieRecommended?.add(WatchListModel().initData(
                                mMovieId,
                                mMovieModel?.getName(),
                                mMovieModel?.getThumbnail()))
                        watchListFromLocal?.saveToLocal()

                        // request for pushs
                        postRecommendMovieForPush(it, idList)

                    }

                })
    }

    /**
     * Runs only after a successful PUT. On success it shows two toasts: first the size of the
     * recommended list from the PUT response, then the localised confirmation message.
     */
    private fun postRecommendMovieForPush(putResponse: PutDeleteWatchResponse, friendIdList: ArrayList<String>) {
        var request = PostRecommendRequest(mMovieId, friendIdList)
        var requestBody = RequestHelper.getRequestBodyInRaw(request)

        RestHelper.makeRequest(this,
                mMembersService?.postRecommendMovie(requestBody),
                true,
                Consumer<BaseResponse> { it ->
                    if (it.isSuccess(this)) {
                        DialogUtils.showToastDialog(this, putResponse.getResult()?.getMRecommendedList()?.size.toString())

                        val titleMsgShare = String.format(getString(R.string.toast_movie_recommend_message), mMovieModel?.getName()
                                ?: "")

                        DialogUtils.showToastDialog(this, titleMsgShare)
                    }
                }
        )
    }


    /**
     * Reads the first cached watch list from Realm and sets each flag when the movie appears in
     * the matching list. Flags are only ever set true here, never cleared.
     */
    private fun compareDataWithWatchList() {
        watchListFromLocal = WatchListResponseModel().queryFirst()

        watchListFromLocal?.mMovieInterested?.forEach {
            if (mMovieId == it.mMovieId) {
                isInterestMarked = true
            }
        }
        watchListFromLocal?.mMovieWatched?.forEach {
            if (mMovieId == it.mMovieId) {
                isWatchMarked = true
            }
        }
        watchListFromLocal?.mMovieRecommended?.forEach {
            if (mMovieId == it.mMovieId) {
                isRecommended = true
            }
        }

        updateInterestedView()
        updateWatchedView()
        updateRecommendView()
    }

    /**
     * Marked interest shows the filled icon and gold text at full opacity. Otherwise the outline
     * icon and white text at half opacity are shown.
     */
    private fun updateInterestedView() {
        var tintColor = ContextCompat.getColor(this@MovieDetailsActivity, R.color.white)
        var imageRes = R.drawable.ic_favorite
        var alphaText = 0.5f
        if (isInterestMarked) {
            tintColor = ContextCompat.getColor(this@MovieDetailsActivity, R.color.gold_main)
            imageRes = R.drawable.ic_favorite_marked
            alphaText = 1f
        }

        //update icon
        imvInterest?.setImageResource(imageRes)
        tvInterest?.setTextColor(tintColor)
        tvInterest?.alpha = alphaText
    }

    /**
     * Mirrors updateInterestedView for the watched button, keyed on isWatchMarked.
     */
    private fun updateWatchedView() {
        if (isWatchMarked) {
            imvWatch?.setImageResource(R.drawable.ic_watch_marked)
            tvWatch?.setTextColor(ContextCompat.getColor(this@MovieDetailsActivity, R.color.gold_main))
            tvWatch?.alpha = 1f
        } else {
            imvWatch?.setImageResource(R.drawable.ic_watch)
            tvWatch?.setTextColor(ContextCompat.getColor(this@MovieDetailsActivity, R.color.white))
            tvWatch?.alpha = 0.5f
        }
    }

    /**
     * A recommended movie shows the recommended icon and relabels the watch text. A movie that is
     * neither recommended nor watched gets the recommended icon hidden and dimmed watch text. A
     * movie that is watched but not recommended is left as updateWatchedView set it.
     */
    private fun updateRecommendView() {
        if (isRecommended) {
            imvRecommended?.visibility = View.VISIBLE
            tvWatch?.setText(getResources().getString(R.string.recommended_upper_first_word))
        } else if (!isWatchMarked) {
            imvRecommended?.visibility = View.GONE
            tvWatch?.setTextColor(ContextCompat.getColor(this@MovieDetailsActivity, R.color.white))
            tvWatch?.alpha = 0.5f
        }
    }

    /**
     * A movie not yet recommended opens the movie recommend dialog. An already recommended one
     * opens the friends picker, but only when the user has friends. Both paths feed the chosen
     * friends into putRecommendToFriend.
     */
    private fun showRecommendPopup() {
        MajorApplication.trackItemView("recommended_click", mMovieModel?.getName() ?: "")

        if (!isRecommended) {
            DialogUtils.createDialogMovieRecommend(this, mMovieModel, object : DialogButtonClickListener {
                override fun onPositiveButtonClick() {
                }

                override fun onNegativeButtonClick() {
                }
            }, Consumer<RecommendToFriendModel> {
                putRecommendToFriend(it)
            })
        } else {
            if (mUserManager.getMFriendList() != null && !mUserManager.getMFriendList().isNullOrEmpty()) {
                DialogUtils.createDialogMovieRecommendToFriends(this, null, null, Consumer<RecommendToFriendModel> { putRecommendToFriend(it) })
            }
        }
    }

    /**
     * Locks the screen to portrait again. Once the movie is loaded, it rebuilds the player that
     * onPause released.
     */
    override fun onResume() {
        super.onResume()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mMovieModel?.let {
            setupVideoView()
        }
    }

    /**
     * Releasing here saves position, window and play state so onResume or the full-screen return
     * can continue from the same point.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()

    }

    /**
     * Binds the player view and its fullscreen and audio buttons. It runs before setUpViews, which
     * may start playback at once on Wi-Fi.
     */
    private fun initView() {

        playerView = findViewById(R.id.video_view)
        iv_fullscreen = findViewById(R.id.iv_fullscreen)
        iv_fullscreen!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@MovieDetailsActivity, FullScreenExoVideoActivity::class.java)
                intent.putExtra("playbackPosition", player?.getCurrentPosition())
                intent.putExtra("currentWindow", player?.getCurrentWindowIndex())
                intent.putExtra("urlVideo", videoUrlPath)
                startActivityForResult(intent, requestCodeFullScreenVideo)
            }
        })

        iv_audio = findViewById(R.id.iv_audio)

        iv_audio?.let {
            iv_audio?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Toggles mute by setting the volume to 0 or 1 and swapping the icon. The flag
                    // is kept so that later players start with the same volume.
                    if (IsMute) {
                        iv_audio?.let {
                            iv_audio?.setImageResource(R.drawable.sound3x)
                        }
                        player?.let {
                            player?.setVolume(1f)
                        }
                        IsMute = false
                    } else {
                        iv_audio!!.setImageResource(R.drawable.mute3x)
                        player?.let {
                            player?.setVolume(0f)
                        }
                        IsMute = true
                    }

                }

            })
        }
    }

    /**
     * Rebuilds the player only after playback has been started once, so on a non-Wi-Fi connection
     * the trailer stays stopped until the user taps play.
     */
    private fun setupVideoView() {

        if (!isOneTime) {
            val currentOrientation = resources.configuration.orientation
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                initializePlayer(videoUrlPath)
            } else {
                initializePlayer(videoUrlPath)

            }
            isOneTime = false
        }
    }
    companion object {

        // fade out the interest/watch row when scrolled
        private const val PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.15f
        private const val ALPHA_ANIMATIONS_DURATION = 200

        // title visibility flag when scrolled near collapsed
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f


        /**
         * fillAfter keeps the final alpha once the animation ends. The view's visibility property
         * itself is never changed; the argument only picks fade-in or fade-out.
         */
        fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {
            val alphaAnimation = if (visibility == View.VISIBLE)
                AlphaAnimation(0f, 1f)
            else
                AlphaAnimation(1f, 0f)

            alphaAnimation.duration = duration
            alphaAnimation.fillAfter = true
            v.startAnimation(alphaAnimation)
        }

        /**
         * Returns null when the context or movie id is missing. CLEAR_TOP brings back an existing
         * instance already in the task instead of stacking a second detail screen above it.
         */
        fun createIntent(context: Context?, movieId: String?, shouldShowInfoTab: Boolean = false, isAdvanceTicket: Boolean = false, isCommingSoon: Boolean = false): Intent? {
            return if (context == null || movieId == null) {
                null
            } else {
                val intent = Intent(context, MovieDetailsActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("MOVIE_ID_BUNDLE_KEY", movieId)
                        .putExtra("MOVIE_ADV_TICKET", isAdvanceTicket)
                        .putExtra("MOVIE_COMING_SOON", isCommingSoon)

                // The info-tab extra is added only when requested, because getTabIndex checks for
                // the key's presence and not its value.
                if (shouldShowInfoTab)
                    intent.putExtra("SHOW_MOVIE_DETAILS_INFO_TAB_BUNDLE_KEY", true)
                intent
            }
        }

    }

    /**
     * Creates the player only when none exists, restoring the saved window, position and play
     * state. Volume and the media source are applied on every call.
     */
    private fun initializePlayer(url: String) {

        if (player == null) {
            val renderersFactory = DefaultRenderersFactory(this)

            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, DefaultTrackSelector(), DefaultLoadControl())
            playerView?.setPlayer(player)
            player?.setPlayWhenReady(playWhenReady)
            player?.seekTo(currentWindow, playbackPosition)
        }
        if (IsMute) {
            player?.setVolume(0f)
        } else
            player?.setVolume(1f)

        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri)

        // prepare with resetPosition false keeps the seek position restored above. With resetState
        // false, the player is not reset before the new source is loaded.
        player?.prepare(mediaSource, false, false)
        player?.addVideoDebugListener(object : VideoRendererEventListener {
            override fun onVideoDecoderInitialized(p0: String?, p1: Long, p2: Long) {

            }

            override fun onDroppedFrames(p0: Int, p1: Long) {

            }

            // Rotation is unlocked once the first trailer frame renders, so a turn to landscape
            // can then open the full-screen player.
            override fun onRenderedFirstFrame(p0: Any, p1: Long) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

            }

            override fun onVideoInputFormatChanged(p0: Format?) {

            }

            override fun onVideoEnabled(p0: DecoderCounters?) {
            }

            override fun onVideoDisabled(p0: DecoderCounters?) {
            }

            fun onVideoSizeChanged(p0: Int, p1: Int, p2: Int, p3: Float) {

            }

        })

    }

    /**
     * Builds a progressive HTTP source for the trailer, with the app name as the user agent.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        var appName = getString(R.string.app_name)
        return ExtractorMediaSource.Factory(
            DefaultHttpDataSourceFactory(appName)
        ).createMediaSource(uri)
    }

    /**
     * Reads position, window and play state before release, because the player cannot be queried
     * after release. Setting it to null makes the next initializePlayer create a new one.
     */
    private fun releasePlayer() {

        if (player != null) {
            playbackPosition = player?.currentPosition!!
            currentWindow = player?.currentWindowIndex!!
            playWhenReady = player?.playWhenReady!!
            player?.release()
            player = null
        }
    }

    /**
     * Only a cancelled return from the full-screen player, such as leaving it with back, restores
     * the position it reports. Missing data resets the position to 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeFullScreenVideo && resultCode == Activity.RESULT_CANCELED) {
            playbackPosition = if (data != null) data!!.getLongExtra("playbackPosition", 0) else 0
            currentWindow = if (data != null) data!!.getIntExtra("currentWindow", 0) else 0
        }
    }

    /**
     * A switch to landscape moves playback into the full-screen activity; a switch to portrait
     * does nothing here.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LandOrientation()
        }
    }


    /**
     * Makes sure a player exists so its position can be read. It then starts the full-screen
     * activity with that position, window and the trailer URL, and the position comes back through
     * onActivityResult.
     */
    private fun LandOrientation() {
        if (player == null) {
            val renderersFactory = DefaultRenderersFactory(this)

            if (player == null) {

                player = ExoPlayerFactory.newSimpleInstance(renderersFactory, DefaultTrackSelector(), DefaultLoadControl())
                playerView?.setPlayer(player)
                player?.setPlayWhenReady(playWhenReady)
                player?.seekTo(currentWindow, playbackPosition)
            }

        }
        var intent = Intent(this, FullScreenExoVideoActivity::class.java)

        intent.putExtra("playbackPosition", player!!.getCurrentPosition())
        intent.putExtra("currentWindow", player!!.getCurrentWindowIndex())
        intent.putExtra("urlVideo", videoUrlPath);
        startActivityForResult(intent, requestCodeFullScreenVideo)


    }
    override fun getThemeId(): Int {
        return -1
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMMovieModelCall") fun setMMovieModel(value: MovieDetailsModel?) { mMovieModel = value }
}
