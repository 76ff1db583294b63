/*
 * A dialog-styled quick-purchase screen for one movie, opened with a movie id extra. It loads the
 * movie from the local Realm store and requests today's showtimes, sending the device position
 * when GPS is enabled. The returned cinemas are flagged as favourite or latest purchase, and the
 * nearest one is moved to the front. Picking a cinema lists its showtimes; tapping a showtime
 * builds a new BookingTicketModel, requests the seat plan, preselects seats for mNumberOfTicket
 * and redraws the hall scheme. The selected cinema and showtime setters write into whatever
 * booking object exists, and Buy sends a set-seat request whose default success handler opens
 * SeatingActivity on its summary page.
 */
package com.dalnovex.majorcineplex.features.movie.fastbuy

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.FastBuyMovieTimeAdapter
import com.dalnovex.majorcineplex.features.seat.BaseTicketingActivity
import com.dalnovex.majorcineplex.features.seat.SeatingActivity
import com.dalnovex.majorcineplex.helpers.GPSTracker
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.listener.FastBuyShowTimeItemClicked
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.model.request.MovieShowtimeNearestRequest
import com.dalnovex.majorcineplex.model.response.MovieShowtimeModel
import com.dalnovex.majorcineplex.model.response.MovieShowtimeResponse
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.SetSeatModel
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MoviesService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.PermissionUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.loadMovieThumbnail
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath
import com.dalnovex.majorcineplex.utils.extensions.showTimeRequestFormat
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll

import hall.HallScheme

import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.Collections
import java.util.Date

import view.ZoomableImageView

/**
 * Network calls, seat preselection and hall-scheme drawing come from BaseTicketingActivity. This
 * class supplies the movie, cinema and showtime choice, and default callbacks for the seat-plan
 * and set-seat requests.
 */
class FastBuyActivity : BaseTicketingActivity() {
    override fun layoutId() = R.layout.activity_fast_buy

    override fun getThemeId() = R.style.Theme_AppCompat_ActivityDialog

    private lateinit var tvShowingDate: TextView
    private lateinit var imvMovieAvatar: ImageView
    private lateinit var tvMovieName: TextView
    private lateinit var tvMovieType: TextView
    private lateinit var imvCinemaIcon: ImageView
    private lateinit var tvDropDownCinema: TextView
    private lateinit var rclvShowTimes: RecyclerView
    private lateinit var imgDlgClose: ImageView
    private lateinit var tvTicketNumber: TextView
    private lateinit var tvDecrease: TextView
    private lateinit var tvIncrease: TextView
    private lateinit var llBuy: LinearLayout

    private lateinit var zimvHallScheme: ZoomableImageView

    protected lateinit var mGPSTracker: GPSTracker

    /**
     * Kept so that handleNearestCinema can run the same response again after the location
     * permission is granted, without another request.
     */
    private var movieShowTimeModel: MovieShowtimeModel? = null

    /**
     * The setter copies the value into mBookingObject, so the booking object only sees it if it
     * exists when the assignment happens.
     */
    private var mSelectedShowTime: ShowtimeModel? = null
        set(value) {
            field = value
            mBookingObject?.mShowtimeModel = value
        }

    /**
     * Ticket count, with a floor of 1 in handleTicketNumChange. It is lowered by one when no seats
     * can be preselected for it.
     */
    var mNumberOfTicket = 2

    var mCinemasListDialog: android.support.v7.app.AlertDialog? = null

    /**
     * Filled from availableCinemasList in handleShowtimeResponse. getNearestCinema dereferences it
     * with !!, so it must be set before mNearestCinema is read.
     */
    private var mCinemasList: ArrayList<CinemaModel>? = null

    private var mHallScheme: HallScheme? = null
    private lateinit var rlContainer: RelativeLayout

    var mBookingObject: BookingTicketModel? = null

    private lateinit var vHallSchemeOverlay: View

    /**
     * Built on first access. The showtime request is the first place that uses it.
     */
    private val mMoviesService: MoviesService? by lazy {
        ServiceFactory.makeService(MoviesService::class.java, this)
    }

    private val mUserProfile: MemberProfileModel?
        get() = mUserManager?.mMemberProfile

    // The screen of the selected cinema that holds the selected show time
    private val mSelectedScreen: ScreenShowtimeModel?
        get() {
            // If the session id appears under more than one screen, the last matching screen wins.
            // The result is null when no showtime is selected or no screen holds it.
            var selectedScreen: ScreenShowtimeModel? = null
            if (mSelectedShowTime != null) {
                mSelectedCinema?.screensList?.forEach { screen ->
                    screen.showtimesList?.forEach { showtime ->
                        if (showtime.sessionId == mSelectedShowTime?.sessionId) {
                            selectedScreen = screen
                        }
                    }
                }
            }
            return selectedScreen
        }

    var mSelectedCinema: CinemaModel? = null
        set(value) {
            // Like mSelectedShowTime, this writes into the current booking object. Before any
            // showtime is tapped, that object is null and only the field changes.
            field = value
            mBookingObject?.mCinemaModel = value
        }

    /**
     * Not cached. Each read creates a GPSTracker, recomputes distances and writes to Realm, so two
     * reads in a row repeat all of that work.
     */
    private val mNearestCinema: CinemaModel?
        get() {
            return getNearestCinema()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        mShouldHideActionBar = true
        // Window features must be requested before the content view is set, so this call comes
        // ahead of super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(false)
        initViews()
        retrieveExtrasValues()
        handleBottomView()
    }

    private fun initViews() {
        tvShowingDate = findViewById(R.id.tv_date)
        imvCinemaIcon = findViewById(R.id.imv_drop_down_cinema)
        imvMovieAvatar = findViewById(R.id.img_movie_avatar)
        tvMovieName = findViewById(R.id.tv_movie_name)
        tvMovieType = findViewById(R.id.tv_movie_type)
        rclvShowTimes = findViewById(R.id.rclv_fast_buy_show_times)
        tvTicketNumber = findViewById(R.id.tv_number_increase_decrease)
        imgDlgClose = findViewById(R.id.img_dlg_close)
        tvDecrease = findViewById(R.id.actv_number_decrease_button)
        tvIncrease = findViewById(R.id.actv_number_increase_button)
        tvDropDownCinema = findViewById(R.id.tv_drop_down_cinema)
        llBuy = findViewById(R.id.ll_fast_buy_buy)
        zimvHallScheme = findViewById(R.id.zimv_hall_scheme)
        rlContainer = findViewById(R.id.rl_fast_buy_container)
        vHallSchemeOverlay = findViewById(R.id.v_hall_scheme_overlay)

        // Showtimes scroll sideways. Twenty off-screen items are cached so that scrolling back
        // does not rebind them.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rclvShowTimes.removeAllViews()
        rclvShowTimes.layoutManager = linearLayoutManager
        rclvShowTimes.setItemViewCacheSize(20)
        rclvShowTimes.isDrawingCacheEnabled = true

        val btnDecreaseNumberTicket = findViewById<View>(R.id.view_number_decrease)
        val btnIncreaseNumberTicket = findViewById<View>(R.id.view_number_increase)

        btnDecreaseNumberTicket.setBackgroundResource(R.drawable.circle_gray_120)
        btnIncreaseNumberTicket.setBackgroundResource(R.drawable.circle_gray_120)
        val colorWhite = ContextCompat.getColor(this, R.color.white)
        tvDecrease.setTextColor(colorWhite)
        tvIncrease.setTextColor(colorWhite)

        tvTicketNumber.text = mNumberOfTicket.toString()

        tvDropDownCinema.setOnClickListener {
            // The dialog receives the current selection and mCinemasList. Only a tap on a cinema
            // row matters here; parent and favourite taps do nothing.
            mCinemasListDialog = DialogUtils.createDialogListCinema(this, mSelectedCinema,
                    R.layout.dialog_fast_buy_list_cinema, object : ChildCinemaViewHolder.OnClickCinemaItem {
                override fun onClickedParentItem(cinema: CinemaExpandModel) {
                }

                override fun onClickedItem(cinema: CinemaModel) {
                    updateSelectedCinema(cinema)
                    tvDropDownCinema.text = cinema.name
                    mSelectedCinema = cinema
                    Glide.with(imvCinemaIcon).load(cinema.iconUrl
                            ?: "").into(imvCinemaIcon)
                    mCinemasListDialog?.dismiss()
                }

                override fun onClickedFavorite(cinema: CinemaModel, isFavorite: Boolean) {
                }
            }, mCinemasList)
        }

        llBuy.setOnClickListener {
            // Joins the category ids with commas and no trailing comma, for example ["a","b","c"]
            // gives "a,b,c", before sending the tracking event.
            var movieType = ""
            mMovieModel?.categoryIdsList?.forEachIndexed { index, s ->
                movieType += if (index < mMovieModel?.categoryIdsList?.size!! - 1) "$s," else s
            }
            MajorApplication.trackFastBuy(mMovieModel?.id, mMovieModel?.name, movieType)
            // Both nulls mean the override below supplies mBookingObject and a success callback
            // that opens the summary page.
            requestSetSeat(null, bookingObject = null)
        }

        vHallSchemeOverlay.setOnClickListener {
            goToSeatingActivity()
        }

        imgDlgClose.setOnClickListener {
            this.finish()
        }
        // These buttons open the seating screen; mNumberOfTicket is not changed by them here.
        tvDecrease.setOnClickListener {
            goToSeatingActivity()
        }
        tvIncrease.setOnClickListener {
            goToSeatingActivity()
        }
    }

    /**
     * Runs only with the location permission. It re-applies the stored showtime response so that
     * the nearest cinema can be moved to the front.
     */
    private fun handleNearestCinema() {
        if (PermissionUtils.isLocationPermissionGranted(this))
            handleShowtimeResponse(movieShowTimeModel)
    }

    /**
     * Returns null when there is no location fix. With a fix but an empty list or a non-null
     * Constant.logintToken, it returns null and writes nothing.
     */
    private fun getNearestCinema(): CinemaModel? {
        mGPSTracker = GPSTracker(this)
        val location = mGPSTracker.location
        if (location != null) {
            val cinemasList = mCinemasList!!
            var nearestCinema: CinemaModel? = null
            // A cinema with no coordinates is measured as if it stood at 0.0, 0.0.
            if (cinemasList.isNotEmpty() && Constant.logintToken == null) {
                nearestCinema = cinemasList[0]
                val distance = FloatArray(cinemasList.size)
                // -1 marks that no distance has been taken yet. For distances of 1200, 300 and 800
                // metres, the first sets the minimum, the second replaces it, and the third is
                // skipped, so the second cinema is chosen.
                var shortestDistance = -1F
                cinemasList.forEach { cinema: CinemaModel ->
                    cinema.nearest = false

                    Location.distanceBetween(
                            location.latitude,
                            location.longitude,
                            cinema.latitude?.toDouble()
                                    ?: 0.0, cinema.longitude?.toDouble() ?: 0.0, distance)
                    if (shortestDistance == -1F || distance[0] < shortestDistance) {
                        shortestDistance = distance[0]
                        nearestCinema = cinema
                    }
                }

                // The whole list is saved with nearest cleared first, then the winner is saved
                // again with nearest set. This leaves exactly one flagged cinema in the store.
                cinemasList.saveAll()
                nearestCinema?.nearest = true
                nearestCinema?.save()
            }

            return nearestCinema

        }
        return null
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_LOCATION -> {
                // Only the location request code is handled. An empty result array, which happens
                // when the request is cancelled, is treated as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (PermissionUtils.isLocationPermissionGranted(this)) {
                        handleNearestCinema()
                    }

                } else
                    DialogUtils.showToastDialog(this, getString(R.string.permission_denied))
            }
        }
    }

    /**
     * Returns true only when the permission is already held. Otherwise it asks, optionally after a
     * rationale dialog, and returns false. The answer then arrives in onRequestPermissionsResult.
     */
    fun checkToRequestPermission(permission: String, requestCode: Int, msg: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                android.support.v7.app.AlertDialog.Builder(this)
                        .setMessage(msg)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            requestPermissions(arrayOf(permission), requestCode)
                        }
                        .setNeutralButton(android.R.string.cancel) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .create()
                        .show()
            } else {
                requestPermissions(arrayOf(permission), requestCode)
            }
            return false
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // The slide-in runs on every start, including when the screen returns from
        // SeatingActivity.
        overridePendingTransition(R.anim.activity_slide_from_bottom, R.anim.activity_stay)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so that the slide-down applies to this closing transition.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_to_bottom)
    }

    private fun goToSeatingActivity(shouldShowSummaryPage: Boolean = false) {
        // Copies the session id from the base class into the booking object before it is passed to
        // SeatingActivity. No screen opens if getStartIntent returns null.
        mBookingObject?.mUserSessionId = mUserSessionId
        SeatingActivity.getStartIntent(this, mBookingObject, shouldShowSummaryPage)?.let {
            startActivity(it)
        }

    }

    /**
     * Triggered when the seat plan arrives. Seat preselection runs on a worker thread, and every
     * view update is sent back to the UI thread.
     */
    private fun handleTicketNumChange() {
        tvIncrease.visibility = View.VISIBLE
        tvDecrease.visibility = View.VISIBLE

        if (mNumberOfTicket <= 1) {
            mNumberOfTicket = 1
            tvDecrease.visibility = View.INVISIBLE
        }

        showProgressDialog()

        Thread {
            // When preselection finds seats, they replace the earlier selection. When it finds
            // none, the earlier seats are kept.
            val list = initPreselectSeats(mNumberOfTicket)

            if (list.size > 0) {
                mBookingObject?.mSelectedSeatingList?.clear()

                for (i in list) {
                    mBookingObject?.addSeat(i, mSeatingPlanModel?.ticketTypes)
                }
            } else {
                // For example, with 3 requested and no block of 3 free, the count falls to 2 and
                // the increase button is hidden.
                mNumberOfTicket -= 1
                try {
                    runOnUiThread { tvIncrease.visibility = View.INVISIBLE }
                } catch (e: Exception) {
                }
            }
            // View.postDelayed runs on the UI thread. After one second the hall scheme is rebuilt
            // from the updated booking object, and the progress dialog and price line are
            // refreshed.
            tvTicketNumber.postDelayed({
                mHallScheme = initHallScheme(zimvHallScheme, mBookingObject)
                hideProgressDialog()
                handleBottomView()
            }, 1000)
            runOnUiThread {
                tvTicketNumber.text = mNumberOfTicket.toString()
            }
        }.start()
    }

    private fun retrieveExtrasValues() {
        // Without the movie id extra, nothing is loaded or requested. If the id is not found in
        // Realm, mMovieModel stays null, but the showtime request still goes out.
        if (intent != null && intent.extras != null && intent.extras.containsKey(MOVIE_ID_BUNDLE_KEY)) {
            val movieId = intent?.extras!!.getString(MOVIE_ID_BUNDLE_KEY)
            mMovieModel = RealMovieModel().queryFirst { equalTo("id", movieId) }

            tvMovieName.text = mMovieModel?.name
            Glide.with(this)
                    .load(mMovieModel?.thumbnail)
                    .into(imvMovieAvatar)

            imvMovieAvatar.loadMovieThumbnail(this, mMovieModel?.thumbnail, true)

            requestMovieShowTime(movieId)
        }
    }

    private fun requestMovieShowTime(movieId: String?,
                                     showDate: Date? = Calendar.getInstance().time) {
        movieId?.let {
            mGPSTracker = GPSTracker(this)
            val location = mGPSTracker.location
            var lat = ""
            var lng = ""
            // The coordinates stay empty strings when GPS is off or no fix is available. The
            // request is still sent.
            if (mGPSTracker.isGPSEnabled) {
                lat = location?.latitude?.toString() ?: ""
                lng = location?.longitude?.toString() ?: ""
            }
            val strDate = showDate.showTimeRequestFormat()

            val request = MovieShowtimeNearestRequest(it, strDate
                    ?: "", true, lat, lng)

            val requestBody = RequestHelper.getRequestBodyInRaw(request)

            // The container stays hidden until updateSelectedCinema shows it, which happens only
            // after a non-empty response.
            rlContainer.visibility = View.INVISIBLE
            RestHelper.makeRequest(this, mMoviesService?.getMovieShowtime(requestBody), true, Consumer { response: MovieShowtimeResponse ->
                if (response.isSuccess(this)) {
                    movieShowTimeModel = response.movieShowTime
                    handleShowtimeResponse(movieShowTimeModel)

                    if (checkToRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, PERMISSION_REQUEST_LOCATION,
                                    R.string.content_location_permission)) {
                        handleNearestCinema()
                    }
                } else {
                    finish()
                }
            })
        }
    }

    /**
     * With nulls, the seat plan goes to mBookingObject, and its result stores the user session id
     * and then starts seat preselection.
     */
    override fun requestSeatsPlanData(responseConsumer: Consumer<SeatingPlanModel>?, bookingObject: BookingTicketModel?) {
        super.requestSeatsPlanData(responseConsumer
                ?: Consumer { mBookingObject?.mUserSessionId = it.userSessionId; handleTicketNumChange() },
                bookingObject
                        ?: mBookingObject)
    }

    /**
     * The default success action opens SeatingActivity with its summary page. A caller-supplied
     * consumer replaces that action.
     */
    override fun requestSetSeat(succeedConsumer: Consumer<SetSeatModel>?, visibleToFriend: Boolean, bookingObject: BookingTicketModel?) {
        super.requestSetSeat(succeedConsumer ?: Consumer { goToSeatingActivity(true) }, visibleToFriend, bookingObject
                ?: mBookingObject)
    }

    @SuppressLint("SetTextI18n")
    private fun handleShowtimeResponse(movieShowtimeModel: MovieShowtimeModel?) {
        if (movieShowtimeModel != null && !movieShowtimeModel.availableCinemasList.isNullOrEmpty()) {
            // When a latest cinema id is present, only that cinema gets latestPurchase, and
            // favourites are not marked. With favourites but no latest id, each matching cinema is
            // marked favourite.
            if (mUserProfile?.favoriteCinemaIdsList != null && mUserProfile?.favoriteCinemaIdsList!!.isNotEmpty()
                    && !mUserProfile?.latestCinemaId.isNullOrEmpty()) {

                movieShowtimeModel.cinemasList?.forEach {
                    if (it.id == mUserProfile?.latestCinemaId) {
                        it.latestPurchase = true
                    }
                }
            } else if (mUserProfile?.favoriteCinemaIdsList != null && mUserProfile?.favoriteCinemaIdsList!!.isNotEmpty()) {
                mUserProfile?.favoriteCinemaIdsList!!.forEach { favoriteCinemaId ->
                    movieShowtimeModel.cinemasList?.forEach { cinema ->
                        if (cinema.id == favoriteCinemaId) {
                            cinema.favorite = true
                        }
                    }
                }
            }
            // The flags above are set on cinemasList, while the list used from here on is
            // availableCinemasList.
            mCinemasList = movieShowtimeModel.availableCinemasList

            if (mCinemasList != null && mCinemasList!!.isEmpty())
                return

            // The nearest cinema swaps places with the first entry, so the first entry moves to
            // the nearest cinema's old slot rather than shifting down.
            if (mNearestCinema != null) {
                val currentNearestCinemaIndex = (mCinemasList as ArrayList<CinemaModel>).indexOf(mNearestCinema!!)
                Collections.swap(mCinemasList, currentNearestCinemaIndex, 0)
            }

            // The first cinema, which is the nearest one when a location fix exists, becomes the
            // selection and fills the showtime list.
            updateSelectedCinema(mCinemasList!![0])

            // Reads whatever showtime is currently selected. On a showtime's date, the text is
            // wrapped in the fast_buy_today string.
            var showingDate = mSelectedShowTime?.getDateString("yyyy/MM/dd")

            if (mSelectedShowTime?.date != null && DateUtils.isToday(mSelectedShowTime?.date!!.time)) showingDate = String.format(getString(R.string.fast_buy_today), showingDate)

            tvShowingDate.text = showingDate

            // For a screen system named 2D and languages TH, this gives "- 2D, TH". With no
            // selected screen, the name part is null.
            var movieType = "- ${mSelectedScreen?.systemType?.name}"
            if (!mSelectedShowTime?.languages.isNullOrEmpty()) {
                movieType += ", ${mSelectedShowTime?.languages}"
            }

            tvMovieType.text = movieType

        } else {

            // Reached when the response or its available cinema list is null or empty. Only the
            // positive button closes the screen.
            DialogUtils.showErrorMessageDialog(this@FastBuyActivity,
                    false,
                    getString(R.string.sorry_no_showtime),
                    object : DialogButtonClickListener {
                        override fun onNegativeButtonClicked(alertDialog: android.support.v7.app.AlertDialog) {
                        }

                        override fun onPositiveButtonClicked(alertDialog: android.support.v7.app.AlertDialog) {
                            this@FastBuyActivity.finish()
                        }
                    })

        }
    }

    /**
     * Gathers the showtimes of every screen of the cinema into one list, then rebuilds the
     * adapter. Showtime selection is reset, but mSelectedShowTime is not.
     */
    fun updateSelectedCinema(cinema: CinemaModel) {
        mSelectedCinema = cinema

        val showTimesList = ArrayList<ShowtimeModel>()

        mSelectedCinema?.screensList?.forEach {
            it.showtimesList?.forEach { showTime -> showTimesList.add(showTime) }
        }

        rlContainer.visibility = View.VISIBLE

        initShowTimesList(showTimesList)

        tvDropDownCinema.text = mSelectedCinema?.name

        Glide.with(this).load(mSelectedCinema?.iconUrl).into(imvCinemaIcon)

    }

    /**
     * Clearing the selected flag first keeps earlier highlights from showing once the adapter
     * marks position 0.
     */
    private fun initShowTimesList(showtimesList: ArrayList<ShowtimeModel>) {
        for (showTime in showtimesList) {
            showTime.selected = false
        }

        // Sorted by date ascending. compareBy places showtimes with a null date first.
        var adapter = FastBuyMovieTimeAdapter(showtimesList.sortedWith(compareBy { it.date }), object : FastBuyShowTimeItemClicked {
            override fun onShowTimeClick(position: Int, showTimeModel: ShowtimeModel) {
                // The booking object is built before mSelectedShowTime is assigned, so that the
                // setter writes the tapped show time into this new object rather than the previous
                // one. The screen is looked up from the tapped show time, since mSelectedShowTime
                // still holds the earlier value here.
                mBookingObject = BookingTicketModel().initData(mMovieModel?.id!!, mSelectedCinema?.id!!,
                        mSelectedCinema!!.operatorCode,
                        mSelectedCinema?.screensList?.lastOrNull { screen -> screen.showtimesList?.any { it.sessionId == showTimeModel.sessionId } == true },
                        showTimeModel)

                requestSeatsPlanData(null, null)
                rclvShowTimes.scrollToPosition(position)
                mSelectedShowTime = showTimeModel
            }
        })
        // Position 0 is marked selected before the adapter is attached, so the first showtime is
        // highlighted without a tap.
        adapter.setSelect(0)
        adapter.notifyDataSetChanged()
        rclvShowTimes.adapter = adapter
    }

    fun handleBottomView() {
        // The price line is built from the seats part and then the snacks part. With no seats text
        // and some snacks, the line begins with " + ".
        var totalPrice = ""


        if (mBookingObject?.getSelectedSeatsText() != null) {
            findViewById<AppCompatTextView>(R.id.tv_seat_name).text = getString(R.string.seat, mBookingObject?.getSelectedSeatsText())
            totalPrice = getString(R.string.total_value, mBookingObject?.getSeatsCostAmount()?.moneyInBath())
        }
        // The snacks total is appended only when the converted amount is above zero.
        val snacksPrice = (mBookingObject?.getSnacksCostAmount()).centsToBath()
        if (snacksPrice > 0) {
            totalPrice += " + " + getString(R.string.thai_money_number, snacksPrice.toString())
        }
        findViewById<AppCompatTextView>(R.id.tv_money_total).text = totalPrice
    }

    companion object {
        private const val MOVIE_ID_BUNDLE_KEY = "MOVIE_ID_BUNDLE_KEY"
        private const val PERMISSION_REQUEST_LOCATION = 2

        /**
         * A null context or an empty movie id gives null. A null movie id still gives an intent,
         * because the isEmpty check is skipped for it; the screen then makes no request.
         */
        fun getStartIntent(context: Context?, movieId: String?): Intent? {
            if (context != null && movieId?.isEmpty() != true)
                return Intent(context, FastBuyActivity::class.java).apply {
                    putExtra(MOVIE_ID_BUNDLE_KEY, movieId)
                }
            return null
        }
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMBookingObjectCall") fun getMBookingObject(): BookingTicketModel? = mBookingObject
}
