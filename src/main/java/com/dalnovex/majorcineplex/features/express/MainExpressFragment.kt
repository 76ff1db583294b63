/*
 * Runs a one-screen express ticket purchase for the movie passed in the intent. It picks a cinema
 * (the most-clicked one or the default), loads the recommended showtime, then the seat plan and
 * the member's saved cards, and places the header, cinema, showtime, seat plan, card and payment
 * child fragments in their containers. Child fragments report back through MainExpressListener
 * callbacks, which update the showtime, cost and payment state held in this fragment's fields.
 * Paying first reserves the seats with setSeat; a member paying with a saved card is charged
 * directly (create payment, charge, complete booking), while everyone else goes through a card web
 * view whose result comes back in onActivityResult. Both paths end on TicketConfirmationFragment,
 * and a failure to load showtimes or a seat plan sends the user to the movie details screen.
 */
package com.dalnovex.majorcineplex.features.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.cinema.CinemaListActivity
import com.dalnovex.majorcineplex.features.movie.details.refactor.NewMovieDetailsActivity
import com.dalnovex.majorcineplex.features.seat.TicketConfirmationFragment
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.request.CardListRequest
import com.dalnovex.majorcineplex.model.request.CompleteSeatsBookingRequest
import com.dalnovex.majorcineplex.model.request.CreateKBankMainPaymentRequest
import com.dalnovex.majorcineplex.model.request.Customer
import com.dalnovex.majorcineplex.model.request.ExpressCancelSeatRequest
import com.dalnovex.majorcineplex.model.request.KbankChargeRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.request.Seat
import com.dalnovex.majorcineplex.model.request.SetSeatRequest
import com.dalnovex.majorcineplex.model.response.CardExpressModel
import com.dalnovex.majorcineplex.model.response.CardListExpressResponse
import com.dalnovex.majorcineplex.model.response.ChargeKbankPaymentResponse
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.CreateKBankMainPaymentResponse
import com.dalnovex.majorcineplex.model.response.MovieShowtimeExpressResponse
import com.dalnovex.majorcineplex.model.response.RecommendInformation
import com.dalnovex.majorcineplex.model.response.SeatLayoutData
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanResponse
import com.dalnovex.majorcineplex.model.response.SetSeatResponse
import com.dalnovex.majorcineplex.model.response.ShowtimeExpressModel
import com.dalnovex.majorcineplex.payment.CreditCardPaymentWebViewActivity
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.ExpressService
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.TicketUtils
import com.dalnovex.majorcineplex.utils.extensions.getPaymentFormat
import com.vicpin.krealmextensions.queryFirst

import hall.HallScheme

import io.reactivex.functions.Consumer

import okhttp3.RequestBody

/**
 * Holds the whole purchase state; the lateinit child-fragment fields are assigned only by the
 * add...Fragment helpers, so callbacks that read seatplanExpressFragment or cardExpressFragment
 * rely on those helpers having run first.
 */
class MainExpressFragment : BaseFragment(), MainExpressListener {

    /**
     * Each service is built on first use with the host activity, and every call site reaches it
     * through ?., so a null service passes a null request to RestHelper.makeRequest.
     */
    private val mExpressService: ExpressService? by lazy {
        ServiceFactory.makeService(ExpressService::class.java, activity)
    }
    private val mPaymentsService: PaymentsService? by lazy {
        ServiceFactory.makeService(PaymentsService::class.java, activity)
    }
    private val mTicketsService: TicketingsService? by lazy {
        ServiceFactory.makeService(TicketingsService::class.java, activity)
    }
    lateinit var headerExpressFragment: HeaderExpressFragment
    lateinit var showtimeExpressFragment: ShowtimeExpressFragment
    lateinit var cinemaExpressFragment: CinemaExpressFragment
    lateinit var seatplanExpressFragment: SeatplanExpressFragment
    lateinit var cardExpressFragment: CardExpressFragment
    /**
     * Session reloaded after a cancelled web-view payment; it is updated together with
     * showtimeSessionId whenever a showtime is loaded or clicked.
     */
    private lateinit var lastShowtimeSessionId:String
    private lateinit var showtimeSessionId: String
    /**
     * Assigned only by a successful seat-plan response, then sent with setSeat, booking
     * completion, the web view and cancelSeat, so those calls refer to the last seat plan loaded.
     */
    private lateinit var vistaSessionId: String
    private lateinit var mEmail: String
    private lateinit var mPhone: String
    private var theatreName: String = ""
    /**
     * Copied from mBookingObject.totalAmount in onChangeCost; the payment fragment is given
     * totalCost / 100 with integer division, so 36050 is shown as 360.
     */
    private var totalCost: Int = 0
    private var cardDefault: CardExpressModel? = null
    /**
     * True only after a logged-in member's card list came back successful and non-empty.
     */
    private var isHasCard: Boolean = false
    private var isClickablePayment: Boolean = false

    private var cinemaIcon: String = ""
    private var cinemaName: String = ""

    private var showtimeModel: ShowtimeExpressModel = ShowtimeExpressModel()
    private var mHallScheme: HallScheme? = null
    var orderId: String = ""
    private lateinit var merchantId: String
    /**
     * Starts as the userId from the seat-plan response; requestCreatePayment replaces it with the
     * member id for logged-in users.
     */
    private var userSessionId: String = ""
    private var customer_id: String = ""
    private var defaultCard: String = ""
    private var completeBooking: CompleteSeatsBookingModel? = null
    private var seatLayout: SeatLayoutData? = null

    var paymentExpressFragment: PaymentExpressFragment? = null
    private var isfirst: Boolean = false
    private var seatText: String = ""
    lateinit var cinemaID: String
    lateinit var movieID: String
    private lateinit var movieName: String
    private lateinit var movieThumbnail:String
    private lateinit var movieGenres:String

    /**
     * Last four characters of cinemaID, used together with the id to find the matching CinemaModel
     * in Realm.
     */
    var operatorCode: String = ""

    /**
     * These Realm queries run on first access and are then cached, so movieID, cinemaID and
     * operatorCode must already be set (onActivityCreated does this) before anything reads them.
     */
    private val realMovieModel: RealMovieModel? by lazy {
        RealMovieModel().queryFirst { equalTo("id", movieID) }
    }
    private val cinemaModel: CinemaModel? by lazy {
        CinemaModel().queryFirst { equalTo("id", cinemaID).and().equalTo("operatorCode", operatorCode) }
    }

    private var appUpdateDialog: AlertDialog? = null

    /**
     * totalPrice from the setSeat response; it is the amount sent in the KBank charge, while
     * booking completion reports totalCost instead.
     */
    private var amountToPayNumber: Int = 0

    companion object {
        fun newInstance(): MainExpressFragment {
            return MainExpressFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_main_express

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An empty most-clicked id means the user has no stored preference yet.
        if (SharedPreferenceHelper.getInstance(activity!!).countMostClickCinema.isEmpty()) {
            // no most-clicked cinema yet, fall back to the default cinema
            cinemaID = Constant.DEFAULT_CINEMA?.get(0)?.id ?: ""
            cinemaName = Constant.DEFAULT_CINEMA?.get(0)?.name ?: ""
            // takeLast(4) returns the whole string when it is shorter, so an empty cinemaID gives
            // an empty operatorCode; for "AB123456" it gives "3456".
            operatorCode = cinemaID.takeLast(4)
            val cinema = CinemaModel().queryFirst { equalTo("id", cinemaID).and().equalTo("operatorCode", operatorCode) }
            cinemaIcon = cinema?.iconUrl ?: ""
        } else {
            // The stored id is used as is; the name and icon stay empty when no CinemaModel
            // matches both the id and its operator code.
            cinemaID = SharedPreferenceHelper.getInstance(activity!!).countMostClickCinema
            operatorCode = cinemaID.takeLast(4)
            val cinema = CinemaModel().queryFirst { equalTo("id", cinemaID).and().equalTo("operatorCode", operatorCode) }
            if (cinema != null) {
                cinemaName = cinema.name ?: ""
                cinemaIcon = cinema.iconUrl ?: ""
            }
        }
        Constant.cinemaName = cinemaName

        // Missing extras become empty strings, so these lateinit fields are always initialized
        // once this method has run.
        movieID = activity?.intent?.extras?.getString("MOVIE_ID") ?: ""
        movieThumbnail = activity?.intent?.extras?.getString("MOVIE_THUMBNAIL") ?: ""
        movieName = activity?.intent?.extras?.getString("MOVIE_NAME") ?: ""
        movieGenres = activity?.intent?.extras?.getString("MOVIE_GENRES") ?: ""

        // Header and cinema are placed before the network call so they are visible while showtimes
        // load; requestShowtime adds the remaining fragments.
        headerExpressFragment = HeaderExpressFragment.newInstance(movieThumbnail, movieName, movieGenres)
        addHeaderFragment(headerExpressFragment)
        cinemaExpressFragment = CinemaExpressFragment.newInstance(cinemaName, cinemaIcon)
        addCinemaFragment(cinemaExpressFragment)
        requestShowtime()

        (activity as ExpressActivity).setBackground(movieThumbnail)
    }

    /**
     * Loads showtimes for the current cinema and movie, makes the recommended session the current
     * selection, then starts the seat-plan and card-list requests. An empty cinema list, an
     * unsuccessful response or a network error all lead to showMovieDetail.
     */
    private fun requestShowtime() {
        RestHelper.makeRequest(activity, mExpressService?.requestShowtime(cinemaID, movieID),
                true, Consumer<MovieShowtimeExpressResponse> {
            if (it.isSuccess(mActivity)) {
                if ((it.result?.cinemasList?.size ?: 0) > 0) {
                    //set showtime
                    showtimeSessionId = it.result?.recommendInformation?.showtime_session_id ?: ""
                    lastShowtimeSessionId = showtimeSessionId
                    theatreName = it.result?.recommendInformation?.theatre ?: ""
                    setTheatre(it.result?.recommendInformation?.theatre ?: "")

                    addShowtimeFragment(it.result!!.cinemasList, it.result?.recommendInformation)
                    // Picks the first list entry whose spotLightSessionId equals the recommended
                    // session; if none matches, an empty ShowtimeExpressModel is used, and in both
                    // cases mTime is then overwritten with the recommended time.
                    showtimeModel = it.result?.cinemasList?.firstOrNull { item -> item.spotLightSessionId == showtimeSessionId
                    } ?: ShowtimeExpressModel()
                    showtimeModel.mTime = it.result?.recommendInformation?.time

                    //request seat plan
                    requestSeatplan(showtimeSessionId)

                    //request card
                    requestCardList()

                } else {
                    // Success with no cinemas means there is nothing to book here.
                    showMovieDetail()
                }
            } else {
                showMovieDetail()
            }
        },
                Consumer {
                    showMovieDetail()
                }, null, true)
    }

    /**
     * Fallback exit: opens the movie details screen with CLEAR_TOP and finishes the host activity,
     * so the express screen is not left on the back stack.
     */
    private fun showMovieDetail() {
        val intent = NewMovieDetailsActivity.createIntent(mActivity, movieID)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        mActivity?.finish()
    }

    private fun setTheatre(theatre: String) {
        headerExpressFragment.setTheatre(theatre)
    }

    /**
     * Fetches the seat plan for one session and stores the vista session, user session and seat
     * layout used by later booking calls. An empty session id skips the request and goes to movie
     * details.
     */
    private fun requestSeatplan(showtimeSessionId: String) {
        if (!showtimeSessionId.isEmpty()) {
            // Hides the no-showtime notice before a plan is requested for a non-empty session.
            view?.findViewById<LinearLayout>(R.id.ll_no_showtime)?.visibility = View.GONE
            RestHelper.makeRequest(activity, mExpressService?.requestSeatplan(cinemaID, showtimeSessionId, mActivity?.mUserManager?.mMemberId
                    ?: ""),
                    true, Consumer<SeatingPlanResponse> {

                if (it.isSuccess(mActivity)) {
                    // These three values are replaced on every successful plan, including the
                    // reload after a cancelled web-view payment.
                    vistaSessionId = it.result?.vistaSessionId ?: ""
                    userSessionId = it.result?.userId ?: ""
                    seatLayout = it.result?.seatLayout

                    //add seat plan fragment
                    if ((it.result?.ticketTypes?.size ?: 0) > 0) {
                        // The seat plan and the payment area are shown only when the plan offers
                        // at least one ticket type.
                        addSeatplanFragment(it.result)
                        setShowFragmentCard()
                    } else {
                        // Passing true as hasNotShotime makes the button hide the showtime
                        // container and open movie details instead of finishing the activity.
                        showPopup(getString(R.string.the_seat_is_not_available), getString(R.string.close_action),
                                object : DialogButtonClickListener {
                                    override fun onPositiveButtonClicked() {}

                                    override fun onNegativeButtonClicked() {}
                                }, true)
                    }
                }
            }, null, null, true)
        } else {
            showMovieDetail()
        }
    }

    /**
     * Second step of the saved-card path: charges the card, then completes the booking with the
     * charge id. The initial PaymentInfoComplete amount comes from the create-payment response but
     * is replaced with the formatted totalCost in requestTicketingComplete. Failures only hide the
     * progress dialog.
     */
    private fun requestCharge(kbankChargeRequest: KbankChargeRequest, orderId: String, amount: String?) {
        val requestBodyInRaw: RequestBody = RequestHelper.getRequestBodyInRaw(kbankChargeRequest)
        RestHelper.makeRequest(activity, mExpressService?.requestCharge(requestBodyInRaw),
                true, Consumer<ChargeKbankPaymentResponse> {
            if (it.isSuccess(mActivity)) {
                val paymentInfoComplete = PaymentInfoComplete(null, amount, "k-online", orderId)
                requestTicketingComplete(paymentInfoComplete, it.result?.data?.id
                        ?: "")
            } else {

                mActivity?.hideProgressDialog()
            }
        },
                Consumer {
                    mActivity?.hideProgressDialog()
                }, null, false)
    }

    /**
     * First step of the saved-card path: creates a KBank payment for totalCost and, on success,
     * keeps the order and merchant ids and calls requestCharge.
     */
    private fun requestCreatePayment() {
        mEmail = cardExpressFragment.mEmail
        mPhone = cardExpressFragment.mPhone

        // Logged-in members book under their member id rather than the seat plan's userId.
        if (mActivity != null && mActivity!!.mIsLoggedIn) {
            userSessionId = mActivity?.mUserManager?.mMemberId ?: ""
        }

        //create main account kbank
        val productName = movieName + "|" + showtimeModel.mTime + "|" + theatreName
        // productName joins movie name, showtime time and theatre with "|", e.g. "Movie|19:30|Hall
        // 1"; a null mTime is concatenated as the text "null".
        val totalCostStr: String = totalCost.getPaymentFormat()
        val requestBody: RequestBody = RequestHelper.getRequestBodyInRaw(
                CreateKBankMainPaymentRequest(
                        userSessionId,
                        totalCostStr,
                        cinemaID,
                        mEmail,
                        "k-online",
                        mPhone,
                        productName,
                        showtimeSessionId,
                        "",
                        ""
                )
        )

        RestHelper.makeRequest(activity, mPaymentsService?.requestKBankCreatePaymentCard(
                mActivity?.mUserManager?.mAuthorizationKey ?: "", mActivity?.mUserManager?.mLoginToken
                ?: "", requestBody),
                true, Consumer<CreateKBankMainPaymentResponse> {
            if (it.isSuccess(mActivity)) {
                // merchantId is lateinit and set only here, so requestTicketingComplete, which
                // reads it, must run after this success branch.
                orderId = it.result?.order_id ?: ""
                merchantId = it.result?.merchant_id ?: ""

                // The charge uses amountToPayNumber from setSeat plus the customer id and
                // default-card value saved by requestCardList.
                requestCharge(KbankChargeRequest(amountToPayNumber.toString(), orderId, productName, cinemaID,
                        "android", merchantId, Customer(customer_id, defaultCard)), orderId,
                        it.result?.amount)
            } else {
                mActivity?.hideProgressDialog()
            }
        },
                Consumer {
                    // On a network error the error message is shown as a toast dialog before the
                    // progress dialog is hidden.
                    DialogUtils.showToastDialog(activity, it.message)
                    mActivity?.hideProgressDialog()
                }, null, false)
    }

    /**
     * Final step of the saved-card path: fills in the payment details, sends the selected seats as
     * a completed express booking and, on success, hands the result to completeBooking.
     */
    private fun requestTicketingComplete(paymentInfo: PaymentInfoComplete, kbankChargeId: String) {
        paymentInfo.amt = totalCost.getPaymentFormat()
        paymentInfo.charge_id = kbankChargeId
        paymentInfo.pan = cardDefault?.number ?: ""
        paymentInfo.order_type = "express"
        paymentInfo.merchant_id = merchantId

        // The selection is sent as one Seat entry built from the booking object, the same shape
        // gotoWebViewKbank sends to the web view.
        val mSeats = seatplanExpressFragment.mBookingObject.getSeatsList(seatLayout)
        val selectSeats = seatplanExpressFragment.mBookingObject.selectedSeatsText
        val boxSeats = seatplanExpressFragment.mBookingObject.totalAmount
        val seatModel = Seat(selectSeats, boxSeats, mSeats)

        val seatsList = ArrayList<Seat>()
        seatsList.add(seatModel)

        // Express bookings are sent with an empty concessions list.
        val mConcessions: Array<String> = arrayOf()
        val request = CompleteSeatsBookingRequest(
                userSessionId,
                showtimeSessionId,
                mEmail,
                mPhone,
                paymentInfo,
                mConcessions,
                cinemaID,
                vistaSessionId,
                seatsList,
                "android")

        val requestBodyInRaw: RequestBody = RequestHelper.getRequestBodyInRaw(request)
        RestHelper.makeRequest(activity, mTicketsService?.completeSeatsBookingExpress(requestBodyInRaw),
                true, Consumer {
            if (it.isSuccess(mActivity)) {
                // The result is kept in completeBooking as well as passed on, so the field holds
                // the last completed booking.
                completeBooking = it.result!!
                val stringResponse: String = Gson().toJson(it.result)
                val stringPaymentInfo: String = Gson().toJson(paymentInfo)
                completeBooking(stringResponse, stringPaymentInfo, it.result!!)
            } else {
                mActivity?.hideProgressDialog()
            }

        }, Consumer { mActivity?.hideProgressDialog() }, null, false)

    }

    /**
     * Loads the member's saved cards and shows the card fragment with the default card; guests,
     * failed or empty responses and network errors all get the no-card version.
     */
    private fun requestCardList() {
        if (mActivity != null && mActivity!!.mIsLoggedIn) {

            RestHelper.makeRequest(activity, mExpressService?.requestCardList(
                    RequestHelper.getRequestBodyInRaw(
                            CardListRequest(mActivity?.mUserManager?.mMemberId ?: "")
                    )),
                    true, Consumer<CardListExpressResponse> {
                if (it.isSuccess(mActivity) &&
                        it.result?.cardList != null &&
                        (it.result?.cardList!!.size > 0)
                ) {
                    // The default card is the first one with default == true; if none is flagged,
                    // isHasCard is still true but the fragment gets an empty icon, number and
                    // name.
                    cardDefault = it.result!!.cardList?.firstOrNull { item -> item.default == true }
                    customer_id = it.result!!.customerId ?: ""
                    defaultCard = it.result!!.defaultCard ?: ""
                    isHasCard = true
                    addCardFragment(isHasCard, cardDefault?.icon
                            ?: "", cardDefault?.number ?: "", cardDefault?.name ?: "")

                } else {
                    addFragmentNoCard()
                }
            },
                    Consumer {
                        addFragmentNoCard()
                    }, null, true)
        } else {
            addFragmentNoCard()
        }
    }

    /**
     * Records that no saved card is available and shows the card fragment in its no-card state.
     */
    private fun addFragmentNoCard() {
        isHasCard = false
        addCardFragment(isHasCard, "", "", "")
    }

    /**
     * Returns early when the host activity is missing, destroyed or finishing, so no child
     * fragment is added to it; otherwise it reveals the payment container and shows the payment
     * fragment with the current card and clickable state.
     */
    private fun setShowFragmentCard() {
        if (activity == null || activity!!.isDestroyed || activity == null || activity!!.isFinishing) return
        view?.findViewById<FrameLayout>(R.id.content_card_payment)?.visibility = View.VISIBLE
        addPaymentFragment(isHasCard, isClickablePayment)
        paymentExpressFragment?.setClickListener(isClickablePayment)
    }

    private fun addHeaderFragment(headerExpressFragment: HeaderExpressFragment) {
        addFragment(R.id.content_hearder, headerExpressFragment)
        headerExpressFragment.setListener(this)
    }

    private fun addCinemaFragment(cinemaExpressFragment: CinemaExpressFragment) {
        addFragment(R.id.content_cinema, cinemaExpressFragment)
        cinemaExpressFragment.setListener(this)
    }

    private fun addShowtimeFragment(showtimes: java.util.ArrayList<ShowtimeExpressModel>?, information: RecommendInformation?) {
        showtimeExpressFragment = ShowtimeExpressFragment.newInstance(showtimes, information)
        addFragment(R.id.content_showtime, showtimeExpressFragment)
        showtimeExpressFragment.setListener(this)
    }

    /**
     * The listener is set before the commit, so callbacks from the seat plan can reach this
     * fragment as soon as it starts.
     */
    private fun addSeatplanFragment(seatingPlan: SeatingPlanModel?) {
        if (activity == null || activity!!.isDestroyed || activity == null || activity!!.isFinishing) return
        seatplanExpressFragment = SeatplanExpressFragment.newInstance(seatingPlan)
        seatplanExpressFragment.setListener(this)

        val transaction: FragmentTransaction? = this.fragmentManager?.beginTransaction()
        transaction?.replace(R.id.content_seatplan, seatplanExpressFragment, seatplanExpressFragment.javaClass.simpleName)
        transaction?.commitAllowingStateLoss()
    }

    private fun addCardFragment(hasCard: Boolean, iconcard: String, numberCard: String, nameCard: String) {
        if (activity == null || activity!!.isDestroyed || activity == null || activity!!.isFinishing) return
        cardExpressFragment = CardExpressFragment.newInstance(hasCard, iconcard, numberCard, nameCard)
        addFragment(R.id.content_card, cardExpressFragment)
        cardExpressFragment.setListener(this)
    }

    /**
     * Each call creates a new payment fragment and replaces the previous one in its container.
     */
    private fun addPaymentFragment(hasCard: Boolean, isClickablePayment: Boolean) {
        paymentExpressFragment = PaymentExpressFragment.newInstance(0, hasCard, isClickablePayment)
        addFragment(R.id.content_payment, paymentExpressFragment!!)
        paymentExpressFragment!!.setListener(this)
    }

    /**
     * Uses replace rather than add, tagged with the class's simple name, so reloading a seat plan
     * or card list swaps out the earlier child; this.fragmentManager is the manager this fragment
     * belongs to, so the children sit beside it rather than inside it. commitAllowingStateLoss
     * lets network callbacks commit after state was saved, though the change can then be lost on
     * restore.
     */
    private fun addFragment(layout: Int, fragment: Fragment) {
        val transaction: FragmentTransaction? = this.fragmentManager?.beginTransaction()
        transaction?.replace(layout, fragment, fragment.javaClass.simpleName)
        transaction?.commitAllowingStateLoss()
    }

    override fun onClose() {
        activity?.finish()
    }

    /**
     * Opens the cinema list for this movie with request code ADD_CINEMA_OTHER_REQUEST_CODE.
     */
    override fun gotoMovieDetail() {
        val mBaseActivity = this.activity as BaseActivity
        val intent = CinemaListActivity.getStartIntent(mBaseActivity, movieID, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivityForResult(intent, Constant.ADD_CINEMA_OTHER_REQUEST_CODE)
    }

    override fun gotoAddCard() {
    }

    /**
     * Called when the seat selection changes; keeps totalCost and seatText in step with the
     * booking object and pushes the shown total to the payment fragment.
     */
    override fun onChangeCost() {

        this.totalCost = seatplanExpressFragment.mBookingObject.totalAmount
        paymentExpressFragment?.setTotalCost(totalCost/100, this.isClickablePayment)
        seatText = seatplanExpressFragment.mBookingObject.selectedSeatsText

    }

    override fun gotoCardList() {
    }

    /**
     * Pay action: does nothing without selected seats; otherwise reserves them with setSeat and
     * then follows the saved-card path or the web view.
     */
    override fun onCallpayment() {

        val mSelectedSeatingList = seatplanExpressFragment.mBookingObject.mSelectedSeatingList
        if ((mSelectedSeatingList?.size
                        ?: 0) <= 0) return

        // The direct charge needs both the card fragment's isPay flag and a loaded card list.
        val isMemberHasCard = cardExpressFragment.isPay && isHasCard
        this.requestPayment(userSessionId, Consumer {

            if (it.isSuccess(mActivity)) {
                // A missing totalPrice becomes 0.
                amountToPayNumber = it.result?.totalPrice ?: 0

                if (isMemberHasCard) {
                    requestCreatePayment()
                } else {
                    mActivity?.hideProgressDialog()
                    // The progress dialog is hidden before the web view starts, since that path
                    // continues in onActivityResult.
                    gotoWebViewKbank()
                }
            } else {
                mActivity?.hideProgressDialog()
            }


        }, Consumer { mActivity?.hideProgressDialog() })
    }

    /**
     * Copies the selected seats, checks the selection against the seat grid and, if it is valid,
     * shows the progress dialog and posts setSeat with the ticket types and seats from the booking
     * object.
     */
    private fun requestPayment(userSessionId: String, responseConsumer: Consumer<SetSeatResponse>, errorConsumer: Consumer<ErrorEntity>? = null) {
        val seatingList: ArrayList<SeatingTypeModel> = ArrayList<SeatingTypeModel>()
        seatplanExpressFragment.mBookingObject.mSelectedSeatingList?.let {
            for (i in it) {
                seatingList.add(i)
            }
        }
        // On an invalid selection only the error dialog is shown: no progress dialog appears and
        // neither consumer runs.
        var isValid = isSelectedSeatsValid(seatingList)
        if (isValid) {

            mActivity?.showProgressDialog()
            val mTicketTypes = seatplanExpressFragment.mBookingObject.mTicketTypes
            val mSeats = seatplanExpressFragment.mBookingObject.getRequestSetSeatsList(seatLayout)

            RestHelper.makeRequest(activity, mTicketsService?.setSeat(RequestHelper.getRequestBodyInRaw(SetSeatRequest(
                    cinemaID,
                    showtimeSessionId,
                    userSessionId,
                    vistaSessionId
            ).initWith(mTicketTypes, mSeats))), true, responseConsumer, errorConsumer, null, false)
        } else {
            DialogUtils.createDialogError(mActivity, "Alert", getString(R.string.invalid_seat_selection_error_message))
        }

    }

    override fun onHallSchemeCreated(hallScheme: HallScheme) {
        this.mHallScheme = hallScheme
    }

    /**
     * Fills the booking object with cinema, contact, showtime, movie and screen details and starts
     * the card web view for the PAYMENT_KBANK_REQUEST_CODE result.
     */
    private fun gotoWebViewKbank() {
        //not account Express to go webview create card
        var copyExpress = seatplanExpressFragment.mBookingObject
        copyExpress.setCinemaId(cinemaID)
        copyExpress.mUserEmail = cardExpressFragment.mEmail
        copyExpress.mUserPhone = cardExpressFragment.mPhone

        val mSelectedSeatingList = seatplanExpressFragment.mBookingObject.mSelectedSeatingList
        val mSeats = seatplanExpressFragment.mBookingObject.getSeatsList(seatLayout)
        val selectSeats = seatplanExpressFragment.mBookingObject.selectedSeatsText
        val boxSeats = seatplanExpressFragment.mBookingObject.totalAmount
        val seatModel = Seat(selectSeats, boxSeats, mSeats)

        val seatsList = ArrayList<Seat>()
        seatsList.add(seatModel)

        // A fresh ShowtimeModel carries only the session id and time; any earlier showtime on the
        // booking object is replaced.
        val showtimeTime = ShowtimeModel()
        showtimeTime.sessionId = showtimeSessionId
        showtimeTime.mTime = showtimeModel.mTime
        seatplanExpressFragment.mBookingObject.mShowtimeModel = showtimeTime
        seatplanExpressFragment.mBookingObject.mMovieModel = realMovieModel
        val screenModel = ScreenShowtimeModel()
        screenModel.screenName = theatreName
        seatplanExpressFragment.mBookingObject.mScreenModel = screenModel

        // Set through ?., so when the booking has no cinema model these two lines change nothing.
        seatplanExpressFragment.mBookingObject.mCinemaModel?.id = cinemaID
        seatplanExpressFragment.mBookingObject.mCinemaModel?.name = cinemaName

        seatplanExpressFragment.mBookingObject.mSelectedSeatingList = mSelectedSeatingList
        // totalCost and vistaSessionId go to the web view with the seats; its outcome is handled
        // in onActivityResult.
        startActivityForResult(CreditCardPaymentWebViewActivity.onNewIntent(mActivity, this.totalCost, "Express",
                seatplanExpressFragment.mBookingObject, userSessionId, true, seatsList, vistaSessionId), Constant.PAYMENT_KBANK_REQUEST_CODE)

    }

    /**
     * A clicked slot becomes both the current and the last session, the list highlights its
     * position, and its seat plan replaces the old one.
     */
    override fun onClickedShowtimeSlot(showtimeSessionId: String, showtimeModel: ShowtimeExpressModel, position: Int) {
        this.showtimeSessionId = showtimeSessionId
        this.showtimeModel = showtimeModel
        lastShowtimeSessionId = showtimeSessionId

        showtimeExpressFragment.updateAdapter(position)
        requestSeatplan(showtimeSessionId)
    }

    /** showPopup with a message that may be null (a response's); null shows an empty message. */
    fun showPopup(message: String?, buttonValue: String, buttonsClickListener: DialogButtonClickListener?, callForm: Unit = Unit) =
        showPopup(message.orEmpty(), buttonValue, buttonsClickListener)

    /**
     * Shows a single non-cancelable notice, closing any one still open. Its button either leaves
     * for movie details (hasNotShotime) or finishes the activity. Returns early when the host
     * activity is gone or finishing.
     */
    fun showPopup(message: String, buttonValue: String = getString(R.string.ok_text), buttonsClickListener: DialogButtonClickListener? = null, hasNotShotime: Boolean = false) {
        if (activity == null || activity!!.isDestroyed || activity == null || activity!!.isFinishing) return
        // Only one notice is kept in appUpdateDialog, so an older one still showing is closed
        // first.
        if (appUpdateDialog != null && appUpdateDialog!!.isShowing) {
            appUpdateDialog?.dismiss()
        }
        appUpdateDialog = AlertDialog.Builder(activity!!)
                .setTitle(getString(R.string.notice_title))
                .setMessage(message)
                .setPositiveButton(buttonValue
                ) { _, _ ->

                    appUpdateDialog?.hide()
                    // With hasNotShotime the showtime container is hidden before the user leaves
                    // for movie details.
                    if (hasNotShotime) {
                        view?.findViewById<FrameLayout>(R.id.content_showtime)?.visibility = View.GONE
                        showMovieDetail()
                    } else {
                        activity?.finish()
                    }
                }.create()
        appUpdateDialog?.setCancelable(false)
        appUpdateDialog?.show()
    }

    /**
     * Ends the saved-card path: stores the booking on the member profile, fills the movie, cinema,
     * showtime and screen details, and adds TicketConfirmationFragment to content_fragment_payment
     * in the host activity.
     */
    fun completeBooking(strCompleteSeatsBooking: String,
                        strPaymentInfo: String, completeSeatsBookingModel: CompleteSeatsBookingModel) {


        // The profile is given the booking object and saved locally before the fields below are
        // filled in.
        mActivity?.mUserManager?.mMemberProfile?.setBookingTicketModel(seatplanExpressFragment.mBookingObject)
        mActivity?.mUserManager?.mMemberProfile?.saveToLocal()

        // All of these go through ?., so any sub-model that is null on the booking stays null and
        // its fields are skipped.
        seatplanExpressFragment.mBookingObject.mShowtimeModel?.mTime = showtimeModel.mTime
        seatplanExpressFragment.mBookingObject.mShowtimeModel?.languagesList = ArrayList()
        seatplanExpressFragment.mBookingObject.mShowtimeModel?.languagesList?.add(showtimeModel.language)
        seatplanExpressFragment.mBookingObject.mMovieModel?.id = movieID
        seatplanExpressFragment.mBookingObject.mMovieModel?.name = movieName
        seatplanExpressFragment.mBookingObject.mMovieModel?.thumbnail = movieThumbnail

        seatplanExpressFragment.mBookingObject.mCinemaModel?.id = cinemaID
        seatplanExpressFragment.mBookingObject.mCinemaModel?.name = cinemaName
        seatplanExpressFragment.mBookingObject.mCinemaModel?.operatorCode = operatorCode
        seatplanExpressFragment.mBookingObject.mScreenModel?.screenName = theatreName
        // The rating comes from the Realm movie with this id and is empty when none is stored.
        seatplanExpressFragment.mBookingObject.mMovieModel?.rating =
                RealMovieModel().queryFirst { equalTo("id", movieID) }?.rating ?: ""

        val fragment = TicketConfirmationFragment.newInstance(Bundle(), completeSeatsBookingModel)
        fragment.setBookingTicketModel(seatplanExpressFragment.mBookingObject)
        mActivity?.addFragment(R.id.content_fragment_payment, fragment, false)
    }

    /**
     * The payment button is enabled only if the card side allows it and seats cost something: with
     * no seats, totalAmount is 0 and it stays disabled even when isclick is true.
     */
    override fun onClickablePayment(isclick: Boolean) {
        this.isClickablePayment = isclick
        paymentExpressFragment?.setClickListener(isclick && seatplanExpressFragment.mBookingObject.totalAmount > 0)
    }

    /**
     * Handles the card web view result. OK rebuilds the booking details, auto-registers guests and
     * shows the confirmation; CANCELED asks the server to cancel the seats and reloads the plan.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constant.PAYMENT_KBANK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing ORDER_ID becomes an empty string.
            orderId = data?.getStringExtra("ORDER_ID") ?: ""

            // When the web view returns a booking result it replaces completeBooking; otherwise
            // the value already held is used.
            if (data?.hasExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT")!!) {
                completeBooking = data.getParcelableExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT")
            }
            completeBooking?.order_id = orderId

            val mSelectedSeatingList = seatplanExpressFragment.mBookingObject.mSelectedSeatingList
            val showtime = ShowtimeModel()
            showtime.mTime = showtimeModel.mTime
            showtime.languagesList = ArrayList()
            showtime.languagesList?.add(showtimeModel.language)
            // New showtime, movie, cinema and screen models replace those on the booking object;
            // the movie and cinema come from the lazy Realm lookups.
            seatplanExpressFragment.mBookingObject.mShowtimeModel = showtime
            seatplanExpressFragment.mBookingObject.mMovieModel = realMovieModel
            seatplanExpressFragment.mBookingObject.mCinemaModel = cinemaModel
            val screenModel = ScreenShowtimeModel()
            screenModel.screenName = theatreName
            seatplanExpressFragment.mBookingObject.mScreenModel = screenModel
            seatplanExpressFragment.mBookingObject.mSelectedSeatingList = mSelectedSeatingList

            // Guests are auto-registered with the phone and email entered in the card fragment.
            mActivity?.mUserManager?.user_session_id = this.userSessionId
            if (mActivity != null && !mActivity!!.mIsLoggedIn) {
                mActivity?.mUserManager?.let {
                    it.requestAutoRegister(mActivity,
                            seatplanExpressFragment.mBookingObject.mUserPhone
                                    ?: "", seatplanExpressFragment.mBookingObject.mUserEmail
                            ?: "")
                }
            }

            // The confirmation is shown only when a booking model exists, either from the web view
            // or from an earlier completion.
            if (completeBooking != null) {

                if (mActivity != null && !mActivity!!.mIsLoggedIn) {
                    // Guest tickets are stored locally; the session id falls back from sessionId
                    // to spotLightSessionId to an empty string.
                    TicketUtils.storeGuestTicket(mActivity?.mSharedPreference,
                            seatplanExpressFragment.mBookingObject,
                            orderId, completeBooking?.vistaBookingNumber ?: "",
                            seatplanExpressFragment.mBookingObject.mShowtimeModel?.sessionId
                                    ?: seatplanExpressFragment.mBookingObject.mShowtimeModel?.spotLightSessionId
                                    ?: "")
                }
                val fragment = TicketConfirmationFragment.newInstance(Bundle(), completeBooking!!)
                fragment.setBookingTicketModel(seatplanExpressFragment.mBookingObject)
                mActivity?.addFragment(R.id.content_fragment_payment, fragment, false)

            }
        }


        // After a cancelled payment, cancelSeat is sent for the current vista session and the plan
        // for lastShowtimeSessionId is loaded again when it returns.
        if (requestCode == Constant.PAYMENT_KBANK_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {

            RestHelper.makeRequest(mActivity, mExpressService?.cancelSeat(
                    RequestHelper.getRequestBodyInRaw(
                            ExpressCancelSeatRequest(vistaSessionId)
                    )
            ), true, Consumer {

                requestSeatplan(lastShowtimeSessionId)
            }, null, null, true)
        }

    }

    private fun storeGuestTicket(strCompleteSeatsBooking: String,
                                 strPaymentInfo: String) {

        val completeSeatsBooking = Gson().fromJson<CompleteSeatsBookingModel>(strCompleteSeatsBooking, CompleteSeatsBookingModel::class.java)
        val paymentInfo = Gson().fromJson<PaymentInfoComplete>(strPaymentInfo, PaymentInfoComplete::class.java)
        var seatCode = ""
        var delimit = ""

        for (seat in seatplanExpressFragment.mBookingObject?.mSelectedSeatingList!!) {
            seatCode += delimit + seat.marker + seat.id
            delimit = ","
        }

        val guestTicketList = SharedPreferenceHelper.getInstance(activity!!).guestTicketList
        guestTicketList.add(
                GuestTicketItem(
                        paymentInfo.order_id,
                        seatplanExpressFragment.mBookingObject?.mMovieModel?.nameAlt
                                ?: seatplanExpressFragment.mBookingObject?.mMovieModel?.name,
                        movieID,
                        cinemaName,
                        cinemaID,
                        operatorCode,
                        seatplanExpressFragment.mBookingObject?.mMovieModel?.thumbnail
                                ?: "",
                        seatplanExpressFragment.mBookingObject?.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss"),
                        completeSeatsBooking.vistaBookingNumber,
                        seatCode,
                        seatplanExpressFragment.mBookingObject?.mShowtimeModel?.sessionId
                                ?: seatplanExpressFragment.mBookingObject?.mShowtimeModel?.spotLightSessionId
                                ?: "",
                        theatreName,
                        seatplanExpressFragment.mBookingObject?.mShowtimeModel?.languages,
                        guestTicketList.size
                )
        )
        SharedPreferenceHelper.getInstance(activity!!).guestTicketList = guestTicketList
    }

    /**
     * Checks each row holding a selected seat against the seat grid; returns false as soon as any
     * row fails, and false for an empty grid or empty selection.
     */
    private fun isSelectedSeatsValid(selectedSeats: java.util.ArrayList<SeatingTypeModel>?): Boolean {
        // An empty grid or empty selection is rejected at once, so the !! below is only reached
        // with a non-null list.
        if (seatplanExpressFragment.mSeat2DimensionArray.isNullOrEmpty() || selectedSeats?.isEmpty() == true) return false

        // Seats are visited in row order; package seats use the twin rule and all others use the
        // single-gap rule.
        selectedSeats!!.sortedBy { it.rowIndex }.forEach { it ->
            if (it.isPackageType) {
                // loop rowIndex to covert Row Model data
                val rowList = java.util.ArrayList<Int>()
                // Collects the distinct row indexes of the selection, keeping first-seen order.
                selectedSeats.forEach { item ->

                    if (!rowList.contains(item.rowIndex)) {
                        rowList.add(item.rowIndex)
                    }
                }
                // Only the current seat's own row is checked with the twin rule.
                rowList.forEach { item ->
                    if (item == it.rowIndex) {
                        val seatStrings = convertNormalRowModelToString(item)
                        if (!isVaildForTwinsSeat(seatStrings, true)) return false
                    }
                }
            } else {
                // Same distinct-row collection as above.
                val rowList = java.util.ArrayList<Int>()
                selectedSeats.forEach { item ->

                    if (!rowList.contains(item.rowIndex)) {
                        rowList.add(item.rowIndex)
                    }
                }
                // For a non-package seat every selected row is checked, so one bad row rejects the
                // whole selection.
                rowList.forEach { item ->
                    val seatStrings = convertNormalRowModelToString(item)
                    if (!isVaildForNonCoupleSeat(seatStrings)) return false
                }
            }

        }
        return true
    }

    // Rejects selections that leave a single empty seat beside the chosen ones
    private fun isVaildForNonCoupleSeat(str_seat: String): Boolean {
        // Each of these patterns has exactly one E with chosen seats on both sides and a taken
        // seat or border closing the ends, as in "OSSESO".
        if (str_seat.contains("BBSSESO")) return false
        if (str_seat.contains("OSSESO")) return false
        if (str_seat.contains("BBSESSO")) return false
        if (str_seat.contains("OSESSO")) return false
        if (str_seat.contains("OSSESBB")) return false
        if (str_seat.contains("OSESSBB")) return false

        // An empty string has index -1 and is accepted with no further checks.
        val lastRowSeat_index = str_seat.length - 1
        var selectedSeatsStep = ""
        if (lastRowSeat_index < 0) return true
        // Walks each run of S: the first S stores the two characters before it, and the first
        // non-S after the run takes the two characters from there.
        for (i in 0..lastRowSeat_index) {
            val alphabet: Char = str_seat.get(i)
            if (alphabet.equals('S')) {
                if (selectedSeatsStep.isEmpty()) {
                    // Rows begin with "BB", so the first S is at index 2 or later and i - 2 never
                    // goes below 0.
                    selectedSeatsStep = str_seat.substring(i - 2, i)
                }
            } else if (selectedSeatsStep.isNotEmpty()) {
                // Rows end with "BB", so the first non-S after a run is at most two from the end
                // and i + 2 stays within the string.
                val availableSeatsStep = str_seat.substring(i, i + 2)
                // Rejects a single free seat on one side of the run when the other side is also
                // free. In "BBOESSEEOBB" the pairs are "OE" and "EE", so false is returned; in
                // "BBEESSEEBB" they are "EE" and "EE", and the row passes.
                if (availableSeatsStep.contains("E") && selectedSeatsStep.contains("E")) {
                    if (selectedSeatsStep.endsWith("E")
                            && !selectedSeatsStep.startsWith("E")
                            && availableSeatsStep.startsWith("E")) {
                        return false
                    } else if (availableSeatsStep.startsWith("E")
                            && !availableSeatsStep.endsWith("E")
                            && selectedSeatsStep.endsWith("E")) {
                        return false
                    }
                }
                // Clearing the pair lets the next run of S in the row be checked in the same way.
                selectedSeatsStep = ""
            }

            if (i == lastRowSeat_index) break
        }

        return true
    }

    // Encodes a row as B = border, E = available, S = chosen, O = taken
    private fun convertNormalRowModelToString(row: Int): String {
        // Builds the row string for the checks above, e.g. available, chosen, chosen, taken gives
        // "BBESSOBB".
        val arraySeats = seatplanExpressFragment.mSeat2DimensionArray!!.get(row)
        // The two-character "BB" padding at each end is what keeps the look-behind and look-ahead
        // in isVaildForNonCoupleSeat within the string.
        var strSeat = "BB"
        arraySeats.forEach {
            // Info cells add no character, so the seats on either side of one become neighbours in
            // the string.
            if (it!!.status!!.isInfo) {
            } else if (it!!.status!!.isAvailable) {
                strSeat += "E"
            } else if (it!!.status!!.isChosen) {
                strSeat += "S"
            } else {
                strSeat += "O"
            }
        }
        strSeat += "BB"

        Log.v("Seat strings : ", "" + strSeat)

        isVaildForNonCoupleSeat(strSeat)

        return strSeat
    }

    /**
     * With isCoupleSeat a row is valid when it has no S or contains "SS", e.g. "BBESSEBB" passes
     * and "BBESEEBB" fails; without it the single-gap rule applies.
     */
    private fun isVaildForTwinsSeat(str_seat: String, isCoupleSeat: Boolean): Boolean {
        if (isCoupleSeat) {
            if (str_seat.contains("S")) {
                if (str_seat.contains("SS")) {
                    return true
                } else {
                    return false
                }
            } else {
                return true
            }
        } else {
            return isVaildForNonCoupleSeat(str_seat)
        }
    }

    /**
     * Add asks the seat plan for its next seats; otherwise it removes one with popSeat.
     */
    override fun onAddIncreaseSeat(add: Boolean) {
        if (add) {
            seatplanExpressFragment.getNextSeats()
        } else {
            seatplanExpressFragment.popSeat()
        }

    }


}
