/*
 * Shows the payment choices for three flows, chosen by the "type" extra: paying for selected
 * seats, paying for an M-Gen card, and topping up an M-Cash card. Stored cards appear in a
 * horizontal list, and the online banking and e-wallet options appear in a sectioned three-column
 * grid. Both lists report taps to one shared listener, which records the selection and reveals the
 * bottom pay bar. Each method is paid on its own screen, and the result comes back through
 * onActivityResult or, for linePay, through a returning intent's URI. For seats, a successful
 * payment calls the complete-booking service, then completeBooking returns the booking and payment
 * info to the caller as Parcelable extras and closes the screen.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.garrovo.my2c2psdk.cores.My2c2pResponse
import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.PaymentCreditDebitAdapter
import com.dalnovex.majorcineplex.adapter.PaymentMethodSection
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.features.payment.card.AddCreditCardActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.PaymentItemClickedListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.GuestTicketItem
import com.dalnovex.majorcineplex.model.PaymentAgentCode
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodName
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.request.CompleteSeatsBookingRequest
import com.dalnovex.majorcineplex.model.request.PayToupRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingResponse
import com.dalnovex.majorcineplex.model.response.PayToupResponse
import com.dalnovex.majorcineplex.model.response.PaymentCardModel
import com.dalnovex.majorcineplex.model.response.PaymentCardsListResponse
import com.dalnovex.majorcineplex.payment.CreditCardPaymentWebViewActivity
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.PaymentUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.utils.extensions.getPaymentFormat
import com.dalnovex.majorcineplex.view.custom.cards.MemberCardType
import com.vicpin.krealmextensions.queryFirst

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.reactivex.functions.Consumer

import view.CountdownChronometer

class PaymentMethodsActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_payment_methods

    private lateinit var rclvPaymentCreditDebit: RecyclerView
    lateinit var rclvPaymentOtherMethods: RecyclerView

    lateinit var llBottomSelectionArea: LinearLayout
    lateinit var actvSelectedText: TextView
    lateinit var acbtnContinue: TextView
    private lateinit var llBottomAreaEditTextContainer: LinearLayout

    /**
     * Set only by mItemClickedListener for entries other than the add-card entry. While it is
     * null, startSelectedPayment returns false and the pay button falls through to the paymentType
     * branches.
     */
    var mSelectedPaymentItem: PaymentBaseItem? = null

    /**
     * Either the single add-card placeholder built in onCreate when isUseKOnline is set, or the
     * list the server returns, which replaces it wholesale.
     */
    private var mStoredCardsList: ArrayList<PaymentCardModel>? = arrayListOf()

    private lateinit var actvCreditDebitHeader: TextView

    /**
     * Stays null when neither isUseKBank nor isUse123 is set, and initOtherPaymentMethods then
     * adds no online banking section at all.
     */
    private var mOnlineBankingMethodsList: ArrayList<PaymentMethodItem>? = null

    /**
     * Shown only when isUseNewLinePay is set. The item has no agent code argument, unlike the bank
     * items built in onCreate.
     */
    private var mEWalletMethodsList: ArrayList<PaymentMethodItem> = arrayListOf(
            PaymentMethodItem(R.drawable.e_wallet_line, PaymentMethodType.E_WALLET.value, PaymentMethodName.E_WALLET_LINE_PAY.value)
    )

    /**
     * One of "PAY_SEAT_ONLINE_PAYMENT", "PAY_ADD_MGEN_CARD_ONLINE_PAYMENT" or
     * "PAY_RECHARGE_MCASH_ONLINE_PAYMENT", as set by the companion builders. With any other value,
     * the pay button and finishWithOkResult do nothing.
     */
    var paymentType: String = ""
    var paymentDescription: String = ""
    var image: String = ""
    var orderId: String? = ""
    var mcashCardNumber: String? = null
    var bookingTicketModel: BookingTicketModel? = null
    /**
     * The amount fixed in onCreate and used for the button label, recharges and every child
     * payment screen. Each booking completion instead recomputes amt from
     * bookingTicketModel.totalAmount.
     */
    var mAmountToPayInCents: Int = 0
    var isUseBankPromotion: Boolean = false
    var isPaymentWaitng: Boolean = false

    var userSessionId: String? = null
    /**
     * Set together by the PAYMENT_KBANK_REQUEST_CODE result. Once both are set,
     * requestCompleteSeatsBooking and the pay button finish the booking from strCompleteBooking
     * (the completed-booking JSON the child screen returned) and make no server call.
     */
    var isPaymentChannelKBank: Boolean = false
    var strCompleteBooking: String? = null

    private var mPaymentMethodsSectionAdapter: SectionedRecyclerViewAdapter? = null
    var mPaymentCreditDebitAdapter: PaymentCreditDebitAdapter? = null

    private lateinit var llCreditContainer: LinearLayout


    /**
     * Each service is built on first use with this activity as context. Calls go through ?., so a
     * null service passes a null call to RestHelper.
     */
    private val mPaymentsService: PaymentsService? by lazy {
        ServiceFactory.makeService(PaymentsService::class.java, this)
    }

    private val mTicketsService: TicketingsService? by lazy {
        ServiceFactory.makeService(TicketingsService::class.java, this)
    }

    private val mMembersService: MembersService? by lazy {
        ServiceFactory.makeService(MembersService::class.java, this)
    }

    /**
     * Shared by the card adapter and both method sections, so a card and a bank or wallet item
     * overwrite the same selection.
     */
    private val mItemClickedListener by lazy {
        object : PaymentItemClickedListener {
            override fun onItemClicked(item: PaymentBaseItem) {
                // The trailing "add card" entry opens the new card flow instead of selecting it
                if ((item as? PaymentCardModel)?.addedType == true) {
                    addNewCreditCard()
                } else {
                    mSelectedPaymentItem = item
                    // The pay bar stays hidden from initViews until the first real selection, so
                    // the button cannot be pressed with nothing selected unless the bar is shown
                    // elsewhere.
                    llBottomSelectionArea.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reads the extras in a fixed order. The amount must be known before initViews writes it into
     * the button label, and the bank list must be filled before initOtherPaymentMethods decides
     * which sections to add.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            it.getStringExtra("type")?.let {
                paymentType = it
            }
        }
        intent.getStringExtra("paymentDescription")?.let {
            paymentDescription = it
        }

        intent.getStringExtra("bookingTicketModelJson")?.let {
            bookingTicketModel = Gson().fromJson(it, BookingTicketModel::class.java)
        }

        intent.getStringExtra("mcashCardNumber")?.let { mcashCardNumber = it }

        intent.getStringExtra("userSessionId")?.let {
            userSessionId = it
        }

        intent.getStringExtra("image")?.let {
            image = it
        }
        isUseBankPromotion = intent.getBooleanExtra("isUseBankPromotion", false)
        intent?.let {
            val totalAmount = it.getIntExtra("totalAmount", 0)
            // Outside recharges, Constant.compareTotal wins whenever it differs from the passed
            // total. Example: seat payment with totalAmount 25000 and compareTotal 22000 gives
            // 22000. A recharge of 25000 stays 25000 whatever compareTotal holds.
            mAmountToPayInCents = if (paymentType != "PAY_RECHARGE_MCASH_ONLINE_PAYMENT" && Constant.compareTotal != totalAmount) Constant.compareTotal else totalAmount

        }

        intent?.let {
            it.getStringExtra("PaymentMethodActivity:ADD_PAYMENT_ONLINE_FOR_REGISTRATION_REQUEST_KEY")?.let {
                // A registration request overrides the amount computed above with the card type's
                // price, falling back to 0 when the price is null.
                mAmountToPayInCents = Gson().fromJson(it, MemberCardType::class.java).priceInCents ?: 0
            }
        }

        // This bank item is built without an agent code. startSelectedPayment relies on that: an
        // online banking item with an empty agent code is sent to KPlusActivity.
        if (mSharedPreference.isUseKBank) {
            if (mOnlineBankingMethodsList == null) mOnlineBankingMethodsList = ArrayList()
            mOnlineBankingMethodsList?.add(
                    PaymentMethodItem(R.drawable.online_bank_k, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_KASIKORN_PLUS.value)
            )
        }

        // These three items carry agent codes, so startSelectedPayment hands them to the general
        // pay-button handler instead of KPlusActivity.
        if (mSharedPreference.isUse123) {
            if (mOnlineBankingMethodsList == null) mOnlineBankingMethodsList = ArrayList()
            mOnlineBankingMethodsList?.add(
                    PaymentMethodItem(R.drawable.online_bank_ktb, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_KRUNGTHAI_PLUS.value, false, PaymentAgentCode.AGENT_BANK_KRUNGTHAI.value)
            )
            mOnlineBankingMethodsList?.add(
                    PaymentMethodItem(R.drawable.online_bank_bay, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_KRUNGSRI_BANK.value, false, PaymentAgentCode.AGENT_BANK_KRUNGSRI.value)
            )
            mOnlineBankingMethodsList?.add(
                    PaymentMethodItem(R.drawable.online_bank_scb, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_SCB.value, false, PaymentAgentCode.AGENT_BANK_SCB.value)
            )
        }

        // The promotion flow opens the card screen at once, before any list is shown. A cancelled
        // result there finishes this activity, and the !! on the total assumes a booking that
        // carries a totalAmount.
        if (isUseBankPromotion) {
            bookingTicketModel?.let {
                val total = bookingTicketModel?.totalAmount
                startActivityForResult(AddCreditCardActivity.payByPromotion(this, total!!, paymentDescription, bookingTicketModel), Constant.ADD_CREDIT_CARD_PROMOTION_BANK_FOR_TICKETS_FLOW_REQUEST_CODE)
            }
        }

        updateActionBar()

        initViews()
        initOtherPaymentMethods()

        // With isUseKOnline, the server is not asked for stored cards. The list holds only the
        // placeholder card with addedType set, whose tap opens the web card form through
        // addNewCreditCard.
        if (mSharedPreference.isUseKOnline) {
            PaymentCardModel()
                    .initWith("", "", "", "", "", "")
                    .apply {
                        this.addedType = true
                    }.also {
                        mStoredCardsList?.add(it)
                    }
            reloadStoredCardsList()
        } else {
            requestStoredCardsList()
        }


    }

    /**
     * The activity's own launch intent normally has no URI data, so linePay finds no "accept" and
     * restarts the countdown timer each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        isPaymentWaitng = false
        linePay(intent)
    }

    /**
     * A payment app returning to this activity arrives here. The same intent is parsed again in
     * the onResume that follows.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        linePay(intent)
    }


    /**
     * Reads two key=value maps from the intent URI: the first path segment gives authorization and
     * paymentType, and the query gives order_id and transactionId. Only an authorization of
     * exactly "accept" completes the booking or recharge. Anything else, including no URI at all,
     * restarts the left countdown timer.
     */
    private fun linePay(intent: Intent?) {
        intent?.let {
            val regMapData = HashMap<String, String>()
            val regMapData1 = HashMap<String, String>()
            intent.data?.let {
                if (!it.pathSegments.isNullOrEmpty()) {
                    intent.data?.let {
                        it.pathSegments?.let {
                            it[0]?.let {
                                it.split("&")?.forEach {
                                    val i = it.split("=")
                                    // Pairs without "=" are skipped, and only the first two parts
                                    // are kept. Example: "authorization=accept&x" yields
                                    // {authorization=accept}, and "a=b=c" yields a=b. A repeated
                                    // key keeps its last value.
                                    if (i.size > 1) regMapData[i[0]] = i[1]
                                }
                            }
                        }
                    }
                }
            }

            // Query values are taken as they are split, with no URL decoding, so transactionId and
            // order_id reach the request exactly as written in the URI.
            intent.data?.let {
                it.query?.let {
                    it.split("&")?.forEach { i ->
                        val j = i.split("=")
                        if (j.size > 1) regMapData1[j[0]] = j[1]
                    }
                }
            }

            val authorization = regMapData["authorization"]
            val paymentType = regMapData["paymentType"]

            val orderid = regMapData1["order_id"]
            val transactionId = regMapData1["transactionId"]


            if (authorization == "accept") {
                if (bookingTicketModel != null) {
                    // The !! calls assume a booking with a totalAmount. The paidAmount chosen here
                    // is replaced inside requestCompleteSeatsBooking, which recomputes amt by the
                    // same rule.
                    val totalAmount = getPaymentFormat(bookingTicketModel!!.totalAmount!!)
                    val paidAmount = if (bookingTicketModel!!.totalAmount != Constant.compareTotal) getPaymentFormat(Constant.compareTotal) else totalAmount
                    requestCompleteSeatsBooking(PaymentInfoComplete(paid = transactionId, amt = paidAmount, cardType = paymentType, order_id = orderid))
                } else if (mcashCardNumber != null) {
                    callRechargeMCashComplete(mcashCardNumber!!, mAmountToPayInCents)
                }
            } else {
                findViewById<CountdownChronometer>(R.id.left_chronometer).start()
            }

        }
    }

    /**
     * On success the server list replaces the whole card list, then the adapter is rebuilt. On
     * failure the list stays as it was and no adapter is created.
     */
    private fun requestStoredCardsList() {
        RestHelper.makeRequest(this, mPaymentsService?.getStoredCreditsList(mUserManager.mAuthorizationKey, Constant.cinemaID), true, Consumer<PaymentCardsListResponse> {
            if (it.isSuccess(this@PaymentMethodsActivity)) {
                mStoredCardsList = it.result
                reloadStoredCardsList()
            }
        })
    }

    private fun initViews() {
        rclvPaymentCreditDebit = findViewById(R.id.rclv_payment_credit_debit)
        rclvPaymentOtherMethods = findViewById(R.id.rclv_payment_other_methods)
        llBottomSelectionArea = findViewById(R.id.ll_bottom_selection_area)
        actvSelectedText = findViewById(R.id.actv_bottom_selected_text)
        acbtnContinue = findViewById(R.id.acbtn_bottom_area_confirm)
        llBottomAreaEditTextContainer = findViewById(R.id.ll_bottom_area_edit_text_container)

        rclvPaymentOtherMethods.isNestedScrollingEnabled = false
        rclvPaymentCreditDebit.isNestedScrollingEnabled = false
        // Both bottom areas start hidden. The edit-text container is never shown again in this
        // class.
        llBottomAreaEditTextContainer.visibility = View.GONE

        llBottomSelectionArea.visibility = View.GONE

        actvCreditDebitHeader = findViewById(R.id.actv_payment_method_item_header)


        actvCreditDebitHeader.text = getString(R.string.payment_credit_debit_text)


        // The label uses the final mAmountToPayInCents, which is why onCreate computes the amount
        // before calling initViews.
        String.format(getString(R.string.payment_method_confirm_text), mAmountToPayInCents.centsToBath()).apply {
            acbtnContinue.text = this

        }

        acbtnContinue.setOnClickListener {
            // A selected card or method is paid through its own flow, whose success completes the booking or recharge
            if (startSelectedPayment(it)) return@setOnClickListener
            if (paymentType == "PAY_SEAT_ONLINE_PAYMENT") {
                val paymentInfo = PaymentInfoComplete()
                // A booking already paid through the KPlusActivity or web flow is finished from
                // its stored result JSON. Otherwise the booking is completed with an empty
                // PaymentInfoComplete whose amt is filled later.
                if (bookingTicketModel != null && isPaymentChannelKBank && strCompleteBooking != null) {
                    val strPaymentInfo = Gson().toJson(paymentInfo)
                    completeBooking(strCompleteBooking!!, strPaymentInfo)
                } else {
                    requestCompleteSeatsBooking(paymentInfo)
                }

            } else if (paymentType == "PAY_RECHARGE_MCASH_ONLINE_PAYMENT") {
                // With no M-Cash card number the button does nothing for a recharge.
                mcashCardNumber?.also {
                    callRechargeMCashComplete(it, mAmountToPayInCents)
                }
            }
        }

        llCreditContainer = findViewById(R.id.ll_payment_credit_debit_container)
    }

    /**
     * Starts the payment of the selected card or method: K PLUS (online banking without an agent code) in its
     * own screen, as ItemClickedListenerProvider starts it, whose result (PAYMENT_KBANK_REQUEST_CODE) completes
     * the booking; every other card, bank or e-wallet through the pay button's handler
     * (PaymentMethodsActivityInitViews1). False when nothing is selected, when K PLUS has already paid the
     * booking (it is finished as it stands), or when K PLUS has no booking to pay.
     */
    private fun startSelectedPayment(view: View): Boolean {
        val selected = mSelectedPaymentItem ?: return false
        // Once a paid booking result is held, the button skips payment and falls through to
        // complete the stored booking.
        if (isPaymentChannelKBank && strCompleteBooking != null) return false
        if (selected is PaymentMethodItem && selected.methodType == PaymentMethodType.ONLINE_BANKING.value && selected.agentCode.isNullOrEmpty()) {
            // Without a booking model this path returns false, and the pay button then tries the
            // paymentType branches.
            val booking = bookingTicketModel ?: return false
            // Fills the booking's user details before launching, since the launch reads mUserEmail
            // and mUserPhone from the booking.
            PaymentUtils.updateInformation(booking, mUserManager)
            startActivityForResult(KPlusActivity.getStartIntent(this, paymentDescription, booking, userSessionId, booking.mUserEmail, booking.mUserPhone, mAmountToPayInCents, image), Constant.PAYMENT_KBANK_REQUEST_CODE)
        } else {
            // Every selection that is not the agent-less bank item, including stored cards, the
            // other banks and the e-wallet, takes this handler, which receives the pressed view.
            PaymentMethodsActivityInitViews1(this).onClick(view)
        }
        return true
    }

    fun callRechargeMCashComplete(cardNumber: String, total: Int) {
        // The amount is passed in cents and converted with centsToBath for the request body.
        val payToupRequest = PayToupRequest(cardNumber, total.centsToBath())
        // Only a successful top-up sets RESULT_OK and closes the screen. The error consumers are
        // empty, so a failure leaves the screen open for another try.
        RestHelper.makeRequest(this@PaymentMethodsActivity, mMembersService?.topup(RequestHelper.getRequestBodyInRaw(payToupRequest)), true, Consumer<PayToupResponse> {
            if (it.isSuccess(this@PaymentMethodsActivity)) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, Consumer {}, Consumer {}, true)
    }

    /**
     * Called once a child payment screen reports success. M-Gen and M-Cash flows finish with
     * RESULT_OK and no further call. Seats go on to complete the booking, and do nothing if either
     * the payment info or the booking is missing.
     */
    fun finishWithOkResult(paymentInfo: PaymentInfoComplete? = null) {
        when (paymentType) {
            "PAY_SEAT_ONLINE_PAYMENT" -> {
                if (paymentInfo != null && bookingTicketModel != null) {
                    requestCompleteSeatsBooking(paymentInfo)
                }
            }

            "PAY_ADD_MGEN_CARD_ONLINE_PAYMENT" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            "PAY_RECHARGE_MCASH_ONLINE_PAYMENT" -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Requires bookingTicketModel to be non-null, because of the !! calls below. For a logged-in
     * user, a blank email or phone on the booking is filled from the user manager before the
     * request is built.
     */
    private fun requestCompleteSeatsBooking(paymentInfo: PaymentInfoComplete = PaymentInfoComplete()) {
        if (mIsLoggedIn) {
            if (bookingTicketModel != null) {
                if (bookingTicketModel!!.mUserEmail.isNullOrEmpty()) bookingTicketModel!!.mUserEmail = mUserManager.mEmail
                if (bookingTicketModel!!.mUserPhone.isNullOrEmpty()) bookingTicketModel!!.mUserPhone = mUserManager.mMemberProfile?.phone
            }
        }

        // Falls back from sessionId to spotLightSessionId to "", so a booking with neither is
        // still sent with an empty session.
        val sessionId = bookingTicketModel!!.mShowtimeModel?.sessionId
                ?: bookingTicketModel!!.mShowtimeModel?.spotLightSessionId ?: ""

        // Any amt the caller set is overwritten here. The total is formatted, then replaced by
        // Constant.compareTotal for seat payments when the two differ, e.g. a total of 25000 with
        // compareTotal 22000 sends getPaymentFormat(22000).
        paymentInfo.amt = getPaymentFormat(bookingTicketModel!!.totalAmount!!)

        if (paymentType == "PAY_SEAT_ONLINE_PAYMENT" && Constant.compareTotal != bookingTicketModel!!.totalAmount) {
            paymentInfo.amt = getPaymentFormat(Constant.compareTotal)
        }


        // A non-empty session id from the intent wins over the one stored on the booking, and ""
        // is used when neither is present.
        val bookingSessionId = (if (!userSessionId.isNullOrEmpty()) userSessionId else bookingTicketModel!!.mUserSessionId) ?: ""


        // The request is built even on the stored-result path below, where it is never sent.
        val createOrderRequest = RequestHelper.getRequestBodyInRaw(CompleteSeatsBookingRequest(
                bookingSessionId,
                sessionId,
                bookingTicketModel!!.mUserEmail ?: "",
                bookingTicketModel!!.mUserPhone ?: "",
                paymentInfo,
                bookingTicketModel!!.goWithFriendMemberIds,
                bookingTicketModel?.cinemaId ?: "",
                "",
                null,
                "android",
                bookingTicketModel?.showtimeSessionType ?: ""
        ))

        // A booking already completed by the KBank flow is finished locally
        if (isPaymentChannelKBank && strCompleteBooking != null) {
            val strPaymentInfo = Gson().toJson(paymentInfo)
            completeBooking(strCompleteBooking!!, strPaymentInfo)
        } else {
            RestHelper.makeRequest(this, mTicketsService?.completeSeatsBooking(createOrderRequest),
                    true, Consumer<CompleteSeatsBookingResponse> {
                // Only a successful response that carries a completeSeatsBookingModel finishes the
                // screen. Otherwise the screen stays open with its timer.
                if (it.isSuccess(this@PaymentMethodsActivity)) {
                    it?.let {
                        it.completeSeatsBookingModel?.let {
                            val strCompleteSeatsBooking = Gson().toJson(it)
                            val strPaymentInfo = Gson().toJson(paymentInfo)
                            completeBooking(strCompleteSeatsBooking, strPaymentInfo)
                        }
                    }
                }
            }, Consumer {}, Consumer {}, true, getString(R.string.message_payment_loading) ?: "")
        }

    }


    /**
     * Takes both results as JSON so that stored results from a child screen and fresh server
     * results pass through the same path. The JSON is parsed back into models and returned as
     * Parcelable extras.
     */
    private fun completeBooking(strCompleteSeatsBooking: String, strPaymentInfo: String) {
        // The booking is saved on the member profile before returning. For a guest with no
        // profile, the two safe calls do nothing.
        mUserManager.mMemberProfile?.bookingTicketModel = bookingTicketModel
        mUserManager.mMemberProfile?.saveToLocal()

        // A guest's ticket is kept on the device and an auto-registration is requested with the
        // booking's phone and email, or empty strings when they are missing.
        if (!mUserManager.mIsLoggedIn && bookingTicketModel != null) {
            storeGuestTicket(strCompleteSeatsBooking, strPaymentInfo)
            mUserManager.requestAutoRegister(this, bookingTicketModel?.mUserPhone ?: "", bookingTicketModel?.mUserEmail
                    ?: "")
        }

        val returnIntent = Intent()
        // strCompleteSeatsBooking must be JSON for a CompleteSeatsBookingModel. This includes the
        // strCompleteBooking passed back by the KBank result.
        val requestSeatsModel = Gson().fromJson(strCompleteSeatsBooking, CompleteSeatsBookingModel::class.java)

        val paymentInfoModel = Gson().fromJson(strPaymentInfo, PaymentInfoComplete::class.java)

        returnIntent.putExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT", requestSeatsModel as Parcelable)
        returnIntent.putExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO", paymentInfoModel as Parcelable)
        // The method type is always "creditCard", whichever channel actually paid.
        returnIntent.putExtra("PaymentMethodsActivity:PAYMENT_METHOD_TYPE", "creditCard")
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }


    /**
     * Appends a GuestTicketItem to the guest ticket list in shared preferences. Requires a
     * non-null seat list, because of the !!.
     */
    private fun storeGuestTicket(strCompleteSeatsBooking: String, strPaymentInfo: String) {
        val requestSeatsModel = Gson().fromJson(strCompleteSeatsBooking, CompleteSeatsBookingModel::class.java)
        val paymentInfoModel = Gson().fromJson(strPaymentInfo, PaymentInfoComplete::class.java)
        var separator = ""

        var seatName = ""
        // Joins the seats as marker and id separated by commas. Example: marker "B" with ids 3 and
        // 4 gives "B3,B4". An empty seat list gives "".
        for (selectedSeatingModel in bookingTicketModel?.mSelectedSeatingList!!) {
            seatName += "$separator${selectedSeatingModel.marker}${selectedSeatingModel.id}"
            separator = ","
        }

        val guestTicketList = SharedPreferenceHelper.getInstance(this).guestTicketList
        // totalQty is read before the add runs, so it holds the number of tickets already stored.
        // Example: two saved tickets give totalQty 2 for the third.
        guestTicketList.add(GuestTicketItem(
                orderId = paymentInfoModel.order_id,
                movieName = if (bookingTicketModel?.mMovieModel?.nameAlt != null) bookingTicketModel?.mMovieModel?.nameAlt else bookingTicketModel?.mMovieModel?.name,
                movieId = bookingTicketModel?.movieId,
                cinemaName = CinemaModel().queryFirst { equalTo("id", bookingTicketModel?.cinemaId) }?.name,
                cinemaId = bookingTicketModel?.cinemaId,
                operatorCode = bookingTicketModel?.mCinemaModel?.operatorCode,
                bannerUrl = bookingTicketModel?.mMovieModel?.thumbnail ?: "",
                showDate = bookingTicketModel?.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss"),
                vistaBookingNumber = requestSeatsModel.vistaBookingNumber,
                seatNoString = seatName,
                sessionId = if (bookingTicketModel?.mShowtimeModel?.sessionId != null) bookingTicketModel?.mShowtimeModel?.sessionId
                        ?: "" else bookingTicketModel?.mShowtimeModel?.spotLightSessionId ?: "",
                screenString = bookingTicketModel?.mCinemaModel?.name,
                languages = bookingTicketModel?.mShowtimeModel?.languages,
                totalQty = guestTicketList.size
        ))
        // The list is written back so the new ticket persists beyond this screen.
        SharedPreferenceHelper.getInstance(this).guestTicketList = guestTicketList
    }

    /**
     * Builds a new horizontal adapter on each call rather than updating the existing one.
     */
    private fun reloadStoredCardsList() {
        rclvPaymentCreditDebit.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        )

        mPaymentCreditDebitAdapter = PaymentCreditDebitAdapter(cardsList = mStoredCardsList, itemClickListener = mItemClickedListener, isUseKOnline = mSharedPreference.isUseKOnline)
        rclvPaymentCreditDebit.adapter = mPaymentCreditDebitAdapter

    }

    private fun initOtherPaymentMethods() {
        mPaymentMethodsSectionAdapter = SectionedRecyclerViewAdapter()

        // Sections appear in a fixed order: online banking first, then the e-wallet. With neither
        // present, the grid is empty.
        if (mOnlineBankingMethodsList != null) {
            mPaymentMethodsSectionAdapter?.addSection(
                    PaymentMethodSection(PaymentMethodType.ONLINE_BANKING.value, mOnlineBankingMethodsList, mItemClickedListener)
            )
        }

        if (mSharedPreference.isUseNewLinePay) {
            mPaymentMethodsSectionAdapter?.addSection(
                    PaymentMethodSection(PaymentMethodType.E_WALLET.value, mEWalletMethodsList, mItemClickedListener)
            )
        }

        // Three columns. Items take one cell each, so a section of four banks wraps to a second
        // row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                Log.d(TAG, "get span size at position: $position")
                val itemViewType = mPaymentMethodsSectionAdapter?.getSectionItemViewType(position)

                // Section headers (view type 0) take the full row
                val returnVal = if (itemViewType == 0) 3 else 1
                Log.d(TAG, "span count value: $returnVal")
                return returnVal
            }
        }
        rclvPaymentOtherMethods.layoutManager = gridLayoutManager
        rclvPaymentOtherMethods.adapter = mPaymentMethodsSectionAdapter

    }

    /**
     * The back arrow calls onBackPressed, and the countdown timer is shown only for seat payments.
     */
    private fun updateActionBar() {
        updateActionBarTitle(getString(R.string.online_payment_title))

        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_action_bar_back))
        findViewById<AppCompatImageView>(R.id.img_action_bar_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        showActionBarLeft(isVisible = true, isBackArrow = false)
        showActionBarRight(false)

        if (paymentType == "PAY_SEAT_ONLINE_PAYMENT") {
            showLeftActionBarTimer(true)
        }
    }

    /**
     * Handles the result of each child payment screen. The else branch, which also covers a
     * cancelled card or bank screen, restarts the countdown timer, so time keeps running while the
     * user chooses again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // New credit card
            requestCode == Constant.ADD_CREDIT_CARD_FOR_TICKETS_FLOW_REQUEST_CODE && (resultCode == Activity.RESULT_OK) -> {
                if (paymentType == "PAY_RECHARGE_MCASH_ONLINE_PAYMENT") {
                    mcashCardNumber?.also {
                        callRechargeMCashComplete(it, mAmountToPayInCents)
                    }
                } else {
                    // Unlike the other branches, the card screen returns its payment info as a
                    // JSON string, not as a Parcelable.
                    val returnPaymentInfo = data?.getStringExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO")
                    returnPaymentInfo?.let {
                        val paymentInfoModel = Gson().fromJson(it, PaymentInfoComplete::class.java)
                        finishWithOkResult(paymentInfoModel)
                    }
                }
            }
            // KBank web payment
            requestCode == Constant.PAYMENT_KBANK_REQUEST_CODE && (resultCode == Activity.RESULT_OK) -> {
                // The web card form opened by display also reports under
                // PAYMENT_KBANK_REQUEST_CODE, so both flows take this branch. The data!! below
                // assumes an intent is returned with RESULT_OK.
                orderId = data?.getStringExtra("ORDER_ID")
                val kbankPaymentInfoKey = PaymentInfoComplete(paid = null, amt = null, cardType = "KBANK", order_id = orderId)

                if (data!!.hasExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT")) {
                    strCompleteBooking = data.getStringExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT")
                }
                // When no Parcelable info comes back, the branch uses a PaymentInfoComplete with
                // cardType "KBANK" and the returned order id.
                val paymentInfoModel: PaymentInfoComplete = data.getParcelableExtra<PaymentInfoComplete>("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO")
                        ?: kbankPaymentInfoKey
                // Set before finishWithOkResult, so a seat booking completes from
                // strCompleteBooking when one was returned, and calls the server otherwise.
                isPaymentChannelKBank = true
                finishWithOkResult(paymentInfoModel)
            }
            // Bank promotion payment
            requestCode == Constant.ADD_CREDIT_CARD_PROMOTION_BANK_FOR_TICKETS_FLOW_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getParcelableExtra<PaymentInfoComplete>("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO")?.let {
                        finishWithOkResult(it)
                    }
                } else {
                    // A cancelled promotion payment closes this screen as well, since onCreate
                    // opened the promotion flow in place of the method list.
                    finish()
                }
            }
            // 2C2P payment: the timer resumes unless the payment succeeded
            (requestCode == Constant.PAYMENT_REQUEST_SDK || requestCode == Constant.PAYMENT_123_REQUEST_SDK) && resultCode == Activity.RESULT_OK -> {
                val response = data?.extras?.getParcelable<My2c2pResponse>("Response")
                // "00" and "000" are the only codes treated as success. A success is left to
                // finish elsewhere, as this branch neither completes the booking nor closes the
                // screen.
                if (response?.respCode != "00" && response?.respCode != "000") {
                    findViewById<CountdownChronometer>(R.id.left_chronometer).start()
                }
            }
            else -> findViewById<CountdownChronometer>(R.id.left_chronometer).start()
        }

    }

    /**
     * Opened by the placeholder card entry. With isUseKOnline it opens the web card form through
     * display; otherwise it opens the card screen in seat or new-card mode. Both report under
     * request codes handled in onActivityResult.
     */
    fun addNewCreditCard() {
        if (mSharedPreference.isUseKOnline) {
            display(mAmountToPayInCents, paymentDescription, bookingTicketModel)
            return

        }
        if (paymentType == "PAY_SEAT_ONLINE_PAYMENT") {
            startActivityForResult(AddCreditCardActivity.paySeat(this, mAmountToPayInCents, paymentDescription, bookingTicketModel), Constant.ADD_CREDIT_CARD_FOR_TICKETS_FLOW_REQUEST_CODE)
        } else {
            startActivityForResult(AddCreditCardActivity.addNewCard(this, mAmountToPayInCents, paymentDescription, bookingTicketModel), Constant.ADD_CREDIT_CARD_FOR_TICKETS_FLOW_REQUEST_CODE)
        }
    }

    /**
     * Timer expiry closes the screen without setResult, so the caller receives Activity's default
     * cancelled result.
     */
    override fun finishLeftTimerCountDown() {
        super.finishLeftTimerCountDown()
        finish()
    }

    /**
     * The parameters shadow the fields of the same names. The session id falls back from
     * userSessionId to the booking's mUserSessionId to "".
     */
    private fun display(amountToPay: Int = 0, paymentDescription: String? = null, bookingTicketModel: BookingTicketModel? = null) {
        startActivityForResult(CreditCardPaymentWebViewActivity.onNewIntent(this, amountToPay, paymentDescription, bookingTicketModel, userSessionId
                ?: bookingTicketModel?.mUserSessionId
                ?: ""), Constant.PAYMENT_KBANK_REQUEST_CODE)
    }

    companion object {
        /**
         * Only the type, description and total are sent, so this flow has no booking, and
         * finishWithOkResult finishes it without a server call.
         */
        fun payMgenIntent(context: Context?, paymentDescription: String, totalAmount: Int?): Intent? {
            val intent = Intent(context, PaymentMethodsActivity::class.java)
            intent.putExtra("type", "PAY_ADD_MGEN_CARD_ONLINE_PAYMENT")
            intent.putExtra("paymentDescription", paymentDescription)
            intent.putExtra("totalAmount", totalAmount)
            return intent
        }

        /**
         * The card number sent here is what lets the pay button, the card screen result and
         * linePay run the top-up.
         */
        fun rechargeMCashIntent(context: Context?, paymentDescription: String, mcashCardNumber: String, totalAmount: Int?): Intent? {
            val intent = Intent(context, PaymentMethodsActivity::class.java)
            intent.putExtra("type", "PAY_RECHARGE_MCASH_ONLINE_PAYMENT")
            intent.putExtra("mcashCardNumber", mcashCardNumber)
            intent.putExtra("paymentDescription", paymentDescription)
            intent.putExtra("totalAmount", totalAmount)
            return intent
        }

        /**
         * Only this builder sends the booking as JSON, which onCreate parses back with Gson,
         * together with the session id, the thumbnail image and the promotion flag.
         */
        fun paySeatIntent(context: Context?, paymentDescription: String, bookingTicketModel: BookingTicketModel?, userSessionId: String?, isUseBankPromotion: Boolean = false): Intent? {
            val intent = Intent(context, PaymentMethodsActivity::class.java)
            intent.putExtra("type", "PAY_SEAT_ONLINE_PAYMENT")
            intent.putExtra("paymentDescription", paymentDescription)
            intent.putExtra("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
            intent.putExtra("userSessionId", userSessionId)

            // The total is also sent separately, so onCreate can compare it with
            // Constant.compareTotal.
            intent.putExtra("totalAmount", bookingTicketModel?.totalAmount)
            intent.putExtra("image", bookingTicketModel?.mMovieModel?.thumbnail)
            intent.putExtra("isUseBankPromotion", isUseBankPromotion)
            return intent
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setBookingTicketModelCall") fun setBookingTicketModel(value: BookingTicketModel?) { bookingTicketModel = value }
    @JvmName("getUserSessionIdCall") fun getUserSessionId(): String? = userSessionId
}
