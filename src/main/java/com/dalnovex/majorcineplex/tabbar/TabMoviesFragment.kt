/*
 * Runs the movies tab. It shows a header panel that greets the member or invites non-members to
 * join, a banner ad, a swipe-to-refresh container, and a tab strip bound to a ViewPager with one
 * page per stored movie category. onActivityCreated starts the flow: it asks for fine location,
 * which leads to fetching cinema locations and starting a geo helper, then sets the verify prompt,
 * and initLayout builds the tabs, selects mCurrentTabIndex and fills the panel. filterType is
 * shared state that the filter icon cycles and pushes into every child page. Swipe refresh is
 * enabled only when the app bar is fully expanded and the pager is idle.
 */
package com.dalnovex.majorcineplex.tabbar

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.gson.Gson
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MovieCategoryFragmentAdapter
import com.dalnovex.majorcineplex.features.authorize.MemberShipActivity
import com.dalnovex.majorcineplex.features.movie.mycodeticket.MyCodeTicketActivity
import com.dalnovex.majorcineplex.features.profile.VerifyAccountActivity
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.CategoryMovieModel
import com.dalnovex.majorcineplex.model.MovieShowtimeCachingModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.response.AppHomeStoryQuote
import com.dalnovex.majorcineplex.model.response.CinemaLocationResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.AppsService
import com.dalnovex.majorcineplex.remote.interfaces.BannerService
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.service.GeoHelper
import com.dalnovex.majorcineplex.service.HmsGeoHelper
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.FormatUtils
import com.dalnovex.majorcineplex.utils.HmsGmsUtils
import com.dalnovex.majorcineplex.utils.PermissionUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import com.dalnovex.majorcineplex.utils.extensions.toDate
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_tab_movies.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Satisfies onChangeFilterType by exposing filterType as an overridable property.
 */
class TabMoviesFragment : BaseTabFragment(), onChangeFilterType {
    private var imageViewFilterIcon: ImageView? = null
    /**
     * Latest app bar offset from the offset listener: 0 when fully expanded, negative as it
     * collapses. toggleRefreshing reads it after its delay.
     */
    private var verticalOffset = 0
    /**
     * Index of the last non-web tab the user selected. onResume and getMovieList reselect it, and
     * notifyScrollTop forwards to its page.
     */
    var mCurrentTabIndex = 0
    private val mBannerService: BannerService? by lazy {
        ServiceFactory.makeService(BannerService::class.java, activity)
    }

    /**
     * Stored category whose name equals the selected tab's title. It is null when no record has
     * that name.
     */
    var mSelectedCategoryMovie : CategoryMovieModel? = null

    private var movieCategoryFragmentAdapter: MovieCategoryFragmentAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Read from local storage once, on first use, so records stored later are not picked up. Its
     * order defines the pager pages, so tab indexes here match adapter positions.
     */
    private val categoryMovieList by lazy {
        CategoryMovieModel().queryAll()
    }
    /**
     * Cycles 0, 1, 2. changedFilterTypeIcon maps each value to an icon, and every
     * BaseTabChildFragment page receives it.
     */
    override var filterType = 0
    /**
     * Source list for getShowTimeCaching, read in order.
     */
    private var lstMoviesToShow = arrayListOf<RealMovieModel>()

    /**
     * Cached greeting texts, so setHideVerfy can put them back after setShowVerfy has overwritten
     * the text views with the verify prompt.
     */
    private var mGreeting = ""
    private var mGreetingName = ""

    private var appHomeStory = ArrayList<AppHomeStoryQuote>()

    /**
     * Loads a default ad request into publisherAdView. It runs at start-up and again on every tab
     * selection, so the ad reloads per tab.
     */
    private fun getBannerService(){
        var publisherAdRequest = PublisherAdRequest.Builder().build()
        publisherAdView.loadAd(publisherAdRequest)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Request code 2 must match the case in onRequestPermissionsResult. If the permission is
        // not yet granted, that callback retries getCinemaLocations after the user grants it.
        if (checkToRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 2, R.string.content_location_permission)) {
            getCinemaLocations()
        }

        // Applied before initLayout. initPanel repeats this check after it fills the greeting, so
        // the final text follows the same flag.
        if (SharedPreferenceHelper.getInstance(mActivity!!).isMemberVerify){
            setHideVerfy()
        }else{
            setShowVerfy()
        }


        initLayout()
        // Refresh is allowed only at offset 0. A pull gesture therefore starts a refresh only when
        // the header is fully shown, not while the list is collapsing it.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            verticalOffset = i
            toggleRefreshing(i >= 0)
        })

        // The spinner is hidden right away rather than when the response arrives.
        srl_movies_tab?.let {
            it.setOnRefreshListener {
                requestMovie()

                srl_movies_tab?.let {
                    it.isRefreshing = false
                }
            }
        }
        getBannerService()
    }

    /**
     * Started from the host activity with request code 5252, so the activity's onActivityResult
     * receives the result, not this fragment.
     */
    private fun openCraeteAccountActivity(){
        val intent = Intent(context, VerifyAccountActivity::class.java)
        (context as Activity).startActivityForResult(intent, 5252)
    }

    /**
     * Restores the member header: shows the avatar, removes the underline by clearing every paint
     * flag, disables clicks on the name, and puts back the cached greeting. If initPanel has not
     * cached anything yet, both texts become empty.
     */
    private fun setHideVerfy(){
        img_user_avatar_image.setVisibility(View.VISIBLE)
        tv_greeting_name?.let {
            it.setPaintFlags(0)
        }

        tv_greeting_name?.let {
            it.setClickable(false)
        }

        tv_greeting?.let {
            it.setText(mGreeting)
        }

        tv_greeting_name?.let {
            it.setText(mGreetingName)
        }
    }

    /**
     * Replaces the greeting with a verify prompt and turns the underlined name into a link to
     * openCraeteAccountActivity. setHideVerfy later disables the click through
     * setClickable(false), but the listener stays attached.
     */
    private fun setShowVerfy(){
        img_user_avatar_image.setVisibility(View.GONE)

        tv_greeting?.let {
            it.setText("Verify Account")
        }

        tv_greeting_name?.let {
            it.setText("Click Here")
        }

        tv_greeting_name?.let {
            it.setPaintFlags(tv_greeting_name!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        }

        tv_greeting_name?.let {
            it.setClickable(true)
        }

        tv_greeting_name?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                openCraeteAccountActivity()
            }
        })
    }

    /**
     * On success it rebuilds the tabs and panel through initLayout(true); the list in the callback
     * is not read here. On failure it shows the response message in a toast.
     */
    private fun requestMovie() {
            val moviesService = ServiceFactory.makeService(MoviesService::class.java, activity)
            RestHelper.makeRequest(mActivity, moviesService?.getMoviesList(), true, Consumer { moviesListResponse ->
                if (moviesListResponse.isSuccess(mActivity, false)) {
                    initLayout(true)
                }else{
                    DialogUtils.showToastDialog(mActivity, moviesListResponse.message)
                }
            })
    }

    /**
     * Maximum number of movies whose showtimes are preloaded.
     */
    private val cachingShowtimeLimit  = 4
    /**
     * Clears all stored caching records, then reloads showtimes for movies in list order until
     * four are done. return leaves the whole method, so the first null or empty id stops
     * everything. Example: ids a, b, empty, c caches only a and b; six valid ids cache the first
     * four.
     */
    private fun getShowTimeCaching(){
        MovieShowtimeCachingModel().deleteAll()
        var index = 0
        lstMoviesToShow.forEach {
            if (cachingShowtimeLimit > index) {
                if (!it.id.isNullOrEmpty()) {
                    index++
                    MovieShowtimeCachingModel().reloadShowtimeAllCinema(mActivity, it.id ?: "")
                } else {
                    return
                }
            } else {
                return
            }
        }
    }

    /**
     * Asynchronous. On HTTP 200 while the fragment is still attached, it replaces
     * Constant.BAY_AREA_LANDMARKS with the returned locations. If permission is granted and the
     * list is non-empty, it starts GeoHelper when Google services are available and HmsGeoHelper
     * otherwise. A failure does nothing, so the landmarks keep their previous value.
     */
    private fun getCinemaLocations() {
        val appsService = ServiceFactory.makeService<AppsService>(AppsService::class.java)

        appsService?.getCinemaLocations()?.enqueue(object : Callback<CinemaLocationResponse> {
            override fun onResponse(call: Call<CinemaLocationResponse>, response: Response<CinemaLocationResponse>) {
                Log.i("getCinemaLocations", Gson().toJson(response))
                // The activity check covers responses that arrive after detach, because the code
                // below dereferences activity with !!.
                if (response.code() == 200 && activity != null) {
                    response.body()?.apply {
                        result?.apply {
                            locations?.let {
                                // ArrayList(it) copies the response list into a new list held by
                                // the constant.
                                Constant.BAY_AREA_LANDMARKS = ArrayList(it)
                            }
                        }
                    }
                    if (checkPermissions() && Constant.BAY_AREA_LANDMARKS != null && Constant.BAY_AREA_LANDMARKS!!.size > 0) {
                        if (HmsGmsUtils.isGmsAvailable(activity!!)) {
                            GeoHelper(activity!!).apply {
                                // Repeats the permission check right before onGeoStart. The return
                                // leaves onResponse only.
                                if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return
                                }
                                onGeoStart()
                            }
                        } else {
                            HmsGeoHelper(activity!!).apply {
                                if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    return
                                }
                                onGeoStart()
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CinemaLocationResponse>, t: Throwable) {
            }
        })
    }

    /**
     * True only when fine location is granted. activity!! throws once detached, so it is called
     * only after the activity check above.
     */
    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Branches on login: a token plus a member profile gives the member header, anything else
     * gives the join invitation. The story line is hidden in both branches.
     */
    private fun initPanel() {
        if (activity == null) {
            return
        }
        if (Constant.logintToken != null && mMainActivity?.mUserManager?.mMemberProfile != null) {
            ll_member?.visibility = View.VISIBLE
            ll_not_member?.visibility = View.GONE
            ll_story_line?.visibility = View.GONE

            mMainActivity?.mUserManager?.mMemberProfile?.let { ptm ->
                mGreetingName = if (ptm.profileModel?.getFirstName(activity!!).isNullOrBlank() && ptm.profileModel?.getLastName(activity!!).isNullOrBlank()) {
                    if (!ptm.userName.isNullOrEmpty()) {
                        ptm.userName ?: ""
                    } else {
                        (ptm.profileModel?.email ?: "")
                    }
                } else {
                    "${ptm.profileModel?.getFirstName(activity!!)} ${ptm.profileModel?.getLastName(activity!!)}"
                }
                tv_greeting_name?.text = mGreetingName


                tv_point?.text = ptm.mMGenCard?.mMGenPoint?.toString()

                // Card art and points appear only for a verified member who has a card. Otherwise
                // the free card image and "0.0" are shown.
                if (ptm.mMGenCard != null && SharedPreferenceHelper.getInstance(activity!!).isMemberVerify) {
                    ll_point?.setVisibility(View.VISIBLE)
                    Glide.with(activity!!).load(ptm.mMGenCard!!.mImageUrl ?: "").into(img_card)
                    // An expired card hides the points and shows the expiry row. The date is
                    // parsed as dd/MM/yyyy and shown as day, short month name and year.
                    if (ptm.mMGenCard?.isMgenExpiry == true) {
                        tv_point.visibility = View.GONE
                        tv_point_text.visibility = View.GONE
                        ll_point_detail_expiry?.visibility = View.VISIBLE
                        img_card_2.setImageResource(R.drawable.ic_card_expired)
                        val dateFormat = SimpleDateFormat("dd MMM yyyy")
                        val date = FormatUtils.toDate(ptm.mMGenCard!!.mExpiryDate, "dd/MM/yyyy")
                        tv_point_text_expiry?.text = dateFormat.format(date)
                    } else {
                        ll_point_detail_expiry?.visibility = View.GONE
                        ll_point_detail.visibility = View.VISIBLE
                    }
                } else {
                    ll_point?.setVisibility(View.GONE)
                    Glide.with(activity!!).load(R.drawable.freecard).into(img_card)
                    tv_point?.setText("0.0")
                }

                Glide.with(activity!!).load(ptm.profileModel?.avatarUrl).into(img_user_avatar_image)




                // Builds today's boundary times and compares them strictly. Morning is after
                // 05:00:00 and before 11:59:59, afternoon is after 12:00:00 and before 16:59:59,
                // and everything else is evening. Example: 09:30 gives morning, 14:00 afternoon,
                // 04:00 or 20:00 evening, and exactly 05:00:00 falls to evening. If parsing
                // throws, the catch leaves the previous greeting.
                val mDateNow = Date()
                try {
                    val dateEnd = "${mDateNow.stringWithFormat()} 11:59:59"
                    val dateStart = "${mDateNow.stringWithFormat()} 05:00:00"
                    val dateMorning = "${mDateNow.stringWithFormat()} 12:00:00"
                    val dateAfterNoon = "${mDateNow.stringWithFormat()} 16:59:59"

                    if (mDateNow.before(dateEnd.toDate("dd/MM/yyyy HH:mm:ss")) && mDateNow.after(dateStart.toDate("dd/MM/yyyy HH:mm:ss"))) {
                        tv_greeting?.text = getString(R.string.home_top_member_info_join_greeting_morning)
                        mGreeting = getString(R.string.home_top_member_info_join_greeting_morning)
                    } else if (mDateNow.before(dateAfterNoon.toDate("dd/MM/yyyy HH:mm:ss")) && mDateNow.after(dateMorning.toDate("dd/MM/yyyy HH:mm:ss"))) {
                        tv_greeting?.text = getString(R.string.home_top_member_info_join_greeting_afternoon)
                        mGreeting = getString(R.string.home_top_member_info_join_greeting_afternoon)
                    } else {
                        tv_greeting?.text = getString(R.string.home_top_member_info_join_greeting_evening)
                        mGreeting = getString(R.string.home_top_member_info_join_greeting_evening)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after mGreeting is cached, so an unverified member sees the verify prompt
                // in place of the greeting just set.
                if (SharedPreferenceHelper.getInstance(mActivity!!).isMemberVerify){
                    setHideVerfy()
                }else{
                    setShowVerfy()
                }

            }
        } else {
            ll_member?.visibility = View.GONE
            ll_not_member?.visibility = View.VISIBLE
            ll_story_line?.visibility = View.GONE
            tv_top_member_info_join_title?.text = getString(R.string.home_top_member_info_join_title)
            tv_top_member_info_join_msg?.text = getString(R.string.home_top_member_info_join_msg)

            // Opens the membership screen with the request tag 276 plus the NEW_REGISTER and
            // ONLY_MGEN extras, and sets MainActivity's new-register flag before starting it.
            iv_join_now?.setOnClickListener {
                val intent = Intent(activity, MemberShipActivity::class.java)
                intent.putExtra("MemberShipActivity:ADD_MEMBER_CARD_REQUEST_TAG", 276)
                intent.putExtra("NEW_REGISTER", true)
                intent.putExtra("ONLY_MGEN", true)
                MainActivity.setNewRegister(true)
                startActivity(intent)
            }
        }
    }

    /**
     * Order matters: the tabs must exist before getTabAt(mCurrentTabIndex) can select and
     * highlight. The panel is filled last. No network request is made here.
     */
    private fun getMovieList() {
        initTabLayoutFilter()
        tab_layout?.getTabAt(mCurrentTabIndex)?.select()
        updateCategoryMovie(mCurrentTabIndex)
        initPanel()
    }

    /**
     * Each call sets a new click listener on the filter icon, replacing the previous one. A click
     * steps filterType 0 to 1 to 2 and back to 0, swaps the icon, and pushes the value to every
     * page.
     */
    private fun initLayout(isloadMovieList: Boolean = true) {
        imageViewFilterIcon = view?.findViewById(R.id.iv_filter_icon_movies_fragment)
        imageViewFilterIcon?.setOnClickListener {
            filterType++
            if (filterType > 2)
                filterType = 0
            changedFilterTypeIcon()

            updateAppTabContentType()
        }
        if(isloadMovieList) {
            getMovieList()
        }
    }

    /**
     * Iterates over the category indexes, which match adapter positions.
     */
    private fun updateAppTabContentType() {
        categoryMovieList.forEachIndexed { index, tabMovie ->
            updateContentType(index)
        }
    }

    /**
     * instantiateItem returns the page fragment the adapter already holds for that position, or
     * creates it. Only BaseTabChildFragment pages get the filter type.
     */
    private fun updateContentType(position: Int) {
        val fragment = movieCategoryFragmentAdapter?.instantiateItem(vp_tab_movie_child, position)
        if (fragment is BaseTabChildFragment) {
            fragment.updateMoviesViewingType(filterType)
        }
    }

    /**
     * Removes the page at position in a committed child transaction, but only if it is a
     * TabMoviesCategoryFragment. Other page types are left alone.
     */
    fun clearWebView(position: Int){
        val fragment = movieCategoryFragmentAdapter?.instantiateItem(vp_tab_movie_child, position)
        if (fragment is TabMoviesCategoryFragment) {
            val transaction = this.childFragmentManager.beginTransaction()
            transaction.remove((fragment as TabMoviesCategoryFragment))
            transaction.commit()
        }
    }

    /**
     * Rebuilds the tab strip from scratch. The selection listener is detached first, so removing
     * and recreating tabs fires no analytics or browser opening. The previous page-change listener
     * is removed before a new one is added, which keeps repeated rebuilds from stacking listeners.
     */
    private fun initTabLayoutFilter() {
        tab_layout?.run {
            removeOnTabSelectedListener(onTabSelectedListener)
            if (tabCount > 0) {
                removeAllTabs()
            }
            movieCategoryFragmentAdapter = MovieCategoryFragmentAdapter(childFragmentManager, categoryMovieList, this@TabMoviesFragment)
            // Keeps up to five pages on each side of the current one alive.
            vp_tab_movie_child.offscreenPageLimit = 5
            vp_tab_movie_child.adapter = movieCategoryFragmentAdapter
            pageChangeListener?.let { vp_tab_movie_child.removeOnPageChangeListener(it) }
            // Keeps the tab indicator in step with swipes, and disables refresh whenever the pager
            // is dragging or settling.
            pageChangeListener = object : TabLayout.TabLayoutOnPageChangeListener(this) {
                override fun onPageScrollStateChanged(state: Int) {
                    toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE)
                }
            }
            vp_tab_movie_child.addOnPageChangeListener(pageChangeListener!!)


            // setupWithViewPager recreates one tab per adapter page from its title, so the custom
            // views must be set after it.
            setupWithViewPager(vp_tab_movie_child)
            for (i in 0 until tabCount) {
                getTabAt(i)?.let {
                    it.customView = getTabView(it.text.toString())
                }
            }

            // The listener is reattached only after setup. The highlight here always starts at
            // index 0, and getMovieList then moves it to the saved index.
            addOnTabSelectedListener(onTabSelectedListener)
            changeBGEachTab(0)
            changedFilterTypeIcon()
        }
    }

    /**
     * State kept across callbacks. TabLayout fires unselect before select, so prePos holds the tab
     * being left when onTabSelected runs. openWeb stops the browser from opening again during the
     * jump back.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        var openWeb = false
        var prePos = 0
        var preFilterType = 0
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = tab.position
            // Every tab title must match a stored category name, because the result is
            // dereferenced with !! below.
            mSelectedCategoryMovie = CategoryMovieModel().queryFirst {
                equalTo("name", "" + tab_layout?.getTabAt(position)?.text)
            }

            // Analytics are sent for these five names only. Other categories are not tracked.
            mSelectedCategoryMovie!!.name?.apply {
                when (this) {
                    "Now Showing"  -> {
                        MajorApplication.trackScreenView(activity as Activity, "movies/now_showing")
                    }
                    "Coming Soon" -> {
                        MajorApplication.trackScreenView(activity as Activity, "movies/coming_soon")
                    }
                    "4DX" -> {
                        MajorApplication.trackScreenView(activity as Activity, "movies/4dx")
                    }
                    "IMAX" -> {
                        MajorApplication.trackScreenView(activity as Activity, "movies/imax")
                    }
                    "Kids Cinema" -> {
                        MajorApplication.trackScreenView(activity as Activity, "movies/kid_cinema")
                    }
                }
            }


            // A web category opens its link in the browser once and then selects prePos again,
            // which re-enters this callback for the earlier tab. openWeb is cleared only in
            // onTabReselected. Example: on tab 0, tapping web tab 3 opens the browser and returns
            // to tab 0.
            if (mSelectedCategoryMovie?.isTabOpenWeb == true) {
                if (!openWeb) {
                    openWeb = true
                    Utils.openBrowser(activity as Context, mSelectedCategoryMovie?.link)
                    val backPos = prePos
                    tab_layout.getTabAt(backPos)?.select()
                    vp_tab_movie_child?.setCurrentItem(backPos)
                }
            } else {
                // A normal category updates the highlight and remembers its index.
                updateCategoryMovie(position)
                mCurrentTabIndex = position
            }
            getBannerService()
            preFilterType = filterType
        }

        // Records the tab being left. If its category is not important, it pauses the first
        // category page found inside a TabManageWebView. It then removes that position's category
        // fragment.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            prePos = tab.position
            val categories = tab_layout?.let {
                CategoryMovieModel().queryFirst {
                    equalTo("name", "" + it.getTabAt(prePos)?.text)
                }
            }
            categories?.let { category ->
                if (category.is_important == false) {
                    activity?.apply {
                        // Searches the child fragments of each TabManageWebView and calls onPause
                        // directly on the first TabMoviesCategoryFragment found.
                        this@TabMoviesFragment.childFragmentManager.fragments.filterIsInstance<TabManageWebView>()
                                .flatMap { it.childFragmentManager.fragments }
                                .firstOrNull { fragment -> fragment is TabMoviesCategoryFragment }?.onPause()
                    }
                }
            }
            clearWebView(prePos)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            openWeb = false
        }
    }

    /**
     * Disabling takes effect at once. Enabling waits one second, then enables only if the app bar
     * is still fully expanded; otherwise it schedules another one-second check and keeps repeating
     * until the offset is back at 0.
     */
    @SuppressLint("CheckResult")
    fun toggleRefreshing(enabled: Boolean) {
        if (enabled) {
            Completable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (verticalOffset >= 0) {
                            srl_movies_tab?.isEnabled = true
                        } else {
                            toggleRefreshing(true)
                        }
                    }
        } else {
            srl_movies_tab?.isEnabled = false
        }
    }

    /**
     * Any value outside 0 to 2 leaves the current icon unchanged.
     */
    private fun changedFilterTypeIcon() {
        when (filterType) {
            0 -> imageViewFilterIcon?.setImageResource(R.drawable.ic_showtime_type_2)
            1 -> imageViewFilterIcon?.setImageResource(R.drawable.ic_showtime_type_1)
            2 -> imageViewFilterIcon?.setImageResource(R.drawable.ic_showtime_type_3)
        }
    }

    /**
     * The root of item_filter_tab must be a TextView, or the cast throws.
     */
    private fun getTabView(title: String): View {
        return (LayoutInflater.from(activity).inflate(R.layout.item_filter_tab, null) as TextView).apply {
            text = title
        }
    }

    /**
     * Highlights the tab at position and resets all others. Tabs without a custom view are
     * skipped.
     */
    private fun changeBGEachTab(position: Int) {
        for (i in 0 until tab_layout.tabCount) {
            tab_layout?.getTabAt(i)?.let {
                if (it?.customView != null) {
                    it.customView?.let {
                        changeBackgroundTab(it, position == i)
                    }
                }
            }

        }
    }

    /**
     * Does nothing when tab_layout is null. mSelectedCategoryMovie becomes null when no record has
     * that tab's title.
     */
    fun updateCategoryMovie(position: Int) {
        tab_layout?.let {
            changeBGEachTab(position)
            val tab = tab_layout.getTabAt(position)
            mSelectedCategoryMovie = CategoryMovieModel().queryFirst {
                equalTo("name", "" + tab?.text)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tab_movies
    }

    /**
     * Out-of-range positions are ignored. Selecting a tab fires onTabSelectedListener.
     */
    fun selectCategoryMovie(position: Int) {
        if(tab_layout.tabCount > position) {
            tab_layout.getTabAt(position)?.select()
        }
    }

    /**
     * Rebuilds the tabs, then selects the page whose category id equals id. The last match wins,
     * and with no match it falls back to position 0. Example: ids a, b, c with id "c" selects tab
     * 2.
     */
    fun selectPushCategoryMovie(id:String){
        if(!isAdded){
            return
        }
        initTabLayoutFilter()
        var index = 0
        var position = 0
        categoryMovieList.forEach {
            if(it.id == id){
                position = index
            }
            index++
        }
        tab_layout?.let {
            val tab = tab_layout.getTabAt(position)
            tab?.select()
        }
    }

    /**
     * The selected tab is underlined and gold; every other tab has its paint flags cleared and
     * turns white. The font is loaded from assets on each call. Views that are not a TextView are
     * left unchanged.
     */
    private fun changeBackgroundTab(view: View, isCurrent: Boolean) {

        val font = Typeface.createFromAsset(context?.assets, "fonts/db_gin_siam_x_v3_2_1.ttf")
        if (isCurrent) {

            (view as? TextView)?.let {
                it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                if (activity != null) it.setTextColor(Utils.getColor(activity as Context, R.color.gold_main))
                it.setTypeface(font)
            }

        } else {

            (view as? TextView)?.let {
                it.paintFlags = 0
                if (activity != null) it.setTextColor(Utils.getColor(activity as Context, R.color.white))
                it.setTypeface(font)
            }

        }
    }


    /**
     * Connects the right action-bar icon to the ticket code screen and then hides it. It returns
     * early when the fragment is not added, because the synthetic view lookup needs the fragment's
     * view.
     */
    fun handleScroll() {
        if (!isAdded) {
            return
        }

        img_action_bar_right.setOnClickListener {
            startActivity(Intent(mMainActivity, MyCodeTicketActivity::class.java))
        }
        img_action_bar_right.setVisibility(View.GONE)
    }

    /**
     * Refreshes the panel and reselects the saved tab. For a student profile it also pushes
     * filterType to the current page. The verify check is wrapped in a try, and any exception,
     * including from mActivity!!, is swallowed.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            initPanel()
            handleScroll()
            tab_layout?.getTabAt(mCurrentTabIndex)?.select()

            if (mActivity?.mUserManager?.mMemberProfile?.isStudentType == true) {
                updateContentType(mCurrentTabIndex)
            }
        }
        try{
            if (SharedPreferenceHelper.getInstance(mActivity!!).isMemberVerify){
                setHideVerfy()
            }else{
                setShowVerfy()
            }
        }catch(e: Exception){

        }
    }

    /**
     * Hides the soft keyboard whenever the tab leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mMainActivity?.apply {
            Utils.hideSoftKeyboard(this)
        }
    }

    /**
     * Only code 2, the location request made in onActivityCreated, is handled. It needs the first
     * result granted and PermissionUtils to confirm location access.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && PermissionUtils.isLocationPermissionGranted(activity)) {
                    getCinemaLocations()
                }
            }
            else -> {
            }
        }
    }

    companion object {
        fun newInstance(): TabMoviesFragment {
            return TabMoviesFragment()
        }
    }


    /**
     * Expanding the app bar brings the offset back to 0, so refresh can re-enable. The call is
     * then forwarded to the current page if it is a BaseTabChildFragment.
     */
    override fun notifyScrollTop() {
        appBarLayout.setExpanded(true, true);

        val fragment = movieCategoryFragmentAdapter?.instantiateItem(vp_tab_movie_child, mCurrentTabIndex)
        if (fragment is BaseTabChildFragment) {
            fragment.notifyScrollTop()
        }

    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getFilterTypeCall") fun getFilterType() = filterType
}
