/*
 * Shows a list of reward cinemas grouped by favourite, brand or system type, with a text search
 * over those groups and a "nearest cinema" row driven by location permission and the device
 * position. setListAdapterByType builds the groups from a RewardCinemasListModel and hands them to
 * reloadList, which rebuilds the adapter and refreshes the nearest row. Favourite changes from
 * list rows or the nearest row go through handleFavoriteSelection, which flips the flag locally,
 * then sends a save or delete request, or defers it until login succeeds. Subclasses must assign
 * mGPSTracker before the nearest row is refreshed with location permission granted.
 */
package com.dalnovex.majorcineplex.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.CinemaAdapter
import com.dalnovex.majorcineplex.features.cinema.DetailCinemaActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.SearchListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.CinemaSystemTypeModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandType
import com.dalnovex.majorcineplex.model.request.DeleteFavouriteCinemaRequest
import com.dalnovex.majorcineplex.model.request.SaveFavouriteCinemaRequest
import com.dalnovex.majorcineplex.model.response.CinemaFavouriteResponse
import com.dalnovex.majorcineplex.model.response.RewardCinemasListModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.IconUtils
import com.dalnovex.majorcineplex.utils.IntentUtils
import com.dalnovex.majorcineplex.utils.PermissionUtils
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll

import io.reactivex.Single
import io.reactivex.functions.Consumer

import okhttp3.RequestBody

abstract class BaseRewardCinemasExpandListFragment : BaseFragment(), ChildCinemaViewHolder.OnClickCinemaItem {

    /**
     * Must be assigned by the subclass before onResume runs with location permission granted,
     * because handleNearestCinema reads the nearest cinema, which calls getLocation on this
     * tracker; reading it unassigned throws UninitializedPropertyAccessException.
     */
    protected lateinit var mGPSTracker: GPSTracker

    /**
     * Created on first use, with whatever mActivity holds at that moment.
     */
    internal val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, mActivity)
    }
    private var mCinemaAdapter: CinemaAdapter? = null
    /**
     * Remembered so that a finished or failed favourite request can rebuild the list under the
     * same grouping.
     */
    private var mSelectedFilterType: CinemaExpandType = CinemaExpandType.FAVORITE
    /**
     * Source data for every grouping; handleFavoriteSelection looks cinemas up here by id, so a
     * cinema missing from it cannot be toggled.
     */
    var mCinemasListModel: RewardCinemasListModel? = null
    /**
     * Search always filters this list, so clearing the query returns to it unchanged.
     */
    private var mCurrentShowingList: ArrayList<CinemaExpandModel> = ArrayList()
    private var mSearchCinemasExpandList: ArrayList<CinemaExpandModel> = ArrayList()
    private var mCloseSearchingListener: SearchListener.OnCloseSearching? = null
    private var mFavoriteRequestBody: RequestBody? = null

    private var tvFilterEmpty: TextView? = null
    private lateinit var actvNearestCinemaTitle: TextView
    private lateinit var actvAllowLocation: TextView
    private lateinit var actvNearestCinemaName: TextView
    private lateinit var acimvNearestCinemaFavorite: ImageView
    private lateinit var llItemCinemaContainer: LinearLayout
    private lateinit var llNearestCinemaContainer: LinearLayout
    private var mSingleFavoriteRequest: Single<CinemaFavouriteResponse>? = null
    private var mSelectedCinema: CinemaModel? = null
    private var mMemberProfile: MemberProfileModel? = null
    /**
     * Each read reruns getNearestCinema, including its database query and writes, so code reading
     * it several times repeats that work.
     */
    private val mNearestCinema: CinemaModel?
        get() = getNearestCinema()
    internal val mUserProfile: MemberProfileModel?
        get() = mActivity?.mUserManager?.mMemberProfile

    // The list view of the fragment layout, looked up on each access.
    private val recycler_view: RecyclerView?
        get() = view?.findViewById(R.id.recycler_view)

    /** The close-searching listener in the property form the screens' factories set (through setListener). */
    var listener: SearchListener.OnCloseSearching?
        @JvmName("listenerValue") get() = mCloseSearchingListener
        /**
         * A null assignment is ignored and leaves the current listener in place.
         */
        @JvmName("listenerAssign") set(value) { if (value != null) setListener(value) }

    open fun setListener(listener: SearchListener.OnCloseSearching) {
        mCloseSearchingListener = listener
    }

    /**
     * Sets up a vertical list that keeps up to 20 off-screen item views cached.
     */
    open fun initCinemaList() {
        recycler_view!!.layoutManager = LinearLayoutManager(activity as Context)
        recycler_view!!.setItemViewCacheSize(20)
        recycler_view!!.isDrawingCacheEnabled = true
        recycler_view!!.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    /**
     * The lateinit views are bound here, before onResume first calls handleNearestCinema, which
     * uses them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        handleNearestCinema()
    }

    /**
     * Uses view!!, so it must run only after the fragment's view exists.
     */
    private fun initViews() {
        actvNearestCinemaTitle = view!!.findViewById(R.id.actv_nearest_cinema_title)
        actvAllowLocation = view!!.findViewById(R.id.actv_nearest_cinema_allow_location)
        actvNearestCinemaName = view!!.findViewById(R.id.txt_item_child_cinema_name)
        acimvNearestCinemaFavorite = view!!.findViewById(R.id.img_item_child_cinema_favorite)
        llItemCinemaContainer = view!!.findViewById(R.id.ll_item_child_cinema_container)
        llNearestCinemaContainer = view!!.findViewById(R.id.ll_nearest_cinema_container)
        tvFilterEmpty = view?.findViewById(R.id.tv_filter_empty)
        actvAllowLocation.setOnClickListener {
            // On SDK versions up to Lollipop the app settings screen is opened instead of a
            // runtime request. Otherwise, when the check returns true the row is refreshed at
            // once; when a request is shown, its answer arrives in onRequestPermissionsResult
            // under request code 2.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(IntentUtils.getAppSettingIntent(activity))
            } else if (checkToRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                            2,
                            R.string.content_location_permission, true)) {
                handleNearestCinema()
            }
            closeSearchView()
        }
        // Inverts the nearest cinema's current flag and sends it through the same path as a list
        // row.
        acimvNearestCinemaFavorite.setOnClickListener {
            mNearestCinema?.let { model ->
                handleFavoriteSelection(model.id, !model.isFavorite)
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test done by upper-casing both sides: the query
     * "maj" matches a cinema named "Major Central". Cinemas with a null name never match. Each
     * group that keeps at least one match is rebuilt with its original parent and only the
     * matching cinemas; groups with no match are dropped.
     */
    open fun searchFilter(charString: CharSequence) {
        // Nothing is filtered while the list view is absent.
        recycler_view ?: run {
            return
        }
        if (TextUtils.isEmpty(charString)) {
            tvFilterEmpty?.visibility = View.GONE
            recycler_view!!.visibility = View.VISIBLE
            reloadList(mCurrentShowingList)
        } else {
            mSearchCinemasExpandList.clear()
            mCurrentShowingList.forEach { groupModel ->
                val searchCinemas = ArrayList<CinemaModel>()
                groupModel.cinemasList.forEach { cinemaModel ->
                    cinemaModel.name?.let { cinemaName ->
                        if (cinemaName.toUpperCase().contains(charString.toString().toUpperCase())) {
                            searchCinemas.add(cinemaModel)
                        }
                    }
                }
                if (searchCinemas.isNotEmpty() && searchCinemas.size <= groupModel.cinemasList.size) {
                    val searchGroup = CinemaExpandModel(groupModel.parent, searchCinemas)
                    mSearchCinemasExpandList.add(searchGroup)
                }
            }
            reloadList(mSearchCinemasExpandList)
            // An empty result swaps the list for the empty-filter message.
            if (mSearchCinemasExpandList.isEmpty()) {
                tvFilterEmpty?.visibility = View.VISIBLE
                recycler_view!!.visibility = View.GONE
            } else {
                tvFilterEmpty?.visibility = View.GONE
                recycler_view!!.visibility = View.VISIBLE
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun setListAdapterByType(cinemasListModel: RewardCinemasListModel?, expandType: CinemaExpandType) {
        this.mCinemasListModel = cinemasListModel
        val cinemaExpandList = ArrayList<CinemaExpandModel>()
        when (expandType) {
            CinemaExpandType.FAVORITE -> {
                mCinemasListModel?.brandsList?.forEach { brand ->
                    val groupCinemas = mCinemasListModel?.cinemasList.orEmpty().filter {
                        it.brandId == brand.id
                    }?.filter {
                        it.isFavorite
                    } as ArrayList<CinemaModel>
                    if (groupCinemas.isNotEmpty()) {
                        cinemaExpandList.add(CinemaExpandModel(brand, groupCinemas))
                    }
                }
            }
            CinemaExpandType.BRAND -> {
                mCinemasListModel?.brandsList?.forEach { brand ->
                    val groupCinemas = mCinemasListModel?.cinemasList.orEmpty().filter {
                        it.brandId == brand.id
                    } as ArrayList<CinemaModel>
                    if (groupCinemas.isNotEmpty()) {
                        cinemaExpandList.add(CinemaExpandModel(brand, groupCinemas))
                    }
                }
            }
            CinemaExpandType.SYSTEM -> {
                CinemaSystemTypeModel().queryAll().forEach { systemType ->
                    val groupCinemas = mCinemasListModel?.cinemasList.orEmpty().filter {
                        it.systemTypesList?.contains(systemType.id) ?: false
                    } as ArrayList<CinemaModel>
                    if (groupCinemas.isNotEmpty()) {
                        cinemaExpandList.add(CinemaExpandModel(systemType, groupCinemas))
                    }
                }
            }
            // The reward cinema list has no area grouping: it shows nothing for AREA.
            CinemaExpandType.AREA -> {}
        }
        // Stored before reloading so later rebuilds reuse the same grouping.
        mSelectedFilterType = expandType
        mCurrentShowingList = cinemaExpandList
        if (mCurrentShowingList.size > 1) {
            mCurrentShowingList.sortBy { it.title }
        }
        reloadList(mCurrentShowingList)
    }

    /**
     * A null list gives an empty adapter. A new adapter is built on every call, and toggleGroup is
     * applied once to each of its groups, so every group gets the same change from the adapter's
     * starting state.
     */
    private fun reloadList(cinemasList: ArrayList<CinemaExpandModel>?) {
        if (cinemasList == null) {
            mCinemaAdapter = CinemaAdapter(ArrayList(), this)
        } else {
            if (cinemasList.size > 1) {
                cinemasList.sortBy { it.title }
            }
            mCinemaAdapter = CinemaAdapter(cinemasList, this)
        }
        recycler_view!!.adapter = mCinemaAdapter
        mCinemaAdapter?.groups?.forEach {
            mCinemaAdapter?.toggleGroup(it)
        }
        handleNearestCinema()
    }

    private fun closeSearchView() {
        mCloseSearchingListener?.closeSearchView()
    }

    /**
     * The cinema is passed to the detail screen as Gson JSON, together with its icon URL.
     */
    override fun onClickedItem(cinema: CinemaModel) {
        closeSearchView()
        mSelectedCinema = cinema
        val movieCinemaJson = Gson().toJson(cinema)
        startActivity(DetailCinemaActivity.getStartIntent(mActivity
                , movieCinemaJson, cinema.iconUrl))
    }

    /**
     * Group header clicks take no action on this screen.
     */
    override fun onClickedParentItem(cinema: CinemaExpandModel) {
    }

    override fun onClickedFavorite(cinema: CinemaModel, isFavorite: Boolean) {
        handleFavoriteSelection(cinema.id, isFavorite)
    }

    /**
     * The cinema is found again by id in mCinemasListModel rather than taken from the caller, and
     * nothing happens when no id matches. Its flag is changed before any request is sent; if the
     * request fails, the error handler in requestUpdateFavourite flips it back. A logged-out user
     * is sent to the login page, and onLoginSuccess then sends the pending change for
     * mSelectedCinema. When mActivity is null, the request is sent directly.
     */
    private fun handleFavoriteSelection(cinemaId: String?, isFavorite: Boolean) {
        mSelectedCinema = mCinemasListModel?.cinemasList?.firstOrNull { cinemaModel ->
            cinemaModel.id == cinemaId
        }
        if (mSelectedCinema == null) {
            return
        }
        mSelectedCinema?.setFavorite(isFavorite)
        val activity = mActivity
        if (activity != null && !activity.mIsLoggedIn) {
            mActivity?.showLoginPage(this, true)
        } else {
            closeSearchView()
            requestUpdateFavourite()
        }
        handleNearestCinema()
    }

    /**
     * The flag already set on the cinema picks the call: true sends a save request with a
     * one-element id array, false sends a delete request. A missing member id or cinema id becomes
     * an empty string. Success rebuilds the groups; failure inverts the flag back and rebuilds, so
     * the list again matches the server.
     */
    private fun requestUpdateFavourite() {
        mSelectedCinema?.let { cinemaModel ->
            val memberId = mActivity?.mUserManager?.mMemberId ?: ""
            val cinemaId = cinemaModel.id ?: ""
            val requestBody = RequestHelper.getRequestBodyInRaw(
                    if (cinemaModel.isFavorite) {
                        SaveFavouriteCinemaRequest(memberId, arrayOf(cinemaId))
                    } else {
                        DeleteFavouriteCinemaRequest(memberId, cinemaId)
                    })
            mFavoriteRequestBody = requestBody
            mSingleFavoriteRequest = if (cinemaModel.isFavorite) {
                mMembersService?.putCinemaFavourite(requestBody)
            } else {
                mMembersService?.deleteFavouriteCinema(requestBody)
            }
            RestHelper.makeRequest(mActivity,
                    mSingleFavoriteRequest!!,
                    true,
                    Consumer<CinemaFavouriteResponse> {
                        // Rebuild the groups so the changed favourite shows under the current filter.
                        setListAdapterByType(mCinemasListModel, mSelectedFilterType)
                    },
                    Consumer<ErrorEntity> {
                        mFavoriteRequestBody = null
                        cinemaModel.setFavorite(!cinemaModel.isFavorite)
                        setListAdapterByType(mCinemasListModel, mSelectedFilterType)
                    })
        }
    }

    /**
     * Sends the change that was held back while the user was logged out; with no selected cinema
     * nothing is sent.
     */
    override fun onLoginSuccess(data: Intent?) {
        requestUpdateFavourite()
    }

    /**
     * With permission, the allow-location prompt is hidden and the nearest cinema is shown, or its
     * container is hidden when no nearest cinema can be found. Without permission, only the cinema
     * item row is hidden; the title and prompt keep their current state.
     */
    private fun handleNearestCinema() {
        if (PermissionUtils.isLocationPermissionGranted(activity)) {
            actvNearestCinemaTitle.text = getString(R.string.nearest_cinema)
            actvAllowLocation.visibility = View.GONE
            // with permission.
            if (mNearestCinema != null) {
                llNearestCinemaContainer.visibility = View.VISIBLE
                llItemCinemaContainer.visibility = View.VISIBLE
                actvNearestCinemaName.text = mNearestCinema!!.name
                mNearestCinema!!.setFavorite(!mNearestCinema!!.isFavorite)
                IconUtils.setFavoriteIcon(acimvNearestCinemaFavorite, mNearestCinema!!.isFavorite)
            } else {
                llNearestCinemaContainer.visibility = View.GONE
            }
        } else {
            llItemCinemaContainer.visibility = View.GONE
        }
    }

    // Finds the cinema closest to the current location, flags it as nearest and stores all cinemas.
    private fun getNearestCinema(): CinemaModel? {
        // Returns null when no location is available or no cinemas are stored.
        val location = mGPSTracker.getLocation() ?: return null
        var nearestCinema: CinemaModel? = null
        val cinemas = CinemaModel().queryAll()
        if (cinemas.isNotEmpty()) {
            var nearest = cinemas[0]
            val results = FloatArray(cinemas.size)
            // -1 marks "no distance yet", so the first cinema always becomes the starting
            // candidate.
            var minDistance = -1.0F
            // Location.distanceBetween writes the distance in metres into results[0]. With
            // distances of 5200, 1300 and 3000 in turn, minDistance goes from -1 to 5200, then to
            // 1300, and the third is not smaller, so the second cinema is chosen. A missing
            // coordinate counts as 0.0.
            for (cinema in cinemas) {
                cinema.setNearest(false)
                Location.distanceBetween(location.latitude, location.longitude,
                        cinema.latitude?.toDouble() ?: 0.0,
                        cinema.longitude?.toDouble() ?: 0.0,
                        results)
                if (minDistance == -1.0F || results[0] < minDistance) {
                    minDistance = results[0]
                    nearest = cinema
                }
            }
            // The nearest flag has been cleared on every cinema and is saved first, and only then
            // is the winner's flag set and saved, so exactly one stored cinema ends up marked
            // nearest.
            cinemas.saveAll()
            nearest.setNearest(true)
            nearest.save()
            nearestCinema = nearest
        }
        return nearestCinema
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            // Request code 2 matches the one passed to checkToRequestPermission in the
            // allow-location click handler. Permission is checked again before refreshing the row,
            // and a denial or cancelled request shows a toast dialog.
            2 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (PermissionUtils.isLocationPermissionGranted(activity)) {
                        handleNearestCinema()
                    }
                } else {
                    DialogUtils.showToastDialog(activity, getString(R.string.permission_denied))
                }
                // only one permission
                return
            }
        }
    }
}
