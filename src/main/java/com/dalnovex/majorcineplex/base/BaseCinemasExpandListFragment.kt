/*
 * Shows cinemas in an expandable list grouped by favorite, brand or area, plus a separate panel
 * for the nearest cinemas or, in favorite mode, the default cinemas grouped by brand. When the
 * activity is created, the default showtime cinemas are fetched into Constant.DEFAULT_CINEMA, but
 * only if that list exists and is empty. setListAdapterByType reads cached groups from
 * Constant.cinemaListByType and narrows them by the subclass filters. It may put a nearest group
 * first, and reloadList builds a fresh CinemaAdapter whose groups all expand after the first
 * layout. getNearestCinema rewrites the stored CinemaModel table and marks the three cinemas
 * closest to the GPS fix, and handleNearestCinema draws the panel from that result and the current
 * filter type. Favorite toggles go through mSelectedCinema, which the login callback relies on to
 * resend a change made while logged out.
 */
package com.dalnovex.majorcineplex.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.CinemaAdapter
import com.dalnovex.majorcineplex.adapter.CinemaNearestAdapter
import com.dalnovex.majorcineplex.features.cinema.DetailCinemaActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandType
import com.dalnovex.majorcineplex.model.request.DeleteFavouriteCinemaRequest
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.model.request.MovieShowtimeRequest
import com.dalnovex.majorcineplex.model.request.SaveFavouriteCinemaRequest
import com.dalnovex.majorcineplex.model.response.CinemaFavouriteResponse
import com.dalnovex.majorcineplex.model.response.CinemaLocationResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeDefaultResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.AppsService
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.service.GeoHelper
import com.dalnovex.majorcineplex.service.HmsGeoHelper
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.HmsGmsUtils
import com.dalnovex.majorcineplex.utils.IntentUtils
import com.dalnovex.majorcineplex.utils.PermissionUtils
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.transaction
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.realm.Realm
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

abstract class BaseCinemasExpandListFragment : BaseFragment(), ChildCinemaViewHolder.OnClickCinemaItem {
    /**
     * Built on first use from mActivity, so the activity at that moment is the one the service
     * keeps; internal so subclasses can reach the members service.
     */
    internal val mMembersService by lazy { ServiceFactory.makeService(MembersService::class.java, mActivity) }
    private val mMoviesService by lazy { ServiceFactory.makeService(MoviesService::class.java, mActivity) }
    private val mMajorTrackingService by lazy {
        ServiceFactory.makeService(MajorTrackingService::class.java, mActivity)
    }
    private var mll_nearest_cinema_container: LinearLayout? = null
    /**
     * Computed on every read, so it is null whenever there is no activity, no user manager or no
     * loaded profile.
     */
    internal val mUserProfile: MemberProfileModel?
        get() = mActivity?.mUserManager?.mMemberProfile
    /**
     * The filtered list for the selected type; searchFilter narrows from it and restores it when
     * the query is emptied.
     */
    private var mCurrentShowingList: ArrayList<CinemaExpandModel> = arrayListOf()
    private var mCinemaAdapter: CinemaAdapter? = null
    private var mCloseSearchingListener: SearchListener.OnCloseSearching? = null
    /**
     * Starts as FAVORITE, so handleNearestCinema draws the default-cinema groups until
     * setListAdapterByType picks another type.
     */
    private var mSelectedFilterType = CinemaExpandType.FAVORITE
    /**
     * Cleared and refilled on each non-empty query, and the adapter receives this same list
     * instance.
     */
    private val mSearchCinemasExpandList = arrayListOf<CinemaExpandModel>()
    private var cinemasList: ArrayList<CinemaExpandModel>? = null
    private var mNearestCinema: ArrayList<CinemaModel>? = null
    /**
     * Set by an item click and by handleFavoriteSelection. requestUpdateFavourite reads it, and
     * onLoginSuccess depends on it still holding the cinema chosen before login.
     */
    private var mSelectedCinema: CinemaModel? = null
    /**
     * Kept from the last favorite request and set to null when that request fails.
     */
    private var mFavoriteRequestBody: RequestBody? = null
    private var mSingleFavoriteRequest: Single<CinemaFavouriteResponse>? = null
    private var geoHelper: GeoHelper? = null
    private var hmsGeoHelper: HmsGeoHelper? = null
    /**
     * Starts true and becomes false the first time reloadList receives a non-null list.
     */
    var firstSet = true
    /**
     * Passed to DetailCinemaActivity on every item click, together with selectedCalendar and
     * getMovieReward().
     */
    var movieId = ""
    /**
     * Filled by the default showtime response; this same list instance is then published as
     * Constant.DEFAULT_CINEMA.
     */
    private var mDefaultCinema = ArrayList<CinemaModel>()
    private var mGPSTrackerInstance: GPSTracker? = null
    /**
     * The first read creates a GPSTracker for the current context and caches it; assigning a value
     * replaces the cached tracker.
     */
    protected var mGPSTracker: GPSTracker
        get() = mGPSTrackerInstance ?: GPSTracker(context).also { mGPSTrackerInstance = it }
        set(value) { mGPSTrackerInstance = value }
    /**
     * selectedCalendar is forwarded to the detail screen, and the three styling fields below are
     * copied into each adapter when it is built. A change therefore only shows in adapters created
     * afterwards.
     */
    var selectedCalendar: Calendar? = null
    var isHilightHarderColor = false
    var colorChildCinema: Int? = null
    var marginSpace: Int? = null

    /**
     * Defaults to no reward; an override's value is sent to the detail screen on each item click.
     */
    protected open fun getMovieReward(): MovieRewardModel? =  null

    /**
     * The listener is called whenever this class wants the host's search view closed: on the
     * location prompt click, on an item click and on a favorite update while logged in.
     */
    open fun setListener(listener: SearchListener.OnCloseSearching) {
        mCloseSearchingListener = listener
    }

    /**
     * Does nothing if the fragment's view does not exist yet; the added decoration draws nothing.
     */
    open fun initCinemaList() {
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(activity as Context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    /**
     * requestDefault only starts a network call, so initViews runs without waiting for the default
     * cinemas.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requestDefault()
        initViews()
    }

    /**
     * Each resume recomputes the nearest cinemas from the current fix and storage. Without a fix,
     * mNearestCinema becomes null and the nearest list is hidden.
     */
    override fun onResume() {
        super.onResume()
        this.mNearestCinema = getNearestCinema()
        handleNearestCinema()
    }

    /**
     * Runs on the main thread, after the current message. The result reaches storage and
     * Constant.NEAREST_CINEMA but not mNearestCinema.
     */
    fun updateNearestCinema() {
        Handler(Looper.getMainLooper()).post {
            getNearestCinema()
        }
    }

    /**
     * Wires the enable-location prompt. On API 21 and below it opens the app settings; on newer
     * versions it asks for fine location with request code 2, the code onRequestPermissionsResult
     * handles. The search view is closed in both cases.
     */
    private fun initViews() {
        val actvEnableLocation: AppCompatTextView? = view?.findViewById(R.id.actv_nearest_cinema_allow_location)
        actvEnableLocation?.setOnClickListener {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(IntentUtils.getAppSettingIntent(activity))
            } else {
                if (checkToRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                        2,
                        R.string.content_location_permission,
                        true)) {
                    handleNearestCinema()
                }
            }
            closeSearchView()
        }
    }

    /**
     * Returns early when there is no activity or either panel layout is missing. The container
     * gets the given background and no padding, and the title gets its own background and 8sdp
     * vertical padding.
     */
    protected fun setBackgroundNearestCinemaContainer(color: Int, colorHeader: Int) {
        if (activity == null || view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_container) == null || view?.findViewById<LinearLayout>(
                R.id.ll_nearest_cinema_title) == null) {
            return
        }
        view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_container)?.background =
            ContextCompat.getDrawable(this.activity!!, color)
        view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_container)?.setPadding(0, 0, 0, 0)

        view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_title)?.background =
            ContextCompat.getDrawable(this.activity!!, colorHeader)
        view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_title)?.setPadding(0,
            resources.getDimensionPixelSize(R.dimen._8sdp),
            0,
            resources.getDimensionPixelSize(R.dimen._8sdp))

        val llNearestCinemaList = view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)
        // The cast needs rv_nearest_cinema_list to exist with LinearLayout params, which means its
        // parent must be a LinearLayout.
        val params = llNearestCinemaList?.layoutParams as (LinearLayout.LayoutParams)
        // The top margin is marginSpace when set, otherwise 1sdp.
        params.setMargins(0,
            this.marginSpace ?: resources.getDimensionPixelSize(R.dimen._1sdp),
            0,
            0)
        view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.layoutParams = params

    }

    /**
     * An empty result disables filtering; subclasses return the cinema ids to keep.
     */
    protected open fun getCinemaFilters(): List<String> {
        return listOf()
    }

    /**
     * A type with no cached entry yields an empty list. FAVORITE hides the nearest container when
     * favorites remain after filtering; otherwise it shows the container and puts a nearest group
     * first. BRAND always does the latter, and other types leave the container untouched. For
     * example, FAVORITE with no favorites and a GPS fix yields one group holding the three nearest
     * cinemas.
     */
    protected fun setListAdapterByType(expandType: CinemaExpandType) {
        val result: ArrayList<CinemaExpandModel> =
            Constant.cinemaListByType[expandType.toString()] as ArrayList<CinemaExpandModel>? ?: arrayListOf()
        val filterList = filterListCinema(result)
        when (expandType) {
            CinemaExpandType.FAVORITE -> {
                if (filterList.isNotEmpty()) {
                    setHideNearestCinema()
                } else {
                    setShowNearestCinema()
                    addNearestCinema(filterList)
                }
            }
            CinemaExpandType.BRAND -> {
                setShowNearestCinema()
                addNearestCinema(filterList)
            }
            else -> {
            }
        }

        // The type is stored before reloadList, because reloadList calls handleNearestCinema,
        // which draws the panel according to this type.
        mSelectedFilterType = expandType
        mCurrentShowingList = filterList
        // cinemasList and mCurrentShowingList point to the same list instance.
        cinemasList = mCurrentShowingList
        reloadList(mCurrentShowingList)
    }

    /**
     * With filters present, each group's cinemasList is cleared and refilled in place. The groups
     * are copies of those in Constant.cinemaListByType, which stay whole. Groups left empty are
     * dropped from the returned list.
     */
    private fun filterListCinema(result: ArrayList<CinemaExpandModel>): ArrayList<CinemaExpandModel> {
        val cinemaFilters = this.getCinemaFilters()
        return if (cinemaFilters.isNotEmpty()) {
            val filterList = ArrayList<CinemaExpandModel>()
            for (cinemaGroup in result) {
                // The groups are shared through Constant.cinemaListByType with other screens, so
                // a copy with its own cinema list is narrowed, not the shared group.
                val cinemaGroup = cinemaGroup.copy(cinemasList = ArrayList(cinemaGroup.cinemasList))
                val filterCinemaList = ArrayList<CinemaModel>()
                for (cinema in cinemaGroup.cinemasList) {
                    // The group's own order is kept. A cinema is added once for each filter entry
                    // that equals its id, so a repeated id in the filters adds it twice. For
                    // example, filters A and B over a group holding A and C leave only A in that
                    // group.
                    for (f in cinemaFilters) {
                        if (f == cinema.id) {
                            filterCinemaList.add(cinema)
                        }
                    }
                }
                cinemaGroup.cinemasList.clear()
                cinemaGroup.cinemasList.addAll(filterCinemaList)
                if (cinemaGroup.cinemasList.isNotEmpty()) {
                    filterList.add(cinemaGroup)
                }
            }
            filterList
        } else {
            result
        }
    }


    /**
     * Calling getNearestCinema here also rewrites the stored cinemas and Constant.NEAREST_CINEMA.
     * Without a location fix nothing is added.
     */
    private fun addNearestCinema(result: ArrayList<CinemaExpandModel>) {
        val nearestCinemaTitle = getString(R.string.nearest_cinema)
        val nearestCinema = this.getNearestCinema()
        if (nearestCinema != null) {
            val parentCinema = CinemaBrandModel()
            val iconCinema = R.drawable.ic_new_bottom_navigation_cinema_selected
            val nearestCinemaGroup = CinemaExpandModel(
                parentCinema,
                nearestCinema,
                nearestCinemaTitle,
                false,
                iconCinema
            )
            // The nearest group goes in at index 0 only when no group already has the localized
            // nearest title, so repeated calls on one list add it once.
            @Suppress("UNUSED_VARIABLE")
            val existedCinemaGroup = result.firstOrNull { it.harderTitle == nearestCinemaTitle } ?: run {
                result.add(0, nearestCinemaGroup)
            }
        }
    }


    /**
     * Show and hide act only on this reference, so they do nothing until a subclass registers the
     * container.
     */
    fun initNearestCinemaView(ll_nearest_cinema_container: LinearLayout?) {
        this.mll_nearest_cinema_container = ll_nearest_cinema_container
    }

    private fun setHideNearestCinema() {
        this.mll_nearest_cinema_container?.visibility = View.GONE
    }

    private fun setShowNearestCinema() {
        this.mll_nearest_cinema_container?.visibility = View.VISIBLE
    }

    /**
     * Every call builds a new adapter, so expand state is not kept. With null, the empty adapter
     * is only stored: it is not attached to the RecyclerView and the panel is not redrawn.
     */
    private fun reloadList(cinemasList: ArrayList<CinemaExpandModel>?) {
        if (cinemasList == null) {
            mCinemaAdapter = CinemaAdapter(arrayListOf(),
                this,
                this.isHilightHarderColor,
                this.colorChildCinema,
                this.marginSpace)
        } else {
            firstSet = false
            mCinemaAdapter =
                CinemaAdapter(cinemasList, this, this.isHilightHarderColor, this.colorChildCinema, this.marginSpace)
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = mCinemaAdapter
            // The one-shot listener expands every group once the new adapter's first layout has
            // run.
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.viewTreeObserver?.addOnGlobalLayoutListener(
                    initGlobalLayoutListener(view?.findViewById(R.id.recycler_view)))
            handleNearestCinema()
        }
    }

    /**
     * Returns if the list view is gone. Matching is a case-insensitive substring test on name or
     * nameAlt, using upper case in the default locale. For example, the query "pa" matches
     * "Paragon" because "PARAGON" contains "PA".
     */
    open fun searchFilter(charString: CharSequence) {
        if (view?.findViewById<RecyclerView>(R.id.recycler_view) == null) {
            return
        }
        if (TextUtils.isEmpty(charString)) {
            view?.findViewById<TextView>(R.id.tvFilterEmpty)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.VISIBLE
            reloadList(mCurrentShowingList)
        } else {
            mSearchCinemasExpandList.clear()
            for (cinemaGroup in mCurrentShowingList) {
                val filterCinemas = ArrayList<CinemaModel>()
                for (cinema in cinemaGroup.cinemasList) {
                    if (cinema.name?.toUpperCase()?.contains(charString.toString().toUpperCase()) == true || cinema.nameAlt?.toUpperCase()
                            ?.contains(charString.toString().toUpperCase()) == true) {
                        filterCinemas.add(cinema)
                    }
                }
                if (filterCinemas.isNotEmpty() && filterCinemas.size <= cinemaGroup.cinemasList.size) {
                    // In AREA mode each result group gets a new parent built from the group's
                    // title and harderTitle; other modes reuse the existing parent.
                    val parent = when (mSelectedFilterType) {
                        CinemaExpandType.AREA -> {
                            val areaParent = CinemaBrandModel()
                            areaParent.name = cinemaGroup.title
                            areaParent.nameAlt = cinemaGroup.harderTitle
                            areaParent
                        }
                        else -> cinemaGroup.parent
                    }
                    val nearestCinemaTitle = getString(R.string.nearest_cinema)
                    // Only the nearest group keeps its title and icon in the results; other groups
                    // are rebuilt without a title.
                    val expandedCinemaGroup = if (cinemaGroup.harderTitle == nearestCinemaTitle) {
                        CinemaExpandModel(parent,
                            filterCinemas,
                            nearestCinemaTitle,
                            mSelectedFilterType != CinemaExpandType.AREA,
                            R.drawable.ic_new_bottom_navigation_cinema_selected)
                    } else {
                        CinemaExpandModel(parent, filterCinemas, null, mSelectedFilterType != CinemaExpandType.AREA)
                    }
                    mSearchCinemasExpandList.add(expandedCinemaGroup)
                }
            }
            reloadList(mSearchCinemasExpandList)
            // When no group matches, the empty-result text replaces the list.
            if (mSearchCinemasExpandList.isEmpty()) {
                view?.findViewById<TextView>(R.id.tvFilterEmpty)?.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE
            } else {
                view?.findViewById<TextView>(R.id.tvFilterEmpty)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.VISIBLE
            }
        }
    }

    private fun closeSearchView() {
        mCloseSearchingListener?.closeSearchView()
    }

    /**
     * The cinema travels to the detail screen as Gson JSON, with its icon URL, movieId,
     * selectedCalendar and the reward.
     */
    override fun onClickedItem(cinema: CinemaModel) {
        this.closeSearchView()
        mSelectedCinema = cinema
        val cinemaJsonString = Gson().toJson(cinema)
        startActivity(
            DetailCinemaActivity.getStartIntent(mActivity,
                cinemaJsonString,
                cinema.iconUrl,
                movieId,
                selectedCalendar,
                this.getMovieReward())
        )
    }

    /**
     * handleFavoriteSelection runs first. The shared nearest list is then matched on both id and
     * operatorCode, so only the same cinema from the same operator changes.
     */
    override fun onClickedFavorite(cinema: CinemaModel, isFavorite: Boolean) {
        this.handleFavoriteSelection(cinema.id, isFavorite)
        // Sync favorite status to nearest cinema list
        if (mActivity?.mUserManager?.mIsLoggedIn == true) {
            Constant.NEAREST_CINEMA?.let { nearestCinema ->
                nearestCinema.filter { it.id == cinema.id && it.operatorCode == cinema.operatorCode }
                    .forEach { it.isFavorite = isFavorite }
            }
        }
    }

    override fun onClickedParentItem(cinema: CinemaExpandModel) {

    }

    /**
     * @param cinemaId : id of the selected cinema
     */
    private fun handleFavoriteSelection(cinemaId: String?, isFavorite: Boolean) {
        // The stored cinema is looked up by id alone, so with several operator rows the first
        // match is used. If no stored row exists, nothing else happens.
        mSelectedCinema = CinemaModel().queryFirst { equalTo("id", cinemaId) }
        if (mSelectedCinema == null) {
            return
        }
        mSelectedCinema?.isFavorite = isFavorite
        when {
            // Only an explicit false leads to the login page, so a null activity falls through to
            // the request. The chosen cinema stays in mSelectedCinema for onLoginSuccess.
            mActivity?.mIsLoggedIn == false -> {
                mActivity?.showLoginPage(this, true, false, true)
            }
            else -> {
                this.closeSearchView()
                requestUpdateFavourite()
            }
        }
    }

    /**
     * Runs only when Constant.DEFAULT_CINEMA exists and is empty; when it is null no request is
     * made. Null entries in the response are skipped, and the remaining cinemas are appended
     * before the list is published.
     */
    private fun requestDefault() {
        if (Constant.DEFAULT_CINEMA != null && Constant.DEFAULT_CINEMA!!.isEmpty()) {
            val params = RequestHelper.getRequestBodyInRaw(MovieShowtimeRequest("", ""))
            RestHelper.makeRequest(this.mActivity,
                mMoviesService?.getMovieShowtimeDefault(params),
                true,
                Consumer<MovieShowtimeDefaultResponse> { response ->
                    if (response.isSuccess(mActivity)) {
                        val cinemasList = response.movieShowTime?.cinemasList
                        cinemasList?.forEach { cinema ->
                            cinema?.let { mDefaultCinema.add(it) }
                        }
                        Constant.DEFAULT_CINEMA = mDefaultCinema
                    }
                })
        }
    }

    /**
     * Returns if no cinema is selected. Its isFavorite flag chooses between saving a one-id array
     * and deleting that id. A tracking event labelled favourite or unfavorite is sent without
     * waiting for a result, and then the favorite call starts.
     */
    fun requestUpdateFavourite(updateSuccess: Consumer<Boolean>? = null) {
        if (mSelectedCinema == null) {
            return
        }
        // A missing member or cinema id is sent as an empty string.
        val memberId = this.mActivity?.mUserManager?.mMemberId ?: ""
        val cinemaId = mSelectedCinema?.id ?: ""
        mFavoriteRequestBody = if (mSelectedCinema!!.isFavorite) {
            RequestHelper.getRequestBodyInRaw(SaveFavouriteCinemaRequest(memberId, arrayOf(cinemaId)))
        } else {
            RequestHelper.getRequestBodyInRaw(DeleteFavouriteCinemaRequest(memberId, cinemaId))
        }

        mSingleFavoriteRequest = if (mSelectedCinema!!.isFavorite) {
            mMembersService?.putCinemaFavourite(mFavoriteRequestBody!!)
        } else {
            mMembersService?.deleteFavouriteCinema(mFavoriteRequestBody!!)
        }

        val favouriteText = if (mSelectedCinema!!.isFavorite) "favourite" else "unfavorite"
        val cinemaTitle = mSelectedCinema?.name ?: ""
        val cinemaTitleAlt = mSelectedCinema?.nameAlt ?: ""
        val trackingBody = RequestHelper.getRequestBodyInRaw(MajorTrackingModel(favouriteText,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            memberId,
            cinemaId,
            cinemaTitle,
            cinemaTitleAlt))

        RestHelper.makeRequest(this.context,
            mMajorTrackingService?.trackingEvent(trackingBody),
            false,
            Consumer { })

        // On success the cinema, with its new flag, is saved to storage and updateSuccess receives
        // true. On error only the request body is cleared, and updateSuccess is never called.
        RestHelper.makeRequest(this.mActivity,
            mSingleFavoriteRequest!!,
            true,
            Consumer<CinemaFavouriteResponse> {
                mSelectedCinema?.save()
                updateSuccess?.accept(true)
            },
            Consumer<ErrorEntity> { mFavoriteRequestBody = null },
            null,
            false)
    }

    /**
     * The list for the current type is rebuilt, since favorites may differ once logged in, and the
     * change kept in mSelectedCinema is sent again.
     */
    override fun onLoginSuccess(data: Intent?) {
        setListAdapterByType(this.mSelectedFilterType)
        requestUpdateFavourite()
    }

    /**
     * For types other than FAVORITE, the title shows and the nearest list appears only with
     * location permission and a non-null mNearestCinema. Without permission the find title and the
     * enable prompt show instead. In FAVORITE mode with default cinemas, the panel holds those
     * cinemas grouped by brand; with none, the panel is left as it was.
     */
    internal fun handleNearestCinema() {
        if (mSelectedFilterType != CinemaExpandType.FAVORITE) {
            val llNearestTitle = view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_title)
            llNearestTitle?.visibility = View.VISIBLE

            if (PermissionUtils.isLocationPermissionGranted(activity)) {
                view?.findViewById<AppCompatTextView>(R.id.actv_nearest_cinema_title)?.text =
                    getString(R.string.nearest_cinema)
                view?.findViewById<AppCompatTextView>(R.id.actv_nearest_cinema_allow_location)?.visibility = View.GONE

                if (mNearestCinema != null) {
                    view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.visibility = View.VISIBLE
                    val cinemaAdapter = CinemaNearestAdapter(context, this, this.colorChildCinema, this.marginSpace)
                    // Constant.NEAREST_CINEMA is preferred because onClickedFavorite updates
                    // favorite flags there; mNearestCinema is only the fallback and the visibility
                    // test.
                    cinemaAdapter.setUpList(Constant.NEAREST_CINEMA ?: mNearestCinema)
                    view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.adapter = cinemaAdapter
                    view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.layoutManager =
                        LinearLayoutManager(activity!!)
                    view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.adapter?.notifyDataSetChanged()
                } else {
                    view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.visibility = View.GONE
                }
            } else {
                view?.findViewById<AppCompatTextView>(R.id.actv_nearest_cinema_title)?.text =
                    activity?.getString(R.string.find_nearest_cinema) ?: ""
                view?.findViewById<AppCompatTextView>(R.id.actv_nearest_cinema_allow_location)?.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.visibility = View.GONE
            }
        } else {
            if (!Constant.DEFAULT_CINEMA.isNullOrEmpty()) {
                val groupList = ArrayList<CinemaExpandModel>()
                // Groups follow the stored brand order and drop duplicate id and operator pairs.
                // For example, default cinemas A, A and B with brands 1, 1 and 2 and stored brands
                // 1, 2 and 3 give group 1 with A and group 2 with B; brand 3 is dropped.
                val cinemaBrands = CinemaBrandModel().queryAll()
                cinemaBrands.forEach { brand ->
                    val groupCinemaList: ArrayList<CinemaModel> = Constant.DEFAULT_CINEMA.orEmpty()
                        .distinctBy { Pair(it.id, it.operatorCode) }
                        .filter { cinema -> cinema.brandId == brand.id } as ArrayList<CinemaModel>
                    if (groupCinemaList.isNotEmpty()) {
                        groupList.add(CinemaExpandModel(brand, groupCinemaList))
                    }
                }
                val adapter = CinemaAdapter(groupList, this, this.isHilightHarderColor, this.colorChildCinema, this.marginSpace)
                view?.findViewById<LinearLayout>(R.id.ll_nearest_cinema_title)?.visibility = View.GONE
                view?.findViewById<AppCompatTextView>(R.id.actv_nearest_cinema_allow_location)?.visibility = View.GONE

                view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.adapter = adapter
                view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.viewTreeObserver?.addOnGlobalLayoutListener(
                        initGlobalLayoutListener(view?.findViewById(R.id.rv_nearest_cinema_list)))
                view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.layoutManager =
                    LinearLayoutManager(activity!!)
                view?.findViewById<RecyclerView>(R.id.rv_nearest_cinema_list)?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The listener removes itself on its first callback, so each registration expands groups only
     * once. A RecyclerView whose adapter is not a CinemaAdapter is left alone.
     */
    private fun initGlobalLayoutListener(recyclerView: RecyclerView?): ViewTreeObserver.OnGlobalLayoutListener {
        return object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                toggleExpandGroupList(recyclerView?.adapter as? CinemaAdapter)
            }
        }
    }

    /**
     * Only collapsed groups are toggled, so every group ends up expanded.
     */
    private fun toggleExpandGroupList(adapter: CinemaAdapter?) {
        adapter?.groups?.forEach {
            if (!adapter.isGroupExpanded(it)) {
                adapter.toggleGroup(it)
            }
        }
    }

    /**
     * Marks the three cinemas closest to the current location as nearest and returns them.
     */
    internal fun getNearestCinema(): ArrayList<CinemaModel>? {
        // Without a location fix it returns null at once and leaves Constant.NEAREST_CINEMA
        // unchanged.
        val location = mGPSTracker.location ?: return null
        val cinemaList =
            CinemaModel().queryAll().distinctBy { Pair(it.id, it.operatorCode) } as ArrayList<CinemaModel>
        val nearestCinemaList = arrayListOf<CinemaModel>()
        var nearestTotal = 3
        if (cinemaList.isNotEmpty()) {
            val distance = FloatArray(1)
            // The sorted map orders cinemas by ascending distance in metres. Every isNearest flag
            // is reset first, so only this run's winners stay marked.
            val tracking = sortedMapOf<Float, CinemaModel>()
            for (cinemaModel in cinemaList) {
                cinemaModel.isNearest = false
                val cinemaLatitude = cinemaModel.latitude
                val cinemaLongitude = cinemaModel.longitude
                Location.distanceBetween(
                        location.latitude,
                        location.longitude,
                        cinemaLatitude?.toDouble() ?: 0.0,
                        cinemaLongitude?.toDouble() ?: 0.0,
                        distance)
                // keep cinemas at the same distance as separate entries
                while (tracking.containsKey(distance[0])) {
                    // On a tie the distance is raised by 0.1 m, or by the smallest float step when
                    // 0.1 m is too small to change it, until the key is free. For example, two
                    // cinemas both at 1500.0 m are stored under 1500.0 and 1500.1.
                    distance[0] = maxOf((distance[0] + 0.1).toFloat(), Math.nextUp(distance[0]))
                }
                tracking[distance[0]] = cinemaModel
            }

            val cinemas =
                cinemaList.distinctBy { Pair(it.id, it.operatorCode) }
            // All stored cinemas are deleted and the deduplicated list is written back in one
            // transaction. It uses the Realm configuration registered for CinemaModel if there is
            // one, otherwise the default Realm.
            CinemaModel().deleteAll()

            if (cinemas.size > 0) {
                val configHistoryRealm = RealmConfigStore.fetchConfiguration(CinemaModel::class.java)
                val realm = configHistoryRealm?.realm() ?: Realm.getDefaultInstance()
                realm.transaction { realmInstance ->
                    cinemas.forEach { realmInstance.copyToRealmOrUpdate(it) }
                }
            }
            // Walks in distance order and marks and saves the first three, or all of them when
            // fewer exist. For example, distances of 500, 1200, 800 and 3000 m mark the cinemas at
            // 500, 800 and 1200 m.
            for ((_, value) in tracking) {
                if (nearestTotal == 0) {
                    break
                }
                value.isNearest = true
                value.save()
                nearestCinemaList.add(value)
                nearestTotal--
            }
            Constant.NEAREST_CINEMA = nearestCinemaList

            return nearestCinemaList
        }
        // Reached only when storage holds no cinemas; the shared nearest list is cleared as well.
        Constant.NEAREST_CINEMA = null
        return null
    }

    /**
     * Only request code 2 is handled. A granted first result redraws the panel and fetches the
     * landmark locations; an empty or denied result shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (PermissionUtils.isLocationPermissionGranted(activity)) {
                    handleNearestCinema()
                    getCinemaLocations()
                }
            } else {
                DialogUtils.showToastDialog(activity, getString(R.string.permission_denied))
            }
        }
    }

    /**
     * Needs an attached activity; getCinemaLocations calls it only after checking for one.
     */
    private fun checkPermissions() =
        ActivityCompat.checkSelfPermission(activity!!,
            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Runs asynchronously and ignores failures. On HTTP 200 the locations are stored in
     * Constant.BAY_AREA_LANDMARKS even if the fragment has since detached.
     */
    private fun getCinemaLocations() {
        val appsService = ServiceFactory.makeService(AppsService::class.java)
        val response = appsService?.getCinemaLocations()
        response?.enqueue(object : Callback<CinemaLocationResponse> {
            override fun onResponse(call: Call<CinemaLocationResponse>, response: Response<CinemaLocationResponse>) {
                Log.i("getCinemaLocations", Gson().toJson(response))
                if (response.code() == 200) {
                    val result = response.body()
                    Constant.BAY_AREA_LANDMARKS = ArrayList(result?.result?.locations!!)

                    val currentActivity = activity ?: return
                    // Geofencing starts only with permission and a non-empty landmark list; the
                    // GMS helper is used when GMS is available, otherwise the HMS helper.
                    if (checkPermissions() && Constant.BAY_AREA_LANDMARKS != null && Constant.BAY_AREA_LANDMARKS!!.size > 0) {
                        if (HmsGmsUtils.isGmsAvailable(currentActivity)) {
                            geoHelper = GeoHelper(currentActivity)
                            geoHelper?.onGeoStart()
                        } else {
                            hmsGeoHelper = HmsGeoHelper(currentActivity)
                            hmsGeoHelper?.onGeoStart()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CinemaLocationResponse>, t: Throwable) {

            }
        })
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setColorChildCinemaCall") fun setColorChildCinema(value: Int?) { colorChildCinema = value }
    @JvmName("setSelectedCalendarCall") fun setSelectedCalendar(value: Calendar?) { selectedCalendar = value }
    @JvmName("setHilightHarderColorCall") fun setHilightHarderColor(value: Boolean) { isHilightHarderColor = value }
    @JvmName("setMovieIdCall") fun setMovieId(value: String) { movieId = value }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieIdCall") fun getMovieId() = movieId
}
