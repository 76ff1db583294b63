/*
 * Hosts the seat plan screen. It restores a booking from saved state or from the launch extras,
 * records the booking's cinema in shared preferences, and adds a seat plan fragment wired to a
 * presenter resolved from the Koin scope with that fragment as its parameter. The companion's
 * newIntent overloads all lead into one builder. That builder checks its inputs, builds the
 * booking, sends a seatplanview tracking event and returns an intent carrying the booking as JSON
 * plus the movie reward. Saved state keeps only the booking JSON.
 */
package com.dalnovex.majorcineplex.features.seating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.util.Log
import android.view.WindowManager
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MajorTrackingService
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

class SeatPlanActivity : BaseActivity() {

    /**
     * Injected lazily by Koin; initValue writes the booking's cinema id to it on every creation,
     * including recreation.
     */
    val sharedPreferences: SharedPreferenceHelper by inject()

    /**
     * Set only by initIntent. It stays null when neither the saved state nor the launch extras
     * hold booking JSON. In that case initValue records an empty cinema id, and
     * onSaveInstanceState stores Gson's JSON text for null, which Gson reads back as null.
     */
    var mBookingObject: BookingTicketModel? = null

    /**
     * Created before the presenter, because the presenter is resolved with this fragment as its
     * parameter.
     */
    private lateinit var seatPlanFragmnet: SeatPlanFragment
    private lateinit var seatPlanPresenter: SeatPlanPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        seatPlanFragmnet = SeatPlanFragment.newInstance()
        seatPlanPresenter = currentScope.get { parametersOf(seatPlanFragmnet) }

        // Saved state takes precedence over the launch extras, so after recreation the booking
        // comes from the JSON written by onSaveInstanceState. This must run before initValue,
        // which reads the booking's cinema id.
        initIntent(savedInstanceState ?: intent?.extras)
        initActionBar()
        initValue()
        // The fragment's arguments always come from the launch intent, not the saved state, so the
        // fragment still gets the movie reward extra that onSaveInstanceState does not keep.
        initView(intent?.extras)
    }

    /**
     * Leaves mBookingObject unchanged when the bundle or its JSON string is missing.
     */
    private fun initIntent(dataBundle: Bundle?) {
        if (dataBundle != null) {
            val bookingObjectJsonString =
                dataBundle.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY")
            if (bookingObjectJsonString != null) {
                mBookingObject =
                    Gson().fromJson(bookingObjectJsonString, BookingTicketModel::class.java)
            }
        }
    }

    private fun initActionBar() {
        val imgLeftTitle = findViewById<AppCompatImageView>(R.id.img_action_bar_left)
        imgLeftTitle.setImageDrawable(
            Utils.getDrawable(this, R.drawable.ic_action_bar_back)
        )
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener {
            onBackPressed()
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window.statusBarColor = Utils.getColor(this, R.color.dark_black_main)
        mActionBar?.hide()
    }

    private fun initValue() {
        sharedPreferences.setCountMostClickCinema(mBookingObject?.cinemaId ?: "")
        sharedPreferences.setHistoryLastCenema(mBookingObject?.cinemaId ?: "")
    }

    private fun initView(dataBundle: Bundle?) {
        seatPlanFragmnet.arguments = dataBundle
        seatPlanFragmnet.setPresenter(seatPlanPresenter)
        addFragment(R.id.fl_fragment_container, seatPlanFragmnet, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Fragment state is not kept: onCreate adds a new fragment with its presenter
        outState.clear()
        // The put comes after the clear, so the booking is all that survives, under the same key
        // initIntent reads.
        outState.putString(
            "BOOKING_TICKET_OBJECT_BUNDLE_KEY",
            Gson().toJson(mBookingObject)
        )
    }

    /**
     * The three short overloads pass null for movieReward and forward their eighth argument as
     * sectionTopic. Each trailing callForm parameter is never read; its type only gives that
     * overload a signature distinct from the others.
     */
    companion object {
        /** newIntent as the movie showtime lists call it: their user manager under the name userManager. */
        fun newIntent(context: Context?, movieId: String?, cinemaId: String?, operaterCode: String?,
                      screenModel: ScreenShowtimeModel?, showtimeModel: ShowtimeModel?, showtimeSessionType: String = "",
                      sectionTopic: String?, userManager: UserManager?, cinemaModel: CinemaModel?): Intent? =
            newIntent(context, movieId, cinemaId, operaterCode, screenModel, showtimeModel, showtimeSessionType, null,
                sectionTopic, userManager, cinemaModel)

        /** newIntent as the spotlight pager names it: the screen and showtime, session type and section topic. */
        fun newIntent(context: Context?, movieId: String?, cinemaId: String?, operaterCode: String?,
                      screenShowtime__: ScreenShowtimeModel?, findShowTimeModel_: ShowtimeModel?, showTimeSessionType: String,
                      showTimeBundleValue: String?, userManager: UserManager?, cinemaModel: CinemaModel?,
                      callForm: Unit = Unit): Intent? =
            newIntent(context, movieId, cinemaId, operaterCode, screenShowtime__, findShowTimeModel_, showTimeSessionType,
                null, showTimeBundleValue, userManager, cinemaModel)

        /** newIntent as the seat plan deep link calls it: the movie's status stands as the section topic. */
        fun newIntent(context: Context?, movieId: String?, cinemaId: String?, operaterCode: String?,
                      screenModel: ScreenShowtimeModel?, showtimeModel: ShowtimeModel?, showtimeSessionType: String,
                      movieStatus: String?, userManager: UserManager?, cinemaData: CinemaModel?,
                      callForm: Nothing? = null): Intent? =
            newIntent(context, movieId, cinemaId, operaterCode, screenModel, showtimeModel, showtimeSessionType, null,
                movieStatus, userManager, cinemaData)

        /**
         * Returns null, and sends no tracking, when context is null, when movieId or cinemaId is
         * null or empty, or when either model is null; for example, movieId "" yields null.
         * Otherwise it builds the booking with BookingTicketModel.initData and reports a
         * seatplanview event before creating the intent.
         */
        fun newIntent(
            context: Context?,
            movieId: String?,
            cinemaId: String?,
            operaterCode: String?,
            screenModel: ScreenShowtimeModel?,
            showtimeModel: ShowtimeModel?,
            showtimeSessionType: String = "",
            movieReward: MovieRewardModel? = null,
            sectionTopic: String?,
            mUserManager: UserManager?,
            cinemaModel: CinemaModel?
        ): Intent? {
            var intent: Intent? = null
            if (context != null) {
                if (!movieId.isNullOrEmpty() && !cinemaId.isNullOrEmpty() && screenModel != null && showtimeModel != null) {
                    val bookingTicketObject = BookingTicketModel().initData(
                        movieId,
                        cinemaId,
                        operaterCode,
                        screenModel,
                        showtimeModel,
                        showtimeSessionType
                    )

                    //Tracking
                    val advanceBooking = when {
                        // Advance ticket is checked first, so a movie flagged both advance and
                        // coming soon is reported as "advance". A movie with neither flag is
                        // reported as "showing".
                        bookingTicketObject?.mMovieModel?.is_advanceticket()!! -> "advance"
                        bookingTicketObject?.mMovieModel?.is_comingsoon()!! -> "coming"
                        else -> "showing"
                    }

                    // A missing session id, movie name or member id is sent as an empty string.
                    // Genres, image, topic and cinema names are passed as they are, possibly null.
                    val requestBody = RequestHelper.getRequestBodyInRaw(
                        MajorTrackingModel(
                            action = "seatplanview",
                            movieId = movieId,
                            sessionId = bookingTicketObject?.mUserSessionId ?: "",
                            banner_type = advanceBooking,
                            topic = sectionTopic,

                            genres = screenModel.movieModel?.genres,
                            movie_name_en = bookingTicketObject?.mMovieModel?.name ?: "",
                            movie_name_th = bookingTicketObject?.mMovieModel?.nameAlt ?: "",
                            movie_image = screenModel.movieModel?.thumbnail,
                            memberId = mUserManager?.mMemberId ?: "",
                            cinemaId = cinemaId,
                            cinema_name_en = cinemaModel?.name,
                            cinema_name_th = cinemaModel?.nameAlt
                        )
                    )

                    // Created on first access through the lazy delegate, which happens in the
                    // request just below.
                    val mMajorTrackingService: MajorTrackingService? by lazy {
                        ServiceFactory.makeService(MajorTrackingService::class.java)
                    }

                    // The success consumer does nothing with the response body, so this call only
                    // reports the view to the tracking service.
                    RestHelper.makeRequest(
                        context,
                        mMajorTrackingService?.trackingEvent(requestBody),
                        false,
                        Consumer<ResponseBody> { response ->

                        })

                    Log.d("TrackingMax", "Track End")

                    intent = Intent(context, SeatPlanActivity::class.java)
                    // Brings an existing SeatPlanActivity in the task to the front instead of
                    // starting another one.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra(
                        "BOOKING_TICKET_OBJECT_BUNDLE_KEY",
                        Gson().toJson(bookingTicketObject)
                    )
                    // The reward travels as its own extra rather than inside the booking JSON, and
                    // reaches the fragment through the arguments set in initView.
                    intent.putExtra("MOVIE_REWARD_BUNDLE_KEY", movieReward)
                }
            }
            return intent
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMBookingObjectCall") fun getMBookingObject(): BookingTicketModel? = mBookingObject
}
