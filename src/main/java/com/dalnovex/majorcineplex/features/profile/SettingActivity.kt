/*
 * Builds a settings screen by inflating rows at runtime into one root LinearLayout: a Thai/English
 * language toggle, reminder and calendar-sync switches, a Facebook link switch and a version
 * label. Changing language saves it, registers the push token again, then refreshes cinemas,
 * movies and default cinemas through REST calls, and recreates the activity once the cinema list
 * returns. Facebook linking runs as SDK login, then a Graph "me" request, then the link API, then
 * an SDK logout, with onActivityResult passing results to the CallbackManager. After each outcome
 * the Facebook switch is reset to mUserManager.mIsLinkedFacebook.
 */
package com.dalnovex.majorcineplex.features.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SwitchCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import co.ceryle.segmentedbutton.SegmentedButtonGroup
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.request.FacebookLoginLinkRequest
import com.dalnovex.majorcineplex.model.request.MovieShowtimeRequest
import com.dalnovex.majorcineplex.model.response.FacebookProfileInfo
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.extensions.setAppLanguage
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.functions.Consumer

@SuppressLint("InflateParams")
class SettingActivity : BaseActivity() {

    private lateinit var ll_facebook: LinearLayout
    private lateinit var switch_facebook: SwitchCompat
    private var vLinkFacebook: View? = null

    private lateinit var llLayoutRoot: LinearLayout
    private lateinit var tv_setting_version: TextView
    private lateinit var sbGroup: SegmentedButtonGroup

    private var mCallForFacebookAccessToken: Boolean = false
    /**
     * Set to the token of the last Facebook login that succeeded in this activity, and null until
     * then.
     */
    var fbAccessToken: String? = null
    var mFacebookProfileInfo: FacebookProfileInfo? = null
    /**
     * Created in setupFacebookLogin and fed from onActivityResult; it stays null before onCreate
     * runs.
     */
    var mCallbackManager: CallbackManager? = null

    /**
     * Each service is built on first use, with this activity passed to the factory.
     */
    private val mMembersService by lazy { ServiceFactory.makeService(MembersService::class.java, this) }
    private val mCinemasService by lazy { ServiceFactory.makeService(CinemasService::class.java, this) }
    private val mMoviesService by lazy { ServiceFactory.makeService(MoviesService::class.java, this) }

    /**
     * Assigned anew on each getNearestCinema call; reading it before the first call throws,
     * because it is lateinit.
     */
    protected lateinit var mGPSTracker: GPSTracker

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MajorApplication.trackScreenView(this, "my_profile/setting")

        llLayoutRoot = findViewById(R.id.ll_setting_root)

        /* Create Action bar */
        updateActionBarTitle(getString(R.string.setting_title))
        showActionBarRight(false)
        showActionBarLeft(true, false)
        // Rows are appended to llLayoutRoot in call order: language, then setting items, then
        // version. setupFacebookLogin adds no view and only registers the login callback.
        addChangeLanguageView()
        addItemViewWithTitle()
        setupFacebookLogin()
        addVersionIdView()
    }

    private fun setupFacebookLogin() {
        // This same manager must receive onActivityResult, otherwise login results never reach the
        // callback registered below.
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {

            // Resolved once, when the callback object is created, and shown for both cancel and
            // error.
            val errorMessage = getString(R.string.error_can_not_login_with_facebook)

            override fun onCancel() {

                // The user flipped the switch on to start login, so it is reset to the real link
                // state here.
                hideProgressDialog()
                updateLinkFacebookSwitch()

                //Show an error dialog
                DialogUtils.createDialogError(this@SettingActivity, null, errorMessage, null, false)
            }

            override fun onError(exception: FacebookException) {

                hideProgressDialog()
                updateLinkFacebookSwitch()

                //Show an error dialog
                DialogUtils.createDialogError(this@SettingActivity, null, errorMessage, null, false)
            }

            override fun onSuccess(loginResult: LoginResult) {

                //request user profile
                val request = GraphRequest.newMeRequest(loginResult!!.accessToken) { jSONObject, graphResponse ->

                    val accessToken: AccessToken? = loginResult?.accessToken
                    // The token goes to the link API, and the SDK session is then logged out, so
                    // every later link attempt starts a fresh login.
                    fbAccessToken = accessToken?.token

                    // link Facebook account to member -- api
                    requestUpdateFacebookLink(token = fbAccessToken, shouldUnlink = false)

                    //Logout facebook
                    LoginManager.getInstance().logOut()

                    //For developer purpose
                    Log.v("FacebookLogin :", graphResponse.toString())
                }

                //requesting fields.
                val parameters = Bundle()
                // These fields shape the Graph response, which this code only logs.
                parameters.putString("fields", "id,name,email,gender,birthday")
                request.parameters = parameters
                request.executeAsync()
            }
        })
    }

    /**
     * The result comes back through onActivityResult to the callback set up in setupFacebookLogin.
     */
    fun requestFacebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, Constant.FACEBOOK_PERMISSIONS)
    }

    /**
     * Sends the token (an empty string when unlinking or when the token is null) with the member
     * id to the link or unlink endpoint. For example, shouldUnlink=true with token "abc" posts ""
     * to unlinkFacebook. On success the facebookId from the response is copied into the cached
     * profile. On failure the server message is shown. The switch is resynced in both cases.
     */
    fun requestUpdateFacebookLink(token: String? = null, shouldUnlink: Boolean = false) {

        val data = FacebookLoginLinkRequest(
                if (shouldUnlink) "" else (token ?: ""),
                mUserManager.mMemberId
        )

        val request = RequestHelper.getRequestBodyInRaw(data)

        val observable = if (!shouldUnlink) mMembersService?.linkFacebook(request) else mMembersService?.unlinkFacebook(request)
        RestHelper.makeRequest(this, observable, true, Consumer { response ->
            if (response.isSuccess(this@SettingActivity, false)) {
                val memberProfile = mUserManager.mMemberProfile
                memberProfile?.facebookId = response?.result?.userProfile?.facebookId
                // The profile is written back through the mMemberProfile setter after its
                // facebookId changes.
                mUserManager.mMemberProfile = memberProfile
                updateLinkFacebookSwitch()
            } else {
                updateLinkFacebookSwitch()
                DialogUtils.createDialogError(this, null, response?.message, null, false)
            }
        })
    }

    /**
     * Setting isChecked fires the switch listener, but that listener returns at once because the
     * new value equals mIsLinkedFacebook, so a resync never starts a request.
     */
    private fun updateLinkFacebookSwitch() {
        switch_facebook.isChecked = mUserManager.mIsLinkedFacebook
        mSharedPreference.isFacebook = mUserManager.mIsLinkedFacebook
    }

    /**
     * Add View for change language
     */
    private fun addChangeLanguageView() {
        // Inflated with no parent, so root layout params from the row's XML are not applied.
        val view = LayoutInflater.from(this)
                .inflate(R.layout.change_language_item, null)
        llLayoutRoot.addView(view)

        sbGroup = findViewById(R.id.sgbg_change_language)
        // Segment 0 is Thai and segment 1 is English; any other language leaves the group's
        // default position.
        if (Constant.lang == "en") {
            sbGroup.position = 1
        }
        sbGroup.setOnClickedButtonListener { position ->
            showProgressDialog()

            when (position) {
                0 -> Constant.lang = "th"
                1 -> Constant.lang = "en"
            }
            // If user change language, it will regitstry token again.
            mSharedPreference.currentLang = Constant.lang
            // Reading the value back from preferences keeps Constant.lang equal to what was saved.
            Constant.lang = mSharedPreference.currentLang
            mUserManager.regPushToken(this)

            setAppLanguage(Constant.lang)
            // The cinema callback hides the progress dialog and recreates the activity whether or
            // not the movie and default-cinema requests have finished; their results still land in
            // Constant fields.
            getCinemaList()
            getMovieList()
            getDefaultCinema()
            // Tells other listeners on RxBus about the new language.
            RxBus.publish(BusMessage.ChangeLanguage(Constant.lang))
        }
    }

    /**
     * Get the Cinema list
     */
    private fun getCinemaList() {
        // recreate runs on success and on failure alike; nearest cinemas are worked out only on
        // success, and the returned list is dropped.
        RestHelper.makeRequest(this, mCinemasService?.getCinemasList(), true, Consumer { response ->
            if (response.isSuccess(this@SettingActivity, true)) {
                getNearestCinema()
            }
            hideProgressDialog()
            recreate()
        })
    }

    /**
     * Reads the device location, removes duplicate stored cinemas, clears every nearest flag,
     * rewrites the cinema table, then marks the three closest as nearest and puts them in
     * Constant.NEAREST_CINEMA. With no location it returns null and leaves NEAREST_CINEMA as it
     * was. With no cinemas it sets NEAREST_CINEMA to null.
     */
    private fun getNearestCinema(): ArrayList<CinemaModel>? {

        mGPSTracker = GPSTracker(this)
        val location = mGPSTracker.location

        var mCinemaListNearest = ArrayList<CinemaModel>()
        if (location != null) {

            val mCinemas = CinemaModel().queryAll()
            // keep the first cinema of each (id, operator code) pair
            val mCinemaUnique = mCinemas.distinctBy { Pair(it.id, it.operatorCode) }

            if (mCinemaUnique.isEmpty()) {
                Constant.NEAREST_CINEMA = null
                return null
            } else {
                var lastest = -1f
                val sortedDistantLatLongs = sortedMapOf<Float, CinemaModel>()
                mCinemaUnique.forEach {
                    //SET VALUE NEAREST DEFAULT
                    it.nearest = false

                    val distance = FloatArray(1)
                    // A missing latitude or longitude counts as 0.0, so that cinema is measured
                    // against coordinates (0, 0).
                    Location.distanceBetween(location.latitude, location.longitude, it.latitude?.toDouble()
                            ?: 0.0, it.longitude?.toDouble()
                            ?: 0.0, distance)

                    if (lastest == -1f || distance[0] < lastest) {
                        lastest = distance[0]
                    }

                    // The map is keyed by distance, so a tie is nudged up until its key is free,
                    // and iteration runs from nearest to farthest.
                    while (sortedDistantLatLongs.containsKey(distance[0])) distance[0] = Math.nextUp(distance[0])
                    // Example: two cinemas both 1200.0 m away; the second is stored under
                    // Math.nextUp(1200f), the next float above, so both stay in the map, in the
                    // order they were met.
                    sortedDistantLatLongs[distance[0]] = it
                }

                // The whole table is replaced by the deduplicated list, with every nearest flag
                // false; the top three are then saved again one by one with the flag set.
                CinemaModel().deleteAll()
                mCinemaUnique.saveAll()

                for (keys in sortedDistantLatLongs.entries) {
                    // Stops after three entries; with fewer cinemas, all of them are marked.
                    if (mCinemaListNearest.size >= 3) {
                        break
                    }

                    keys.value.nearest = true
                    keys.value.save()

                    mCinemaListNearest.add(keys.value)
                }

                Constant.NEAREST_CINEMA = mCinemaListNearest
            }

        } else {
            return null
        }

        return mCinemaListNearest
    }


    /**
     * Get default cinema ID
     */
    private fun getDefaultCinema() {
        // Fetches only when DEFAULT_CINEMA is non-null and empty; a null value skips the request.
        if (Constant.DEFAULT_CINEMA?.isEmpty() == true) {
            val mDefaultCinema = ArrayList<CinemaModel>()

            val data = MovieShowtimeRequest("", "")
            val request = RequestHelper.getRequestBodyInRaw(data)

            val observable = mMoviesService?.getMovieShowtimeDefault(request)
            RestHelper.makeRequest(this, observable, true, Consumer { response ->
                if (response.isSuccess(this)) {
                    response.movieShowTime?.cinemasList?.forEach { cinema ->
                        cinema?.let {
                            mDefaultCinema.add(it)
                            hideProgressDialog()
                        }
                    }

                    // Assigned only on success; a response with no cinemas stores an empty list.
                    Constant.DEFAULT_CINEMA = mDefaultCinema
                }
            })
        }
    }

    /**
     * Get the information about movie list
     */
    private fun getMovieList() {
        // On failure or a null response nothing is shown, and the earlier Constant values are
        // kept.
        RestHelper.makeRequest(this, mMoviesService?.getMoviesList(), false, Consumer { response ->
            if (response?.isSuccess(this, false) != true) return@Consumer

            Constant.commingSoonModel = response.mMoviesListModel?.mCommingSoonList

            // Falls back to an empty list, while commingSoonModel can become null.
            Constant.movieAdvanceTicketList = response.mMoviesListModel?.mAdvnceTicketList
                    ?: ArrayList<RealMovieModel>()
        })
    }

    /**
     * Add View for Version ID
     */
    private fun addVersionIdView() {
        val view = LayoutInflater.from(this)
                .inflate(R.layout.version_id_item_view, null)
        llLayoutRoot.addView(view)

        tv_setting_version = view.findViewById(R.id.tv_setting_version)
        // The version number is fixed text after the localized "version" label.
        val textVersion = "${getString(R.string.version)} 6.3.2"

        tv_setting_version.text = textVersion
    }

    /**
     * Add View for reminding and Calendar sync to mobile setting service
     */
    private fun addItemViewWithTitle() {

        val view = LayoutInflater.from(this)
                .inflate(R.layout.setting_item_view, null)

        ll_facebook = view.findViewById(R.id.ll_facebook)
        val switchRemind = view.findViewById<SwitchCompat>(R.id.switch_remind)
        val switchSync = view.findViewById<SwitchCompat>(R.id.switch_calendar)
        switch_facebook = view.findViewById(R.id.switch_facebook)

        // Initial states are set before the listeners are attached, so loading them sends no
        // update.
        switchRemind.isChecked = mSharedPreference.isRemindMe
        switchSync.isChecked = mSharedPreference.isSyncCalendar

        switchRemind.setOnCheckedChangeListener { compoundButton, b ->
            mSharedPreference.isRemindMe = b
            // Registers the push token again, carrying the new reminder flag.
            mUserManager.regPushToken(this, mSharedPreference.pushToken, mSharedPreference.isRemindMe)
        }
        switchSync.setOnCheckedChangeListener { compoundButton, b ->
            mSharedPreference.isSyncCalendar = b
        }

        // Display link and unlink facebook only if is logged in user
        if (!Constant.logintToken.isNullOrBlank() || mUserManager.mIsLinkedFacebook) {

            // Runs before the listener is attached, so it sends no request; the next line then
            // sets the same value that was just saved.
            updateLinkFacebookSwitch()
            ll_facebook.visibility = View.VISIBLE
            switch_facebook.isChecked = mSharedPreference.isFacebook
            switch_facebook.setOnCheckedChangeListener { compoundButton, b ->

                // A switch already matching the link state needs no request.
                if (b == mUserManager.mIsLinkedFacebook) return@setOnCheckedChangeListener

                // if not link yet need to request to link facebook
                if (!mUserManager.mIsLinkedFacebook) {
                    // The switch stays checked until the login callback or the link response
                    // resyncs it.
                    requestFacebookLogin()
                } else {
                    // unlink
                    DialogUtils.showMessageDialog(this, getString(R.string.profile_unlink_facebook_prompt_message), object : DialogButtonClickListener {
                        // Confirming sends the unlink request; the switch updates when the
                        // response arrives.
                        override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                            requestUpdateFacebookLink(token = fbAccessToken, shouldUnlink = true)
                            alertDialog.dismiss()
                        }

                        // Declining puts the switch back to checked, because the account is still
                        // linked.
                        override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                            updateLinkFacebookSwitch()
                            alertDialog.dismiss()
                        }
                    }, true, true)
                }
            }
        }

        // The row is added only after all its switches are set up, and the Facebook row shows only
        // when the condition above holds.
        llLayoutRoot.addView(view)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this call, LoginManager never delivers the login outcome to the registered
        // callback.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
