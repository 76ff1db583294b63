/*
 * Shows a movie's showtimes for the date picked on a horizontal calendar, split into recommended,
 * favourite and nearest cinema sections. onActivityCreated binds the views, loads the movie from
 * Realm by the id in the arguments, reads the stored cinema ids, builds the calendar and calls
 * requestMovieShowTime. Picking a date or returning from the cinema list screen runs that request
 * again. callShowTime builds the request Singles and starts a chain at requestShowtimeRecommend,
 * which can fall back to the default request; these then start the favourite, other-cinema and
 * nearest steps. Each section reports through onRenderItemCompleted or checkAllCompleted, and
 * three completion flags decide when the final layout is chosen.
 */
package com.dalnovex.majorcineplex.features.movie.details

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.dalnovex.majorcineplex.model.request.MovieShowtimeFavoriteRequest
import com.dalnovex.majorcineplex.model.request.MovieShowtimeNearestRequest
import com.dalnovex.majorcineplex.model.request.MovieShowtimeOtherRequest
import com.dalnovex.majorcineplex.model.request.MovieShowtimeRequest
import com.dalnovex.majorcineplex.model.response.MovieShowtimeDefaultResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeFavoriteResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeModel
import com.dalnovex.majorcineplex.model.response.MovieShowtimeNearbyResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeOtherResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.PermissionUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.extensions.showTimeRequestFormat
import com.vicpin.krealmextensions.queryFirst

import devs.mulham.horizontalcalendar.HorizontalCalendar
import devs.mulham.horizontalcalendar.HorizontalCalendarView
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener

import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements the schedule click listener so that every MovieShowTimeAdapter built here with `this`
 * sends showtime slot taps to onClickedShowtimeSlot.
 */
class MovieDetailsShowTimeFragment : BaseFragment(), CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem {

    private lateinit var vSpace: View
    private lateinit var mHorizontalCalendar: HorizontalCalendar
    private lateinit var tv_empty: TextView
    private lateinit var rclvCinemaShowTime: RecyclerView
    private lateinit var rclvFavoriteCinemaShowTime: RecyclerView
    private lateinit var rvNearestCinemaShowTime: RecyclerView

    // Empty
    private lateinit var tv_other_cinema_title: TextView
    private lateinit var tv_other_cinema_desc: TextView
    private lateinit var containerCinemaNearest: LinearLayout
    private lateinit var containerCinemaOther: ConstraintLayout
    private lateinit var containerNearestCinema: LinearLayout

    private lateinit var tvHorizontalCalendarMonth: TextView

    private lateinit var mMovieShowtimeAdapter: MovieShowTimeAdapter
    private lateinit var mNearestShowtimeAdapter: MovieShowTimeAdapter
    private lateinit var mOtherMovieShowtimeAdapter: MovieShowTimeAdapter

    /**
     * Entries of the recommended section, bound to rclvCinemaShowTime. They come from the last and
     * most-viewed cinemas, and the default fallback tops them up to limitRecommendCinema.
     */
    private val mScreenShowtimeList = arrayListOf<MovieShowtimeExpandModel>()
    /**
     * Entries of the favourite section, bound to rclvFavoriteCinemaShowTime. They are filled from
     * profile favourites and from the cinema picked on the cinema list screen.
     */
    private val mCinemaOtherScreenShowtimeList = arrayListOf<MovieShowtimeExpandModel>()
    /**
     * Entries of the nearest section, bound to rvNearestCinemaShowTime. No limit applies to this
     * list.
     */
    private val mNearestScreenShowtimeList = arrayListOf<MovieShowtimeExpandModel>()
    private var mMovieModel: RealMovieModel? = null
    /**
     * Read from the MOVIE_ADV_TICKET argument. When true, the calendar range and the first request
     * start at the movie's release date instead of today.
     */
    private var mIsAdvenceTicket = false
    private var mIsComingSoon = false

    /**
     * Cap on recommended entries. The default fallback stops adding once this is reached, and
     * checkShowRecommended skips the default request when its own picks already reach it.
     */
    private val limitRecommendCinema = 2
    /**
     * Cap on favourite entries added from the profile list in checkShowFavorite. A cinema added by
     * checkShowOther is not counted against it.
     */
    private val limitFavoriteCinema = 2

    /**
     * Completion flags for the recommended, nearest and other sections. checkAllCompleted acts
     * only when all three are true and then clears them.
     */
    private var isRecommendedCompleted = false
    private var isNearestCompleted = false
    private var isOtherCompleted = false
    /**
     * Cinema ids read from SharedPreferenceHelper. An empty string is treated everywhere here as
     * "no id stored", and cinemaOtherId is read again after the cinema list screen returns
     * RESULT_OK.
     */
    private lateinit var cinemaOtherId: String
    private lateinit var lastCinemaId: String
    private lateinit var mostViewCinemaId: String
    /**
     * Ids sent in the favourite request, rebuilt on each callShowTime. Order is last cinema, then
     * most viewed if different, then profile favourites not already present.
     */
    private var cinemaFavoriteIdList = arrayListOf<String>()
    /**
     * The cinemas returned by the favourite request, replaced in checkShowRecommended.
     * checkShowFavorite looks profile favourites up in it by id.
     */
    private var cinemaFavoriteModelList = arrayListOf<CinemaModel>()
    /**
     * Becomes true in checkResult once any returned cinema has at least one screen. Reset at the
     * start of each callShowTime, it steers checkAllCompleted between the list and the coming-soon
     * view.
     */
    private var hasShowTime = false

    // Animation
    private lateinit var slideUp: Animation
    private lateinit var slideOut: Animation

    private lateinit var actvAllowLocation: TextView
    private lateinit var actvNearestCinemaTitle: TextView

    private lateinit var containerRecommendedTitle: RelativeLayout
    /**
     * Realm cache row matching the movie id and today's request-formatted date. It is null for any
     * other date, which forces network requests.
     */
    private var showtimeCaching: MovieShowtimeCachingModel? = null

    /**
     * Request Singles stored in fields because later steps of the chain (default, recommended)
     * start the nearest and other requests. Each callShowTime replaces all three.
     */
    private var showTimeDefault: Single<MovieShowtimeDefaultResponse>? = null
    private var showTimeNearest: Single<MovieShowtimeNearbyResponse>? = null
    private var showTimeOther: Single<MovieShowtimeOtherResponse>? = null

    /**
     * Created in requestMovieShowTime before callShowTime reads its location.
     */
    protected lateinit var mGPSTracker: GPSTracker

    /**
     * The calendar date last picked by the user. Assigned only in onDateSelected, so it stays null
     * until a date is tapped.
     */
    private var currentCalendar: Calendar? = null

    /**
     * Built lazily from the activity on first use. Being nullable, every request Single made from
     * it may be null.
     */
    private val mMoviesService: MoviesService? by lazy { ServiceFactory.makeService(MoviesService::class.java, activity) }

    override fun layoutId() = R.layout.fragment_movie_details_show_time

    /**
     * Binds views, applies nearest-container styling, reads arguments and stored ids, then builds
     * the calendar and starts the first request. The view exists here, which is why the view!!
     * lookups hold.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        tv_empty = view!!.findViewById(R.id.tv_empty)
        vSpace = view!!.findViewById(R.id.vSpace)

        actvAllowLocation = view!!.findViewById(R.id.actv_nearest_cinema_allow_location)
        actvAllowLocation.visibility = View.GONE
        actvNearestCinemaTitle = view!!.findViewById(R.id.actv_nearest_cinema_title)
        rclvCinemaShowTime = view!!.findViewById(R.id.rclv_movie_details_cinema_list)
        rclvFavoriteCinemaShowTime = view!!.findViewById(R.id.rclv_favorite_cinema_list)
        rvNearestCinemaShowTime = view!!.findViewById(R.id.rv_nearest_cinema_list)
        containerCinemaNearest = view!!.findViewById(R.id.container_cinema_nearest)
        containerCinemaOther = view!!.findViewById(R.id.container_cinema_other)
        containerRecommendedTitle = view!!.findViewById(R.id.container_recommended_title)
        containerNearestCinema = view!!.findViewById(R.id.ll_nearest_cinema_container)
        tv_other_cinema_title = view!!.findViewById(R.id.tv_other_cinema_title)
        tv_other_cinema_desc = view!!.findViewById(R.id.tv_other_cinema_desc)

        // The nearest container spans full width with zero margins, a translucent grey background
        // and a top padding of the _10sdp dimension.
        containerNearestCinema.setBackgroundColor(ContextCompat.getColor(context!!, R.color.grey_trans_30))
        actvNearestCinemaTitle.text = (getString(R.string.nearest_cinema))
        tv_other_cinema_desc.paintFlags = tv_other_cinema_desc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val title = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        title.setMargins(0, 0, 0, 0)
        containerNearestCinema.layoutParams = title
        containerNearestCinema.setPadding(0, context?.resources?.getDimensionPixelSize(R.dimen._10sdp)!!, 0, 0)

        rclvCinemaShowTime.isNestedScrollingEnabled = true
        rclvCinemaShowTime.layoutManager = LinearLayoutManager(activity)

        rclvFavoriteCinemaShowTime.isNestedScrollingEnabled = true
        rclvFavoriteCinemaShowTime.layoutManager = LinearLayoutManager(activity)

        rvNearestCinemaShowTime.isNestedScrollingEnabled = true
        rvNearestCinemaShowTime.layoutManager = LinearLayoutManager(activity)

        // Tapping the other-cinema container opens the cinema list screen for the current date.
        containerCinemaOther.setOnClickListener(onClickChangeOtherCinema)

        // Without MOVIE_ID_BUNDLE_KEY, mMovieModel stays null and requestMovieShowTime returns
        // without requesting anything.
        if (arguments != null && arguments!!.containsKey("MOVIE_ID_BUNDLE_KEY")) {

            val movieItemId = arguments!!.getString("MOVIE_ID_BUNDLE_KEY")

            mIsAdvenceTicket = arguments!!.getBoolean("MOVIE_ADV_TICKET")
            mIsComingSoon = arguments!!.getBoolean("MOVIE_COMING_SOON")

            // FETCH DATA
            mMovieModel = RealMovieModel().queryFirst {
                // Realm lookup of the stored movie row whose id matches the argument. It yields
                // null when no row matches.
                equalTo("id", movieItemId)
            }
        }
        // These ids decide whether the recommended path or the default path runs first in
        // requestShowtimeRecommend.
        cinemaOtherId = SharedPreferenceHelper.getInstance(activity!!.baseContext).getCinemaOtherId()
        lastCinemaId = SharedPreferenceHelper.getInstance(activity!!.baseContext).getHistoryLastCenema()
        mostViewCinemaId = SharedPreferenceHelper.getInstance(activity!!.baseContext).getCountMostClickCinema()

        slideUp = AnimationUtils.loadAnimation(activity, R.anim.item_animation_fall_down)
        slideOut = AnimationUtils.loadAnimation(activity, R.anim.item_animation_fall_down)

        // Must run before requestMovieShowTime. callShowTime disables mHorizontalCalendar, which
        // is lateinit and assigned only in setupCalendarView.
        setupCalendarView()

        if (mIsAdvenceTicket) {
            requestMovieShowTime(mMovieModel?.releaseDate!!)
        } else {
            requestMovieShowTime()
        }
    }

    /**
     * Entry point for each showtime load, defaulting to the current time. It clears every section
     * list, so results of an earlier date never mix with the new one.
     */
    private fun requestMovieShowTime(showDate: Date = Calendar.getInstance().time) {
        if (mMovieModel?.id == null) {
            return
        }

        mScreenShowtimeList.clear()
        mCinemaOtherScreenShowtimeList.clear()
        mNearestScreenShowtimeList.clear()
        cinemaFavoriteModelList.clear()
        tv_empty.visibility = View.GONE

        // A new tracker is made for each load, before callShowTime reads its location and GPS
        // state.
        mGPSTracker = GPSTracker(mActivity)

        callShowTime(showDate)
    }

    /**
     * Runs only when hosted by a BaseActivity; otherwise nothing is requested and the progress bar
     * is left untouched.
     */
    private fun callShowTime(showDate: Date) {
        if (activity is BaseActivity) {

            hasShowTime = false
            val currentLatitude: String
            val currentLongitude: String

            // Coordinates become empty strings when GPS is off or no location is known. The
            // nearest request is still sent with them.
            val location = mGPSTracker.location
            if (mGPSTracker.isGPSEnabled) {
                currentLatitude = location?.latitude?.toString() ?: ""
                currentLongitude = location?.longitude?.toString() ?: ""
            } else {
                currentLatitude = ""
                currentLongitude = ""
            }

            val movieId = mMovieModel?.id!!
            // The request-formatted date may be null; each request body then receives "" instead.
            val date = showDate.showTimeRequestFormat()

            // Example: last = "A", most viewed = "A", profile favourites ["A", "B"] gives ["A",
            // "B"], since the most viewed id is skipped when equal and duplicates are skipped.
            cinemaFavoriteIdList = arrayListOf()
            if (lastCinemaId.isNotEmpty()) {
                cinemaFavoriteIdList.add(lastCinemaId)
            }
            if (mostViewCinemaId.isNotEmpty() && mostViewCinemaId != lastCinemaId) {
                cinemaFavoriteIdList.add(mostViewCinemaId)
            }
            mActivity?.mUserManager?.mMemberProfile?.favoriteCinemaIdsList?.forEach {
                if (!cinemaFavoriteIdList.contains(it)) {
                    cinemaFavoriteIdList.add(it!!)
                }
            }
            // Holds the single picked cinema id, or stays empty when none is stored.
            val cinemaOtherList = arrayListOf<String>().apply {
                if (cinemaOtherId.isNotEmpty()) {
                    add(cinemaOtherId)
                }
            }

            val reqBodyNearest = RequestHelper.getRequestBodyInRaw(MovieShowtimeNearestRequest(movieId, date ?: "", false, currentLatitude, currentLongitude))
            val reqBodyFavorite = RequestHelper.getRequestBodyInRaw(MovieShowtimeFavoriteRequest(movieId, date ?: "", false, cinemaFavoriteIdList))
            val reqBodyLastestOnly = RequestHelper.getRequestBodyInRaw(MovieShowtimeOtherRequest(movieId, date ?: "", false, cinemaOtherList))
            val reqBodyDefault = RequestHelper.getRequestBodyInRaw(MovieShowtimeRequest(movieId, date ?: ""))

            // The favourite and default Singles go straight into the chain. The nearest and other
            // ones stay in fields for the later steps that start them.
            showTimeNearest = mMoviesService?.getMovieShowtimeNearby(reqBodyNearest)
            val getMovieShowtimeFavorite = mMoviesService?.getMovieShowtimeFavorite(reqBodyFavorite)
            val getMovieShowtimeOther = mMoviesService?.getMovieShowtimeOther(reqBodyLastestOnly)
            showTimeOther = getMovieShowtimeOther
            showTimeDefault = mMoviesService?.getMovieShowtimeDefault(reqBodyDefault)

            // The cache is compared by formatted date strings. Picking tomorrow gives a different
            // string, so showtimeCaching becomes null and every section is fetched from the
            // network.
            val currentCal = Calendar.getInstance()
            // Cached showtimes are only used for today's date
            if (date == currentCal.time.showTimeRequestFormat()) {
                showtimeCaching = MovieShowtimeCachingModel().queryFirst {
                    equalTo("movieId", mMovieModel?.id).and().equalTo("showDate", date)
                }
            } else {
                showtimeCaching = null
            }

            // Show progress
            view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            // The calendar stays disabled until checkAllCompleted or showCommingSoon enables it
            // again, so a new date cannot start a second chain mid-load.
            mHorizontalCalendar.setEnable(false)

            // The chain always begins with the recommended step, which decides whether the default
            // request runs.
            requestShowtimeRecommend(getMovieShowtimeFavorite, showTimeDefault)

        }
    }

    /**
     * Fills the nearest section. Without location permission it hides all nearest views and
     * reports the section as done and empty. With a non-empty cached nearby list for today it
     * renders that list, calls reloadNearbyCinema for the movie and skips the network request.
     */
    private fun requestShowtimeNearest(showTimeNearest: Single<MovieShowtimeNearbyResponse>?) {
        val baseActivity = activity as? BaseActivity
        if (PermissionUtils.isLocationPermissionGranted(activity)) {
            if (showtimeCaching?.nearbyCinemasList != null && showtimeCaching?.nearbyCinemasList?.isNotEmpty()!!) {
                isNearestCompleted = true
                mNearestScreenShowtimeList.clear()
                val response = MovieShowtimeNearbyResponse().apply {
                    movieShowTime = MovieShowtimeModel(showtimeCaching?.movieId, showtimeCaching?.showDate, ArrayList(showtimeCaching?.nearbyCinemasList!!))
                }
                checkResult(response)
                val caching = MovieShowtimeCachingModel()
                caching.reloadNearbyCinema(baseActivity, mMovieModel?.id!!)
                return
            }

            // Both callbacks set isNearestCompleted and clear the list before rendering, so a
            // repeated result replaces entries instead of appending to them.
            RestHelper.makeRequest(activity, showTimeNearest, true, Consumer { response ->
                isNearestCompleted = true
                mNearestScreenShowtimeList.clear()
                if (response.isSuccess(baseActivity)) {
                    checkResult(response)
                } else {
                    // A response that is not a success is shown as an empty nearest section, which
                    // still counts toward completion.
                    onRenderItemCompleted(0, false)
                }
            }, Consumer { error ->
                isNearestCompleted = true
                mNearestScreenShowtimeList.clear()
                onRenderItemCompleted(0, false)
            }, null, false)
        } else {
            rvNearestCinemaShowTime.visibility = View.GONE
            containerNearestCinema.visibility = View.GONE
            containerCinemaNearest.visibility = View.GONE
            isNearestCompleted = true
            onRenderItemCompleted(0, false)
        }
    }

    /**
     * Fills the recommended section from the favourite request. It hides the recommended, nearest
     * and favourite containers first so that only sections with results reappear.
     */
    private fun requestShowtimeRecommend(showTimeFavorite: Single<MovieShowtimeFavoriteResponse>?, showTimeDefault: Single<MovieShowtimeDefaultResponse>?) {
        val baseActivity = activity as? BaseActivity

        view!!.findViewById<LinearLayout>(R.id.container_item_cinema_recommended).visibility = View.GONE
        containerCinemaNearest.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.container_item_cinema_favorite).visibility = View.GONE
        // Example: no last cinema, no most-viewed cinema and a guest user means there is nothing
        // personal to recommend, so the chain goes straight to the default request.
        if (lastCinemaId.isEmpty() && mostViewCinemaId.isEmpty() && (!mActivity?.mIsLoggedIn!! || mActivity?.mUserManager?.mMemberProfile?.favoriteCinemaIdsList?.size!! <= 0)) {
            requestShowtimeDefault(showTimeDefault)
            return
        }

        // A non-empty cached recommend list for today is rendered as a favourite response, then
        // reloadRecommendAndFavoriteCinema is called for the movie and no request is made.
        if (showtimeCaching?.recommendCinemasList != null && showtimeCaching?.recommendCinemasList?.isNotEmpty()!!) {
            mScreenShowtimeList.clear()
            val response = MovieShowtimeFavoriteResponse().apply {
                movieShowTime = MovieShowtimeModel(showtimeCaching?.movieId, showtimeCaching?.showDate, ArrayList(showtimeCaching?.recommendCinemasList!!))
            }
            checkResult(response)
            val caching = MovieShowtimeCachingModel()
            caching.reloadRecommendAndFavoriteCinema(baseActivity, mMovieModel?.id!!)
            return
        }

        // A response that is not a success, and any error, both fall back to the default request
        // so the recommended section can still be filled.
        RestHelper.makeRequest(activity, showTimeFavorite, true, Consumer { response ->
            mScreenShowtimeList.clear()
            if (response.isSuccess(baseActivity)) {
                checkResult(response)
            } else {
                requestShowtimeDefault(showTimeDefault)
            }
        }, Consumer { error ->
            requestShowtimeDefault(showTimeDefault)
        }, null, false)
    }

    /**
     * Asks for showtimes at the picked cinema only. isOtherCompleted is set on every path, so the
     * final layout is never held back by this section.
     */
    private fun requestShowtimeOther(showTimeOther: Single<MovieShowtimeOtherResponse>?) {
        val baseActivity = activity as? BaseActivity
        // With no cinema picked on the cinema list screen there is nothing to ask for.
        if (cinemaOtherId.isEmpty()) {
            isOtherCompleted = true
            checkAllCompleted()
            return
        }

        RestHelper.makeRequest(activity, showTimeOther, true, Consumer { response ->
            isOtherCompleted = true
            if (response.isSuccess(baseActivity)) {
                checkResult(response)
            } else {
                checkAllCompleted()
            }
        }, Consumer { error ->
            isOtherCompleted = true
            checkAllCompleted()
        }, null, false)
    }

    /**
     * Fetches the general showtime list. A successful response goes through checkShowDefault to
     * top up the recommended section. Failure or error marks recommended as done and empty.
     */
    private fun requestShowtimeDefault(showTimeDefault: Single<MovieShowtimeDefaultResponse>?) {
        val baseActivity = activity as? BaseActivity
        RestHelper.makeRequest(activity, showTimeDefault, true, Consumer { response ->
            if (response.isSuccess(baseActivity)) {
                checkResult(response)
            } else {
                isRecommendedCompleted = true
                mScreenShowtimeList.clear()
                onRenderItemCompleted(3, false)
            }
            // Both the success and error paths end by filling favourites and then starting the
            // nearest request. The nearest section is therefore only fetched once the recommended
            // section has settled.
            // The other-cinema request starts with it, after the favourites are listed, so the
            // picked cinema joins that list.
            checkShowFavorite()
            requestShowtimeOther(showTimeOther)
            requestShowtimeNearest(showTimeNearest)
        }, Consumer { error ->
            isRecommendedCompleted = true
            mScreenShowtimeList.clear()
            onRenderItemCompleted(3, false)
            checkShowFavorite()
            requestShowtimeOther(showTimeOther)
            requestShowtimeNearest(showTimeNearest)
        }, null, false)
    }

    /**
     * Sets hasShowTime when any returned cinema has screens, then routes by response type. Nearby
     * and favourite results are also written to the Realm cache through the update methods.
     */
    private fun checkResult(showTimeList: MovieShowtimeResponse) {

        if (showTimeList.movieShowTime?.cinemasList != null && showTimeList.movieShowTime?.cinemasList!!.size > 0) {
            for (cinema in showTimeList.movieShowTime?.cinemasList!!) {
                if (cinema.screensList!!.size > 0) {
                    hasShowTime = true
                }
            }
        }

        when (showTimeList) {
            is MovieShowtimeNearbyResponse -> {
                checkShowNearestCinema(showTimeList.movieShowTime?.cinemasList)
                val caching = MovieShowtimeCachingModel()
                caching.updateNearby(mMovieModel?.id!!, showTimeList)
            }
            is MovieShowtimeFavoriteResponse -> {
                checkShowRecommended(showTimeList.movieShowTime?.cinemasList)
                val caching = MovieShowtimeCachingModel()
                caching.updateRecommendAndFavorite(mMovieModel?.id!!, showTimeList)
            }
            is MovieShowtimeDefaultResponse -> {
                checkShowDefault(showTimeList.movieShowTime?.cinemasList)
            }
            is MovieShowtimeOtherResponse -> {
                checkShowOther(showTimeList.movieShowTime?.cinemasList)
            }
        }
    }

    private fun checkAllCompleted() {
        // The final layout is decided only after both the recommended and nearest sections have
        // reported. The flags are then cleared so the next date starts fresh.
        // The other-cinema section (isOtherCompleted) must have reported as well.
        if (isRecommendedCompleted && isNearestCompleted && isOtherCompleted) {
            // Dates are compared as dd/MM/yyyy strings, so the time of day does not matter.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val todayCal = Calendar.getInstance()
            val today = sdf.format(todayCal.time)
            val date = if (currentCalendar != null) sdf.format(currentCalendar?.time) else today

            // Example: not coming soon and today selected gives the list even without showtimes.
            // Example: no showtimes on a future date without an advance ticket gives the
            // coming-soon view. With an advance ticket, the list is always shown.
            when {
                (hasShowTime || !mIsComingSoon && date == today) -> loadCinemaShowtimeList()
                !mIsAdvenceTicket -> showCommingSoon()
                else -> loadCinemaShowtimeList()
            }
            isRecommendedCompleted = false
            isNearestCompleted = false
            isOtherCompleted = false
            // The progress bar hides one second later, while the calendar is enabled at once. The
            // view? lookup keeps the delayed task harmless once the fragment's view is gone.
            Handler().postDelayed({
                view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
            }, 1000)
            mHorizontalCalendar.setEnable(true)
        }
    }

    // type: 3 = recommended, 0 = nearest, 1 = favorite
    private fun onRenderItemCompleted(type: Int, isShow: Boolean = true) {
        when {
            isShow -> {
                // Any shown section also reveals containerCinemaOther, animating it only the first
                // time it turns visible.
                if (containerCinemaOther.visibility == View.GONE) {
                    containerCinemaOther.visibility = View.VISIBLE
                    containerCinemaOther.startAnimation(slideUp)
                }
            }
        }
        when (type) {
            3 -> {
                when {
                    isShow -> {
                        view?.findViewById<LinearLayout>(R.id.container_item_cinema_recommended)?.visibility = View.VISIBLE
                        view?.findViewById<LinearLayout>(R.id.container_item_cinema_recommended)?.startAnimation(slideUp)
                    }
                    else -> view?.findViewById<LinearLayout>(R.id.container_item_cinema_recommended)?.visibility = View.GONE
                }
            }
            0 -> {
                when {
                    isShow -> {
                        // The nearest section appears 500 ms after its adapter is set, so it
                        // animates in after the sections above it.
                        Handler().postDelayed({
                            containerCinemaNearest.visibility = View.VISIBLE
                            containerCinemaNearest.startAnimation(slideUp)
                        }, 500)
                    }
                    else -> containerCinemaNearest.visibility = View.GONE
                }
            }
            1 -> {
                when {
                    isShow -> {
                        view?.findViewById<LinearLayout>(R.id.container_item_cinema_favorite)?.visibility = View.VISIBLE
                        view?.findViewById<LinearLayout>(R.id.container_item_cinema_favorite)?.startAnimation(slideUp)
                    }
                    else -> view?.findViewById<LinearLayout>(R.id.container_item_cinema_favorite)?.visibility = View.GONE
                }
            }
        }

        checkAllCompleted()
    }

    /**
     * Tops up the recommended section from the default list. Example: one recommended entry
     * exists; the default list gives X (2 screens), Y (0 screens), Z (1 screen). X is added, the
     * list reaches the limit of 2, and Z is skipped. Cinemas in cinemaFavoriteIdList are never
     * added here.
     */
    private fun checkShowDefault(movieShowTimeList: ArrayList<CinemaModel>?) {
        if (movieShowTimeList != null && !movieShowTimeList.isEmpty()) {
            var added = false
            if (mScreenShowtimeList.size in 0..(limitRecommendCinema - 1)) {
                for (cinema in movieShowTimeList) {
                    if (cinema.screensList!!.size > 0 && mScreenShowtimeList.size < limitRecommendCinema && !cinemaFavoriteIdList.contains(cinema.id)) {
                        addRecommendCinema(cinema)
                        added = true
                    }
                }
            }
            // When nothing was added and the list is still empty, the recommended title is hidden
            // and the section reports as empty. Otherwise the adapter is bound, which also marks
            // recommended as completed.
            if (!added && mScreenShowtimeList.size == 0) {
                isRecommendedCompleted = true
                containerRecommendedTitle.visibility = View.GONE
                onRenderItemCompleted(3, false)
            } else {
                loadCinemaRecommendedShowtimeList()
                containerRecommendedTitle.visibility = View.VISIBLE
            }
        } else {
            isRecommendedCompleted = true
            onRenderItemCompleted(3, false)
        }
    }

    /**
     * Needs a logged-in user with profile favourites and a favourite response. Profile favourites
     * are taken in profile order up to limitFavoriteCinema, skipping cinemas already recommended.
     * Ids missing from the response, or cinemas with no screens, are ignored by addFavoriteCinema.
     */
    private fun checkShowFavorite() {
        if (mActivity?.mIsLoggedIn!! && mActivity?.mUserManager?.mMemberProfile?.favoriteCinemaIdsList?.size!! > 0 && cinemaFavoriteModelList.isNotEmpty()) {
            mActivity?.mUserManager?.mMemberProfile?.favoriteCinemaIdsList?.forEach { cinemaId ->
                if (mCinemaOtherScreenShowtimeList.size < limitFavoriteCinema) {
                    if (mScreenShowtimeList.none { it.parent.id == cinemaId }) {
                        addFavoriteCinema(cinemaFavoriteModelList.firstOrNull { it.id == cinemaId })
                    }
                }
            }
            // Binds and reports only when at least one favourite was added.
            loadCinemaFavoriteShowtimeList()
        } else {
            onRenderItemCompleted(1, false)
        }
    }

    /**
     * The cinema picked on the cinema list screen joins the favourite list (mCinemaOtherScreenShowtimeList)
     * when it has screens and is not already listed as recommended or favourite.
     */
    private fun checkShowOther(movieShowTimeList: ArrayList<CinemaModel>?) {
        val cinema = movieShowTimeList?.firstOrNull { it.id == cinemaOtherId && !it.screensList.isNullOrEmpty() }
        if (cinema != null && (mScreenShowtimeList + mCinemaOtherScreenShowtimeList).none { it.parent.id == cinema.id }) {
            addFavoriteCinema(cinema)
            loadCinemaFavoriteShowtimeList()
        } else {
            checkAllCompleted()
        }
    }

    /**
     * Keeps the full response for checkShowFavorite, then adds the last and most-viewed cinemas as
     * recommended when they are present and have screens.
     */
    private fun checkShowRecommended(movieShowTimeList: ArrayList<CinemaModel>?) {
        if (movieShowTimeList != null && !movieShowTimeList.isEmpty()) {
            cinemaFavoriteModelList = movieShowTimeList
            if (lastCinemaId.isNotEmpty()) {
                addRecommendCinema(movieShowTimeList.firstOrNull { it.id == lastCinemaId })
            }
            if (mostViewCinemaId.isNotEmpty() && mostViewCinemaId != lastCinemaId) {
                addRecommendCinema(movieShowTimeList.firstOrNull { it.id == mostViewCinemaId })
            }
            // Example: the last cinema has screens but the most-viewed has none, so the list has 1
            // entry, below the limit of 2. The default request then fills the second slot and
            // starts the later steps itself.
            if (mScreenShowtimeList.size >= limitRecommendCinema) {
                containerRecommendedTitle.visibility = View.VISIBLE
                requestShowtimeNearest(showTimeNearest)
                loadCinemaRecommendedShowtimeList()
                checkShowFavorite()
                requestShowtimeOther(showTimeOther)
            } else {
                requestShowtimeDefault(showTimeDefault)
            }
        } else {
            requestShowtimeDefault(showTimeDefault)
        }
    }

    /**
     * Skips null cinemas and cinemas without screens, so the recommended section never lists an
     * empty cinema.
     */
    private fun addRecommendCinema(movieShowTime: CinemaModel?) {
        if (movieShowTime != null && movieShowTime.screensList!!.size > 0) {
            mScreenShowtimeList.add(MovieShowtimeExpandModel(movieShowTime, movieShowTime.screensList))
        }
    }

    /**
     * Same rule as addRecommendCinema, applied to the favourite list.
     */
    private fun addFavoriteCinema(movieShowTime: CinemaModel?) {
        if (movieShowTime != null && movieShowTime.screensList!!.size > 0) {
            mCinemaOtherScreenShowtimeList.add(MovieShowtimeExpandModel(movieShowTime, movieShowTime.screensList))
        }
    }

    /**
     * Every returned cinema is added, with or without screens and with no cap. An empty or null
     * list, or missing permission, reports the nearest section as empty.
     */
    private fun checkShowNearestCinema(movieShowTimeList: ArrayList<CinemaModel>?) {
        val isGranted = PermissionUtils.isLocationPermissionGranted(activity)
        if (isGranted) {
            if (movieShowTimeList == null || movieShowTimeList.isEmpty()) {
                rvNearestCinemaShowTime.visibility = View.GONE
                containerCinemaNearest.visibility = View.GONE
                onRenderItemCompleted(0, false)
            } else {
                for (cinema in movieShowTimeList) {
                    mNearestScreenShowtimeList.add(MovieShowtimeExpandModel(cinema, cinema.screensList))
                }
                rvNearestCinemaShowTime.visibility = if (PermissionUtils.isLocationPermissionGranted(activity)) View.VISIBLE else View.GONE
                loadCinemaNearestShowtimeList()
            }
        } else {
            rvNearestCinemaShowTime.visibility = View.GONE
            containerNearestCinema.visibility = View.GONE
            containerCinemaNearest.visibility = View.GONE
            onRenderItemCompleted(0, false)
        }
    }

    /**
     * Offers a one-month range starting today, five dates on screen, with today selected. For an
     * advance ticket the range runs from the release date to one month after it, with the release
     * date selected.
     */
    private fun setupCalendarView() {

        tvHorizontalCalendarMonth = view!!.findViewById(R.id.tv_horizontal_calendar_month)

        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MONTH, 0)

        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, 1)

        val defaultSelectedDate = Calendar.getInstance()

        if (mIsAdvenceTicket) {
            currentCalendar?.time = mMovieModel!!.releaseDate
            defaultSelectedDate.time = mMovieModel!!.releaseDate
            startDate.time = mMovieModel!!.releaseDate
            endDate.time = mMovieModel!!.releaseDate
            endDate.add(Calendar.MONTH, 1)
        }

        mHorizontalCalendar = HorizontalCalendar.Builder(activity, R.id.calendarView)
                .range(startDate, endDate)
                .datesNumberOnScreen(5)
                .configure()
                .formatTopText("EEE")
                .showBottomText(false)
                .sizeMiddleText(27f)
                .end()
                .defaultSelectedDate(defaultSelectedDate)
                .build()

        mHorizontalCalendar.setCalendarListener(object : HorizontalCalendarListener {
            override fun onDateSelected(calendar: Calendar, position: Int) {
                // Storing the date first means onActivityResult and the cinema list button reuse
                // this same date.
                currentCalendar = calendar
                requestMovieShowTime(calendar.time)
            }

            override fun onCalendarScroll(calendarView: HorizontalCalendarView?,
                                          dx: Int, dy: Int) {
                val dateSelected = mHorizontalCalendar.selectedDate
                // Keeps the month label in step with the selected date, for example "MAR" in an
                // English locale.
                tvHorizontalCalendarMonth.text = DateFormat.format("MMM", dateSelected).toString().toUpperCase()
            }

            override fun onChangedMonth(date: Calendar?, position: Int) {
                tvHorizontalCalendarMonth.text = DateFormat.format("MMM", date).toString().toUpperCase()
            }

            override fun onCalendarInterceptTouchEvent(event: MotionEvent?) {
            }

            override fun onChangedYear(date: Calendar?, position: Int) {
            }
        })
    }

    /**
     * With all three lists empty, only the other-cinema prompt is shown and the spacer is hidden.
     * Otherwise the nearest container is made visible.
     */
    private fun loadCinemaShowtimeList() {
        tv_empty.visibility = View.GONE
        vSpace.visibility = View.VISIBLE
        if (mScreenShowtimeList.isEmpty() && mNearestScreenShowtimeList.isEmpty() && mCinemaOtherScreenShowtimeList.isEmpty()) {
            containerCinemaOther.visibility = View.VISIBLE
            vSpace.visibility = View.GONE
        } else {
            containerNearestCinema.visibility = View.VISIBLE
            tv_empty.visibility = View.GONE
        }
    }

    // Main view when no show time
    private fun showCommingSoon() {
        containerCinemaOther.visibility = View.GONE
        containerNearestCinema.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        mHorizontalCalendar.setEnable(true)
        rclvCinemaShowTime.removeAllViews()
        rclvFavoriteCinemaShowTime.removeAllViews()
        rvNearestCinemaShowTime.removeAllViews()
        view?.findViewById<LinearLayout>(R.id.container_item_cinema_favorite)?.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.container_item_cinema_recommended)?.visibility = View.GONE
        vSpace.visibility = View.GONE
        containerRecommendedTitle.visibility = View.GONE
        isRecommendedCompleted = false
        isNearestCompleted = false
        isOtherCompleted = false
        tv_empty.visibility = View.VISIBLE
        tv_empty.startAnimation(slideUp)
    }

    override fun onClickedAvatar(position: Int) {

    }

    /**
     * Ignores taps when the movie or cinema has no id. The cinema name is stored in Constant
     * before the seat plan opens, and the tapped session is chosen from showtimesList by
     * showTimePosition.
     */
    override fun onClickedShowtimeSlot(showTimePosition: Int, screenShowtime: ScreenShowtimeModel?, cinemaModel: CinemaModel?, showtimeSessionType: String, sectionTopic: String?) {
        if (mMovieModel?.id == null || cinemaModel?.id == null) {
            return
        }
        Constant.cinemaName = cinemaModel.name.orEmpty()

        startActivity(SeatPlanActivity.newIntent(context,
                mMovieModel?.id,
                cinemaModel.id,
                cinemaModel.operatorCode,
                screenShowtime,
                screenShowtime?.showtimesList?.get(showTimePosition),
                showtimeSessionType,
                sectionTopic = sectionTopic,
                userManager = mActivity?.mUserManager,
                cinemaModel = cinemaModel))
    }

    /**
     * A new adapter is built on each call, so favourites added later by checkShowOther appear in
     * the same list.
     */
    private fun loadCinemaFavoriteShowtimeList() {
        if (mCinemaOtherScreenShowtimeList.isNotEmpty()) {
            mOtherMovieShowtimeAdapter = MovieShowTimeAdapter(mCinemaOtherScreenShowtimeList, "favorite", this)
            rclvFavoriteCinemaShowTime.adapter = mOtherMovieShowtimeAdapter
            onRenderItemCompleted(1)
        }
    }

    /**
     * Old rows are removed even when the new list is empty, so the previous date's nearest cinemas
     * do not stay on screen.
     */
    private fun loadCinemaNearestShowtimeList() {
        rvNearestCinemaShowTime.removeAllViews()
        if (mNearestScreenShowtimeList.isNotEmpty()) {
            mNearestShowtimeAdapter = MovieShowTimeAdapter(mNearestScreenShowtimeList, "nearby", this)
            rvNearestCinemaShowTime.adapter = mNearestShowtimeAdapter
            onRenderItemCompleted(0)
        }
    }

    /**
     * Marks recommended as completed before onRenderItemCompleted runs, so the checkAllCompleted
     * call inside it sees this section as done.
     */
    private fun loadCinemaRecommendedShowtimeList() {
        isRecommendedCompleted = true
        mMovieShowtimeAdapter = MovieShowTimeAdapter(mScreenShowtimeList, "recommend", this)
        rclvCinemaShowTime.adapter = mMovieShowtimeAdapter
        mMovieShowtimeAdapter.toggleGroup(0)
        onRenderItemCompleted(3)
    }

    /**
     * Chooses the date for the cinema list screen. Example: an advance ticket with no pick gives
     * the release date; a picked date is passed as is; a regular movie with no pick gives null.
     */
    private var onClickChangeOtherCinema = View.OnClickListener {
        var currentDate: Calendar? = Calendar.getInstance()
        if (currentCalendar == null && mIsAdvenceTicket) {
            currentDate?.time = mMovieModel?.releaseDate!!
        } else {
            currentDate = if (currentCalendar != null) {
                currentCalendar
            } else {
                null
            }
        }

        val movieId = mMovieModel?.id ?: ""
        val intent = CinemaListActivity.getStartIntent(activity as BaseActivity, movieId, currentDate)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code lets onActivityResult tell this return apart and reload showtimes with
        // the newly picked cinema.
        startActivityForResult(intent, Constant.ADD_CINEMA_OTHER_REQUEST_CODE)
    }

    /**
     * On RESULT_OK it rereads the picked cinema id and reloads. The date used is the picked date
     * if one exists, else the release date for an advance ticket, else today.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.ADD_CINEMA_OTHER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            cinemaOtherId = SharedPreferenceHelper.getInstance(activity!!.baseContext).getCinemaOtherId()

            if (currentCalendar == null && mIsAdvenceTicket) {
                requestMovieShowTime(mMovieModel?.releaseDate!!)
            } else if (currentCalendar != null) {
                requestMovieShowTime(currentCalendar?.time!!)
            } else {
                requestMovieShowTime()
            }
        }
    }
}
