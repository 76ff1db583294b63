/*
 * Runs the seat-booking flow for one showtime. A BookingTicketModel is decoded from the launching
 * intent's JSON extra, the seating plan is requested, and fragments then move from seating plan to
 * ticket type, ticket summary and confirmation. Server calls go through RestHelper with Consumer
 * callbacks, and the overridden request methods supply a default next step when the caller passes
 * none. The steps share state through mBookingObject and the base activity's session ids. When the
 * left timer ends, held seats and promotions are released on the server and the plan is reloaded,
 * and back presses are routed by which fragment tag is present.
 */
package com.dalnovex.majorcineplex.features.seat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.view.WindowManager
import com.google.gson.Gson
import com.dalnovex.majorcineplex.MainActivity
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.features.myticket.promotion.PromotionDetailFragment
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.request.AddSnacksRequest
import com.dalnovex.majorcineplex.model.request.CancelAllPromotionRequest
import com.dalnovex.majorcineplex.model.request.CancelSeatRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.AddSnacksResponse
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.model.response.CancelSeatResponse
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.SetSeatModel
import com.dalnovex.majorcineplex.model.response.SnackItem
import com.dalnovex.majorcineplex.model.response.SnacksListResponse
import com.dalnovex.majorcineplex.model.response.TicketPromotionCancelAll
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.reactivex.functions.Consumer
import okhttp3.RequestBody
import view.CountdownChronometer
import android.support.v7.app.AlertDialog
import kotlin.Unit

/**
 * Hosts every booking step in R.id.fl_fragment_container and relies on the base activity for the
 * session ids, services, seating plan and countdown hooks.
 */
class SeatingActivity: BaseTicketingActivity() {

    /**
     * Set only by retrieveExtrasValues when the fast-buy extra is present; it changes which
     * summary is built and what back and confirmation do.
     */
    private var isFromFastBuy = false

    /**
     * Contain all fields for Booking Transaction
     */
    val mBookingObject: BookingTicketModel? by lazy {
        // Decoded once on first access and then cached, so every step mutates this same instance;
        // it is null when the intent carries no extras.
        val bundle: Bundle? = intent?.extras
        bundle?.let {
            Gson().fromJson(bundle.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY"), BookingTicketModel::class.java)
        }
    }

    /**
     * Decodes the same JSON separately, so it is a distinct object that mutations of
     * mBookingObject do not reach.
     */
    val mBookingObjectBk: BookingTicketModel? by lazy {
        val bundle: Bundle? = intent?.extras
        bundle?.let {
            Gson().fromJson(bundle.getString("BOOKING_TICKET_OBJECT_BUNDLE_KEY"), BookingTicketModel::class.java)
        }
    }

    /**
     * Built lazily with this activity as the context passed to ServiceFactory.
     */
    private val mPromotionService: PromotionService? by lazy { ServiceFactory.makeService(PromotionService::class.java, this) }

    var studentTicketTypeList = arrayListOf<String>()

    companion object {
        // A call with only two arguments resolves to the two-parameter overload below, because
        // Kotlin prefers a candidate that needs no default values. This variant is reached only by
        // passing isFromFastBuy explicitly, and the fast-buy flag is stored only when it is true.
        fun getStartIntent(activity: Activity?, bookingObject: BookingTicketModel?, isFromFastBuy: Boolean = false): Intent? {
            if (activity == null || bookingObject == null) {
                return null
            }

            val intent = Intent(activity, SeatingActivity::class.java)

            intent.putExtra("MOVIE_ID_BUNDLE_KEY", bookingObject.movieId)
            intent.putExtra("BOOKING_TICKET_OBJECT_BUNDLE_KEY", Gson().toJson(bookingObject))
            if (isFromFastBuy) {
                intent.putExtra("FAST_BUY_ID_BUNDLE_KEY", true)
            }
            return intent
        }

        // The deep-link variant stores no movie id, only the booking JSON and fromDeepLink. That
        // flag makes retrieveExtrasValues load the plan for the decoded booking straight away.
        fun getStartIntent(activity: Activity?, bookingObject: BookingTicketModel?): Intent? {
            if (activity == null || bookingObject == null) {
                return null
            }

            val intent = Intent(activity, SeatingActivity::class.java)
            intent.putExtra("BOOKING_TICKET_OBJECT_BUNDLE_KEY", Gson().toJson(bookingObject))
            intent.putExtra("fromDeepLink", true)
            return intent
        }

        // Builds a fresh BookingTicketModel from the showtime pieces and returns null when the
        // activity, either id or either model is missing. The later !! cannot throw because
        // isNullOrEmpty returned false for both ids.
        fun getStartIntent(activity: Activity?, movieId: String?, cinemaId: String?,
                           operaterCode: String?, screenModel: ScreenShowtimeModel?, showtimeModel: ShowtimeModel?,
                           showtimeSessionType:String = ""): Intent? {
            if (activity == null || movieId.isNullOrEmpty() || cinemaId.isNullOrEmpty()) {
                return null
            }

            if (screenModel == null || showtimeModel == null) {
                return null
            }

            val bookingObject: BookingTicketModel = BookingTicketModel().initData(
                    movieId!!, cinemaId!!, operaterCode,
                    screenModel, showtimeModel, showtimeSessionType)

            val intent = Intent(activity, SeatingActivity::class.java)
            intent.putExtra("MOVIE_ID_BUNDLE_KEY", bookingObject.movieId)
            intent.putExtra("BOOKING_TICKET_OBJECT_BUNDLE_KEY", Gson().toJson(bookingObject))

            return intent
        }

        // Copies the given extras unchanged; finishCountDown uses this to restart the screen with
        // its original launch data.
        fun startActivity(activity: Activity?, extras: Bundle) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, SeatingActivity::class.java)
            intent.putExtras(extras)
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records the booking's cinema for the most-clicked count and the last-cinema history; an
        // empty string is stored when there is no booking object.
        SharedPreferenceHelper.getInstance(this@SeatingActivity).setCountMostClickCinema(mBookingObject?.cinemaId ?: "")
        SharedPreferenceHelper.getInstance(this@SeatingActivity).setHistoryLastCenema(mBookingObject?.cinemaId ?: "")
        // The back arrow is wired before retrieveExtrasValues, which may already start requests
        // and fragment changes.
        initActionBar()
        retrieveExtrasValues()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window.statusBarColor = Utils.getColor(this, R.color.dark_black_main)
        mActionBar?.hide()
    }

    /**
     * Don't remove any properties !!!
     */
    override fun requestSeatsPlanData(consumer: Consumer<SeatingPlanModel>?, bookingModel: BookingTicketModel?) {
        // Falls back to the booking decoded from the intent when the caller passes none.
        val nullCheck = bookingModel ?: mBookingObject
        // The default next step after the plan arrives. newSession runs only when a model was
        // passed in explicitly, not when the fallback was used. Theatre name and showtime are
        // copied from mSeatingPlanModel into the booking, then the plan fragment is shown and
        // snacks are fetched.
        val lambdaConsumer: Consumer<SeatingPlanModel> = Consumer{
            bookingModel?.newSession()
            mBookingObject?.mCinemaModel?.name = mSeatingPlanModel?.sessionInfo?.theatreName
            mBookingObject?.mShowtimeModel?.mTime = mSeatingPlanModel?.sessionInfo?.showtime
            goToSeatingPlanFragment()
            requestSnacksList()
        }
        val consumerNotNull = consumer ?: lambdaConsumer
        val model: BookingTicketModel? = nullCheck
        super.requestSeatsPlanData(consumerNotNull, model)
    }


    override fun requestSetSeat(consumer: Consumer<SetSeatModel>?, setFriendsGoWith: Boolean, model: BookingTicketModel?) {
        val nullCheck = model?: mBookingObject
        // After the seats are set, the default step pushes the ticket-type fragment onto the back
        // stack.
        val lambdaConsumer: Consumer<SetSeatModel> = Consumer {
            goToTicketTypeFragment(true)
        }
        val consumerNotNull = consumer ?: lambdaConsumer
        super.requestSetSeat(consumerNotNull, setFriendsGoWith, nullCheck)
    }

    /**
     * Completes the booking; with directToConfirmPage the confirmation page is shown,
     * otherwise only the purchase is logged.
     */
    fun requestCompleteSeatsBooking(succeedConsumer: Consumer<CompleteSeatsBookingModel>?, bookingObject: BookingTicketModel?,
                                    paymentInfo: PaymentInfoComplete, directToConfirmPage: Boolean,
                                    completeSeatsBookingModel: CompleteSeatsBookingModel? = null, errorConsumer: Consumer<String>? = null) {
        // The booking used for both the request and the purchase log falls back to mBookingObject.
        val bookingObjX = bookingObject?: mBookingObject
        // Only this branch calls the server. The else-if branch just logs when a result model is
        // supplied, and with neither flag nor model nothing happens. For example, payByMCash takes
        // the first branch and payByPGW takes the second.
        if (directToConfirmPage) {
            // The lambda parameter shadows the method parameter of the same name, so the
            // confirmation page receives the server's result.
            val lambdaConsumer: Consumer<CompleteSeatsBookingModel> = Consumer{ completeSeatsBookingModel ->
                logEcommercePurchase(bookingObjX)

                goToTicketConfirmationPage(completeSeatsBookingModel)
            }
            val consumerX = succeedConsumer?: lambdaConsumer
            // errorConsumer is passed through; null means the base class decides what a failure
            // does.
            super.requestCompleteSeatsBooking(consumerX, bookingObjX, paymentInfo, errorConsumer)
        } else if( completeSeatsBookingModel != null) {
            // Payment by Credit/Debit card
            logEcommercePurchase(bookingObjX)
        }
    }

    /**
     * Stores the booking on the member profile and saves it locally, then builds comma-joined
     * strings for the ticket event.
     */
    private fun logEcommercePurchase(mBookingObjectX: BookingTicketModel?) {

        mUserManager.mMemberProfile?.setBookingTicketModel(mBookingObjectX)
        mUserManager.mMemberProfile?.saveToLocal()

        val snacks : String
        val seats : String
        val tickets : String
        val friends : String
        val totalSnask : Int
        val totalTicket : String

        friends = if (mBookingObjectX?.mFriendsGoWithList != null) {
            val friendsList =  ArrayList<String>()
            // map is used only for its side effect of filling friendsList. Names go through a
            // string template, so a null userName appears as the text null.
            mBookingObjectX.mFriendsGoWithList?.map { friend -> friendsList.add("${friend.userName}") }
            TextUtils.join(",", friendsList)
        } else {
            ""
        }

        if (mBookingObjectX?.mSelectedSnacksList!= null) {
            val snackList = ArrayList<String>()
            // Each snack becomes description, x, quantity; for example Popcorn with quantity 2
            // gives Popcornx2.
            mBookingObjectX.mSelectedSnacksList?.map { snacksa -> snackList.add("${snacksa.description}x${snacksa.quantity}") }
            snacks = TextUtils.join(",", snackList)
        } else {
            snacks = ""
        }

        if (mBookingObjectX?.mSelectedSeatingList != null) {
            val seatList = ArrayList<String>()
            // A null seat name becomes an empty entry, so seats A1 and null give "A1,".
            mBookingObjectX?.mSelectedSeatingList?.map { seat -> seatList.add(seat.seatName ?: "") }
            seats = TextUtils.join(",", seatList)
        } else {
            seats = ""
        }

        if (mBookingObjectX?.mTicketTypes != null) {
            val ticketList = ArrayList<String>()
            mBookingObjectX.mTicketTypes?.map { ticket -> ticketList.add("${ticket.description}") }
            tickets = TextUtils.join(",", ticketList)
        } else {
            tickets = ""
        }

        if (mBookingObjectX?.mUsedTicketPromotionModel != null) {
            // Joins the used promotions using each element's string form.
            totalTicket = TextUtils.join(",",  mBookingObjectX.mUsedTicketPromotionModel!!)
        } else {
            totalTicket = ""
        }

        var brandName = ""

        // Reads every cached brand from Realm; if several match the cinema's brandId the last one
        // wins, and brandName stays empty when none match.
        val brandList = CinemaBrandModel().queryAll()
        for (brand in brandList) {
            if (mBookingObjectX?.mCinemaModel?.brandId == brand.id) {
                brandName = brand.name ?: ""
            }
        }

        // The !! throws when no booking was passed and mBookingObject is also null.
        totalSnask = mBookingObjectX!!.totalAmount
        val compare = if (mBookingObjectX.totalAmount != Constant.compareTotal) {
            Constant.compareTotal
        } else {
            totalSnask
        }
        // The event category is the constant cinema name, a slash and the brand; the amount is
        // reported in THB.
        MajorApplication.trackTicketEvent(
                mUserManager.mMemberProfile?.memberType,
                mBookingObjectX.mMovieModel?.name,
                Constant.cinemaName + "/" + brandName,
                seats,
                tickets,
                mBookingObjectX.mShowtimeModel?.mTime,
                mBookingObjectX.mScreenModel?.systemType?.name,
                mBookingObjectX.mMovieModel?.language,
                friends,
                snacks,
                compare,
                "THB",
                totalTicket
        )
    }


    /**
     * The snack list is stored on the booking only when the response succeeds; no error consumer
     * is given, so a failure leaves the list unchanged.
     */
    private fun requestSnacksList() {
        RestHelper.makeRequest(this,
                mTicketsService?.getSnacksList(mBookingObject?.cinemaId ?: "", mUserSessionId ?: ""), false,
                Consumer { response: SnacksListResponse ->
                    if (response.isSuccess(this)) {
                        mBookingObject?.setSnacksList(response.result)
                    }
                }, null, null, false)
    }

    /**
     * Posts the selected snacks, then opens the summary only if the server accepts them. With a
     * null or empty selection it opens the summary directly.
     */
    private fun requestAddSnack() {
        val selectedSnacksList: ArrayList<SnackItem>? = mBookingObject?.selectedSnacksList
        if ((selectedSnacksList?.size ?: 0) > 0) {
            // The !! cannot throw because the size check above only passes for a non-null list.
            val addSnacksRequest = AddSnacksRequest (mBookingObject?.cinemaId ?: "", mBookingObject?.mShowtimeModel?.sessionId ?: "", mUserSessionId ?: "", selectedSnacksList!!)
            val body: RequestBody = RequestHelper.getRequestBodyInRaw(addSnacksRequest)

            RestHelper.makeRequest(this,
                    mTicketsService?.requestAddSnacks(body), true,
                    Consumer { response: AddSnacksResponse ->
                        if (response.isSuccess(this)) {
                            goToTicketSummaryFragment(true)
                        }
                    })
        } else {
            goToTicketSummaryFragment(true)
        }
    }

    // Start Ticket Type Fragment
    fun goToTicketTypeFragment(shouldAddStack:Boolean = false) {
        val ticketTypeFragment = TicketTypeFragment()
        val bundle = intent.extras
        bundle.putString( "userSessionId", mUserSessionId)
        bundle.putString("showtimeSessionId", mShowtimeSessionId)
        bundle.putString("vistaSessionId",mVistaSessionId)

        ticketTypeFragment.arguments = bundle
        addFragment(R.id.fl_fragment_container, ticketTypeFragment as Fragment, shouldAddStack)
        startSessionCountDown()
    }

    // Start Ticket Summary Fragment
    fun goToTicketSummaryFragment(shouldAddStack: Boolean = false) {
        // The summary receives the same session ids plus shouldAddStack, so it knows whether it
        // sits on the back stack.
        val ticketSummaryFragment = TicketSummaryFragment.newInstance(isFromFastBuy)
        val bundle = intent.extras
        bundle.putString( "userSessionId", mUserSessionId)
        bundle.putString("showtimeSessionId", mShowtimeSessionId)
        bundle.putString("vistaSessionId",mVistaSessionId)
        bundle.putBoolean("shouldAddStack", shouldAddStack)

        ticketSummaryFragment.arguments = bundle
        addFragment(R.id.fl_fragment_container, ticketSummaryFragment as Fragment, shouldAddStack)
    }

    /**
     * Leaving the ticket-type step goes through the snack upload before the summary appears.
     */
    fun handleTicketTypeNext() {
        requestAddSnack()
    }

    fun payByMCash(paymentInfo: PaymentInfoComplete) {
        // Cash wallet payment completes on the server and then shows the confirmation page.
        requestCompleteSeatsBooking(null, mBookingObject, paymentInfo, true)
    }

    fun payByPGW(paymentInfo: PaymentInfoComplete, completeSeatsBookingModel: CompleteSeatsBookingModel) {
        // Card payment makes no server call here; the type is stamped creditCard and only the
        // purchase is logged.
        paymentInfo.type = "creditCard"//CREDIT_CARD
        requestCompleteSeatsBooking(null, mBookingObject, paymentInfo, false, completeSeatsBookingModel)
    }

    /**
     * Chooses the starting step from the extras. A deep link loads the plan immediately. Otherwise
     * the movie is looked up for the title, and fast-buy opens the summary with the left timer
     * while skipping the plan. Any other launch requests the plan with null so that the fallback
     * booking is used.
     */
    private fun retrieveExtrasValues() {
        if (intent != null ) {
            val bundle = intent.extras
            // Handle for deep link
            if(bundle != null && bundle.containsKey("fromDeepLink") && bundle.getBoolean("fromDeepLink")) {

                requestSeatsPlanData(null, mBookingObject)

            } else {
                if (bundle != null && bundle.containsKey("MOVIE_ID_BUNDLE_KEY")) {
                    val movieId = bundle.getString("MOVIE_ID_BUNDLE_KEY")
                    // Looks up the cached movie in Realm by id; it stays null when the movie is
                    // not cached, and the title then falls back to an empty string.
                    mMovieModel = RealMovieModel().queryFirst { equalTo("id", movieId) }
                    updateActionBarTitle(mMovieModel?.name ?: "")
                }
                if (bundle != null && bundle.containsKey("FAST_BUY_ID_BUNDLE_KEY")) {
                    isFromFastBuy = true
                    goToTicketSummaryFragment()
                    showLeftActionBarTimer(true)
                } else {
                    requestSeatsPlanData(null, null)
                }


            }
        }
    }

    // Start Seating Plan Fragment
    private fun goToSeatingPlanFragment() {
        //clear backstack on top
        try {
            // Pops once per entry so the seating plan ends up as the only screen.
            val fm = supportFragmentManager
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack()
            }
        } catch (e: IllegalStateException) {
            // There's no way to avoid getting this if saveInstanceState has already been called.
        }

        val seatingPlanFragment = SeatingPlanFragment()
        // The plan fragment gets the original launch extras, not the session ids the later steps
        // add.
        seatingPlanFragment.arguments = intent.extras
        replaceBaseFragment(R.id.fl_fragment_container, (seatingPlanFragment))
        setSeatingPlanFragmentActionBar()
    }

    /**
     * Set action bar with the movie's name and share button for seating plan fragment
     *
     */
    fun setSeatingPlanFragmentActionBar() {
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageDrawable(Utils.getDrawable(this@SeatingActivity, R.drawable.ic_yellow_share))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            // String concatenation turns a null movie name or id into the text null inside the
            // shared message.
            startActivity(Utils.doShare(mBookingObject?.mMovieModel?.name + ": https://cinema.example/share?" + "cinema_id=" + mBookingObject?.cinemaId + "&showtime_session_id=" + mSeatingPlanModel?.showtimeSessionId + "&movie_Id=" + mBookingObject?.mMovieModel?.id))
        }
        // The movie model's name wins. Otherwise the session's Thai or English movie name is used
        // depending on the current language, and an empty title is used when both are null.
        if (mSharedPreference.currentLang == "th") {
            val movieNAme = mMovieModel?.name ?: mSeatingPlanModel?.sessionInfo?.mMovieNameTh
            if (movieNAme != null) {
                updateActionBarTitle(movieNAme)
            } else {
                updateActionBarTitle("")
            }
        } else {
            val movieNAme = mMovieModel?.name ?: mSeatingPlanModel?.sessionInfo?.mMovieNameEn
            if (movieNAme != null) {
                updateActionBarTitle(movieNAme)
            } else {
                updateActionBarTitle("")
            }
        }

        // Through the override below, showing the right button also ends the base countdown.
        showActionBarRight(true)
        setActionBarColor(R.color.dark_black_main)
    }

     /**
      * The back arrow goes through onBackPressed, so the fragment-tag routing applies to it as
      * well.
      */
     private fun initActionBar() {
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_action_bar_back))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Navigation is delegated to the current fragment; if mCurrentFragment is null, only the
     * action bar changes.
     */
    fun goToTicketConfirmationPage(completeSeatsBookingModel: CompleteSeatsBookingModel) {
        val ticketConfirmationFragment = TicketConfirmationFragment.newInstance(intent.extras, completeSeatsBookingModel)
        mCurrentFragment?.gotoNextFragment(ticketConfirmationFragment, true)
        setConfirmationActionBar()
    }

    private fun setConfirmationActionBar() {
        // On confirmation the right text becomes Done, which leaves the flow for the main screen.
        findViewById<AppCompatTextView>(R.id.tv_action_bar_right).text = getString(R.string.done)
        findViewById<AppCompatTextView>(R.id.tv_action_bar_right).setOnClickListener {
            startMain()
        }
        showActionBarRightText(true)
    }

    /**
     * Calls the base finishCountDown, not this class's override, so the countdown stops without
     * restarting the activity.
     */
    override fun showActionBarRight(visible: Boolean) {
        super.showActionBarRight(visible)
        if (visible) {
            super.finishCountDown()
        }
    }

    // Restart this screen with the same extras when the countdown ends
    override fun finishCountDown() {
        // The restart decodes mBookingObject again from the original JSON, which drops every
        // in-memory change made during the flow.
        super.finishCountDown()

        SeatingActivity.startActivity(this, intent.extras)
        finish()
    }

    /**
     * Checks run in a fixed order: promotion detail, then confirmation, then summary, then ticket
     * type. The first match decides what happens, so an open promotion detail always just pops
     * first.
     */
    override fun onBackPressed() {
        val currentFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("TicketConfirmationFragment")
        val ticketType: Fragment? =
                supportFragmentManager.findFragmentByTag("NewTicketTypeFragment")
        val ticketSummary: Fragment? =
                supportFragmentManager.findFragmentByTag("TicketSummaryFragment")

        val promotionDetailfragment: Fragment? =
                supportFragmentManager.findFragmentByTag(PromotionDetailFragment::class.java.simpleName)
        if(promotionDetailfragment != null) {
            super.onBackPressed()
            return
        }
        if (currentFragment != null) {
            // If this is Ticket Confirmation
            if(isFromFastBuy) {
                finish()
            } else {
               startMain()
            }
            return
        }
        if (ticketSummary is TicketSummaryFragment) {
            // If this is Ticket Summary
            if (isFromFastBuy) {
                // While the summary cannot simply go back, the ticket is cancelled and every
                // selected snack's quantity is reset to 0 and saved to Realm, and the back stack
                // is left unchanged.
                if (!ticketSummary.canCancelBack()) {
                    ticketSummary.onCancelTicket()
                    mBookingObject?.mSelectedSnacksList?.forEach {
                        it.quantity = 0
                        it.save()
                    }
                    return
                }
            } else {
                // In the normal flow the summary may first need to cancel promotions; once that is
                // allowed, the title returns to the ticket-type step.
                if (!ticketSummary.canCancelPromotionBack()) {
                    ticketSummary.onCancelPromotion()
                    return
                } else {
                    mCurrentFragment?.setTitle(getString(R.string.ticket_type))
                }
            }
        } else {
            if (ticketType is TicketTypeFragment) {
                // Leaving the ticket-type step with held seats cancels them and clears used
                // promotions and snack quantities, and the back stack is not popped.
                if (!ticketType.canCancelBack()) {
                    //start popup for resets seat system
                    ticketType.onCancelTicket()
                    mBookingObject?.mUsedTicketPromotionModel?.clear()
                    mBookingObject?.mSelectedSnacksList?.forEach {
                        it.quantity = 0
                        it.save()
                    }
                    return
                }
            }
            // Going back to the seating plan restores the movie title and share button and hides
            // the left timer.
            mCurrentFragment?.setTitle(mMovieModel?.name ?: "")
            showActionBarRight(true)
            showLeftActionBarTimer(false)
        }
        super.onBackPressed()
    }


    /**
     * logged in from any screen will refresh seating plan page
     */
    override fun onLoginSuccess(data: Intent?) {
        // After a login the plan is reloaded with the fallback booking.
        requestSeatsPlanData(null, null)
    }

    /**
     * Start main activity right away
     */
    private fun startMain() {
        var intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP together with finish drops this screen and everything above main.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Runs when the left timer expires. It stops the chronometer, clears the pro-bank flag and
     * releases the seats with the reason expire, then shows the timeout dialog without waiting for
     * the responses. Empty error consumers mean failures are ignored.
     */
    override fun finishLeftTimerCountDown() {
        super.finishLeftTimerCountDown()
        findViewById<CountdownChronometer>(R.id.left_chronometer).stop()
        SharedPreferenceHelper.getInstance(this).setUsedProBank(false)
        // For release seats when time out
        RestHelper.makeRequest(this,
                mTicketsService?.cancelSeat(
                        RequestHelper.getRequestBodyInRaw(CancelSeatRequest(mSeatingPlanModel?.userSessionId, "expire"))), false,
                Consumer { cancelSeatResponse: CancelSeatResponse? ->
                    mBookingObject?.mUsedTicketPromotionModel?.clear()
                    mBookingObject?.mPromotionQRCode?.clear()
                },
                Consumer { errorEntityNullCheck: ErrorEntity? -> })
        mBookingObject?.let {
            val list = it.mPromotionQRCode
            if (!list.isNullOrEmpty()) {
                // Promotions are cancelled only when QR codes are held. The request body is
                // serialised now, so when the seat-release callback clears the list, this
                // already-built request is not affected.
                RestHelper.makeRequest(this,
                        mPromotionService?.cancelAllPromotions(
                                RequestHelper.getRequestBodyInRaw(CancelAllPromotionRequest(mBookingObject?.cinemaId, mSeatingPlanModel?.showtimeSessionId,
                                        mSeatingPlanModel?.userSessionId, mBookingObject?.mPromotionQRCode, "expire"))), false,
                        Consumer { cancelAll: TicketPromotionCancelAll ->
                            if (cancelAll.code == 200) {
                                mBookingObject?.mUsedTicketPromotionModel?.clear()
                                mBookingObject?.mPromotionQRCode?.clear()
                            }
                        },
                        Consumer { errorEntityNullCheck: ErrorEntity? -> },
                        Consumer<Unit> { })
            }
        }
        openTimeoutDialog()
    }

    /**
     * Releases seats and promotions without the expire reason and without the empty-list check,
     * then reloads the plan at once instead of showing the dialog.
     */
    fun finishLeftTimerCountDownNow() {
        super.finishLeftTimerCountDown()
        findViewById<CountdownChronometer>(R.id.left_chronometer).stop()
        SharedPreferenceHelper.getInstance(this).setUsedProBank(false)
        // Release the held seats
        RestHelper.makeRequest(this,
                mTicketsService?.cancelSeat(
                        RequestHelper.getRequestBodyInRaw(CancelSeatRequest(mSeatingPlanModel?.userSessionId))), false,
                Consumer { cancelSeatResponse: CancelSeatResponse? ->
                    mBookingObject?.mUsedTicketPromotionModel?.clear()
                    mBookingObject?.mPromotionQRCode?.clear()
                },
                Consumer { errorEntityNullCheck: ErrorEntity? -> })

        // Release all promotions
        RestHelper.makeRequest(this,
                mPromotionService?.cancelAllPromotions(
                        RequestHelper.getRequestBodyInRaw(CancelAllPromotionRequest(mBookingObject?.cinemaId, mSeatingPlanModel?.showtimeSessionId,
                                mSeatingPlanModel?.userSessionId, mBookingObject?.mPromotionQRCode))), false,
                Consumer { cancelAll: TicketPromotionCancelAll ->
                    if (cancelAll.code == 200) {
                        mBookingObject?.mUsedTicketPromotionModel?.clear()
                        mBookingObject?.mPromotionQRCode?.clear()
                    }
                },
                Consumer { errorEntityNullCheck: ErrorEntity? -> },
                Consumer<Unit> { })

        requestSeatsPlanData(null, null)
    }


    /**
     * Shows the expired session dialog and reloads the seating plan on confirm
     *
     */
    fun openTimeoutDialog() {
        // The positive button reloads the plan; the negative button leaves the screen as it is.
        DialogUtils.showMessageDialog(this, getString(R.string.expired_session_message),
                object : DialogButtonClickListener {

                    override fun onPositiveButtonClicked(dialog: AlertDialog) {
                        requestSeatsPlanData(null, null)

                    }

                    override fun onNegativeButtonClicked(dialog: AlertDialog) {
                        // do nothing
                    }
                }, false, false, null, false)

    }

    override fun onDestroy() {
        super.onDestroy()
        // The pro-bank flag is cleared again whenever the activity is destroyed, not only on
        // timeout.
        SharedPreferenceHelper.getInstance(this).setUsedProBank(false)
    }

    override fun isShowTimer(): Boolean {
        // This screen always shows the session timer.
        return true
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMBookingObjectCall") fun getMBookingObject(): BookingTicketModel? = mBookingObject
}
