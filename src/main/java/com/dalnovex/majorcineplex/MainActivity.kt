/*
 * Runs the app's five-tab home screen: a view pager of tab fragments tied to a bottom navigation
 * bar, plus routing of deeplinks that arrive from Branch sessions, push-notification extras and
 * intent data. onCreate styles the navigation bar and wires its listeners, then builds the pager
 * in setupViewPager. Only after that does it run the extras, push and login-expired handlers,
 * because they use the tab fragments and mainViewPager. curPosition is the shared record of the
 * selected tab. The selection listener and the deeplink handlers write it, and the reselect
 * listener and onFragmentRefresh read it. Startup also registers the push token, checks location
 * settings, may show the landing popup and starts the CaaS button.
 */
package com.dalnovex.majorcineplex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.internal.BottomNavigationItemView
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.SearchView
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.dalnovex.majorcineplex.adapter.ViewPagerAdapter
import com.dalnovex.majorcineplex.base.BaseCinemasExpandListFragment
import com.dalnovex.majorcineplex.base.BaseScreenActivity
import com.dalnovex.majorcineplex.base.presenter.viewPresenter.BaseFragmentPresenterNavigation
import com.dalnovex.majorcineplex.features.caas.CaasKitScreenHelper
import com.dalnovex.majorcineplex.features.friend.AddFriendActivity
import com.dalnovex.majorcineplex.features.friendlist.FriendListActivity
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.features.profile.InboxActivity
import com.dalnovex.majorcineplex.features.seating.SeatplanDeeplink
import com.dalnovex.majorcineplex.features.tutorial.TutorialActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.CaaSListener
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.MCashModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.tabbar.BaseTabFragment
import com.dalnovex.majorcineplex.tabbar.TabCinemasFragment
import com.dalnovex.majorcineplex.tabbar.TabMajorLiveFragment
import com.dalnovex.majorcineplex.tabbar.TabMoviesFragment
import com.dalnovex.majorcineplex.tabbar.TabMyProfileFragment
import com.dalnovex.majorcineplex.tabbar.TabNewRewardsFragment
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.DownloaderUtils
import com.dalnovex.majorcineplex.utils.SupportRenderScriptBlur
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.view.custom.CustomViewPager
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.vicpin.krealmextensions.deleteAll

import de.hdodenhof.circleimageview.CircleImageView

import eightbitlab.com.blurview.BlurView

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.functions.Consumer

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONObject

class MainActivity : BaseScreenActivity(), GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Built lazily on first use, which happens in requestReadNotification. The type is nullable,
     * so a null service makes the safe call there hand RestHelper a null request.
     */
    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, this)
    }

    /**
     * Assigned in onCreate, inside the bottomNavigationMenuView let block, from the inflated
     * custom tab. handleBadgeCount reads it on every onResume, so that inflation must have run
     * first.
     */
    lateinit var tvBadgeCount: TextView
    /**
     * Created when the activity is constructed, unlike the other tab fragments. Those are lateinit
     * and only exist after setupViewPager has run.
     */
    private val tabMoviesFragment = TabMoviesFragment.newInstance()
    private lateinit var tabCinemasFragment: TabCinemasFragment
    private lateinit var tabMajorLiveFragment: TabMajorLiveFragment
    private lateinit var tabNewRewardsFragment: TabNewRewardsFragment
    private lateinit var tabMyProfileFragment: TabMyProfileFragment
    /**
     * Written only by the pager's onPageSelected callback. It is true exactly when page 4 (My
     * Profile) is selected.
     */
    private var isMyProfileTab: Boolean = false
    /**
     * Index of the selected tab, from 0 to 4, in the pager order fixed in setupViewPager: Movies,
     * Cinemas, Major Live, Rewards, My Profile. The selection listener and the deeplink handlers
     * write it. The reselect listener and onFragmentRefresh read it.
     */
    private var curPosition: Int = 0

    private lateinit var viewPagerAdapter: ViewPagerAdapter

    lateinit var mainViewPager: CustomViewPager

    companion object {

        /**
         * Companion fields are shared by every instance. isAppRunning is true from onResume until
         * onStop.
         */
        var isNewRegister = false
        var isAppRunning = false

        // isNewRegister in the getter/setter form its callers use (Java style).
        @JvmName("isNewRegisterCall") fun isNewRegister(): Boolean = isNewRegister
        @JvmName("setNewRegisterCall") fun setNewRegister(value: Boolean) { isNewRegister = value }
    }

    // Location Service
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Both objects are created in highAccuracyCheck each time it runs.
     */
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Handles a tap on the item that is already selected by scrolling that tab back to its top. It
     * only acts when curPosition agrees with the tapped item. For example, reselecting Cinemas
     * while curPosition is 1 calls onFragmentScrollTop(1). If curPosition holds a different index,
     * nothing happens.
     */
    private val mOnNavigationItemReselectedListener: BottomNavigationView.OnNavigationItemReselectedListener =
        BottomNavigationView.OnNavigationItemReselectedListener {
            when {
                it.itemId == R.id.navigation_movies && curPosition == 0 -> {
                    onFragmentScrollTop(0)
                }
                it.itemId == R.id.navigation_cinemas && curPosition == 1 -> {
                    onFragmentScrollTop(1)
                }
                it.itemId == R.id.navigation_major_live && curPosition == 2 -> {
                    onFragmentScrollTop(2)
                }
                it.itemId == R.id.navigation_rewards && curPosition == 3 -> {
                    onFragmentScrollTop(3)
                }
                it.itemId == R.id.navigation_my_profile && curPosition == 4 -> {
                    onFragmentScrollTop(4)
                }
            }
        }

    private fun onFragmentScrollTop(position: Int) {
        // instantiateItem asks the adapter for the fragment at this position. Only a
        // BaseTabFragment is told to scroll to its top; any other result is ignored.
        val fragment = viewPagerAdapter.instantiateItem(findViewById<CustomViewPager>(R.id.viewpager), position)

        when (fragment) {
            is BaseTabFragment -> {
                fragment.notifyScrollTop()
            }
        }
    }

    /**
     * Each handled case moves the pager and updates curPosition. Returning true lets the bar show
     * the item as selected. Moving the pager also fires onPageSelected, which syncs the checked
     * menu item. Unknown ids return false.
     */
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_movies -> {
                    findViewById<CustomViewPager>(R.id.viewpager).currentItem = 0
                    curPosition = 0
                    true
                }

                R.id.navigation_cinemas -> {
                    findViewById<CustomViewPager>(R.id.viewpager).currentItem = 1
                    // Every selection of Cinemas resets the filter layout and reloads the cinema
                    // list. This includes selections triggered from notifyHandler.
                    tabCinemasFragment.refreshFilterLayout()
                    tabCinemasFragment.getCinemasList()
                    curPosition = 1
                    true
                }

                R.id.navigation_major_live -> {
                    // When Major Live is already current, nothing is done and no screen view is
                    // tracked. Otherwise the screen view is tracked and the pager moves. In both
                    // cases the result is true.
                    when (curPosition) {
                        2 -> {

                        }
                        else -> {
                            MajorApplication.trackScreenView(this, "major_live")
                            curPosition = 2
                            findViewById<CustomViewPager>(R.id.viewpager).currentItem = 2
                        }
                    }
                    true
                }

                R.id.navigation_rewards -> {
                    when (curPosition) {
                        // Reselecting Rewards returns false, so the bar does not treat the tap as
                        // a selection. Any other start position moves to page 3.
                        3 -> {

                            false
                        }
                        else -> {
                            curPosition = 3
                            findViewById<CustomViewPager>(R.id.viewpager).currentItem = 3
                            true
                        }
                    }
                }

                R.id.navigation_my_profile -> {
                    // Unlike Major Live, the My Profile screen view is tracked on every selection,
                    // even when the tab is already current.
                    MajorApplication.trackScreenView(this, "my_profile")
                    curPosition = 4
                    findViewById<CustomViewPager>(R.id.viewpager).currentItem = 4
                    true
                }

                else -> false
            }
        }

    private var bottomNavigationMenuView: BottomNavigationViewEx? = null

    override fun getThemeId() = -1

    override fun layoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is in place while the base class's onCreate
        // runs.
        mShouldHideActionBar = true
        super.onCreate(savedInstanceState)
        // Below Android Q, FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen
        // decorations. On Q and later the flag is not set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        // The tutorial is started on top, while this activity finishes its own setup underneath.
        // The same flag later stops handleLoginExpired from running on a first launch.
        if (mSharedPreference.firstLaunch) {
            startActivity(Intent(this@MainActivity, TutorialActivity::class.java))
        }
        bottomNavigationMenuView = findViewById<BottomNavigationViewEx>(R.id.navigation)
        // The navigation container becomes a BlurView that blurs the content of the container
        // layout behind it, using RenderScript blur with radius 25.
        findViewById<BlurView>(R.id.navContainer).setupWith(findViewById<ConstraintLayout>(R.id.container)).setBlurAlgorithm(SupportRenderScriptBlur(this)).setBlurRadius(25f).setHasFixedTransformationMatrix(true)

        // Remove current MCash list
        MCashModel().deleteAll()
        // krealmextensions deleteAll removes every stored object of the receiver's class. Here
        // that clears the stored member card types as well as the MCash list.
        MemberCardType().deleteAll()

        // Both listeners are attached before setupWithViewPager, so taps on the bar go through
        // this activity's when blocks.
        findViewById<BottomNavigationViewEx>(R.id.navigation).setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        findViewById<BottomNavigationViewEx>(R.id.navigation).setOnNavigationItemReselectedListener(mOnNavigationItemReselectedListener)

        // Add view to MyProfile tab
        bottomNavigationMenuView?.let {
            // Item 4 is the My Profile tab. custom_tab is inflated with the bar as parent, for its
            // layout params, but not attached. It is then added to that item view at the end of
            // this block, so the badge count sits over the My Profile item.
            val itemView = it.getBottomNavigationItemView(4) as BottomNavigationItemView
            val tabTx = LayoutInflater.from(this)
                    .inflate(R.layout.custom_tab, bottomNavigationMenuView, false)
            tvBadgeCount = tabTx.findViewById(R.id.tv_my_profile_badge_count)

            it.enableAnimation(false)
            it.enableShiftingMode(false)
            it.enableItemShiftingMode(false)
            it.setTextVisibility(true)
            it.setPadding(0, resources.getDimension(R.dimen._2sdp).toInt(), 0, resources.getDimension(R.dimen._2sdp).toInt())
            it.itemIconTintList = null
            it.setTypeface(ResourcesCompat.getFont(this, R.font.db_gin_siam_x_v3_2_1))
            // Gives both the large and small label of every item 12dip text, so a label keeps the
            // same size when selected and unselected.
            for (i in 0..(it.itemCount - 1)) {
                it.getLargeLabelAt(i)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                it.getSmallLabelAt(i)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
            itemView.addView(tabTx)
        }

        val navigationView = findViewById<BottomNavigationViewEx>(R.id.navigation)
        navigationView.let {
            Utils.removeShiftMode(it)
        }

        findViewById<CustomViewPager>(R.id.viewpager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the bar's checked item in step with the pager, including when currentItem is
            // set directly by deeplink code. The page position is used as a menu index, so the
            // pager order must match the menu order.
            override fun onPageSelected(position: Int) {
                findViewById<BottomNavigationViewEx>(R.id.navigation)
                        .menu.getItem(position).isChecked = true

                setPrevMenuItem(findViewById<BottomNavigationViewEx>(R.id.navigation)
                        .menu.getItem(position))

                isMyProfileTab = position == 4
            }
        })

        // mainViewPager must be set before notifyHandler, which posts its work to it.
        // setupViewPager must run before the extras and deeplink handlers, which use the tab
        // fragments.
        mainViewPager = findViewById(R.id.viewpager)
        setupViewPager()
        retrieveExtraValues()

        when {
            // When a push token is already stored, registration uses it. Otherwise a Firebase
            // instance ID is requested and its token is registered. A failed task returns without
            // registering, and a null result passes a null token.
            !mSharedPreference.pushToken.isNullOrEmpty() -> {
                mUserManager.regPushToken(this)
            }

            else -> {
                // Get token
                FirebaseInstanceId.getInstance().instanceId
                        .addOnCompleteListener(OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                return@OnCompleteListener
                            }

                            // Get new Instance ID token
                            val token: String? = task.result?.token

                            mUserManager.regPushToken(this, token)
                        })
            }
        }

        // Handles any push payload carried by the launching intent. Its tab switches are posted to
        // mainViewPager, so they run after this onCreate pass completes.
        notifyHandler(intent)

        // The login-expired extra is checked only when the tutorial is not being shown.
        if(!mSharedPreference.firstLaunch) {
            handleLoginExpired(intent)
        }

        highAccuracyCheck()
        showLandingDialog()
        initCaaS()
    }

    private fun initCaaS() {
        // The FAB opens the CaaS screen. The init callback shows the FAB on success and hides it
        // on failure. The exit button hides both the FAB and itself.
        findViewById<FloatingActionButton>(R.id.caasFab).setOnClickListener {
            CaasKitScreenHelper.getInstance().sendShow()
        }

        CaasKitScreenHelper.getInstance().caasKitInit(object : CaaSListener {
            override fun onFailed() {
                findViewById<FloatingActionButton>(R.id.caasFab).hide()
            }

            override fun onSuccess() {
                findViewById<FloatingActionButton>(R.id.caasFab).show()
            }
        })

        findViewById<CircleImageView>(R.id.caasExit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<FloatingActionButton>(R.id.caasFab).hide()
                findViewById<CircleImageView>(R.id.caasExit).visibility = View.GONE
            }

        })
    }

    override fun onStart() {
        super.onStart()

        // A Branch session starts on every onStart with the current intent's data. The result is
        // routed to processBranchDeeplink.
        Branch.sessionBuilder(this).withCallback(object : Branch.BranchReferralInitListener {
            override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
                processBranchDeeplink(referringParams, error)
            }
        }).withData(this.intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is stored before reInit, so Branch and later readers of intent, such as
        // SeatplanDeeplink, see this intent instead of the launching one.
        this.intent = intent

        Branch.sessionBuilder(this).withCallback(object : Branch.BranchReferralInitListener {
            override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
                processBranchDeeplink(referringParams, error)
            }
        }).reInit()
    }

    private fun processBranchDeeplink(referringParams: JSONObject?, error: BranchError?) {
        if(error == null) {
            var fullDeeplinkUrl = ""

            // With short link we can retrive full deeplink
            try {
                fullDeeplinkUrl = referringParams!!.getString("+non_branch_link")
            } catch (e: Exception) { }

            // If cannot retrive full deeplink we will rebuild it
            if (fullDeeplinkUrl.equals("")) {
                try {
                    val deeplinkPath = referringParams?.getString("\$deeplink_path")
                    fullDeeplinkUrl = String.format("majorcineplex://%s", deeplinkPath!!)
                } catch (e: Exception) {}
            }

            val uri = Uri.parse(fullDeeplinkUrl)

            // Cinema deeplink
            if(uri.host.equals("cinema")) {
                // Both cinema_id and brand_id must be non-empty, but only cinema_id is passed on.
                // If either is missing, only an error is logged.
                uri.getQueryParameter("cinema_id").let { cinemaId ->
                    uri.getQueryParameter("brand_id").let { brandId ->
                        if(!cinemaId.isNullOrEmpty() && !brandId.isNullOrEmpty()) {

                            // Goto Cinema detail
                            tabCinemasFragment.getCinemasList(true, cinemaId)
                        } else {
                            Log.e("Deeplink", "Cannot parse cinema deeplink")
                        }
                    }
                }
            }

            // Movie deeplink
            else if(uri.host.equals("deeplink")) {
                uri.getQueryParameter("movie_id").let { movieId ->
                    uri.getQueryParameter("showtime_session_id").let { sessionId ->
                        uri.getQueryParameter("theater_name").let { theaterName ->
                            uri.getQueryParameter("cinema_id").let { cinemaId ->
                                uri.getQueryParameter("brand_id").let { brandId ->
                                    uri.getBooleanQueryParameter("is_advanceticket", false).let { isAdvanceticket ->

                                        if(!movieId.isNullOrEmpty() &&
                                                sessionId?.isNotEmpty() == true &&
                                                !theaterName.isNullOrEmpty() &&
                                                !cinemaId.isNullOrEmpty() &&
                                                !brandId.isNullOrEmpty()) {

                                            // Goto seat plan with extra parameters
                                            SeatplanDeeplink(
                                                    this, intent
                                            ).processToStart(
                                                    movieId,
                                                    cinemaId,
                                                    brandId,
                                                    sessionId,
                                                    mUserManager
                                            )
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The fallback needs only movie_id. In the example above it opens the details
                // screen for movie "7"; with no movie_id an error is logged.
                uri.getQueryParameter("movie_id").let { movieId ->
                    if(!movieId.isNullOrEmpty()) {
                        // Goto Movie detail
                        startActivity(NewMovieDetailsActivity.createIntent(this, movieId))
                    } else {
                        Log.e("Deeplink", "Cannot parse deeplink")
                    }
                }
            }

            // Reward deeplink
            else if(uri.host.equals("reward")) {
                // A non-empty detail takes priority over my_reward. Every case sets curPosition to
                // 3 and moves the pager directly, leaving onPageSelected to update the bar, so the
                // selection listener's reselect check is bypassed.
                val myReward = uri.getBooleanQueryParameter("my_reward", false)
                val detail = uri.getQueryParameter("detail")
                if(detail != null && !detail.isEmpty()) {
                    curPosition = 3
                    findViewById<CustomViewPager>(R.id.viewpager).currentItem = 3
                    tabNewRewardsFragment.loadRewardDetail(detail)
                } else if(myReward) {
                    curPosition = 3
                    findViewById<CustomViewPager>(R.id.viewpager).currentItem = 3
                    tabNewRewardsFragment.loadWithUrl(Constant.MY_REWARD_URL)
                } else {
                    curPosition = 3
                    findViewById<CustomViewPager>(R.id.viewpager).currentItem = 3
                }
            }
        } else {
            // Branch reported an error, so no link is parsed; only its message is logged.
            Log.e("Deeplink", error.message)
        }
    }

    /**
     * Builds a GoogleApiClient auto-managed by this activity, whose failures go to
     * onConnectionFailed. It then asks for high-accuracy location at 2000 ms intervals and checks
     * whether the device settings allow it. The result callback only logs, except when a
     * resolution dialog can be shown.
     */
    fun highAccuracyCheck() {
        googleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build()
        googleApiClient?.connect()

        locationRequest = LocationRequest()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.interval = 2000
        locationRequest?.fastestInterval = 2000

        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest!!)
        builder.addLocationRequest(locationRequest!!)
        builder.setAlwaysShow(true)

        // This callback only logs each latitude and longitude it receives.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult == null) {
                    return
                }
                for (location in locationResult.locations) {
                    Log.i(TAG, "latitude = ${location.getLatitude()}, longitude = ${location.getLongitude()}")
                }
            }
        }

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback { result ->
                    val status = result.status
                    val statusCode = status.statusCode
                    when (statusCode) {
                        LocationSettingsStatusCodes.SUCCESS -> {
                            Log.i(TAG, "SUCCESS")
                        }
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            Log.i(TAG, "RESOLUTION_REQUIRED")
                            try { // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                                // Shows the system dialog for changing location settings. The
                                // outcome is reported back to onActivityResult under request code
                                // 1; a SendIntentException is swallowed.
                                status.startResolutionForResult(this /*activity*/, 1)
                            } catch (e: IntentSender.SendIntentException) {
                                // Ignore the error.
                            }
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            Log.i(TAG, "SETTINGS_CHANGE_UNAVAILABLE")
                        }
                    }
                }
    }

    private fun setTitleNavigationBar() {
        // Posted so it runs on the bar's message queue. It reapplies all five titles from string
        // resources on every resume; the indices 0 to 4 follow the tab order.
        bottomNavigationMenuView?.post {
            bottomNavigationMenuView?.menu?.getItem(0)?.title = getString(R.string.title_movies)
            bottomNavigationMenuView?.menu?.getItem(1)?.title = getString(R.string.title_cinemas)
            bottomNavigationMenuView?.menu?.getItem(2)?.title = getString(R.string.title_major_live)
            bottomNavigationMenuView?.menu?.getItem(3)?.title = getString(R.string.title_rewards)
            bottomNavigationMenuView?.menu?.getItem(4)?.title = getString(R.string.title_my_profile)
        }
    }

    /**
     * Opens the login page when the launching intent has a true "loginExpired" extra. onCreate
     * skips this check on a first launch.
     */
    private fun handleLoginExpired(intent: Intent) {
        when {
            intent.getBooleanExtra("loginExpired", false) -> {
                showLoginPage(null, true, false, false)
            }
        }
    }

    /**
     * Opens movie details when the extras contain "MOVIE_ID_BUNDLE_KEY". The value is passed as
     * read, so a key mapped to null passes null.
     */
    private fun retrieveExtraValues() {
        intent.extras?.let {
            val movieId = it.getString("MOVIE_ID_BUNDLE_KEY")
            when {
                it.containsKey("MOVIE_ID_BUNDLE_KEY") -> {
                    startActivity(NewMovieDetailsActivity.createIntent(this, movieId))
                }
            }
        }
    }

    private fun downloadTrailer() {
        // Downloads only when nothing exists at the stored trailer path, so an existing file is
        // never fetched again.
        val path = mSharedPreference.storedInitTrailerPath
        val file = File(path)
        if (!file.exists()) {
            DownloaderUtils.downloadFile(this, path, null)
        }
    }

    /**
     * Order on resume: mark the app running, update the profile badge, hide the keyboard, refresh
     * the current tab, then reapply the bar titles.
     */
    override fun onResume() {
        super.onResume()
        isAppRunning = true
        handleBadgeCount()
        Utils.hideSoftKeyboard(this)
        onFragmentRefresh()
        setTitleNavigationBar()
    }

    override fun onStop() {
        super.onStop()
        isAppRunning = false
    }

    /**
     * Only the Movies and My Profile tabs are refreshed on resume. Movies reruns its own onResume
     * and My Profile reloads the profile; the other positions do nothing.
     */
    private fun onFragmentRefresh() {
        when (curPosition) {
            0 -> {
                tabMoviesFragment.onResume()
            }

            4 -> {
                tabMyProfileFragment.getProfile()
            }
        }
    }

    private fun setupViewPager() {
        // Fragments are added in index order. That order must match the menu order and the
        // curPosition values used throughout this class.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, null)

        // The cast requires the base class's presenter to implement
        // BaseFragmentPresenterNavigation.Presenter; otherwise a ClassCastException is thrown.
        tabMoviesFragment.setPresenter(mPresenter as BaseFragmentPresenterNavigation.Presenter)

        tabNewRewardsFragment = TabNewRewardsFragment.newInstance(true)
        tabMyProfileFragment = TabMyProfileFragment.newInstance()
        tabMajorLiveFragment = TabMajorLiveFragment.newInstance()
        // The cast requires this activity to implement SearchListener.OnCloseSearching.
        tabCinemasFragment = TabCinemasFragment.newInstance(this as SearchListener.OnCloseSearching, mPresenter)

        // Add Fragment to ViewPager
        viewPagerAdapter.addFragment(tabMoviesFragment) // Movie
        viewPagerAdapter.addFragment(tabCinemasFragment) // Cinemas
        viewPagerAdapter.addFragment(tabMajorLiveFragment) // Major Live

        viewPagerAdapter.addFragment(tabNewRewardsFragment) // Rewards
        viewPagerAdapter.addFragment(tabMyProfileFragment) // My Profile

        findViewById<CustomViewPager>(R.id.viewpager).adapter = viewPagerAdapter
        // With five pages, a limit of 4 keeps every tab's fragment alive whichever page is shown,
        // so switching tabs does not rebuild them.
        findViewById<CustomViewPager>(R.id.viewpager).offscreenPageLimit = 4
        findViewById<CustomViewPager>(R.id.viewpager).setPagingEnabled(false)

        bottomNavigationMenuView?.setupWithViewPager(findViewById<CustomViewPager>(R.id.viewpager))
    }

    /**
     * Pass search key to CinemasFragment to filter result
     * with key
     * @param newText is user input in edit text
     * @return always false
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // Adapter item 1 is the Cinemas tab. The search text goes to it only if it is a
        // BaseCinemasExpandListFragment, and a null newText throws at !!.
        val fragment = viewPagerAdapter.getItem(1)
        when (fragment) {
            is BaseCinemasExpandListFragment -> {
                fragment.searchFilter(newText!!)
            }
        }

        return false
    }

    private fun setUpActionBarWhenPageChanged(title: CharSequence, tabPosition: Int) {
        // Configures the action bar for each tab position. The else branch covers 2 (Major Live)
        // and any other value. Tabs 0, 2 and 4 close an expanded search view; tabs 1 and 3 leave
        // it open.
        when (tabPosition) {
            0 -> {
                findViewById<AppCompatImageView>(R.id.img_action_bar_center)
                        .setImageDrawable(Utils.getDrawable(this, R.drawable.ic_major_main))
                findViewById<AppCompatImageView>(R.id.img_action_bar_center).visibility =
                        View.VISIBLE
                findViewById<AppCompatImageView>(R.id.img_action_bar_shadow)?.visibility = View.VISIBLE
                updateActionBarTitle("")

                showActionBarRight(true)
                showActionBarCenter(true)
                showActionBarLeft(false, false)

                if(!findViewById<SearchView>(R.id.search_action_bar).isIconified) {
                    onClose()
                }

                setActionBarColor(R.color.colorPrimary)
                findViewById<AppCompatImageView>(R.id.img_setting_action).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_action_bar_left).visibility = View.GONE

                tabMoviesFragment.handleScroll()
                findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener(null)
            }

            1 -> {
                showActionBarLeft(true, true)
                showActionBarRight(true)
                showActionBarCenterForHome(false)
                updateActionBarTitle(getString(R.string.title_cinemas))
                setActionBarColor(R.color.gray_585861)

                findViewById<AppCompatImageView>(R.id.img_setting_action).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_action_bar_left).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.img_action_bar_shadow)?.visibility = View.GONE

                setImageQrCode()
            }

            3 -> {
                showActionBarLeft(false, false)
                showActionBarRight(true)
                showActionBarCenterForHome(false)
                updateActionBarTitle(getString(R.string.title_rewards))
                setActionBarColor(R.color.gray_585861)

                findViewById<AppCompatTextView>(R.id.tv_action_bar_left)
                        .text = getString(R.string.my_profile__my_rewards_title)

                findViewById<AppCompatImageView>(R.id.img_setting_action).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_action_bar_left).visibility = View.VISIBLE

                findViewById<AppCompatImageView>(R.id.img_action_bar_shadow)?.visibility = View.GONE

                setImageQrCode()
            }

            4 -> {
                showActionBarLeft(false, false)
                if (!findViewById<SearchView>(R.id.search_action_bar).isIconified) {
                    onClose()
                }
                showActionBarRight(false)
                updateActionBarTitle(getString(R.string.title_my_profile))
                findViewById<AppCompatImageView>(R.id.img_setting_action).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_action_bar_left).visibility = View.GONE

                findViewById<AppCompatImageView>(R.id.img_action_bar_shadow)?.visibility = View.GONE
            }

            else -> { // Major Live tab
                showActionBarLeft(false, false)
                showActionBarRight(true)
                showActionBarCenterForHome(false)
                updateActionBarTitle(getString(R.string.title_major_live))
                if (!findViewById<SearchView>(R.id.search_action_bar).isIconified) {
                    onClose()
                }

                setActionBarColor(R.color.gray_585861)
                findViewById<AppCompatImageView>(R.id.img_setting_action).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_action_bar_left).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.img_action_bar_shadow)?.visibility = View.GONE

                setImageQrCode()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleBadgeCount() {

        // A missing profile counts as 0 unread. The badge shows only when logged in with a
        // non-zero count, for example 3 shows "3"; otherwise it is hidden.
        val count: Int = mUserManager.mMemberProfile?.noOfUnread ?: 0

        when {
            mUserManager.mIsLoggedIn && count != 0 -> {
                tvBadgeCount.visibility = View.VISIBLE
                tvBadgeCount.text = "" + count
            }
            else -> {
                tvBadgeCount.visibility = View.GONE
            }
        }
    }

    /**
     * Routes on the link's "type" query parameter. For
     * "type=movie_category&movie_category_type=2", selectCategoryMovie(2) is called. A missing or
     * non-numeric category value makes parseInt throw NumberFormatException. The pager is set
     * directly, so the selection listener and its screen tracking do not run.
     */
    override fun onDeepLinkForMainActivity(intent: Intent) {
        intent.data?.let { data ->
            data.getQueryParameter("type")?.let {
                when(it) {
                    "movie_category" -> {
                        val typeStr = data.getQueryParameter("movie_category_type")
                        val typeInt = Integer.parseInt(typeStr)
                        tabMoviesFragment.selectCategoryMovie(typeInt)
                    }

                    "new_challenge", "major_live" -> {
                        curPosition = 2
                        findViewById<CustomViewPager>(R.id.viewpager).currentItem = 2
                    }

                    "my_profile" -> {
                        curPosition = 4
                        findViewById<CustomViewPager>(R.id.viewpager).currentItem = 4
                    }
                }
            }
        }
    }

    private fun notifyHandler(intent: Intent?) {
        // Reads the push payload bundle. Each field is null when the bundle or key is absent, and
        // linkData falls back to an empty string when the intent has no data.
        val pushDataBundle: Bundle? = intent?.getBundleExtra("pushData")
        val message = pushDataBundle?.getString("message")
        val deepLink = pushDataBundle?.getString("deepLink")
        val pushTimestamp = pushDataBundle?.getString("pushTimestamp")
        val notificationId = pushDataBundle?.getString("notificationId")
        val linkData = intent?.data?.toString() ?: ""

        // A notification id marks that notification as read, whatever the deepLink holds.
        notificationId?.let {
            requestReadNotification(it)
        }

        // Exact matches are checked first, then independent prefix and substring checks, so one
        // deepLink can trigger several of them. Tab switches are posted to mainViewPager and call
        // the selection listener directly, so Cinemas still reloads its list.
        deepLink?.let { deepLink ->
            when(deepLink) {
                "profile" -> {
                    mainViewPager.post {
                        mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(4))
                    }
                }
                "majorlive" -> {
                    mainViewPager.post {
                        mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(2))
                    }
                }
                "reward/list" -> {
                    mainViewPager.post {
                        mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(3))
                    }
                }
                "friend/list" -> {
                    mainViewPager.post {
                        mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(4))
                        // The profile tab is selected first, then FriendListActivity opens on top
                        // with IS_NOTIFICATION true.
                        startActivity(Intent(this, FriendListActivity::class.java).apply {
                            putExtra("IS_NOTIFICATION", true)
                        })
                    }
                }
            }

            // parse reward detail
            if(deepLink.contains("rewards/detail/")) {
                try {
                    // Example: "rewards/detail/9" parses as a relative URI whose last path segment
                    // is "9". The posted block then switches to Rewards and loads detail "9". An
                    // empty last segment skips the switch.
                    val uri = Uri.parse(deepLink)
                    val path = uri.lastPathSegment
                    if (path != null && path.isNotEmpty()) {
                        mainViewPager.post {
                            hideProgressDialog()
                            mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(3))
                            tabNewRewardsFragment.loadRewardDetail(path)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // parse movie detail
            if(deepLink.startsWith("movie/detail/")) {
                try {
                    // "movie/detail/55" splits into ["movie", "detail", "55"], so arr[2] is "55".
                    // "movie/detail/" gives an empty third part and nothing opens.
                    val arr = deepLink.split("/")
                    val path = arr[2]
                    if (path != null && path.isNotEmpty()) {
                        // Goto Movie detail
                        startActivity(NewMovieDetailsActivity.createIntent(this, path))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // parse movie category
            if(deepLink.startsWith("movie/list/")) {
                mainViewPager.post {
                    mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(0))
                    try {
                        // The split runs inside the posted block after Movies is selected. A
                        // trailing-slash-only link such as "movie/list/" leaves categoryId empty,
                        // so only the tab switch happens.
                        val arr = deepLink.split("/")
                        val categoryId = arr[2]
                        if (categoryId != null && categoryId.isNotEmpty()) {
                            tabMoviesFragment.selectPushCategoryMovie(categoryId)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // parse cinema detail
            if(deepLink.startsWith("cinema/detail/")) {
                mainViewPager.post {
                    mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(1))
                    try {
                        val arr = deepLink.split("/")
                        // The same split applies here: "cinema/detail/4" selects Cinemas and then
                        // calls getCinemasList(true, "4").
                        val cinemaId = arr[2]
                        if (cinemaId != null && cinemaId.isNotEmpty()) {
                            tabCinemasFragment.getCinemasList(true, cinemaId)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // parse promotion detail
            if(deepLink.startsWith("promotion/detail")) {
                mainViewPager.post {
                    mOnNavigationItemSelectedListener.onNavigationItemSelected(findViewById<BottomNavigationViewEx>(R.id.navigation).menu.getItem(3))
                }
            }

            // parse inbox detail
            if(deepLink.contains("inbox")) {
                // The inbox opens only for a logged-in user; otherwise the link is ignored.
                if (mUserManager.mIsLoggedIn) {
                    startActivity(Intent(this, InboxActivity::class.java))
                }
            }
        } ?: run {
            // handle push deeplink
            if(linkData.contains("inbox")) {
                // Reached only when the push bundle has no deepLink. The intent's data string is
                // then checked for "inbox" instead.
                if (mUserManager.mIsLoggedIn) {
                    startActivity(Intent(this, InboxActivity::class.java))
                }
            }
        }
    }

    private fun requestReadNotification(notificationId: String) {
        // Marks the notification read on the server. A 200 result does nothing, any other code
        // shows the returned message in a dialog, and the failure and completion callbacks do
        // nothing.
        RestHelper.makeRequest(
                this,
                mMembersService?.readNotification(notificationId),
                true,
                Consumer { result ->
                    when (result.code) {
                        200 -> {

                        }
                        else -> {
                            DialogUtils.showMessageDialog(this, result.message)
                        }
                    }
                },
                Consumer {
                    // onFailure
                },
                Consumer {
                    // onComplete
                },
                true
        )
    }

    private fun showLandingDialog() {
        // The stored value is compared with today's date formatted as dd/MM/yyyy. A match means
        // the user opted out today, and the popup is also skipped unless homePopupStatus is
        // exactly true.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val calendar = Calendar.getInstance()
        val dateNow = sdf.format(calendar.time)
        val dialogDismissDate = mSharedPreference.isNoShowLandingDialog()
        if (dateNow != dialogDismissDate && mSharedPreference.homePopupStatus == true ) DialogUtils.createDialogLanding(this, mSharedPreference.homePopupPosterUrl, mSharedPreference.homePopupExternalUrl, Consumer {
            // If the user opted out, today's formatted date is stored, which suppresses the popup
            // until the formatted date changes. Otherwise an empty string is stored, which cannot
            // match a formatted date, so the popup can show again.
            val strDate = if(it) dateNow else ""
            mSharedPreference.setNoShowLandingDialog(strDate)
        })
    }

    /**
     * The GoogleApiClient callbacks here only log. Location keeps working through the settings
     * check in highAccuracyCheck.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        Log.i(TAG, "onConnectionFailed")
    }

    override fun onConnected(p0: Bundle?) {
        Log.i(TAG, "onConnected")
    }

    override fun onConnectionSuspended(p0: Int) {
        Log.i(TAG, "onConnectionSuspended")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 5252 is acted on. A RESULT_OK there opens AddFriendActivity; every
        // other code and result is ignored here.
        when(requestCode) {
            // Add friend request
            5252 -> {
                if(resultCode == Activity.RESULT_OK) {
                    startActivity(AddFriendActivity.getStartIntent(this, null, true))
                }
            }
        }
    }

    private fun setImageQrCode() {}
}
