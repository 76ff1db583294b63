/*
 * Shows one cinema's showtimes for a chosen day, with a horizontal date strip above the list.
 * `newInstance` packs the arguments, and `onActivityCreated` reads them once. On that first pass
 * it decodes the cinema JSON, sends a tracking event, loads showtimes for the selected day (or
 * today) and builds the calendar. Picking a day calls `requestCinemaShowtime`, which skips a day
 * already requested. Otherwise it clears the list, fetches the showtimes, narrows them by the
 * reward's movies or by the movie id, and installs an adapter with sticky headers. `onResume` sets
 * the host activity's title, icon and map button, and the adapter's clicks open movie details or
 * the seat plan.
 */
package com.dalnovex.majorcineplex.features.cinema

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.CinemaShowtimeAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.features.seating.SeatPlanActivity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.request.CinemaShowtimeRequest
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.model.response.CinemaShowtimeMovieDisplayModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.CinemasService
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.extensions.stringWithFormat
import com.dalnovex.majorcineplex.view.custom.CustomStickyHeaderItemDecorator
import com.vicpin.krealmextensions.queryFirst

import devs.mulham.horizontalcalendar.HorizontalCalendar
import devs.mulham.horizontalcalendar.HorizontalCalendarView
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener

import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_detail_cinema_schedule.*

class CinemaDetailScheduleFragment : BaseFragment(), CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem {

    companion object {
        /**
         * `cinemaStr` must be Gson JSON of a `CinemaModel`, because `onActivityCreated` decodes it
         * with `Gson.fromJson`. The default empty `movieId` and a null `selectedCalendar` mean no
         * movie filter and today's date.
         */
        fun newInstance(cinemaStr: String, icon: String, movieId: String = "", selectedCalendar: Calendar? = null, movieReward: MovieRewardModel?): CinemaDetailScheduleFragment {
            val args = Bundle()
            args.putString("CINEMA_OBJECT", cinemaStr)
            args.putString("CINEMA_ICON", icon)
            args.putString("MOVIE_ID_BUNDLE_KEY", movieId)
            args.putParcelable("MOVIE_REWARD_BUNDLE_KEY", movieReward)
            args.putSerializable("CALENDAR_SELECTED_BUNDLE_KEY", selectedCalendar)

            val fragment = CinemaDetailScheduleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var cinema: CinemaModel? = null
    // Last requested day as yyyy-MM-dd. It is set before the request is sent, so selecting the
    // same day again never sends a second request, whatever the first one returned.
    private var dateRequest: String? = null
    private var movieId: String? = null
    // Items handed to the adapter; the positions passed to `onClickedAvatar` index into this list.
    private var mScreensList: ArrayList<CinemaShowtimeMovieDisplayModel>? = null
    private var horizontalCalendar: HorizontalCalendar? = null
    // Cleared after the first `onActivityCreated`, so later calls on the same instance keep the
    // existing list, calendar and fields instead of rebuilding them.
    private var isFirstOpen: Boolean = true
    private var selectedCalendar: Calendar? = null
    private var movieReward: MovieRewardModel? = null

    // Both services are created on first use from the current activity.
    private val mCinemasService by lazy { ServiceFactory.makeService(CinemasService::class.java, activity) }
    private val mMajorTrackingService by lazy { ServiceFactory.makeService(MajorTrackingService::class.java, activity) }
    protected lateinit var mGPSTracker: GPSTracker


    override fun layoutId(): Int {
        return R.layout.fragment_detail_cinema_schedule
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (isFirstOpen) {
            selectedCalendar = arguments?.getSerializable("CALENDAR_SELECTED_BUNDLE_KEY") as Calendar?
            movieId = arguments?.getString("MOVIE_ID_BUNDLE_KEY")
            movieReward = arguments?.getParcelable("MOVIE_REWARD_BUNDLE_KEY")
            // Everything besides reading the arguments needs `CINEMA_OBJECT`. Without it no list
            // or calendar is built, yet `isFirstOpen` is still cleared.
            if (arguments?.containsKey("CINEMA_OBJECT") == true) {
                cinema = Gson().fromJson(arguments?.getString("CINEMA_OBJECT"), CinemaModel::class.java)
                cinema?.let { cinemaData ->
                    val majorId = mActivity?.mUserManager?.mMemberId

                    // Builds a "view" / "showing" / "cinema" tracking record with the member id
                    // and the cinema's id and names; the empty `Consumer` ignores the response.
                    val majorModel = MajorTrackingModel("view", "", "", "showing", "cinema", "", "", "", "", majorId, cinemaData.id, cinemaData.name, cinemaData.nameAlt)
                    val body = RequestHelper.getRequestBodyInRaw(majorModel)

                    RestHelper.makeRequest(context, mMajorTrackingService?.trackingEvent(body), false, Consumer {
                    })
                }

                // The layout animation is set before any adapter exists so that
                // `scheduleLayoutAnimation` after each load plays it.
                val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
                val layoutManager = LinearLayoutManager(mActivity)
                recycler_view?.layoutAnimation = animation
                recycler_view?.layoutManager = layoutManager
                // A calendar passed in by the caller decides the first day loaded; otherwise the
                // current time is used.
                val date: Date = selectedCalendar?.time ?: Calendar.getInstance().time
                requestCinemaShowtime(date)
                if (horizontalCalendar == null) {
                    createdCalendarView()
                }
            }
            isFirstOpen = false
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? DetailCinemaActivity)?.let {

            // Screen path built from the zone and cinema names. For example, zone "North" and name
            // "Hall 2" give "movies/north/hall_2". A null zone appears as "null" through the
            // string template.
            var trackingView = cinema?.name!!.replace(" ", "_").toLowerCase()
            val zoneNAme = cinema?.zone?.zoneName?.toLowerCase()
            MajorApplication.trackScreenView(activity!!, "movies/$zoneNAme/$trackingView")
            // Only for a cinema whose name matches this exact string is a second screen view sent.
            if (cinema?.name!! == "Krungsri IMAX Paragon Cineplex") MajorApplication.trackScreenView(activity!!, "cinemas/cinemas/krungsri_imax_paragon_cineplex")

            // The title falls back from the name to the alternate name to a string resource.
            it.changeTitle(cinema?.name ?: (cinema?.nameAlt ?: getString(R.string.cinema_detail)))
            it.setShowChildImageLeft(cinema?.iconUrl ?: "")
            it.setShowImageRight(true)
            // The map button reuses the raw JSON argument rather than re-encoding `cinema`, and
            // opens the map fragment with it.
            it.changeRightEvent(ContextCompat.getDrawable(it, R.drawable.ic_show_map),
                View.OnClickListener {
                    arguments?.getString("CINEMA_OBJECT")?.let {
                        gotoNextFragment(CinemaDetailMapFragment.newInstance(it) as BaseFragment, true)
                    }
                }
            )
        }
    }

    // Only positions below the list size open details. The movie id goes both into `createIntent`
    // and into the `MOVIE_ID_BUNDLE_KEY` extra.
    override fun onClickedAvatar(position: Int) {
        mScreensList?.let {
            if (position < it.size) {
                val movie = mScreensList?.get(position)?.movie
                val intent = NewMovieDetailsActivity.createIntent(activity, movie?.id, true)
                intent?.putExtra("MOVIE_ID_BUNDLE_KEY", movie?.id)
                context?.startActivity(intent)
            }
        }
    }

    override fun onClickedShowtimeSlot(
        showTimePosition: Int,
        screenShowtime: ScreenShowtimeModel?,
        cinemaModel: CinemaModel?,
        showtimeSessionType: String,
        sectionTopic: String?
    ) {
        // Nothing happens unless both the slot's movie and the cinema are present.
        if (screenShowtime?.movieModel != null && cinemaModel != null) {
            // Stores the cinema name in a shared `Constant` field before the seat plan opens.
            Constant.cinemaName = cinemaModel.name ?: ""
            // Despite its name, this holds the movie model's id, which is passed as the second
            // argument to `SeatPlanActivity.newIntent`.
            val showtime = screenShowtime.movieModel?.id
            startActivity(
                SeatPlanActivity.newIntent(context, showtime, cinemaModel.id, cinemaModel.operatorCode, screenShowtime, screenShowtime.showtimesList?.get(showTimePosition),
                    showtimeSessionType, movieReward, sectionTopic, mActivity?.mUserManager, cinemaModel)
            )
        }
    }

    // Called at first load and on every calendar selection. The date is reduced to a yyyy-MM-dd
    // day, so two times on the same day count as one request.
    private fun requestCinemaShowtime(showDate: Date = Calendar.getInstance().time) {
        if (activity == null) {
            return
        }
        val date = showDate.stringWithFormat("yyyy-MM-dd")
        if (date == dateRequest) {
            return
        }
        dateRequest = date
        // With no cinema id, the view is left as it was, but `dateRequest` already holds the new
        // day.
        val cinemaId = cinema?.id
        val operatorCode = cinema?.operatorCode ?: ""
        cinemaId?.let {
            // The old adapter and the first item decoration are removed because each successful
            // load attaches a new sticky header decorator. Removing only index 0 keeps the count
            // at one per load.
            recycler_view?.removeAllViews()
            recycler_view?.adapter = null
            val decorationCount = recycler_view?.itemDecorationCount!!
            if (decorationCount > 0) {
                recycler_view?.removeItemDecorationAt(0)
            }
            val body = RequestHelper.getRequestBodyInRaw(CinemaShowtimeRequest(cinemaId, dateRequest ?: "", operatorCode))
            val req = mCinemasService?.getCinemaShowtime(body)
            // The request body carries the cinema id, the day string and the operator code; an
            // empty operator code is sent when the cinema has none.
            RestHelper.makeRequest(activity, req, true, Consumer { response ->
                if (response.isSuccess(mActivity) && response.cinemaMovieShowtimeDisplay.isNotEmpty()) {
                    // Narrow the list to the reward's movies, or else to the chosen movie
                    movieReward?.movies?.let { movieList ->
                        if (!movieList.isNullOrEmpty()) {
                            // Keeps entries whose `movieId` appears in the reward's movie list.
                            // For example, reward movies A and B against a response with A and C
                            // leaves only A.
                            val filteredShowtimes = response.cinemaMovieShowtimeDisplay.filter { movieList.contains(it.movieId) }
                            mScreensList = ArrayList(filteredShowtimes)
                        } else {
                            // An empty reward list behaves like no reward: filter by the chosen
                            // movie if one was given, else show everything.
                            if (!movieId.isNullOrEmpty()) {
                                val filteredShowtimes = response.cinemaMovieShowtimeDisplay.filter { it.movieId == movieId }
                                mScreensList = ArrayList(filteredShowtimes)
                            } else {
                                // The response's own list is used here without a copy, unlike the
                                // filtered branches.
                                mScreensList = response.cinemaMovieShowtimeDisplay
                            }
                        }
                    } ?: kotlin.run {
                        if (!movieId.isNullOrEmpty()) {
                            val filteredShowtimes = response.cinemaMovieShowtimeDisplay.filter { it.movieId == movieId }
                            mScreensList = ArrayList(filteredShowtimes)
                        } else {
                            mScreensList = response.cinemaMovieShowtimeDisplay
                        }
                    }
                    // The adapter is built with the "cinema" type and this fragment as click
                    // listener, which routes avatar and slot taps back to the overrides above.
                    mActivity?.let {
                        val showtimeAdapter =
                            CinemaShowtimeAdapter(cinemaId, operatorCode, mScreensList, "cinema", it, this)
                        recycler_view?.adapter = showtimeAdapter
                        val headersDecor = CustomStickyHeaderItemDecorator(showtimeAdapter)
                        headersDecor.attachToRecyclerView(recycler_view)
                        recycler_view?.scheduleLayoutAnimation()
                        // The empty text shows when filtering leaves zero items even though the
                        // response had entries.
                        tv_empty?.visibility = if (mScreensList!!.size > 0) View.INVISIBLE else View.VISIBLE

                    } ?: kotlin.run {
                        tv_empty?.visibility = View.VISIBLE
                    }
                } else {
                    // A failed or empty response shows the empty text over the already cleared
                    // list.
                    tv_empty?.visibility = View.VISIBLE
                }
            })
        }
    }

    // Range rule: if a movie id is given and its release date (read from local Realm) is after
    // now, the strip runs from the release day to one month after it. For example, a release five
    // days ahead yields that day through one month later. Otherwise it runs from today to one
    // month after the selected day.
    private fun createdCalendarView() {
        if (selectedCalendar == null) {
            selectedCalendar = Calendar.getInstance()
        }
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        if (!movieId.isNullOrEmpty()) {
            val movie = RealMovieModel().queryFirst { equalTo("id", movieId) }
            if (startDate.time.before(movie?.releaseDate)) {
                startDate.time = movie?.releaseDate
                endDate.time = movie?.releaseDate
                endDate.add(Calendar.MONTH, 1)
            } else {
                endDate.time = selectedCalendar?.time
                endDate.add(Calendar.MONTH, 1)
            }
        } else {
            endDate.time = selectedCalendar?.time
            endDate.add(Calendar.MONTH, 1)
        }


        // Shows five days at a time, with weekday names on top and no bottom text.
        horizontalCalendar = HorizontalCalendar.Builder(activity, R.id.calendarView)
            .range(startDate, endDate)
            .datesNumberOnScreen(5)
            .configure()
            .formatTopText("EEE")
            .showBottomText(false)
            .sizeMiddleText(27f)
            .end()
            .defaultSelectedDate(selectedCalendar)
            .build()

        // The selection is applied again after building, then the strip is refreshed.
        horizontalCalendar?.selectDate(selectedCalendar, false)
        horizontalCalendar?.refresh()

        horizontalCalendar?.setCalendarListener(object : HorizontalCalendarListener {
            override fun onDateSelected(calendar: Calendar, position: Int) {
                // Repeated taps on the same day are absorbed by the `dateRequest` check in
                // `requestCinemaShowtime`.
                requestCinemaShowtime(calendar.time)
            }

            override fun onChangedYear(date: Calendar?, position: Int) {

            }

            override fun onChangedMonth(date: Calendar?, position: Int) {
                tv_horizontal_calendar_month?.setText(
                    DateFormat.format(
                        "MMM", date
                    )
                )
            }

            // The month label follows the selected day, not the days scrolled into view.
            override fun onCalendarScroll(calendarView: HorizontalCalendarView?, dx: Int, dy: Int) {
                val date = horizontalCalendar?.selectedDate
                tv_horizontal_calendar_month?.setText(
                    DateFormat.format(
                        "MMM", date
                    )
                )
            }

            // Lock the swipe-back gesture while the calendar is dragged, release it otherwise
            override fun onCalendarInterceptTouchEvent(event: MotionEvent?) {
                val activity = activity as? DetailCinemaActivity
                activity?.slidrInterface?.lock()

                // A null event, like any action other than `ACTION_MOVE`, unlocks the gesture.
                if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                    val activity = activity as? DetailCinemaActivity
                    activity?.slidrInterface?.lock()
                } else {
                    val activity = activity as? DetailCinemaActivity
                    activity?.slidrInterface?.unlock()
                }
            }
        })


        // Hands the listener just set to the underlying `HorizontalCalendarView` as well.
        horizontalCalendar?.calendarView?.setListener(
            horizontalCalendar?.calendarListener
        )
    }


}
