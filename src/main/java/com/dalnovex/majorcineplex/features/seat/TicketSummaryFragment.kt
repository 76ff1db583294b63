/*
 * Shows the booking summary for the selected seats and snacks, and lets the user apply promotions
 * or rewards and then pay by MCash, by an online method or with a zero-amount voucher.
 * onActivityCreated copies the booking object's seats into display lists and reprices them for
 * MGen members. It then builds the seat, snack and promotion lists, and onResume fetches the MCash
 * balance. Promotion, reward and payment screens are opened for a result, and onActivityResult
 * writes what they return into the booking object before the promotion rows and totals are
 * rebuilt. State moves between these steps through the booking object, the totalAmount field and
 * shared Constant values such as compareTotal and orgSeatList, and initViews must bind its views
 * before any total or login view is updated.
 */
package com.dalnovex.majorcineplex.features.seat

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.SeatingTypeAdapter
import com.dalnovex.majorcineplex.adapter.SnacksSummaryAdapter
import com.dalnovex.majorcineplex.adapter.TicketPromotionAdapter
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.movie.payment.NewPaymentMethodsActivity
import com.dalnovex.majorcineplex.features.movie.payment.PaymentMethodsActivity
import com.dalnovex.majorcineplex.features.movie.promotion.NewPromotionListActivity
import com.dalnovex.majorcineplex.features.movie.reward.RewardsListActivity
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.MCashModel
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.RewardItem
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.request.CancelSeatRequest
import com.dalnovex.majorcineplex.model.request.CreatePGWPaymentRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.request.StudentTicketRequest
import com.dalnovex.majorcineplex.model.response.CancelSeatResponse
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.CreatePaymentResponse
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.model.response.McashResponse
import com.dalnovex.majorcineplex.model.response.StudentTicketResponse
import com.dalnovex.majorcineplex.model.response.Ticket
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel
import com.dalnovex.majorcineplex.model.response.TicketType
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotion
import com.dalnovex.majorcineplex.model.response.UsedTicketPromotionResult
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.commaInMoney
import com.dalnovex.majorcineplex.utils.extensions.loadMovieBlurBackground
import com.dalnovex.majorcineplex.utils.extensions.loadUserAvatar
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.functions.Consumer
import view.CountdownChronometer

/**
 * Serves as the click listener for the summary's tappable views and as the callback of the
 * promotion rows. Cancelling a promotion row ends the seat countdown rather than removing only
 * that row.
 */
class TicketSummaryFragment : BaseSeatingFragment(),
        View.OnClickListener,
        TicketPromotionAdapter.OnTicketPromotionCallback {

    /**
     * These views are bound in initViews, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvMCashBalanceTotal: TextView
    private lateinit var tvTotalAmount: TextView
    private lateinit var img_refresh: ImageView
    private lateinit var edNonLoginEmail: EditText
    private lateinit var edNonLoginPhone: EditText
    private lateinit var imvUserAvatar: ImageView
    /**
     * Holds the MCash account flagged as default in the latest balance response. While it is null,
     * every balance check treats the balance as 0.
     */
    private var mMCash: MCashResponseResult? = null
    /**
     * Holds a copy of the booking total that updateTotalAmount refreshes. updateStudentTicket
     * moves it by student prices. Paying and recharging read it with !!, so it must be set before
     * then.
     */
    private var totalAmount: Int? = null
    /**
     * Becomes true only after a seat cancel request succeeds, and is exposed through
     * canCancelBack().
     */
    private var canCancelBack = false
    /**
     * canCancelPromotionBack() ORs this flag with the check for an empty promotion QR code list.
     */
    private var canCancelPromotionBack = false
    /**
     * Created in handleSeatInfoList. Later updates push tempBookingSeatList into it with setItems
     * followed by notifyDataSetChanged.
     */
    private var seatingTypeAdapter: SeatingTypeAdapter? = null
    private var ticketPromotionAdapter: TicketPromotionAdapter? = null
    private var showtimeSessionId: String? = null
    private var userSessionId: String? = null
    private var vistaSessionId: String? = null
    /**
     * Set through newInstance. When true, the edit action finishes the whole activity instead of
     * going back to seat selection.
     */
    private var isFromFastBuy = false
    /**
     * Counts the promotions accepted from the promotion screen. Once it reaches the number of
     * selected seats, the promotion entry shows a notice instead of opening the screen.
     */
    private var countUsePromotions: Int = 0
    /**
     * Shown while the student ticket request runs. The success, error and completion consumers
     * each dismiss it.
     */
    private var progressDialog: Dialog? = null
    private var mBookingList = ArrayList<SeatingTypeModel>()

    /**
     * Holds copies of the booking's selected seats that this screen renames and reprices for
     * display, so the booking object's own seat entries keep their selected values.
     */
    private var tempBookingSeatList: ArrayList<SeatingTypeModel>? = arrayListOf()
    /**
     * Holds the seats that setNormalPrice gave a normal ticket price for MGen members. When it
     * holds any seat, handleSeatInfoList shows it in place of tempBookingSeatList.
     */
    private var normalTempBookingSeatList: ArrayList<SeatingTypeModel>? = arrayListOf()

    /**
     * Each service is created on first use with activity!!, so the first access must happen while
     * the fragment is attached to an activity.
     */
    private val mTicketsService by lazy { ServiceFactory.makeService(TicketingsService::class.java, activity!!) }
    private val mPromotionService by lazy { ServiceFactory.makeService(PromotionService::class.java, activity!!) }
    private val mMemberService by lazy { ServiceFactory.makeService(MembersService::class.java, activity!!) }

    companion object {
        /**
         * The fast-buy flag is set directly on the instance rather than placed in the arguments
         * bundle.
         */
        fun newInstance(isFromFastBuy: Boolean): TicketSummaryFragment {
            val fragment = TicketSummaryFragment()
            fragment.isFromFastBuy = isFromFastBuy

            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ticket_summary
    }

    /**
     * Returns true when at least one stored promotion QR code is exactly 16 characters long, and
     * false for a null or empty list. The any call stops at the first such code; only the flag set
     * inside its lambda is returned, not any's own result.
     */
    private fun isUseBankPromotion(): Boolean {
        var isBankPromotion = false
        if (getMBookingObject()?.mPromotionQRCode.isNullOrEmpty()) {
            return isBankPromotion
        } else {
            getMBookingObject()!!.mPromotionQRCode.any {
                if (it.length == 16) {
                    isBankPromotion = true
                    true
                } else {
                    false
                }
            }
        }

        return isBankPromotion
    }

    /**
     * Refreshes the MCash balance each time the screen becomes visible, for example after
     * returning from a recharge, and sets up the action bar for the summary.
     */
    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.summary))
        showActionBarLeft(true, false)
        showActionBarRight(false)

        getMcash()
    }

    /**
     * Requests MCash accounts only for logged-in users. A 200 response with results hides the
     * payment title, the balance and the login bottom bar when there are no accounts or a bank
     * promotion is in use. Otherwise it keeps the default account, shows its balance and makes the
     * balance area visible. Errors go to consumers that do nothing.
     */
    fun getMcash() {
        if (getMActivity()?.mIsLoggedIn != null && getMActivity()?.mIsLoggedIn!!) {
            RestHelper.makeRequest(
                    activity!!,
                    mMemberService?.mcash,
                    true,
                    Consumer<McashResponse> { response ->
                        if (response.code == 200 && response.result != null) {
                            // These checks come before any requireView call, so a response that
                            // arrives while the activity is closing is dropped before it touches
                            // views.
                            if (getMActivity()?.isFinishing == true) return@Consumer
                            if (getMActivity()?.isDestroyed == true) return@Consumer

                            val results = response.result!!
                            if (results.isEmpty() || isUseBankPromotion()) {
                                requireView().findViewById<AppCompatTextView>(R.id.tv_title_payment)?.visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.ll_balance_money)?.visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.ll_bottom_login_summary)?.visibility = View.GONE
                            } else {
                                // mapNotNull only walks the list here. If several accounts are
                                // flagged default, the last one wins; if none is, mMCash keeps its
                                // previous value.
                                results.mapNotNull {
                                    if (it.isDefault == true) {
                                        mMCash = it
                                    }
                                }

                                // Must run after the loop so the layout reads the account just
                                // chosen.
                                updateMCashBalanceLayout()

                                requireView().findViewById<AppCompatTextView>(R.id.tv_title_payment)?.visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_balance_money)?.visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_balance_money)?.background = (Utils.getDrawable(context, R.color.black_trans_40))
                                // Setting a listener, even an empty one, makes the progress bar
                                // consume taps while it is shown.
                                requireView().findViewById<ProgressBar>(R.id.progressBar)?.setOnClickListener { }
                            }
                        }
                    },
                    mcashErrorConsumer(),
                    mcashCompleteConsumer(),
                    true
            )
        }
    }

    /**
     * Builds the whole summary in a fixed order: countdown, seat copies, session ids, views, seat
     * and snack lists, click listeners, login bar, promotion rows and finally the total.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resets the shared compareTotal. Each payment path sets it again just before it launches.
        Constant.compareTotal = 0
        val mMovieModel = (activity as SeatingActivity).mMovieModel

        val imvBackgroundMovie: ImageView = requireView().findViewById(R.id.iv_bg_movie)
        imvBackgroundMovie.loadMovieBlurBackground(activity, mMovieModel?.thumbnail
                ?: "")

        val iv_bg_movie_detail: ImageView = requireView().findViewById(R.id.iv_bg_movie_detail)
        iv_bg_movie_detail.loadMovieBlurBackground(activity, mMovieModel?.thumbnail
                ?: "")

        val tvMovieName: TextView = requireView().findViewById(R.id.tv_movie_name)
        tvMovieName.text = mMovieModel?.name ?: ""

        requireView().findViewById<ImageView>(R.id.img_close).setOnClickListener {
            activity?.onBackPressed()
        }

        // Start CountDown Timer
        handleLeftCountDown()

        // Copies each selected seat field by field into tempBookingSeatList and runs MGen normal
        // pricing on the copy. Later steps rename only these copies, so the seats in the booking
        // object stay as selected.
        if (getMBookingObject()?.selectedSeatsFilteredPair?.isNotEmpty() != null && getMBookingObject()?.selectedSeatsFilteredPair?.isNotEmpty()!!) {
            getMBookingObject()?.selectedSeatsFilteredPair?.forEach { seat ->
                val seatCopy = SeatingTypeModel().apply {
                    areaCategoryCode = seat.areaCategoryCode
                    areaNumber = seat.areaNumber
                    columnIndex = seat.columnIndex
                    rowIndex = seat.rowIndex
                    seatName = seat.seatName
                    description = seat.description
                    icon = seat.icon
                    price = seat.price
                    id = seat.id
                    marker = seat.marker
                    trueFalsePackage = seat.trueFalsePackage
                    paired = seat.paired
                    totalColumn = seat.totalColumn
                    isPackageType = seat.isPackageType
                    totalRow = seat.totalRow
                    seatInGroup = seat.seatInGroup
                    secondSeatName = seat.secondSeatName
                    seatDisplay = seat.seatDisplay
                    secondPrice = seat.secondPrice
                }
                tempBookingSeatList!!.add(seatCopy)
                // Called once per seat, in order, because package pricing looks at the seat added
                // last to normalTempBookingSeatList.
                setNormalPrice(seatCopy)
            }
        }

        // These session ids come from the fragment arguments. They are used by the promotion
        // screen, the student ticket request, the seat cancel request and createPayment.
        userSessionId = arguments?.getString("userSessionId")
        showtimeSessionId = arguments?.getString("showtimeSessionId")
        vistaSessionId = arguments?.getString("vistaSessionId")

        // initViews must run first: handleSeatInfoList may call updateStudentTicket, which writes
        // tvTotalAmount, and handleLogin reads the email and phone fields.
        initViews()
        handleSeatInfoList()
        handleSummarySnackList()

        requireView().findViewById<AppCompatTextView>(R.id.tv_edit).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_use_promotion).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_use_rewards).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_balance_money_info).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_online_payment).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_payment).setOnClickListener(this)

        // Underlines the payment text by adding the underline flag to the existing paint flags.
        requireView().findViewById<TextView>(R.id.tv_payment).paintFlags = requireView().findViewById<TextView>(R.id.tv_payment).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<AppCompatTextView>(R.id.tv_recharge).setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.ll_data)?.background = (Utils.getDrawable(context, R.color.black_trans_40))

        // handleLogin picks which bottom bar is shown. updatePromotionInfo then rebuilds the rows
        // for promotions already stored in the booking object.
        handleLogin()
        updatePromotionInfo()

        // For MGen members who are not students, the MGen discount row is removed and added again
        // so that it appears once, and the promotion list is shown. mUsedTicketPromotionModel is
        // read with !!, so the list must exist here.
        if (getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()?.mUserManager?.isMGenMember!! && getMActivity()?.mUserManager?.mMemberProfile?.isStudentType == false) {
            removePromotionMgenNormalTicket()
            updatePromotionMgenNormal()
            requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).adapter = TicketPromotionAdapter(getMBookingObject()?.mUsedTicketPromotionModel!!, this)
            requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).visibility = View.VISIBLE
        }

        // Runs last so the shown total matches the booking object after all the steps above.
        updateTotalAmount()
    }

    /**
     * Binds the lateinit views. It loads the avatar only for logged-in users, wires the refresh
     * icon to a new balance request and sets up the promotion list.
     */
    private fun initViews() {
        tvTotalAmount = view!!.findViewById(R.id.tv_money_total)
        tvMCashBalanceTotal = requireView().findViewById(R.id.tv_balance_total)
        img_refresh = requireView().findViewById(R.id.img_refresh)
        edNonLoginEmail = requireView().findViewById(R.id.ed_ticket_summary_email)
        edNonLoginPhone = requireView().findViewById(R.id.ed_ticket_summary_contact_number)
        imvUserAvatar = requireView().findViewById(R.id.imv_bottom_balance_user_avatar)

        if (getMActivity()?.mIsLoggedIn != null && getMActivity()!!.mIsLoggedIn)
            imvUserAvatar.loadUserAvatar(getMActivity())

        img_refresh.setOnClickListener {
            getMcash()
        }

        requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).isNestedScrollingEnabled = false

    }

    /**
     * Copies the booking total into the totalAmount field, which overwrites any student
     * adjustment. It then writes the total twice: tv_total gets the currency string, and
     * tvTotalAmount gets the bare moneyInBath value.
     */
    private fun updateTotalAmount() {
        totalAmount = getMBookingObject()?.totalAmount

        val totalAmount = getString(R.string.thai_money_number, getMBookingObject()?.let { moneyInBath(it.totalAmount) })
        requireView().findViewById<TextView>(R.id.tv_total)?.text = totalAmount
        tvTotalAmount.text = getMBookingObject()?.let { moneyInBath(it.totalAmount) }
    }

    // banner information balance total money
    private fun updateMCashBalanceLayout() {
        // Returns early when the activity is gone, because this method also runs from the balance
        // request's callback.
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) return

        // A missing account or balance counts as 0. toInt throws NumberFormatException when
        // strBalance is not a whole number.
        var balance = if (mMCash != null && mMCash?.strBalance != null) mMCash?.strBalance!!.toInt() else 0
        val balanceMoney = activity!!.getString(R.string.thai_money_number, "" + commaInMoney(balance))

        tvMCashBalanceTotal.text = StringUtils.getSmallCurrency(activity, balanceMoney)
        val totalPayment = getMBookingObject()?.totalAmount

        // Shows the low-balance warning when the balance is below either the booking total or the
        // totalAmount field, each passed through centsToBath. This method only shows the warning;
        // onActivityResult is where it can be hidden again.
        if (balance < centsToBath(totalPayment) || balance < centsToBath(totalAmount)) {
            requireView().findViewById<LinearLayout>(R.id.ll_balance_money_not_enough).visibility = View.VISIBLE
        }
    }

    /**
     * For MGen members whose booking has normal ticket types, sets a seat's name, description and
     * price from the first normal ticket type for its area, then adds the seat to
     * normalTempBookingSeatList. Seats with no matching type stay out of that list, and other
     * users' seats are not changed.
     */
    private fun setNormalPrice(seatingType: SeatingTypeModel) {
        var isPackageTypePrice = false
        if (getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()?.mUserManager?.isMGenMember!!) {
            if (getMBookingObject()?.nomalTicketType != null && !getMBookingObject()?.nomalTicketType.isNullOrEmpty()) {
                var ticketType: List<TicketType>? = null

                // With an empty list there is no previous seat, so the seat takes the plain area
                // ticket type.
                if (!normalTempBookingSeatList.isNullOrEmpty()) {
                    // Filter seat as package type
                    if (seatingType.trueFalsePackage && (seatingType.secondPrice ?: 0) > 0) {
                        // Check that seat is the last seat of paired package
                        if (normalTempBookingSeatList?.last()?.secondSeatName?.contains(seatingType.id
                                        ?: "") == true) {
                            // Example: if the last stored seat has secondSeatName "A6" and this
                            // seat's id is "6", this seat counts as the second of a package pair.
                            // It then uses the area's package ticket types.
                            isPackageTypePrice = true
                            ticketType = getMBookingObject()?.nomalTicketType?.filter { it.areaCategoryCode == seatingType.areaCategoryCode && it.isPackageTicket }
                        }
                    }
                }

                // A seat that is not the second of a package pair takes any ticket type of its
                // area.
                if (!isPackageTypePrice)
                    ticketType = getMBookingObject()?.nomalTicketType?.filter { it.areaCategoryCode == seatingType.areaCategoryCode }

                if (ticketType != null && ticketType.isNotEmpty()) {
                    if (isPackageTypePrice) {
                        // In a package pair, the first seat also gets the package ticket's name,
                        // so both rows of the pair show it.
                        normalTempBookingSeatList?.last()?.apply {
                            seatName = ticketType[0].description
                            description = ticketType[0].description
                        }
                    }

                    // Seats outside a package pair take the ticket's priceInCents through
                    // centsToBath.
                    seatingType.apply {
                        // Package type price no need to divide by 100
                        price = if (isPackageTypePrice) secondPrice else centsToBath(ticketType[0].priceInCents)

                        seatName = ticketType[0].description
                        description = ticketType[0].description
                    }

                    // The same object is already in tempBookingSeatList, so the repricing also
                    // shows there even if that list is kept.
                    normalTempBookingSeatList?.add(seatingType)
                }
            }
        }
    }

    /**
     * Fills the seat list with the display copies. For students, it also starts the student ticket
     * request while Constant.ticket_limit is positive.
     */
    private fun handleSeatInfoList() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        if (getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()?.mUserManager?.isMGenMember!!) {
            if (!normalTempBookingSeatList.isNullOrEmpty())
                // When MGen repricing produced any seat, that list replaces the full list, so only
                // the repriced seats are listed.
                tempBookingSeatList = normalTempBookingSeatList
        }

        // The adapter gets the member's MGen card type, or an empty string when there is no card.
        seatingTypeAdapter = SeatingTypeAdapter(activity as Context,
                getMSeatingActivity()?.mUserManager?.mMemberProfile?.mMGenCard?.mCardType
                        ?: "", tempBookingSeatList, true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_seats).apply {
            this.layoutManager = layoutManager
            isDrawingCacheEnabled = true
            adapter = seatingTypeAdapter
            isNestedScrollingEnabled = false
        }

        if (getMActivity()?.mUserManager?.mMemberProfile?.isStudentType != null
                && getMActivity()?.mUserManager?.mMemberProfile?.isStudentType!!
                && Constant.ticket_limit > 0) {
            updateStudentTicket()
        }
    }

    /**
     * Lists only snacks with a positive quantity. A booking without a snack list passes null to
     * the adapter.
     */
    private fun handleSummarySnackList() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val mSnackList = getMBookingObject()?.mSelectedSnacksList
                ?.filter { snack ->
                    snack.quantity > 0
                }

        val snacksSummaryAdapter = SnacksSummaryAdapter(mSnackList, activity as Context)

        requireView().findViewById<RecyclerView>(R.id.recycler_view_snacks).apply {
            this.layoutManager = layoutManager
            isDrawingCacheEnabled = true
            adapter = snacksSummaryAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Dispatches taps on the summary's buttons. Paying, promotions, rewards, editing seats and
     * recharging each start from here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_balance_money_info -> {
                val mcash = mMCash
                if (mcash != null) {
                    // Pays only when the balance covers the booking total or the totalAmount
                    // field; otherwise the tap does nothing. A missing balance counts as 0.
                    val balance = mcash.strBalance?.toInt() ?: 0
                    if (balance >= centsToBath(getMBookingObject()?.totalAmount) || balance >= centsToBath(totalAmount)) {
                        // Stores the amount being paid in the shared compareTotal before the
                        // payment starts. The !! here requires totalAmount to be set.
                        Constant.compareTotal = totalAmount!!
                        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                        // Hide the progress bar again after 10 seconds
                        Handler().postDelayed({
                            // After ten seconds the view may already be gone, so this lookup goes
                            // through the nullable view instead of requireView.
                            this@TicketSummaryFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                        }, 10000L)

                        // Cinemas with paymentV2 pay through TicketPaymentActivity with the card
                        // number. Other cinemas pay through the activity's payByMCash with an
                        // empty order id.
                        if (getMBookingObject()?.mCinemaModel?.paymentV2 == true) {
                            createPayment(PaymentMethodTypeCode.MCASH, mcash.strCardNo)
                        } else {
                            val paymentInfoComplete = PaymentInfoComplete().apply {
                                type = "mcash"
                                pan = mcash.strCardNo
                                order_id = ""
                            }
                            getMSeatingActivity()?.payByMCash(paymentInfoComplete)
                        }
                    }
                }
            }

            R.id.ll_use_promotion -> {
                // Allows at most one promotion per selected seat: with 2 seats, the third attempt
                // shows the full-use notice. The !! throws if the booking or its seat list is
                // null.
                if (countUsePromotions < getMBookingObject()?.mSelectedSeatingList?.size!!) {
                    // Logged-in MGen members must confirm a notice before the promotion screen
                    // opens, and the negative button leaves things as they are.
                    if (getMActivity()?.mIsLoggedIn != null && getMActivity()!!.mIsLoggedIn && getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()?.mUserManager?.isMGenMember!!) {
                        DialogUtils.showMessageDialog(
                                getMActivity() as Context,
                                getString(R.string.notice_mgen_use_promotion),
                                object : DialogButtonClickListener {
                                    override fun onNegativeButtonClicked(alertDialog: android.support.v7.app.AlertDialog) {

                                    }

                                    override fun onPositiveButtonClicked(alertDialog: android.support.v7.app.AlertDialog) {
                                        showPromotionPage()
                                    }
                                },
                                true,
                                true
                        )
                    } else
                        showPromotionPage()
                } else {
                    AlertDialog.Builder(context)
                            .setTitle(getString(R.string.notice_title))
                            .setMessage(getString(R.string.notice_full_use_promotion))
                            .setPositiveButton(getString(android.R.string.ok), null)
                            .setOnDismissListener(onClickDismissListener())
                            .create().show()
                }
            }

            R.id.tv_edit -> {
                // In fast buy the activity is finished. Otherwise, with a used promotion and at
                // least one QR code, editing ends the countdown. Without one, the previous
                // fragment is popped, or the seat plan is requested again when the back stack is
                // empty.
                if (isFromFastBuy) {
                    getMActivity()?.finish()
                } else {
                    if (getMBookingObject()?.mUsedTicketPromotionModel != null
                            && (getMBookingObject()?.mPromotionQRCode?.size ?: 0) > 0) {
                        (activity as? SeatingActivity)?.finishLeftTimerCountDownNow()
                    } else if (activity?.supportFragmentManager!!.backStackEntryCount > 0) {
                        activity?.supportFragmentManager!!.popBackStack()
                    } else {
                        getMSeatingActivity()?.requestSeatsPlanData(null, null)
                    }
                }
            }

            // The chosen reward comes back in onActivityResult under REWARDS_METHOD_REQUEST_CODE.
            R.id.ll_use_rewards -> startActivityForResult(Intent(activity, RewardsListActivity::class.java), Constant.REWARDS_METHOD_REQUEST_CODE)

            R.id.ll_online_payment, R.id.tv_payment -> startPaymentMethodActivity()

            R.id.tv_recharge -> {
                // Finds the index of the stored MCash account flagged default, or 0 when there is
                // none; if several are flagged, the last one wins. The recharge screen gets this
                // index, the movie name and the total. A null movie name or totalAmount throws
                // NullPointerException.
                var defaultPosition = 0
                queryAll<MCashModel>().mapIndexed { index, it ->
                    if (it.isDefault == true) {
                        defaultPosition = index
                    }
                }

                val rechargeMCashFragment = RechargeMCashFragment.newInstance(
                        true,
                        defaultPosition,
                        getMBookingObject()?.mMovieModel?.name
                                ?: throw NullPointerException(), totalAmount!!)
                // Passes this fragment's arguments on, so the session ids reach the recharge
                // screen.
                rechargeMCashFragment.arguments = arguments
                gotoNextFragment(rechargeMCashFragment, true)
            }
        }
    }

    /**
     * Opens the promotion list with the cinema, session and movie ids, but not while the activity
     * is finishing or destroyed, since this can run from a dialog button.
     */
    private fun showPromotionPage() {
        if (activity?.isFinishing != true && activity?.isDestroyed != true) {
            startActivityForResult(NewPromotionListActivity.newIntent(activity, getMBookingObject()?.cinemaId, userSessionId, showtimeSessionId, getMBookingObject()?.movieId, vistaSessionId), Constant.PROMOTION_METHOD_REQUEST_CODE)
        }
    }

    /**
     * Opens the payment method screen with a title that depends on snacks. For example, one snack
     * makes it "Ticket(s) With Snack(s) or Other(s)". It first stores compareTotal and cinemaID in
     * Constant and throws NullPointerException when the cinema id is missing.
     */
    private fun startPaymentMethodActivity() {
        var title = "Ticket(s)"

        val snacksTotalQuantity = getMBookingObject()?.mSelectedSnacksList?.sumBy { it.quantity }
                ?: 0
        if (snacksTotalQuantity > 0) {
            title += " With Snack(s) or Other(s)"
        }

        Constant.compareTotal = totalAmount!!
        Constant.cinemaID = getMBookingObject()?.cinemaId ?: throw NullPointerException()
        // paymentV2 cinemas use the new payment screen. The two request codes select separate
        // branches in onActivityResult.
        if (getMBookingObject()?.mCinemaModel?.paymentV2 == true)
            startActivityForResult(NewPaymentMethodsActivity.payTicketIntent(activity, title, getMBookingObject(), getMSeatingActivity()?.mUserSessionId, isUseBankPromotion()), Constant.NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE)
        else
            startActivityForResult(PaymentMethodsActivity.paySeatIntent(activity, title, getMBookingObject(), getMSeatingActivity()?.mUserSessionId, isUseBankPromotion()), Constant.ONLINE_PAYMENT_METHOD_REQUEST_CODE)
    }

    /**
     * Shows the login bottom bar only for logged-in users whose profile has both a phone number
     * and an email. Everyone else gets the email and phone form through handleNoLogin.
     */
    private fun handleLogin() {
        if (getMActivity()?.mIsLoggedIn != null && getMActivity()!!.mIsLoggedIn) {
            if (!getMActivity()?.mUserManager?.mMemberProfile?.phone.isNullOrEmpty()
                    && !getMActivity()?.mUserManager?.mEmail.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_login_summary).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_no_login_summary).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_login_summary).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_no_login_summary).visibility = View.VISIBLE
                handleNoLogin()
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_login_summary).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_no_login_summary).visibility = View.VISIBLE
            handleNoLogin()
        }
    }

    /**
     * Switches the payment text between clickable in yellow and not clickable in gray. The colour
     * lookup needs the activity through !!.
     */
    private fun isClickPayment(isClick: Boolean) {
        if (isClick) {
            requireView().findViewById<TextView?>(R.id.tv_payment)?.isClickable = true
            requireView().findViewById<TextView?>(R.id.tv_payment)
                    ?.setTextColor(ContextCompat.getColor(getMActivity()!!, R.color.yellow_181))
        } else {
            requireView().findViewById<TextView?>(R.id.tv_payment)?.isClickable = false
            requireView().findViewById<TextView?>(R.id.tv_payment)
                    ?.setTextColor(ContextCompat.getColor(getMActivity()!!, R.color.gray_205))
        }
    }

    /**
     * A result of -1 from isValidPhoneNumber counts as valid here. Any other value shows the
     * invalid number error.
     */
    private fun checkTypeMobile(mPhone: String) {
        val typeNumber = ValidationUtils.isValidPhoneNumber(mPhone)
        if (typeNumber == -1) {
            requireView().findViewById<TextInputLayout>(R.id.tl_mobile).error = null
        } else {
            requireView().findViewById<TextInputLayout>(R.id.tl_mobile).error = getString(R.string.invalid_mobile_number)
        }
    }

    /**
     * Clears the email error for a valid address and sets it otherwise.
     */
    private fun checkTypeEmail(mEmail: String) {
        if (Utils.isValidEmail(mEmail)) {
            requireView().findViewById<TextInputLayout>(R.id.tl_email).error = null
        } else {
            requireView().findViewById<TextInputLayout>(R.id.tl_email).error = getString(R.string.invalid_email_error_message)
        }
    }

    /**
     * Recomputes the state of the guest payment controls from the two fields. Error messages are
     * shown only when isShowError is true.
     */
    private fun updateNonLoginPaymentButton(isShowError: Boolean = true) {
        val mEmail = edNonLoginEmail.text.toString()
        val mPhone = edNonLoginPhone.text.toString()

        if (isShowError) {
            checkTypeMobile(mPhone)
            checkTypeEmail(mEmail)
        }

        // Both fields must be valid to enable payment and the zero-amount ticket button. Only then
        // are the email and phone written to both booking objects, so an invalid edit leaves the
        // last valid values stored.
        if (Utils.isValidEmail(mEmail) && ValidationUtils.isValidPhoneNumber(mPhone) == -1) {
            isClickPayment(true)

            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).isEnabled = true
            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).alpha = 1f

            getMSeatingActivity()?.getMBookingObject()?.mUserEmail = mEmail
            getMSeatingActivity()?.getMBookingObject()?.mUserPhone = mPhone

            getMBookingObject()?.mUserEmail = mEmail
            getMBookingObject()?.mUserPhone = mPhone
        } else {
            isClickPayment(false)

            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).isEnabled = false
            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).alpha = 0.5f
        }
    }

    /**
     * Prefills the form for logged-in users who have a partial profile, or sets the initial guest
     * state. It then attaches watchers that recheck both fields.
     */
    private fun handleNoLogin() {
        if (getMActivity()?.mIsLoggedIn != null && getMActivity()!!.mIsLoggedIn) {
            if (!getMActivity()?.mUserManager?.mMemberProfile?.phone.isNullOrEmpty()) {
                // Prefilling happens before the watchers below are attached, so it does not
                // trigger validation. Payment stays disabled until the user edits a field.
                edNonLoginPhone.setText((getMActivity()?.mUserManager?.mMemberProfile?.phone
                        ?: throw NullPointerException()))
            }
            if (!getMActivity()?.mUserManager?.mEmail.isNullOrEmpty()) {
                edNonLoginEmail.setText((getMActivity()?.mUserManager?.mEmail
                        ?: throw NullPointerException()))
            }
            isClickPayment(false)
        } else {
            // Guests get the button state without error messages, so empty fields are not flagged
            // before the user types.
            updateNonLoginPaymentButton(false)
        }

        // Each change in either field rechecks both fields with errors shown.
        edNonLoginEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNonLoginPaymentButton()
            }

        })
        edNonLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateNonLoginPaymentButton()
            }

        })
    }

    /**
     * Applies what the promotion, reward and payment screens return. Every OK result ends by
     * refreshing the total; a non-OK result only matters for the new payment flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.PROMOTION_METHOD_REQUEST_CODE) {

                if (data == null) {
                    return
                }
                // Both extras must be present; otherwise the result is ignored and the promotion
                // count stays the same.
                if (data.hasExtra("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY") && data.hasExtra("usedTicketPromotion")) {
                    countUsePromotions += 1

                    val promotionItemString = data.getStringExtra("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY")
                    val promotionUsedString = data.getStringExtra("usedTicketPromotion")
                    // The used promotion and the promotion item arrive as JSON strings and are
                    // parsed with Gson.
                    var usedTicketPromotion = Gson().fromJson(promotionUsedString, UsedTicketPromotion::class.java)

                    getMBookingObject()?.mUsedTicketPromotionModel?.add(usedTicketPromotion)
                    // The promotion item replaces any earlier one, while the used-promotion row
                    // and its QR code are appended. Any chosen reward is cleared, just as choosing
                    // a reward clears the promotion.
                    getMBookingObject()?.mTicketPromotionModel = Gson().fromJson(promotionItemString, TicketPromotionModel::class.java)
                    getMBookingObject()?.mPromotionQRCode?.add(data.getStringExtra("barcodeData"))
                    getMBookingObject()?.mRewardItem = null

                    updatePromotionInfo()
                    // A bank promotion, meaning a 16-character code, hides the MCash balance for
                    // logged-in users.
                    if (getMActivity()?.mIsLoggedIn != null && getMActivity()!!.mIsLoggedIn && isUseBankPromotion()) {
                        hideMcashInfo()
                    }

                    // When the promotion brings the total to 0, the payment views give way to the
                    // get-ticket button. The button is enabled only for logged-in users with a
                    // phone number and an email; for guests it waits for a valid email and phone
                    // in the form.
                    if (getMBookingObject()?.totalAmount == 0) {
                        requireView().findViewById<View>(R.id.content_payment)?.visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_bottom_login_summary)?.visibility = View.GONE
                        requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.visibility = View.VISIBLE

                        if (!(getMActivity()?.mIsLoggedIn != null && getMActivity()!!.mIsLoggedIn)
                                || getMActivity()?.mUserManager?.mMemberProfile?.phone.isNullOrEmpty()
                                || getMActivity()?.mUserManager?.mEmail.isNullOrEmpty()) {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).isEnabled = false
                            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).alpha = 0.5f
                        } else {
                            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).isEnabled = true
                            requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket).alpha = 1f
                        }


                        requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.setOnClickListener {
                            promotionGetTicket()
                        }
                        hideMcashInfo()
                    } else {
                        // Otherwise payment stays visible, and the bottom bar and the low-balance
                        // warning are recomputed against the new total.
                        requireView().findViewById<View>(R.id.content_payment)?.visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.tv_promotion_get_ticket)?.visibility = View.GONE

                        if (getMActivity()?.mIsLoggedIn != null && getMActivity()!!.mIsLoggedIn
                                && !getMActivity()?.mUserManager?.mMemberProfile?.phone.isNullOrEmpty()
                                && !getMActivity()?.mUserManager?.mEmail.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_bottom_login_summary)?.visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_bottom_login_summary)?.visibility = View.GONE
                            handleNoLogin()
                        }

                        var balance = if (mMCash != null && mMCash?.strBalance != null) mMCash?.strBalance!!.toInt() else 0
                        // Only the booking total is compared here, whereas
                        // updateMCashBalanceLayout also checks the totalAmount field.
                        requireView().findViewById<LinearLayout>(R.id.ll_balance_money_not_enough).visibility = if (balance >= centsToBath(getMBookingObject()?.totalAmount)) View.GONE else View.VISIBLE
                    }

                    // Once a promotion is applied, the rewards entry is hidden.
                    requireView().findViewById<LinearLayout>(R.id.ll_use_rewards)?.visibility = View.GONE
                }

            } else if (requestCode == Constant.REWARDS_METHOD_REQUEST_CODE) {

                // Stores the chosen reward and clears the promotion item and all promotion QR
                // codes, so a reward and a promotion are not kept together.
                if (data?.getStringExtra("RewardsListActivity:REWARD_ITEM_RESULT_BUNDLE_KEY") != null) {
                    val rewardItemString = data.getStringExtra("RewardsListActivity:REWARD_ITEM_RESULT_BUNDLE_KEY")
                    getMBookingObject()?.mRewardItem = Gson().fromJson(rewardItemString, RewardItem::class.java)
                    getMBookingObject()?.mTicketPromotionModel = null
                    getMBookingObject()?.mPromotionQRCode?.clear()
                    requireView().findViewById<LinearLayout>(R.id.ll_use_rewards).visibility = View.GONE
                }

            } else if (requestCode == Constant.ONLINE_PAYMENT_METHOD_REQUEST_CODE) {

                // Only a creditCard result that carries both parcelables acts: it acquires the PGW
                // payment and then opens the ticket confirmation page. Other payment types are
                // ignored.
                val paymentMethodType = data?.getStringExtra("PaymentMethodsActivity:PAYMENT_METHOD_TYPE")
                val onlinePaymentCompletedRequest = data?.getParcelableExtra<CompleteSeatsBookingModel>("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT")
                val onlinePaymentCompletedRequestPaymentInfo = data?.getParcelableExtra<PaymentInfoComplete>("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO")

                when (paymentMethodType) {
                    "creditCard" -> {
                        /**
                         * Acquire payment (PGW)
                         */
                        if (onlinePaymentCompletedRequest != null && onlinePaymentCompletedRequestPaymentInfo != null) {
                            getMSeatingActivity()?.payByPGW(onlinePaymentCompletedRequestPaymentInfo, onlinePaymentCompletedRequest)
                            getMSeatingActivity()?.goToTicketConfirmationPage(onlinePaymentCompletedRequest)
                        }
                    }
                }
            } else if (requestCode == Constant.NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE) {

                // When the new payment screen returns OK, the whole seating activity is finished.
                getMSeatingActivity()?.finish()

            }

            // Runs after every OK result, including reward and payment results, so the shown total
            // follows the booking object.
            updateTotalAmount()
        } else {
            // A non-OK return from the new payment flow that carries ticketError ends the
            // countdown. Every other non-OK result changes nothing.
            if (requestCode == Constant.NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE && data != null && data.getBooleanExtra("ticketError", false)) {
                (getMActivity() as? SeatingActivity)?.finishLeftTimerCountDownNow()
            }
        }
    }

    /**
     * Hides the MCash balance and the login bottom bar, used when a bank promotion applies or the
     * total drops to 0.
     */
    private fun hideMcashInfo() {
        requireView().findViewById<LinearLayout?>(R.id.ll_balance_money)?.visibility = View.GONE
        requireView().findViewById<LinearLayout?>(R.id.ll_bottom_login_summary)?.visibility = View.GONE
    }

    /**
     * Issues the ticket when a promotion has made the total 0. paymentV2 cinemas go through
     * createPayment with the zero-amount voucher. Other cinemas create a PGW payment directly, and
     * a failure shows the error message in a toast dialog.
     */
    private fun promotionGetTicket() {
        Constant.compareTotal = 0

        if (getMBookingObject()?.mCinemaModel?.paymentV2 == true) {
            createPayment(PaymentMethodTypeCode.VOUCHER_0_BATH)
            return
        }

        // This service is created on every call rather than held in a lazy field.
        val mServiceInterface = ServiceFactory.makeService(PaymentsService::class.java, activity)

        val movieName = getMBookingObject()?.mMovieModel?.nameAlt ?: getMBookingObject()?.mMovieModel?.name
        val theater = getMBookingObject()?.mCinemaModel?.name
        // The description is "movie|showtime|theater", where the movie is nameAlt when set and
        // name otherwise, and the showtime is formatted as yyyy-MM-dd HH:mm:ss.
        val description = "$movieName|${getMBookingObject()?.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss")}|$theater"

        // A missing cinema id throws NullPointerException; the email and phone default to empty
        // strings.
        val requestBody = RequestHelper.getRequestBodyInRaw(CreatePGWPaymentRequest(description,
                "mtel_promotion_0",
                getMBookingObject()?.cinemaId ?: throw NullPointerException(),
                "cash",
                getMBookingObject()?.mUserEmail ?: "",
                getMBookingObject()?.mUserPhone ?: ""))

        RestHelper.makeRequest(
                activity,
                mServiceInterface?.requestPGWCreatePayment(getMActivity()?.mUserManager?.mAuthorizationKey
                        ?: "", requestBody),
                true,
                promotionGetTicketConsumer(this),
                Consumer<ErrorEntity> {
                    DialogUtils.showToastDialog(activity, it.message)
                })
    }

    /**
     * Acts only while the fragment is visible and the response has code 200 and a non-empty order
     * code. It then stores the guest ticket and opens ConfirmationFragment with this fragment's
     * arguments; any other response is dropped.
     */
    private fun promotionGetTicketConsumer(fragment: TicketSummaryFragment): Consumer<CreatePaymentResponse> {
        return Consumer { response ->
            if (fragment.isVisible) {
                if (response.code == 200 && response.result != null && !response.result?.orderCode.isNullOrEmpty()) {

                    fragment.storeGuestTicket(Constant.vistaBookingNumber, response.result?.orderCode)

                    val confirmationFragment = ConfirmationFragment.newInstance(null, true)
                    confirmationFragment.arguments = arguments
                    fragment.gotoNextFragment(confirmationFragment, true)

                    return@Consumer
                }
            }
        }
    }

    /**
     * Appends one ticket entry for this booking to the guest ticket list in shared preferences.
     * Seats are joined as marker plus id, so seats A5 and B6 give "A5,B6".
     */
    fun storeGuestTicket(vistaBookingNumber: String?, orderId: String?) {
        var selectedSeatString = ""
        var separator = ""

        // The !! throws when there is no booking object or seat list.
        getMBookingObject()?.mSelectedSeatingList!!.forEach {
            selectedSeatString += separator
            selectedSeatString += "${it.marker}${it.id}"
            separator = ","
        }

        // The whole list is read, appended to and written back, so the save covers every stored
        // entry.
        val guestTicketList = SharedPreferenceHelper.getInstance(activity as Context).guestTicketList

        // The last argument is the list size before the add, so with 3 stored entries the new one
        // gets 3. The cinema name comes from the first Realm CinemaModel whose id matches.
        guestTicketList.add(GuestTicketItem(orderId,
                getMBookingObject()?.mMovieModel?.nameAlt ?: getMBookingObject()?.mMovieModel?.name,
                getMBookingObject()?.movieId,
                queryFirst<CinemaModel> { equalTo("id", getMBookingObject()?.cinemaId) }?.name,
                getMBookingObject()?.cinemaId,
                getMBookingObject()?.mCinemaModel?.operatorCode,
                getMBookingObject()?.mMovieModel?.thumbnail ?: "",
                getMBookingObject()?.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss"),
                vistaBookingNumber,
                selectedSeatString,
                getMBookingObject()?.mShowtimeModel?.sessionId
                        ?: getMBookingObject()?.mShowtimeModel?.spotLightSessionId ?: "",
                getMBookingObject()?.mCinemaModel?.name,
                getMBookingObject()?.mShowtimeModel?.languages,
                guestTicketList.size))

        SharedPreferenceHelper.getInstance(activity as Context).guestTicketList = guestTicketList
    }

    /**
     * Rebuilds the promotion rows and seat names from the stored promotions. It drops the MGen
     * row, checks each promotion against each seat, removes the student row when no seat keeps a
     * student ticket, adds the MGen row back and then refreshes the lists and the total.
     */
    private fun updatePromotionInfo() {
        // Does nothing until onActivityCreated has copied seats into the list.
        if (tempBookingSeatList.isNullOrEmpty()) return
        if (getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()!!.mUserManager!!.isMGenMember && getMActivity()?.mUserManager?.mMemberProfile?.isStudentType == false)
            // The MGen row is removed before the seat checks and rebuilt after them, so its
            // discount reflects seats that other promotions have taken.
            removePromotionMgenNormalTicket()

        var isCheckSeat = false
        // Each seat is checked against every stored promotion, and any match renames the seat.
        tempBookingSeatList?.forEach { seat ->
            if (!getMBookingObject()?.mUsedTicketPromotionModel.isNullOrEmpty()) {
                getMBookingObject()?.mUsedTicketPromotionModel?.forEach {
                    verifyPromotion(it, seat)
                }

                // Seat names and student ticket names are compared ignoring case. Once any seat
                // matches, later seats skip this check.
                if (getMBookingObject()?.studentTickeInside == true && !getMBookingObject()?.studentTicket.isNullOrEmpty() && !isCheckSeat) {
                    val matchingSeats = getMBookingObject()?.studentTicket?.filter {
                        (it.ticketName?.toLowerCase() == seat.seatName?.toLowerCase())
                    }
                    isCheckSeat = matchingSeats?.isNotEmpty() ?: false
                }
            }
        }

        // Runs when no seat matched, including when there are no stored promotions at all.
        if (!isCheckSeat)
            removePromotionStudentTicket()

        if (getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()!!.mUserManager!!.isMGenMember && getMActivity()?.mUserManager?.mMemberProfile?.isStudentType == false)
            updatePromotionMgenNormal()

        // Hides the promotion list when it is empty. Otherwise it gets a new adapter over the
        // current list.
        if (getMBookingObject()?.mUsedTicketPromotionModel == null || getMBookingObject()?.mUsedTicketPromotionModel.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).adapter = TicketPromotionAdapter(getMBookingObject()?.mUsedTicketPromotionModel!!, this)
            requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).adapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).visibility = View.VISIBLE
        }

        // The seat list is refreshed because verifyPromotion may have renamed seats.
        seatingTypeAdapter?.setItems(tempBookingSeatList)
        seatingTypeAdapter?.notifyDataSetChanged()
        updateTotalAmount()
    }

    /**
     * Renames a seat when a promotion changed it, and zeroes its MGen discount for non-student
     * MGen members. Bank results list several seats; other results name one new seat.
     */
    private fun verifyPromotion(it: UsedTicketPromotion, seat: SeatingTypeModel) {
        // The seat number is marker plus id: "A" and "12" give "A12", and every comparison below
        // ignores case.
        var seatNumber = (seat.marker ?: "") + seat.id

        // When the bank flag in shared preferences is set and the result lists seats, the seat
        // takes the ticket name of the first entry with the same number.
        if (SharedPreferenceHelper.getInstance(activity as Context).isUsedProBank()) {
            if (!it.result?.seats.isNullOrEmpty()) {
                val filterPromotionSeats = it.result?.seats?.filter {
                    it.newseat?.seatNumber?.toLowerCase() == seatNumber.toLowerCase()
                }

                if (!filterPromotionSeats.isNullOrEmpty()) {
                    seat.seatName = filterPromotionSeats[0].newseat?.ticketName
                    if (getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()!!.mUserManager!!.isMGenMember && getMActivity()?.mUserManager?.mMemberProfile?.isStudentType == false)
                        replacePromotionMgenNormalTicket(filterPromotionSeats[0].newseat?.seatNumber
                                ?: "")
                }
                // Returns even when no listed seat matched, so the single-seat check below never
                // runs for such a result.
                return
            }
        }

        if ((it.result?.newseat?.seatNumber != null) && (it.result?.newseat?.seatNumber?.toLowerCase() == seatNumber.toLowerCase())) {

            // A result without a seat list is compared with stored promotions that list the same
            // new seat, which may adjust their changeValueCents.
            if (it.result?.seats == null)
                checkAlreadySeatUsePromotion(it)

            val seatName = it.result?.newseat?.seatNumber
            val ticketName = it.result?.newseat?.ticketName
            if (seatName != null && (seatName.toLowerCase() == seatNumber.toLowerCase())) {
                seat.seatName = ticketName
                // Zeroing the discount keeps this seat out of the MGen total that
                // updatePromotionMgenNormal adds up.
                if (getMActivity()?.mUserManager?.isMGenMember != null && getMActivity()!!.mUserManager!!.isMGenMember && getMActivity()?.mUserManager?.mMemberProfile?.isStudentType == false)
                    replacePromotionMgenNormalTicket(seatName)
            }
        }
    }

    /**
     * Looks through the stored promotions for one whose seat list holds the same new seat number
     * as the given promotion. If more than one of its seats have the ticket type code of the given
     * promotion's old seat, it adds that seat's price drop to that promotion's changeValueCents.
     */
    private fun checkAlreadySeatUsePromotion(it: UsedTicketPromotion) {
        getMBookingObject()?.mUsedTicketPromotionModel?.forEach { usedTicketPromotion ->
            val filterNewSeat = usedTicketPromotion.result?.seats?.filter { newSeat ->
                newSeat.newseat?.seatNumber == it.result?.newseat?.seatNumber
            }

            // Only the first matching entry of that promotion's seat list is adjusted.
            if (!filterNewSeat.isNullOrEmpty()) {
                // Counts that promotion's seats whose new ticket type code equals the old ticket
                // type code of the given promotion.
                val filterOldSeat = usedTicketPromotion.result?.seats?.filter { oldSeat ->
                    oldSeat.newseat?.ticketTypeCode == it.result?.oldseat?.ticketTypeCode
                }

                if ((filterOldSeat?.size ?: throw NullPointerException()) > 1) {
                    // The promotion info is refreshed after every promotion and on every return to
                    // this screen, so each seat's overlap is added to the stored value only once.
                    if (filterNewSeat[0].isChangeAdjusted) return@forEach
                    filterNewSeat[0].isChangeAdjusted = true
                    if (usedTicketPromotion.result?.changeValueCents != null)
                        // This adds the matched seat's old price minus its new price to
                        // changeValueCents. For example, 22000 and 16000 add 6000. It changes the
                        // stored promotion in place, once for each seat.
                        usedTicketPromotion.result?.changeValueCents = (usedTicketPromotion.result?.changeValueCents
                                ?: throw NullPointerException()) + ((filterNewSeat[0].oldseat?.price
                                ?: 0) - (filterNewSeat[0].newseat?.price ?: 0))
                }
            }
        }
    }

    /**
     * For each stored student ticket, removes the first promotion row named after it. After any
     * such removal, the booking's student ticket list is replaced with an empty one.
     */
    private fun removePromotionStudentTicket() {
        if (getMBookingObject()?.studentTickeInside == true && !getMBookingObject()?.studentTicket.isNullOrEmpty() && !getMBookingObject()?.mUsedTicketPromotionModel.isNullOrEmpty()) {
            getMBookingObject()?.studentTicket?.forEach { studentTicket ->
                val filterRemoveStudentPromotion = getMBookingObject()?.mUsedTicketPromotionModel?.filter {
                    it.result?.promotionName == studentTicket.ticketName
                }
                if (!filterRemoveStudentPromotion.isNullOrEmpty()) {
                    getMBookingObject()?.mUsedTicketPromotionModel?.remove(filterRemoveStudentPromotion[0])
                    // The loop keeps walking the list it started with, so later student tickets
                    // can still remove their own rows.
                    getMBookingObject()?.studentTicket = arrayListOf()
                }
            }
        }
    }

    /**
     * Removes the first row flagged as an MGen normal ticket. It is paired with
     * updatePromotionMgenNormal, which adds a fresh row, so the row is replaced rather than
     * stacked.
     */
    private fun removePromotionMgenNormalTicket() {
        if (!getMBookingObject()?.nomalTicketType.isNullOrEmpty() && !getMBookingObject()?.mUsedTicketPromotionModel.isNullOrEmpty()) {
            val filterRemoveMgenNormalTicketPromotion = getMBookingObject()?.mUsedTicketPromotionModel?.filter {
                it.result?.isMgenNomalTicket == true
            }
            if (!filterRemoveMgenNormalTicketPromotion.isNullOrEmpty())
                getMBookingObject()?.mUsedTicketPromotionModel?.remove(filterRemoveMgenNormalTicketPromotion[0])
        }
    }

    /**
     * Sets the discount to 0 on the first MGen normal ticket whose seatData exactly equals the
     * given seat string. This comparison is case-sensitive.
     */
    private fun replacePromotionMgenNormalTicket(seat: String) {
        if (!getMBookingObject()?.mgenNomalTicket.isNullOrEmpty() && getMBookingObject()?.mUsedTicketPromotionModel != null) {
            val newMgenNormalTickets = getMBookingObject()?.mgenNomalTicket?.filter { it.seatData == seat }
            if (!newMgenNormalTickets.isNullOrEmpty() && newMgenNormalTickets[0].discount != 0)
                newMgenNormalTickets[0].discount = 0
        }
    }

    /**
     * Cancels the held seats for this user session. While the request runs, canCancelBack()
     * reports false; on success it turns true and back navigation is triggered.
     */
    fun onCancelTicket() {
        canCancelBack = false
        RestHelper.makeRequest(
                activity!!,
                mTicketsService?.cancelSeat(RequestHelper.getRequestBodyInRaw(CancelSeatRequest(userSessionId = userSessionId))),
                true,
                Consumer<CancelSeatResponse> {
                    canCancelBack = true
                    activity?.onBackPressed()
                },
                onCancelErrorConsumer(),
                onCancelCompleteConsumer(),
                true
        )
    }

    /**
     * Cancelling a promotion ends the countdown instead of removing only that promotion.
     */
    fun onCancelPromotion() {
        (activity as? SeatingActivity)?.finishLeftTimerCountDownNow()
    }

    fun canCancelBack(): Boolean {
        return canCancelBack
    }

    /**
     * Elvis binds tighter than ==, so this is true when there are no QR codes or no booking, or
     * when the flag is set.
     */
    fun canCancelPromotionBack(): Boolean {
        return getMBookingObject()?.mPromotionQRCode?.size ?: 0 == 0 || canCancelPromotionBack
    }

    /**
     * Removing a promotion row from the list ends the countdown instead of dropping just that row.
     */
    override fun onPromotionCancel(position: Int, usedTicketPromotion: UsedTicketPromotion?) {
        (activity as? SeatingActivity)?.finishLeftTimerCountDownNow()
    }

    /**
     * Copies the price and seat name of each seat in Constant.orgSeatList back onto the booking's
     * seat with the same number. Numbers are marker plus id compared ignoring case, so "A5"
     * matches "a5".
     */
    private fun resetBookingObject() {
        if (Constant.orgSeatList != null && Constant.orgSeatList.isNotEmpty()) {
            Constant.orgSeatList.forEach { orgSeat ->
                val selectedSeatsFilteredPair = getMBookingObject()?.selectedSeatsFilteredPair
                selectedSeatsFilteredPair?.forEach { filteredPair ->
                    val filteredSeatNumber = (filteredPair.marker
                            ?: "") + filteredPair.id
                    val orgSeatNumber = (orgSeat.marker ?: "") + orgSeat.id

                    if (orgSeatNumber.toLowerCase() == filteredSeatNumber.toLowerCase()) {
                        filteredPair.price = orgSeat.price
                        filteredPair.seatName = orgSeat.seatName
                    }
                }
            }
        }
    }

    private fun onClickDismissListener(): DialogInterface.OnDismissListener {
        return DialogInterface.OnDismissListener {

        }
    }

    private fun onCancelErrorConsumer(): Consumer<ErrorEntity> {
        return Consumer {

        }
    }

    private fun onCancelCompleteConsumer(): Consumer<Unit> {
        return Consumer {

        }
    }

    private fun handleCountDownStopListener(): CountdownChronometer.OnStopListener {
        return CountdownChronometer.OnStopListener {

        }
    }

    private fun handleCountDownTickListener(): Chronometer.OnChronometerTickListener {
        return Chronometer.OnChronometerTickListener {

        }
    }

    /**
     * Starts the countdown shown on this screen from a deadline shared through BaseActivity. The
     * deadline is set only when the shared value is 0 or less, so re-entering the screen keeps the
     * same deadline.
     */
    private fun handleLeftCountDown() {
        if (BaseActivity.TIME_COUNT_DOWN_IN_SECOND <= 0L) {
            // The deadline is the current elapsedRealtime plus Constant.COUNT_DOWN_MINUTES.
            BaseActivity.TIME_COUNT_DOWN_IN_SECOND = SystemClock.elapsedRealtime() + Constant.COUNT_DOWN_MINUTES
        }
        requireView().findViewById<CountdownChronometer>(R.id.left_chronometer).base = BaseActivity.TIME_COUNT_DOWN_IN_SECOND
        requireView().findViewById<CountdownChronometer>(R.id.left_chronometer).start()
        requireView().findViewById<CountdownChronometer>(R.id.left_chronometer).setOnCompleteListener(handleCountDownTickListener())
        requireView().findViewById<CountdownChronometer>(R.id.left_chronometer).setOnStopListener(handleCountDownStopListener())
    }

    /**
     * Asks the server for student prices of the held seats and applies them. It renames each
     * matched seat, shows a promotion row for each price difference and recomputes the shown
     * total.
     */
    private fun updateStudentTicket() {
        updateTotalAmount()

        // Every used promotion row is cleared, not only student rows, together with the student
        // flags, before the request is sent.
        getMBookingObject()?.mUsedTicketPromotionModel?.clear()
        getMBookingObject()?.studentTickeInside = false
        getMBookingObject()?.studentTicket = arrayListOf()

        // Kept in a field so that each consumer can dismiss it. The !! throws if no dialog is
        // returned.
        progressDialog = DialogUtils.progressDialog(getMSeatingActivity(), false)!!
        progressDialog!!.show()

        val requestBody = RequestHelper.getRequestBodyInRaw(StudentTicketRequest(
                getMBookingObject()?.cinemaId,
                showtimeSessionId,
                userSessionId,
                Constant.numberOfStudentTcket))

        RestHelper.makeRequest(
                activity,
                mTicketsService?.getStudentTicket(requestBody),
                true,
                Consumer<StudentTicketResponse> { response ->
                    progressDialog!!.dismiss()

                    // With no student tickets, only the total and the seat list are refreshed.
                    if (response == null || response.result == null || response.result.isNullOrEmpty()) {
                        updateTotalAmount()
                        seatingTypeAdapter?.setItems(tempBookingSeatList)
                        seatingTypeAdapter?.notifyDataSetChanged()

                        return@Consumer
                    }

                    getMBookingObject()?.studentTickeInside = true
                    // orgSeatList is emptied, and then each matched seat object is added to it
                    // before its name changes.
                    Constant.orgSeatList.clear()

                    var studentTotal = 0
                    response.result?.forEach { studentTicket ->
                        tempBookingSeatList?.forEach {
                            val seatNumber = (it.marker ?: "") + it.id
                            if (studentTicket.seatNumber != null && studentTicket.seatNumber?.toLowerCase() == (seatNumber).toLowerCase()) {
                                Constant.orgSeatList.add(it)
                                // Removes the seat's price times 100 from totalAmount. A seat with
                                // a null price throws here.
                                totalAmount = totalAmount?.minus(it.price!! * 100)
                                it.seatName = studentTicket.ticketName
                                studentTotal += studentTicket.price ?: 0

                                // This seat's normal price is subtracted from its own student
                                // price. With a matched 200
                                // baht seat and a 15000 student price, the difference is 15000 -
                                // 20000 = -5000, which becomes the promotion row's value.
                                val studentDifference = (studentTicket.price ?: 0) - ((it.price ?: 0) * 100)
                                // Only one promotion row is added per student ticket name, and
                                // none when the student price equals the normal price.
                                var exists = getMBookingObject()?.mUsedTicketPromotionModel?.filter { it.result?.promotionName == studentTicket.ticketName }?.isNotEmpty()
                                        ?: false
                                if (studentDifference != 0 && !exists) {
                                    val usedTicketPromotion = UsedTicketPromotion()
                                    // The row carries the booking total at this moment and the
                                    // difference computed above.
                                    usedTicketPromotion.result = UsedTicketPromotionResult(null,
                                            null,
                                            getMBookingObject()?.totalAmount,
                                            studentDifference,
                                            studentTicket.ticketName,
                                            isStudentTicket = true)
                                    getMBookingObject()?.mUsedTicketPromotionModel?.add(usedTicketPromotion)
                                    getMBookingObject()?.studentTicket?.add(studentTicket)

                                    requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).adapter = TicketPromotionAdapter(getMBookingObject()?.mUsedTicketPromotionModel
                                            ?: throw NullPointerException(), this)
                                    requireView().findViewById<RecyclerView>(R.id.rvTicketPromotion).visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    // Example: a 40000 total with one matched 200-baht seat priced 15000 for
                    // students becomes 40000 - 20000 = 20000, plus 15000, which is 35000. The
                    // booking's totalAmount is not changed, and studentTotal gets centsToBath of
                    // the result.
                    if (response.result!!.isNotEmpty()) {
                        totalAmount = totalAmount?.plus(studentTotal)

                        tvTotalAmount.text = moneyInBath(totalAmount).toString()
                        val totalAmountText = getString(R.string.thai_money_number, moneyInBath(totalAmount))
                        requireView().findViewById<TextView?>(R.id.tv_total)?.text = totalAmountText
                        getMBookingObject()!!.studentTotal = centsToBath(totalAmount)
                    }

                    seatingTypeAdapter?.setItems(tempBookingSeatList)
                    seatingTypeAdapter?.notifyDataSetChanged()

                },
                Consumer<ErrorEntity> {
                    progressDialog!!.dismiss()
                },
                Consumer<Unit> {
                    progressDialog!!.dismiss()
                },
                false
        )

        getMBookingObject()?.totalAmount
    }

    /**
     * Adds up the MGen discounts of the displayed seats and, when the sum is not 0, adds one
     * promotion row flagged as an MGen normal ticket. For example, discounts of 3000 and 2000 give
     * a row of 5000.
     */
    private fun updatePromotionMgenNormal() {
        if (getMBookingObject()?.nomalTicketType != null && !getMBookingObject()?.nomalTicketType.isNullOrEmpty()) {
            var total = 0
            tempBookingSeatList?.forEach {
                var seatNumber = (it.marker ?: "") + it.id

                var newMgenNormalTickets = emptyList<Ticket>()
                // A package seat with a second seat name matches any ticket whose seatData
                // contains its number. A single seat needs an exact match. A seat that fits
                // neither case adds nothing.
                if (it.isPackageType && !it.secondSeatName.isNullOrEmpty()) {
                    newMgenNormalTickets = getMBookingObject()?.mgenNomalTicket?.filter { (it.seatData
                            ?: "").contains(seatNumber) } ?: emptyList()
                } else if (!it.isPackageType && it.secondSeatName.isNullOrEmpty()) {
                    newMgenNormalTickets = getMBookingObject()?.mgenNomalTicket?.filter { it.seatData == seatNumber }
                            ?: emptyList()
                }

                // Only the first matching ticket counts. A zero discount adds nothing, and a null
                // discount throws NullPointerException.
                if (newMgenNormalTickets.isNotEmpty() && newMgenNormalTickets[0].discount != 0)
                    total += newMgenNormalTickets[0].discount ?: throw NullPointerException()
            }

            if (total != 0) {
                val usedTicketPromotion = UsedTicketPromotion()
                usedTicketPromotion.result = UsedTicketPromotionResult(null,
                        null,
                        getMBookingObject()?.totalAmount,
                        total,
                        getString(R.string.promotion_mgen),
                        isStudentTicket = false,
                        isMgenNomalTicket = true)
                getMBookingObject()?.mUsedTicketPromotionModel?.add(usedTicketPromotion)
            }
        }
    }

    /**
     * Balance request errors are ignored, so the views keep whatever the last successful response
     * set.
     */
    private fun mcashErrorConsumer(): Consumer<ErrorEntity> {
        return Consumer {
        }
    }

    private fun mcashCompleteConsumer(): Consumer<Unit> {
        return Consumer {
        }
    }

    /**
     * Launches TicketPaymentActivity for the given payment method when a booking object exists,
     * and does nothing otherwise. panInfo carries the MCash card number; the zero-amount voucher
     * passes none.
     */
    private fun createPayment(paymentMethodTypeCode: PaymentMethodTypeCode, panInfo: String? = null) {
        val bookingObject = getMBookingObject()
        if (bookingObject != null) {
            val paymentMethodItem = PaymentMethodItem(paymentMethodTypeCode = paymentMethodTypeCode)
            startActivityForResult(TicketPaymentActivity.ticketCreatePaymentIntent(
                    getMActivity(),
                    bookingObject,
                    userSessionId ?: "",
                    paymentMethodItem,
                    panInfo,
                    "PAY_SEAT_ONLINE_PAYMENT"),
                    547)

        }
    }


    // Properties in the form the older generation reads them (their getters stand as functions).
    val mcash
        /**
         * Reading mcash calls getMcash, so each read starts a balance request for logged-in users;
         * the property's value is Unit.
         */
        @JvmName("getMcashValue") get() = getMcash()
}
