/*
 * Shows a movie's showtimes for one calendar day in three lists: recommended, favorite and nearest
 * cinemas. Each load runs as a chain: requestMovieShowTime clears the lists,
 * requestShowtimeRecommend fills the recommended and favorite lists from one response,
 * requestShowtimeNearest fills the nearby list, and onShowtimeLoadCompleted ends the load by
 * showing either the lists or an empty message. The shared mShowTimeList gathers the entries of
 * all three lists for the current day, which drives the per-list limits, the favorite duplicate
 * check and the empty state. The calendar is disabled from the start of a load until it completes,
 * and picking a date or returning from the cinema list starts a new load.
 */
package com.dalnovex.majorcineplex.features.movie.details.refactor

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.format.DateFormat
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.MovieShowTimeAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.cinema.CinemaListActivity
import com.dalnovex.majorcineplex.features.seating.SeatPlanActivity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MovieShowtimeCachingModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.expandable.MovieShowtimeExpandModel
import com.dalnovex.majorcineplex.model.expandable.MovieShowtimeType
import com.dalnovex.majorcineplex.model.request.MovieShowtimeFavoriteRequest
import com.dalnovex.majorcineplex.model.request.MovieShowtimeNearestRequest
import com.dalnovex.majorcineplex.model.response.MovieShowtimeFavoriteResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeNearbyResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.PermissionUtils
import com.dalnovex.majorcineplex.utils.extensions.showTimeRequestFormat
import com.vicpin.krealmextensions.queryFirst

import devs.mulham.horizontalcalendar.HorizontalCalendar
import devs.mulham.horizontalcalendar.HorizontalCalendarView
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.realm.RealmList

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_new_movie_details_show_time.view.*

class NewMovieDetailsShowTimeFragment : BaseFragment(),
    CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem {

    // Built in setupCalendarView, which must run before the first load because callShowTime and
    // onShowtimeLoadCompleted toggle its enabled state.
    private lateinit var mHorizontalCalendar: HorizontalCalendar
    // Created on first use with the hosting activity and then reused for both showtime requests.
    private val mMoviesService by lazy {
        ServiceFactory
            .makeService(MoviesService::class.java, activity)
    }

    // Recreated at the start of every load in requestMovieShowTime, which must run before
    // makeNearestRequest reads it.
    private lateinit var mGPSTracker: GPSTracker

    // Null when the host is not a BaseActivity; callShowTime and manageShowtimeFavorite then
    // return early.
    private val baseActivity by lazy { activity as? BaseActivity }

    // Set by callShowTime to the cached record for this movie and today's date, and to null for
    // any other day.
    private var showtimeCaching: MovieShowtimeCachingModel? = null
    // Read once, on first access; its order decides which recommended cinemas fill the two
    // available slots first.
    private val recommendCinemaId: ArrayList<String> by lazy {
        MovieShowtimeCachingModel().getRecommendCinema(baseActivity)
    }
    // Read once, on first access; when null, the favorite list stays empty.
    private val favoriteCinemaId: RealmList<String>? by lazy {
        MovieShowtimeCachingModel().getFavoriteCinema(baseActivity)
    }

    // Entries of all three lists for the selected day, tagged by type; cleared at the start of
    // each load.
    private val mShowTimeList = mutableListOf<MovieShowtimeExpandModel>()
    private val limitRecommendCinema = 2
    private val limitFavoriteCinema = 2

    private var mMovieModel: RealMovieModel? = null

    // When true, the calendar range, its default date and the first load all start at the movie's
    // release date instead of today.
    private var mIsAdvenceTicket: Boolean = false
    private var mIsComingSoon: Boolean = false

    // Date last picked on the calendar; null until the user picks one.
    private var currentCalendar: Calendar? = null

    private lateinit var slideUp: Animation

    override fun layoutId(): Int {
        return R.layout.fragment_new_movie_details_show_time
    }

    // Arguments are read before setupCalendarView, because the advance-ticket branch there needs
    // mMovieModel's release date.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (arguments?.containsKey(MOVIE_ID_BUNDLE_KEY) == true) {
            arguments?.getString(MOVIE_ID_BUNDLE_KEY).let {
                mIsAdvenceTicket = arguments?.getBoolean(MOVIE_ADV_TICKET)!!
                mIsComingSoon = arguments?.getBoolean(MOVIE_COMING_SOON)!!
                // Looks the movie up in the local Realm store by id; if none is found,
                // requestMovieShowTime returns without loading.
                mMovieModel = RealMovieModel().queryFirst { equalTo("id", it) }
            }
        }

        view.actv_nearest_cinema_allow_location?.visibility = View.GONE
        view.actv_nearest_cinema_title?.text = getString(R.string.nearest_cinema)

        // ORs in the underline flag, so the existing paint flags are kept.
        view.tv_other_cinema_desc?.paintFlags =
                view.tv_other_cinema_desc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        view.container_cinema_other?.setOnClickListener { showCinemaPage() }
        slideUp = AnimationUtils.loadAnimation(activity, R.anim.item_animation_fall_down)

        setupCalendarView()
        if (mIsAdvenceTicket) {
            // An advance-ticket movie first loads its release date; otherwise the default argument
            // loads today.
            requestMovieShowTime(mMovieModel?.releaseDate!!)
        } else {
            requestMovieShowTime()
        }
    }

    // Told through setExpandedMovieInfo whether the last load found any showtimes.
    private var listener: MainMovieDetailsFragment? = null

    fun setListener(
        listener: MainMovieDetailsFragment
    ) {
        this.listener = listener
    }

    // The default date is taken at each call, so it is the current moment, not the moment the
    // fragment was created.
    private fun requestMovieShowTime(showDate: Date = Calendar.getInstance().time) {
        mMovieModel?.id ?: return

        // clear list
        clearShowtime()

        // show progress bar
        view.progressBar?.visibility = View.VISIBLE
        view.tv_empty.visibility = View.GONE

        // Created here so the location is read fresh for each date when the nearest request is
        // built later in the chain.
        mGPSTracker = GPSTracker(mActivity)

        callShowTime(showDate)
    }

    private fun callShowTime(showDate: Date) {
        baseActivity ?: return

        // Compares the formatted request strings, so any time of the current day counts as today
        // and uses the cache lookup.
        if (showDate.showTimeRequestFormat() == Calendar.getInstance().time.showTimeRequestFormat()) {
            /* get showtime caching for Recommend and Nearby */
            showtimeCaching = MovieShowtimeCachingModel().queryFirst {
                equalTo("movieId", mMovieModel?.id)
                    .and()
                    .equalTo("showDate", showDate.showTimeRequestFormat())
            }
        } else {
            showtimeCaching = null
        }

        // Stops date changes while a load runs; onShowtimeLoadCompleted enables it again on every
        // path.
        mHorizontalCalendar.setEnable(false)

        requestShowtimeRecommend(
            mMovieModel?.id!!,
            showDate.showTimeRequestFormat() ?: ""
        )
    }

    // Builds the raw request body from the movie id, the formatted date and the recommended cinema
    // ids read when the fragment first needed them.
    private fun makeRecommendRequest(
        movieId: String,
        showTimeDateStr: String
    ): Single<MovieShowtimeFavoriteResponse>? {
        val bodyRequest =
            RequestHelper
                .getRequestBodyInRaw(
                    MovieShowtimeFavoriteRequest(
                        movieId,
                        showTimeDateStr,
                        false,
                        recommendCinemaId
                    )
                )

        return mMoviesService?.getMovieShowtimeFavorite(bodyRequest)
    }

    // Every outcome, whether success, unsuccessful response or error, moves on to
    // requestShowtimeNearest, so the chain always reaches onShowtimeLoadCompleted.
    private fun requestShowtimeRecommend(
        movieId: String,
        showTimeDateStr: String
    ) {
        RestHelper.makeRequest(
            baseActivity,
            makeRecommendRequest(movieId, showTimeDateStr),
            true,
            Consumer { showTimeResponse ->
                if (showTimeResponse.isSuccess(baseActivity)) {
                    // Recommended entries must be added before favorites, because
                    // addCinemaShowtimeFavorite skips cinemas already in mShowTimeList.
                    manageShowtimeRecommend(showTimeResponse)
                    manageShowtimeFavorite(showTimeResponse)
                    requestShowtimeNearest(movieId, showTimeDateStr)
                } else {
                    requestShowtimeNearest(movieId, showTimeDateStr)
                }
            },
            Consumer {
                requestShowtimeNearest(movieId, showTimeDateStr)
            },
            isShowErrorDialog = false
        )
    }

    // Binds the recommended list and then records the response: it reloads the stored recommended
    // and favorite cinemas when isFromCaching is set and saves the response otherwise.
    private fun manageShowtimeRecommend(
        showTimeResponse: MovieShowtimeFavoriteResponse?,
        isFromCaching: Boolean = false
    ) {
        showTimeResponse ?: return
        // With no cinemas in the response, nothing is bound or stored and the cleared list stays
        // empty.
        showTimeResponse.movieShowTime?.cinemasList?.takeIf { it.isNotEmpty() } ?: return

        val list = addCinemaShowtimeRecommend(
            showTimeResponse.movieShowTime?.cinemasList
        )

        val adapter = MovieShowTimeAdapter(list, "recommend", this)

        if (list.isNotEmpty()) {
            try {
                // Index 0 holds the header, so group 1 is the first recommended cinema, which
                // opens expanded.
                adapter.toggleGroup(1)
            } catch (exception: RuntimeException) {
                Log.e(TAG, exception.message)
            }
        }

        bindRecyclerView(view.rclv_show_time_recommend_list, adapter)

        if (isFromCaching) {
            MovieShowtimeCachingModel().reloadRecommendAndFavoriteCinema(
                baseActivity,
                mMovieModel?.id!!
            )
        } else {
            MovieShowtimeCachingModel().updateRecommendAndFavorite(
                mMovieModel?.id!!,
                showTimeResponse
            )
        }
    }

    // Walks recommendCinemaId in order and adds matching cinemas as RECOMMEND entries. Example:
    // ids A, B, C with B having no screens gives A and C, and the returned list is header, A, C.
    private fun addCinemaShowtimeRecommend(cinemaList: ArrayList<CinemaModel>?): ArrayList<MovieShowtimeExpandModel> {
        val list = arrayListOf<MovieShowtimeExpandModel>()
        for (recommendCinemaId in recommendCinemaId) {
            // The check passes while the count of recommended entries is below the limit, so at
            // most limitRecommendCinema cinemas are added. A recommended cinema is added only if
            // the response lists it and it has at least one screen.
            if (mShowTimeList.filter { it.typeShowtime == MovieShowtimeType.RECOMMEND }.size in 0 until limitRecommendCinema) {
                cinemaList?.find { it.id == recommendCinemaId }?.let { cinemaModel ->
                    cinemaModel.screensList
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            mShowTimeList.add(
                                MovieShowtimeExpandModel(
                                    cinemaModel,
                                    it,
                                    MovieShowtimeType.RECOMMEND
                                )
                            )
                        }
                }
            }
        }

        // Only RECOMMEND entries are copied, so entries of other types in mShowTimeList do not
        // appear in this list.
        list.addAll(mShowTimeList.filter { it.typeShowtime == MovieShowtimeType.RECOMMEND })
        // The header is added only when there are entries and the fragment still has a context,
        // since getString needs one.
        if (list.isNotEmpty() && context != null) {
            list.add(
                0,
                MovieShowtimeExpandModel(
                    CinemaModel(),
                    null,
                    MovieShowtimeType.HEADER,
                    getString(R.string.recommend_cinema_text),
                    R.drawable.ic_star_selected
                )
            )
        }

        return list
    }

    // Runs only for logged-in users and reuses the recommend response; no separate favorites
    // request is made.
    private fun manageShowtimeFavorite(showTimeResponse: MovieShowtimeFavoriteResponse?) {
        baseActivity ?: return
        val baseActivity = baseActivity!!
        if (!baseActivity.mIsLoggedIn) return

        showTimeResponse ?: return
        showTimeResponse.movieShowTime?.cinemasList?.takeIf { it.isNotEmpty() } ?: return

        val list = addCinemaShowtimeFavorite(
            showTimeResponse.movieShowTime?.cinemasList
        )

        val adapter = MovieShowTimeAdapter(list, "favorite", this)

        bindRecyclerView(view.rclv_show_time_favorite_list, adapter)
    }

    // Adds at most limitFavoriteCinema favorites, skipping any cinema already listed. Example:
    // favorites A, D, E, F with A already recommended gives D and E; F is dropped because two are
    // already present.
    private fun addCinemaShowtimeFavorite(cinemaList: ArrayList<CinemaModel>?): ArrayList<MovieShowtimeExpandModel> {
        val list = arrayListOf<MovieShowtimeExpandModel>()

        favoriteCinemaId?.let {
            for (favoriteCinemaId in it) {
                if (mShowTimeList.filter { it.typeShowtime == MovieShowtimeType.FAVORITE }
                        .size in 0 until limitFavoriteCinema) {
                    // The check matches entries of any type, so a cinema that is already
                    // recommended is not repeated as a favorite.
                    if (mShowTimeList.find { it.parent.id == favoriteCinemaId } == null) {
                        cinemaList?.find { it.id == favoriteCinemaId }?.let { cinemaModel ->
                            cinemaModel.screensList
                                ?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    mShowTimeList.add(
                                        MovieShowtimeExpandModel(
                                            cinemaModel,
                                            it,
                                            MovieShowtimeType.FAVORITE
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        }

        list.addAll(mShowTimeList.filter { it.typeShowtime == MovieShowtimeType.FAVORITE })
        if (list.isNotEmpty() && context != null) {
            list.add(
                0,
                MovieShowtimeExpandModel(
                    CinemaModel(),
                    null,
                    MovieShowtimeType.HEADER,
                    getString(R.string.favorite_cinema_text),
                    R.drawable.ic_star_selected
                )
            )
        }

        return list
    }

    // Sends empty latitude and longitude when GPS is off or no location is known; otherwise it
    // sends the tracker's coordinates as strings.
    private fun makeNearestRequest(
        movieId: String,
        showTimeDateStr: String
    ): Single<MovieShowtimeNearbyResponse>? {
        val location = mGPSTracker.location
        var latitude = ""
        var longitude = ""
        if (mGPSTracker.isGPSEnabled) {
            latitude = location?.latitude?.toString() ?: ""
            longitude = location?.longitude?.toString() ?: ""
        }

        val bodyRequest =
            RequestHelper
                .getRequestBodyInRaw(
                    MovieShowtimeNearestRequest(
                        movieId,
                        showTimeDateStr,
                        false,
                        latitude,
                        longitude
                    )
                )
        return mMoviesService?.getMovieShowtimeNearby(bodyRequest)
    }

    private fun requestShowtimeNearest(
        movieId: String,
        showTimeDateStr: String
    ) {
        // Without location permission, no request is sent and the load ends straight away with
        // only the recommended and favorite lists.
        if (PermissionUtils.isLocationPermissionGranted(activity)) {
            RestHelper.makeRequest(
                activity,
                makeNearestRequest(movieId, showTimeDateStr),
                true,
                Consumer { showTimeResponse ->
                    if (showTimeResponse.isSuccess(baseActivity)) {
                        manageShowtimeNearest(showTimeResponse)
                    }

                    // Runs whether or not the response succeeds, so the progress bar is always
                    // hidden and the calendar re-enabled.
                    onShowtimeLoadCompleted()
                },
                Consumer {
                    onShowtimeLoadCompleted()
                },
                isShowErrorDialog = false
            )
        } else {
            onShowtimeLoadCompleted()
        }
    }

    // Binds the nearby list, then either reloads the stored nearby cinemas when isFromCaching is
    // set or saves this response.
    private fun manageShowtimeNearest(
        showTimeResponse: MovieShowtimeNearbyResponse?,
        isFromCaching: Boolean = false
    ) {
        showTimeResponse ?: return
        showTimeResponse.movieShowTime?.cinemasList?.takeIf { it.isNotEmpty() } ?: return

        val list = addCinemaShowtimeNearest(
            showTimeResponse.movieShowTime?.cinemasList
        )

        val adapter = MovieShowTimeAdapter(list, "nearby", this)

        bindRecyclerView(view.rclv_show_time_nearby_list, adapter)

        if (isFromCaching) {
            MovieShowtimeCachingModel().reloadNearbyCinema(
                baseActivity,
                mMovieModel?.id!!
            )
        } else {
            MovieShowtimeCachingModel().updateNearby(
                mMovieModel?.id!!,
                showTimeResponse
            )
        }
    }

    // Adds every cinema that has at least one screen, in response order, with no limit and no
    // check against entries already in mShowTimeList.
    private fun addCinemaShowtimeNearest(cinemaList: ArrayList<CinemaModel>?): MutableList<MovieShowtimeExpandModel> {
        val list = mutableListOf<MovieShowtimeExpandModel>()

        cinemaList?.forEach { cinema ->
            cinema.screensList
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    mShowTimeList.add(
                        MovieShowtimeExpandModel(
                            cinema,
                            it,
                            MovieShowtimeType.NEARBY
                        )
                    )
                }
        }

        list.addAll(mShowTimeList.filter { it.typeShowtime == MovieShowtimeType.NEARBY })
        if (list.isNotEmpty() && context != null) {
            list.add(
                0,
                MovieShowtimeExpandModel(
                    CinemaModel(),
                    null,
                    MovieShowtimeType.HEADER,
                    baseActivity?.getString(R.string.nearest_cinema) ?: "",
                    R.drawable.ic_nearest_location
                )
            )
        }

        return list
    }

    // The range runs from today to one month ahead, or from the release date to one month after it
    // for advance tickets, with five dates visible.
    private fun setupCalendarView() {
        // date range
        val startDate = Calendar.getInstance()
        // Adding zero months leaves the start date at today.
        startDate.add(Calendar.MONTH, 0)

        // range 1 month with start date
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 1)

        // Default Date
        val defaultSelectDate = Calendar.getInstance()
        // Moves the whole range and the default selection to the release date, so earlier dates
        // cannot be picked.
        if (mIsAdvenceTicket) {
            currentCalendar?.time = mMovieModel!!.releaseDate!!
            defaultSelectDate.time = mMovieModel!!.releaseDate!!
            startDate.time = mMovieModel!!.releaseDate!!
            endDate.time = mMovieModel!!.releaseDate!!
            endDate.add(Calendar.MONTH, 1)
        }
        mHorizontalCalendar =
                HorizontalCalendar.Builder(activity, R.id.calendarView)
                    .range(
                        startDate,
                        endDate
                    )
                    .datesNumberOnScreen(5)
                    .configure()
                    .formatTopText("EEE")
                    .showBottomText(false)
                    .sizeMiddleText(27f)
                    .end()
                    .defaultSelectedDate(defaultSelectDate)
                    .build()

        mHorizontalCalendar.calendarListener = object : HorizontalCalendarListener {
            override fun onDateSelected(date: Calendar, position: Int) {
                currentCalendar = date
                // Each selection records the date and starts a new load, which clears the previous
                // lists.
                requestMovieShowTime(date.time)
            }

            override fun onCalendarScroll(
                calendarView: HorizontalCalendarView?,
                dx: Int,
                dy: Int
            ) {
                // Keeps the month label in step with the selected date while scrolling, as an
                // upper-case short month name.
                val date = mHorizontalCalendar.selectedDate
                view.findViewById<AppCompatTextView>(R.id.tv_horizontal_calendar_month)
                    ?.let {
                        it.text =
                                DateFormat.format("MMM", date).toString().toUpperCase()
                    }
            }

            override fun onCalendarInterceptTouchEvent(motionEvent: MotionEvent?) {
            }

            override fun onChangedMonth(date: Calendar?, position: Int) {
                view.findViewById<AppCompatTextView>(R.id.tv_horizontal_calendar_month)?.let {
                    it.text = DateFormat.format("MMM", date).toString().toUpperCase()
                }
            }

            override fun onChangedYear(date: Calendar?, position: Int) {
            }

        }

    }

    // Chooses the date to pass on: the picked date, otherwise the release date for advance
    // tickets, and otherwise null when nothing was picked.
    private fun showCinemaPage() {
        val dateForShowtime = currentCalendar ?: if (mIsAdvenceTicket) {
            Calendar.getInstance().apply {
                time = mMovieModel!!.releaseDate!!
            }
        } else {
            currentCalendar
        }
        val intent =
            CinemaListActivity.getStartIntent(
                activity as BaseActivity,
                mMovieModel?.id ?: "",
                dateForShowtime
            )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // An OK result from this request code reloads the showtimes in onActivityResult.
        startActivityForResult(intent, RQ_CINEMA_OTHER)
    }

    // Attaches the adapter with a new vertical layout manager and a bottom-up layout animation; a
    // null view is ignored.
    private fun bindRecyclerView(
        recyclerView: RecyclerView?,
        adapter: MovieShowTimeAdapter
    ) {
        recyclerView?.run {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(baseActivity)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                this@NewMovieDetailsShowTimeFragment.context,
                R.anim.layout_animation_from_bottom
            )
        }
    }

    // Clearing mShowTimeList resets the limits and the favorite duplicate check, and detaching the
    // adapters empties all three lists before the new load.
    private fun clearShowtime() {
        mShowTimeList.clear()
        view.rclv_show_time_recommend_list?.removeAllViews()
        view.rclv_show_time_favorite_list?.removeAllViews()
        view.rclv_show_time_nearby_list?.removeAllViews()

        view.rclv_show_time_recommend_list?.adapter = null
        view.rclv_show_time_favorite_list?.adapter = null
        view.rclv_show_time_nearby_list?.adapter = null
    }

    // Final step of every load path: it shows the lists when any entry was added, otherwise the
    // empty message with its animation.
    private fun onShowtimeLoadCompleted() {
        // hide progress bar
        view.progressBar?.visibility = View.GONE

        if (mShowTimeList.isNotEmpty()) {
            view.vSpace?.visibility = View.VISIBLE
            view.tv_empty?.visibility = View.GONE
            listener?.setExpandedMovieInfo(false)
        } else {
            view.vSpace?.visibility = View.GONE
            view.tv_empty?.text = getString(
                if (mIsComingSoon || mIsAdvenceTicket) R.string.movie_details_coming_soon
                else R.string.other_cinema_showtime_not_available
            )
            view.tv_empty?.visibility = View.VISIBLE
            view.tv_empty?.startAnimation(slideUp)
            listener?.setExpandedMovieInfo(true)
        }

        // Re-enables the date picker that callShowTime disabled.
        mHorizontalCalendar.setEnable(true)
    }

    override fun onClickedAvatar(position: Int) {
    }

    // Opens the seat plan for the tapped showtime; it does nothing without a movie id or a cinema
    // id.
    override fun onClickedShowtimeSlot(
        showTimePosition: Int,
        screenShowtime: ScreenShowtimeModel?,
        cinemaModel: CinemaModel?,
        showtimeSessionType: String,
        sectionTopic: String?
    ) {
        if (mMovieModel?.id == null ||
            cinemaModel?.id == null
        ) {
            return
        }

        // Stores the cinema name in a shared static field, with an empty string when the name is
        // null.
        Constant.cinemaName = cinemaModel.name ?: ""

        // The showtime is taken from the screen's list by the tapped position.
        startActivity(
            SeatPlanActivity.newIntent(
                context,
                mMovieModel?.id,
                cinemaModel.id,
                cinemaModel.operatorCode,
                screenShowtime,
                screenShowtime?.showtimesList?.get(showTimePosition),
                showtimeSessionType,
                sectionTopic = sectionTopic,
                userManager = mActivity?.mUserManager,
                cinemaModel = cinemaModel
            )
        )
    }

    // Reloads after returning from the cinema list with an OK result, choosing the date the same
    // way showCinemaPage does.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RQ_CINEMA_OTHER && resultCode == Activity.RESULT_OK) {
            when {
                currentCalendar == null && mIsAdvenceTicket -> requestMovieShowTime(mMovieModel?.releaseDate!!)
                currentCalendar != null -> requestMovieShowTime(currentCalendar?.time!!)
                else -> requestMovieShowTime()
            }
        }
    }

    companion object {
        private const val MOVIE_ID_BUNDLE_KEY = "MOVIE_ID_BUNDLE_KEY"
        private const val MOVIE_COMING_SOON = "MOVIE_COMING_SOON"
        private const val MOVIE_ADV_TICKET = "MOVIE_ADV_TICKET"
        /**
         * Request code for the cinema list, matched in onActivityResult.
         */
        private const val RQ_CINEMA_OTHER = 292

        /**
         * The arguments set here are read back in onActivityCreated; the movie id is used to look
         * the movie up locally.
         */
        fun newInstance(
            movieId: String,
            isComingSoon: Boolean,
            isAdvenceTicket: Boolean
        ): NewMovieDetailsShowTimeFragment {
            return NewMovieDetailsShowTimeFragment().apply {
                Bundle().apply {
                    putString(MOVIE_ID_BUNDLE_KEY, movieId)
                    putBoolean(MOVIE_COMING_SOON, isComingSoon)
                    putBoolean(MOVIE_ADV_TICKET, isAdvenceTicket)
                }.let { arguments = it }
            }
        }
    }
}
