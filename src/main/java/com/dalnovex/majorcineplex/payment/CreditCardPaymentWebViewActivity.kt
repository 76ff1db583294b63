/*
 * Runs a card payment for a seat booking inside an embedded WebView and returns the booking result
 * to the activity that launched it. onCreate reads the booking, amount and session extras and asks
 * the payments service to create a payment. When that succeeds, it stores the merchant and order
 * ids and loads the gateway page through setupViews. The WebViewClient watches resource loads for
 * a status-inquiry URL, pulls the charge and customer ids from it, and chooses the express or the
 * normal completion path. Both paths store the customer, report the charge, put the outcome in an
 * RESULT_OK intent and finish.
 */
package com.dalnovex.majorcineplex.payment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.request.CompleteSeatsBookingRequest
import com.dalnovex.majorcineplex.model.request.CreateKBankMainPaymentRequest
import com.dalnovex.majorcineplex.model.request.CreateKBankStroePaymentRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.request.Seat
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.CreateKBankMainPaymentResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.remote.interfaces.TicketingsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.PaymentUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.extensions.getPaymentFormat
import com.vicpin.krealmextensions.queryAll

import io.reactivex.functions.Consumer

/**
 * The companion's onNewIntent builds the launch intent with the extras that onCreate reads back,
 * so their keys and types must stay in step.
 */
class CreditCardPaymentWebViewActivity : BaseActivity() {

    /**
     * Holds the one popup built by showPopup, so a new popup can dismiss the old one first.
     */
    private var appUpdateDialog: AlertDialog? = null
    private var userSessionId: String? = null
    /**
     * Decides in onLoadResource whether a finished charge goes through
     * requestCompleteSeatsBookingExpress or through requestCompleteSeatsBooking.
     */
    internal var isExpress: Boolean = false
    private var mVistaSessionId: String? = null
    /**
     * Assigned only in the create-payment success callback, before setupViews loads the page, so
     * the express path that reads it is never reached while it is uninitialised.
     */
    private lateinit var merchantId: String
    private var mType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mType = intent.extras?.getString("type", null)
        setUpActionBar()

        // Each extra that is missing leaves its field at its default, and the request bodies later
        // send an empty string for any null session id.
        intent.getStringExtra("userSessionId")?.let { userSessionId = it }
        isExpress = intent.getBooleanExtra("express", false)
        mVistaSessionId = intent.getStringExtra("vistaSessionId")

        intent.getStringExtra("listSeat")?.let {
            // The seat list comes as JSON from onNewIntent, which always serialises a list (empty
            // by default), and it is sent as-is in the express booking request.
            mListSeat = Gson().fromJson(it, object : TypeToken<ArrayList<Seat>>() {}.type)
        }

        // Turns spaces into dashes, so "4111 1111" becomes "4111-1111".
        intent.getStringExtra("CREDIT_CARD_NUMBER_BUNDLE_KEY")?.let { mCardNoByPromotion = it.replace(" ","-") }

        // Both extras must be present, otherwise no payment is created and the WebView never loads
        // a page.
        if (intent.hasExtra("bookingTicketModelJson") && intent.hasExtra("AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY")) {
            intent.getStringExtra("bookingTicketModelJson")?.let {
                mBookingTicketModel = Gson().fromJson<BookingTicketModel>(it, BookingTicketModel::class.java)
            }
            cinemaId = mBookingTicketModel?.cinemaId ?: ""
            // Keeps only the last four characters, so "0000123456" becomes "3456". This short id
            // goes into the ref_1 and ref_2 query parameters, while the request bodies use the
            // untrimmed cinemaId.
            if (cinemaId.length > 4) {
                cinemaId = cinemaId.substring(cinemaId.length - 4, cinemaId.length)
            }

            // The int extra is the amount in the smallest currency unit, for example 12345, and
            // convertAmountToPay renders it as "123.45" for the page URL.
            val creditCardNumberWithSpaces = intent.getIntExtra("AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY", 0)
            amountToPay = convertAmountToPay(creditCardNumberWithSpaces.toString())
            amountToPayNumber = creditCardNumberWithSpaces
            // convertAmountToPay never returns null, so in practice this only checks that the
            // booking JSON was present and parsed.
            if (mBookingTicketModel != null && amountToPay != null) {
                // update user information to booking proccess
                if (mIsLoggedIn) {
                    // For a logged-in user, the profile email and phone replace the booking's
                    // values unless they are null or empty, so later requests and the page URL
                    // carry the account's contact details.
                    mBookingTicketModel?.mUserEmail = if (mUserManager.mEmail.isNullOrEmpty()) mBookingTicketModel?.mUserEmail else mUserManager.mEmail
                    mBookingTicketModel?.mUserPhone =
                            if (mUserManager.mMemberProfile?.phone.isNullOrEmpty()) mBookingTicketModel?.mUserPhone else mUserManager.mMemberProfile?.phone
                }

                // Null parts are turned into the text "null" by string concatenation, for example
                // "Movie|null|Screen 3".
                val orderDetail: String = (mBookingTicketModel?.mMovieModel?.name + "|" + mBookingTicketModel?.mShowtimeModel?.mTime + "|" + mBookingTicketModel?.mScreenModel?.screenName)
                // Asks for a new payment, leaving chargeId and orderId empty; the server's reply
                // supplies the order id that every later step uses.
                val request = CreateKBankMainPaymentRequest( userSessionId
                        ?: "", amountToPayNumber.getPaymentFormat(), mBookingTicketModel?.cinemaId
                        ?: "", mBookingTicketModel?.mUserEmail
                        ?: "", amount = "k-online", mobileNo = mBookingTicketModel?.mUserPhone
                        ?: "", orderDetail = orderDetail, sessionId = mBookingTicketModel!!.mShowtimeModel?.sessionId
                        ?: "", chargeId = "", orderId = "")
                val bodyRequest = RequestHelper.getRequestBodyInRaw(request)

                RestHelper.makeRequest(
                        this,
                        this.mPaymentsService?.requestKBankCreatePaymentCard(
                                mUserManager.mAuthorizationKey,
                                mUserManager.mLoginToken,
                                bodyRequest
                        )
                        ,
                        isShowProgressDialog = true,
                        onSuccess = Consumer { response: CreateKBankMainPaymentResponse ->
                            if (response.isSuccess(this@CreditCardPaymentWebViewActivity)) {
                                // The payment flow now takes over, so the booking countdown from
                                // the base activity is stopped before the page loads.
                                finishCountDown()
                                merchantId = response?.result?.merchant_id
                                        ?: ""
                                // Stores the server's order id for the page URL, the completion
                                // requests and the ORDER_ID result extra. It stays at its empty
                                // default if the response has no result.
                                orderId = response?.result?.order_id

                                // Both values were checked non-null before the request, so the
                                // non-null assertions hold. If the response is not a success,
                                // nothing here runs and the page stays blank.
                                setupViews(mBookingTicketModel!!, amountToPay!!, response?.result?.merchant_id
                                        ?: "", response?.result?.customer_id ?: "")
                            }
                        },
                        onError = Consumer { error: ErrorEntity ->
                            DialogUtils.showToastDialog(this@CreditCardPaymentWebViewActivity, error.message)
                        }
                )

            }
        }
    }

    /**
     * Built eagerly when the activity object is constructed, whereas the ticketing service below
     * is created only on its first use.
     */
    private val mPaymentsService = ServiceFactory.makeService(
            PaymentsService::class.java, this)

    private val mTicketsService by lazy {
        ServiceFactory.makeService(
                TicketingsService::class.java, this)
    }

    /**
     * Pads the digit string to at least three characters and puts a dot before the last two. For
     * example, "5" becomes "005" and then "0.05", "12" becomes "012" and then "0.12", and "12345"
     * becomes "123.45".
     */
    private fun convertAmountToPay(amountToPay: String): String {
        var convertToText: String = amountToPay
        if (amountToPay.length < 3) {
            convertToText = if (amountToPay.length == 2) {
                "0$amountToPay"
            } else {
                "00$amountToPay"
            }
        }
        return convertToText.substring(0, convertToText.length - 2) + "." + convertToText.substring(convertToText.length - 2)
    }

    /**
     * The right-hand close button simply finishes the activity, which leaves the result unset for
     * the caller.
     */
    private fun setUpActionBar() {
        setActionBarTitle(getString(R.string.payment_credit_debit_text), true)
        showActionBarLeft(isShow = false, isQROnly = false)
        showActionBarRight(true)
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setImageDrawable(Utils.getDrawable(this, R.drawable.ic_close))
        findViewById<AppCompatImageView>(R.id.img_action_bar_right).setOnClickListener {
            finish()
        }
        showActionBarCenter(isShow = false)
    }

    private var mListSeat: List<Seat> = arrayListOf()
    private var cinemaId: String = ""
    private var mBookingTicketModel: BookingTicketModel? = null
    private var mCardNoByPromotion: String? = null
    private var amountToPay: String? = null
    private var amountToPayNumber: Int = 0
    private var paymentType = "PAY_SEAT_ONLINE_PAYMENT"
    internal var orderId: String? = ""
    private var paymentWvUrl: String = ""

    /**
     * JavaScript is enabled because the gateway page is a script-driven form. The client set here
     * is the only place that notices the payment outcome.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupViews(bookingTicketModel: BookingTicketModel, amountToPay: String, merchant_id: String, customer_id: String) {
        findViewById<WebView>(R.id.displayWebView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.displayWebView).webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String,
                                         failingUrl: String) {
                // Loading errors are only logged and shown as a toast, and the page stays on
                // screen so the user can retry.
                Log.d("k-bank okhttp", "$errorCode : $description")
                Toast.makeText(baseContext, description, Toast.LENGTH_SHORT).show()
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                // Forward to the older overload
                Log.d("k-bank okhttp", "${rerr.errorCode} : ${rerr.description}")
                // Newer platforms call this overload, which passes the error on to the older one,
                // so both report errors the same way.
                onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d("k-bank okhttp", url)
                // Every resource the page loads passes through here, and only URLs that contain
                // the status-inquiry path are acted on.
                if (url!!.contains("/kplus/charge/inquiry/status?")) {
                    // A charge id starting with chrg_ in the URL marks a completed charge. Any
                    // other inquiry URL counts as an incomplete transaction.
                    if (url.contains("chargeId=chrg_")) {
                        val uri = Uri.parse(url)
                        val chargeId = uri.getQueryParameter("chargeId")
                        var customerId = uri.getQueryParameter("customerId")
                        // The page can send the literal text "undefined", which is cleared so that
                        // requestStoreCustomerKbank skips storing a customer.
                        if (customerId == "undefined"){
                            customerId = ""
                        }
                        if (!isExpress){
                            // Only amount, method and order id are filled here.
                            // requestCompleteSeatsBookingExpress overwrites further fields, while
                            // the normal path passes this object on unchanged.
                            val paymentInfoComplete = PaymentInfoComplete(null, amountToPay, "k-online", orderId)
                            requestCompleteSeatsBooking(paymentInfoComplete, chargeId, customerId)
                        }else{
                            val paymentInfoComplete = PaymentInfoComplete(null, amountToPay, "k-online", orderId)
                            requestCompleteSeatsBookingExpress(paymentInfoComplete, chargeId, customerId)
                        }
                    }else{
                        // On OK, recreate() restarts the activity from onCreate, which creates a
                        // fresh payment and reloads the page.
                        showPopup(getString(R.string.transaction_incomplete), buttonsClickListener = object : DialogButtonClickListener {
                            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                                recreate()
                            }

                            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                            }
                        })
                    }
                }

                super.onLoadResource(view, url)
            }
        }

        // The URL is kept in paymentWvUrl as well as loaded straight away.
        paymentWvUrl = setUrl(amountToPay, merchant_id, customer_id)
        findViewById<WebView>(R.id.displayWebView).loadUrl(paymentWvUrl)
    }

    /**
     * The customer-store and status-update calls are started first, with no result check, and then
     * the express booking is completed on the ticketing service.
     */
    internal fun requestCompleteSeatsBookingExpress(paymentInfoComplete: PaymentInfoComplete, kbankChargeId:String, kbankCustomerId:String) {
        requestStoreCustomerKbank(kbankCustomerId) // store customer id
        requestUpdateStatus(kbankChargeId) // update status and charge id to backend
        // Falls back to the spotlight session id, and then to an empty string, when the showtime
        // has no regular session id.
        val sessionId = mBookingTicketModel!!.mShowtimeModel?.sessionId
                ?: mBookingTicketModel!!.mShowtimeModel?.spotLightSessionId ?: ""
        // Fills the fields that the express endpoint needs: the formatted amount, the gateway
        // charge id, an empty pan, order type "express" and the merchant id from the create
        // response.
        paymentInfoComplete.amt =  amountToPayNumber.getPaymentFormat()
        paymentInfoComplete.charge_id =  kbankChargeId
        paymentInfoComplete.pan =  ""
        paymentInfoComplete.order_type =  "express"
        paymentInfoComplete.merchant_id =  merchantId
        val completeSeatsBookingRequest = CompleteSeatsBookingRequest(userSessionId
                ?: "", sessionId, mBookingTicketModel?.mUserEmail ?: "", mBookingTicketModel?.mUserPhone ?: "", paymentInfo = paymentInfoComplete, cinemaId = mBookingTicketModel?.cinemaId
                ?: "", voucherCode =  arrayOf(), token = mVistaSessionId ?: "", seats =  mListSeat,  device = "android",
            showtimeSessionType =  mBookingTicketModel?.showtimeSessionType ?: "")
        val completeSeatsBookingBody = RequestHelper.getRequestBodyInRaw(completeSeatsBookingRequest)
        val service = mTicketsService?.completeSeatsBookingExpress(requestBody = completeSeatsBookingBody)
        RestHelper.makeRequest(
                this,
                service,
                isShowProgressDialog = true,
                onSuccess = Consumer { response ->
                    if (response.isSuccess(this@CreditCardPaymentWebViewActivity, false)) {

                            // The result is set and the activity finishes only when the response
                            // carries a booking model. A success without one leaves the user on
                            // the page.
                            response?.completeSeatsBookingModel?.let {
                                completeBooking(it, paymentInfoComplete)
                                finish()
                            }
                        } else {
                            // Each failure branch uses the default popup listener, so pressing
                            // close finishes the activity without setting a result.
                            if (response.code == 500) { // complete ticketing fail
                                val message = response.message
                                showPopup(message, getString(R.string.close_action))
                            } else {
                                showPopup(response.message, getString(R.string.close_action))
                            }
                        }

                },
                onError = Consumer { error ->
                    val message = error.message
                    // Network or parse errors also end in a popup whose button closes the
                    // activity.
                    showPopup(message, getString(R.string.close_action))
                },
                isShowErrorDialog = true
        )
    }

    /**
     * The gateway page gets the amount, order id, merchant id, the cinema references and the
     * email. The email comes from the profile, or from the booking when the profile email is
     * empty.
     */
    private fun setUrl(amountToPay: String, merchant_id: String, customer_id: String): String {
        val builderURl = Uri.parse("https://payment.example:9444/kplus").buildUpon()
                .appendQueryParameter("amount", amountToPay)
                .appendQueryParameter("orderId", orderId)
                .appendQueryParameter("mid", merchant_id)
                .appendQueryParameter("ref_1", cinemaId + "|" + getRef1Value(this@CreditCardPaymentWebViewActivity, Constant.cinemaID, mBookingTicketModel))
                .appendQueryParameter("ref_2", cinemaId)
                .appendQueryParameter("ref_3", "android")
                .appendQueryParameter("email", if (mUserManager.mEmail.isNullOrEmpty()) mBookingTicketModel?.mUserEmail else mUserManager.mEmail)
        // Logged before the customerId parameter may be appended, so the log line can lack it.
        Log.d("k-bank okhttp", builderURl.toString())
        // A customer id is sent only for logged-in users with a non-empty id, for example to offer
        // a stored card.
        if (mIsLoggedIn) {
            if (customer_id.isNotEmpty()) {
                builderURl.appendQueryParameter("customerId", customer_id)
            }
        }
        return builderURl.toString()
    }

    /**
     * Builds the pipe-separated email|phone|seats|movie|cinema|showtime text for ref_1, cut to at
     * most 128 characters. Along the way it writes the email and phone into the shared
     * PaymentUtils.PGWPaymentNew object.
     */
    private fun getRef1Value(activity: BaseActivity?, cinema_id: String, bookingTicketModel: BookingTicketModel? = null): String {
        // Prefers the English movie name and falls back to the local name.
        val movieNameEng = if (bookingTicketModel?.mMovieModel?.nameEng != null) {
            bookingTicketModel.mMovieModel?.nameEng
        } else {
            bookingTicketModel?.mMovieModel?.name
        }
        PaymentUtils.PGWPaymentNew.email = if (activity?.mUserManager?.mEmail.isNullOrEmpty()) bookingTicketModel?.mUserEmail else activity?.mUserManager?.mEmail
        PaymentUtils.PGWPaymentNew.phone = if (activity?.mUserManager?.mMemberProfile?.phone.isNullOrEmpty()) bookingTicketModel?.mUserPhone else activity?.mUserManager?.mMemberProfile?.phone
                ?: bookingTicketModel?.mUserPhone
        val cinemaName = bookingTicketModel?.mCinemaModel?.name ?: bookingTicketModel?.mScreenModel?.screenName
        val showTime = bookingTicketModel?.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss")
        var seatName = ""
        var seatNumber = ""
        // Joins each seat's marker and id, adding a comma before every seat after the first. For
        // example, markers A and B with ids 1 and 2 give "A1,B2". The non-null assertion throws if
        // the booking has no selected-seat list.
        bookingTicketModel?.mSelectedSeatingList!!.forEach { seat ->
            seatName += "$seatNumber${seat.marker}"
            seatName += "${seat.id}"
            seatNumber = ","
        }

        return "${PaymentUtils.PGWPaymentNew.email}|${PaymentUtils.PGWPaymentNew.phone}|$seatName|$movieNameEng|$cinemaName|$showTime".take(128)
    }

    /**
     * Saves the booking to the local member profile and hands the booking result, payment info,
     * method type and order id back to the caller. The caller's finish() ends the screen.
     */
    private fun completeBooking(completeSeatsBooking: CompleteSeatsBookingModel?, paymentInfoComplete: PaymentInfoComplete) {
        mUserManager.mMemberProfile?.bookingTicketModel = mBookingTicketModel
        mUserManager.mMemberProfile?.saveToLocal()

        val data = Intent()
        data.putExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT", completeSeatsBooking)
        data.putExtra("PaymentMethodsActivity:ONLINE_PAYMENT_COMPLETED_RESULT_PAYMENT_INFO", paymentInfoComplete)
        data.putExtra("PaymentMethodsActivity:PAYMENT_METHOD_TYPE", "creditCard")
        data.putExtra("ORDER_ID", orderId)
        setResult(Activity.RESULT_OK, data)
    }

    /**
     * The default popup action: pressing the single button finishes the activity.
     */
    private val dialogButtonClickListener = object : DialogButtonClickListener {
        override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
            finish()
        }

        override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
        }
    }

    /**
     * Only one popup is shown at a time, because the previous one is dismissed first. The dialog
     * cannot be cancelled, so the user must press its one positive button.
     */
    private fun showPopup(message: String?, buttonValue: String = getString(R.string.ok_text), buttonsClickListener: DialogButtonClickListener? = dialogButtonClickListener) {
        if (appUpdateDialog != null) {
            if (appUpdateDialog!!.isShowing) {
                appUpdateDialog!!.dismiss()
            }
        }
        appUpdateDialog = AlertDialog.Builder(this@CreditCardPaymentWebViewActivity)
                .setTitle(getString(R.string.notice_title))
                .setMessage(message)
                .setPositiveButton(buttonValue) { _, _ ->
                    appUpdateDialog?.dismiss()
                    // The dialog is dismissed before the listener runs, so a listener that calls
                    // finish() or recreate() does not leave it showing.
                    buttonsClickListener?.onPositiveButtonClicked(appUpdateDialog!!)
                }
                .create()
        appUpdateDialog?.setCancelable(false)
        appUpdateDialog?.show()
    }

    override fun layoutId(): Int {
        return R.layout.activity_kasikorn_payment
    }

    /**
     * The normal, non-express completion path. It starts the customer-store and status-update
     * calls and then completes locally, without calling a ticketing endpoint.
     */
    internal fun requestCompleteSeatsBooking(
            paymentInfo: PaymentInfoComplete = PaymentInfoComplete(),
            kbankChargeId: String,
            kbankCustomerId: String
    ) {
        requestStoreCustomerKbank(kbankCustomerId) // store customer id
        requestUpdateStatus(kbankChargeId) // update status and charge id to backend
        requestTicketingComplete(paymentInfo, kbankChargeId)
    }

    /**
     * Runs only when the user is logged in and the page returned a non-empty customer id. The
     * response and any error are ignored.
     */
    private fun requestStoreCustomerKbank(kbankCustomerId: String) {
        if (mIsLoggedIn) {
            if (kbankCustomerId.isNotEmpty()) {
                val request = CreateKBankStroePaymentRequest(userSessionId
                        ?: "", customerId = kbankCustomerId)
                val bodyRequest = RequestHelper.getRequestBodyInRaw(request)

                RestHelper.makeRequest(
                        this,
                        this.mPaymentsService?.requestKBankPaymentStoreCard(
                                mUserManager.mAuthorizationKey,
                                mUserManager.mLoginToken,
                                bodyRequest
                        )
                        ,
                        isShowProgressDialog = false,
                        onSuccess = Consumer { response: CreateKBankMainPaymentResponse? ->
                        },
                        isShowErrorDialog = false)
            }
        }
    }

    /**
     * Sends the same body as the create request, now with the charge id and order id filled in. No
     * progress or error dialog is shown, and the response is ignored.
     */
    private fun requestUpdateStatus(kbankChargeId: String) {
        val orderDetail: String = (mBookingTicketModel?.mMovieModel?.name + "|" + mBookingTicketModel?.mShowtimeModel?.mTime + "|" + mBookingTicketModel?.mScreenModel?.screenName)
        val request = CreateKBankMainPaymentRequest( userSessionId
                ?: "", amountToPayNumber.getPaymentFormat(), mBookingTicketModel?.cinemaId
                ?: "", mBookingTicketModel?.mUserEmail
                ?: "", amount = "k-online", mobileNo = mBookingTicketModel?.mUserPhone
                ?: "", orderDetail = orderDetail, sessionId = mBookingTicketModel!!.mShowtimeModel?.sessionId
                ?: "", chargeId = kbankChargeId, orderId = orderId.orEmpty())
        val bodyRequest = RequestHelper.getRequestBodyInRaw(request)

        RestHelper.makeRequest(
                this,
                this.mPaymentsService?.requestKBankUpdatePaymentCard(
                        mUserManager.mAuthorizationKey,
                        mUserManager.mLoginToken,
                        bodyRequest
                )
                ,
                isShowProgressDialog = false,
                onSuccess = Consumer { response: CreateKBankMainPaymentResponse? ->
                },
                isShowErrorDialog = false)
    }

    /**
     * Logs the purchase, returns RESULT_OK with a null booking model and the given payment info,
     * and closes the screen. The charge id argument is not used here.
     */
    private fun requestTicketingComplete(paymentInfo: PaymentInfoComplete, kbankChargeId: String) {
        logEcommercePurchase(mBookingTicketModel)
        completeBooking(null, paymentInfo)
        finish()
    }

    override fun onStop() {
        super.onStop()
        hideSoftKeyboard()
    }

    override fun onPause() {
        // WebView.pauseTimers pauses the JavaScript timers of every WebView in the process, which
        // is why onResume resumes them.
        findViewById<WebView>(R.id.displayWebView)?.onPause()
        findViewById<WebView>(R.id.displayWebView)?.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.displayWebView)?.onResume()
        findViewById<WebView>(R.id.displayWebView)?.resumeTimers()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy so that it is released while the view
        // hierarchy still exists.
        findViewById<WebView>(R.id.displayWebView)?.destroy()
        super.onDestroy()
    }

    /**
     * Saves the booking to the profile and then reports one ticket-purchase analytics event with
     * comma-joined friends, snacks, seats, ticket types and promotions.
     */
    private fun logEcommercePurchase(bookingObject: BookingTicketModel?) {
        mUserManager.mMemberProfile?.bookingTicketModel = bookingObject
        mUserManager.mMemberProfile?.saveToLocal()

        val totalAmount: Int

        var friends = ""
        var snacks = ""
        var seats = ""
        var ticketTypes = ""
        var promotion = ""
        var cinemaBranch = ""

        bookingObject?.mFriendsGoWithList?.let { frineds ->
            val arrayList = ArrayList<String>()
            frineds.forEach {
                arrayList.add(it.userName.toString())
            }
            friends = TextUtils.join(",", arrayList)
        }

        bookingObject?.mSelectedSnacksList?.let { listSnack ->
            val arrayList = ArrayList<String>()
            listSnack.forEach {
                // Each snack becomes description, "x" and quantity, for example "Popcornx2".
                arrayList.add(it.description + "x" + it.quantity)

            }
            snacks = TextUtils.join(",", arrayList)
        }

        bookingObject?.mSelectedSeatingList?.let {
            seats = it.map { it.seatName ?: "" }.let { item -> TextUtils.join(",", item) }
        }

        bookingObject?.mTicketTypes?.let {
            ticketTypes = it.map { it.description.toString() }.let { item -> TextUtils.join(",", item) }
        }

        bookingObject?.mUsedTicketPromotionModel?.let {
            promotion = TextUtils.join(",", it)
        }


        // Reads all stored cinema brands from the local Realm database. When several share the
        // cinema's brand id, the last match gives the branch name.
        val cinemaBranchList = CinemaBrandModel().queryAll()
        cinemaBranchList.forEach {
            if (bookingObject?.mCinemaModel?.brandId == it.id) {
                cinemaBranch = it.name ?: ""
            }
        }

        // The non-null assertion throws when the booking object is null.
        totalAmount = if (bookingObject!!.totalAmount != Constant.compareTotal) Constant.compareTotal else bookingObject.totalAmount

        MajorApplication.trackTicketEvent(
                mUserManager.mMemberProfile?.memberType,
                bookingObject.mMovieModel?.name,
                "${Constant.cinemaName}/$cinemaBranch",
                seats,
                ticketTypes,
                bookingObject.mShowtimeModel?.mTime,
                bookingObject.mScreenModel?.systemType?.name,
                bookingObject.mMovieModel?.language,
                friends,
                snacks,
                totalAmount,
                "THB",
                promotion)

    }

    companion object {

        @JvmStatic
        fun onNewIntent(activity: BaseActivity?, amountToPay: Int = 0, paymentDescription: String? = null, bookingTicketModel: BookingTicketModel? = null, userSessionId: String,
                        isExpress: Boolean = false, listSeat: ArrayList<Seat> = arrayListOf(), vistaSessionId:String = ""): Intent? {
            // Returns null when the calling activity is null or not running, so callers must check
            // the result before starting it.
            return if (activity?.mIsActivityRunning == true) {
                Intent(activity, CreditCardPaymentWebViewActivity::class.java)
                        .putExtra("AMOUNT_TO_PAY_IN_CENTS_BUNDLE_KEY", amountToPay)
                        .apply {
                            // The description extra is added only when it is non-empty, and the
                            // booking JSON only when a booking is given. Without the booking JSON,
                            // onCreate creates no payment.
                            if (paymentDescription != null && paymentDescription.isNotEmpty()) {
                                putExtra("PAYMENT_DESCRIPTION_BUNDLE_KEY", paymentDescription)
                            }
                            if (bookingTicketModel != null)
                                putExtra("bookingTicketModelJson", Gson().toJson(bookingTicketModel))
                        }
                        .putExtra("userSessionId", userSessionId)
                        .putExtra("express", isExpress)
                        .putExtra("vistaSessionId",vistaSessionId)
                        .putExtra("listSeat", Gson().toJson(listSeat))
            } else {
                null
            }
        }
    }
}
