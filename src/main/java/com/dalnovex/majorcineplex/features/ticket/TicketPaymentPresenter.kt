/*
 * Runs the ticket payment step: it reads the booking and the chosen payment method from a Bundle,
 * creates a payment order on the server and sends the user to the step for that method. That step
 * is the 2c2p SDK, an external browser, an in-app web view or a waiting screen. After the provider
 * reports success, it posts a callback with the transaction reference and then polls payment
 * status until the ticket is issued, the retry limit is hit or an error is shown. initValue must
 * run first because every later step reads the fields it fills. orderId, transectionRef and
 * countUnpaid are shared mutable state across these asynchronous callbacks.
 */
package com.dalnovex.majorcineplex.features.ticket

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.garrovo.my2c2psdk.cores.My2c2pResponse
import com.google.gson.Gson
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentCreditDebitItem
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode.*
import com.dalnovex.majorcineplex.model.request.CallbackRequest
import com.dalnovex.majorcineplex.model.request.CreateKBankStroePaymentRequest
import com.dalnovex.majorcineplex.model.request.CreatePaymentsRequest
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.CreatePaymentsModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.utils.AnalyticsManager
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.PaymentUtils
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.StringUtils
import com.dalnovex.majorcineplex.utils.TicketUtils
import com.dalnovex.majorcineplex.utils.extensions.getPaymentFormat
import com.dalnovex.majorcineplex.utils.extensions.moneyInBath

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat

/**
 * Presenter for TicketPaymentContract; it registers itself with the view as soon as it is
 * constructed.
 */
class TicketPaymentPresenter(private val paymentsService: PaymentsService?,
                             private val apiService: ApiService,
                             private val sharedPreference: SharedPreferenceHelper?,
                             private val userManager: UserManager?,
                             private val stringUtils: StringUtils?,
                             private val analyticsManager: AnalyticsManager,
                             private val paymentUtils: PaymentUtils,
                             private val view: TicketPaymentContract.View) : TicketPaymentContract.Presenter {

  private var bookingTicketModel: BookingTicketModel? = null
  /**
   * Amount sent to 2c2p, and formatted with getPaymentFormat for the create and callback request
   * bodies; it is filled by initValue.
   */
  private var amountToPayInCents: Int? = null
  private var paymentMethodItem: PaymentBaseItem? = null
  private var paymentInfoComplete: PaymentInfoComplete? = null
  private var paymentType: String? = null
  private var paymentDescription: String? = null
  private var userSessionId: String? = null
  private var completeSeatsBookingModel: CompleteSeatsBookingModel? = null
  private var showtimeSessionId: String? = null
  /**
   * Server order id; it is set from the create-payment response or from the bundle, and it is the
   * key for every status request and for the intents returned to the caller.
   */
  private var orderId: String? = null
  /**
   * Provider transaction reference, captured only on a successful provider result and sent in the
   * callback request.
   */
  private var transectionRef: String? = null
  private var imageMovieThumbnailUrl: String? = null
  private var store2c2pCardUniqueId: String? = null
  private var ticketError: Boolean = false
  /**
   * Number of status results treated as unpaid; only unpaidStatus increments it, and it is
   * compared with limitCountUnpaid.
   */
  private var countUnpaid: Int = 0
  /**
   * Lazy, so it is evaluated once on first access (in completeBooking) and keeps that login state
   * afterwards; a null userManager counts as not logged in.
   */
  private val isLogin: Boolean by lazy {
    false || userManager != null && userManager.mIsLoggedIn
  }
  private var promotionList: ArrayList<String>? = null
  private var vistaSessionId: String? = null
  private var panInfo: String = ""

  /**
   * Maximum number of unpaid results before giving up; it defaults to 5 when preferences are
   * absent.
   */
  private val limitCountUnpaid = sharedPreference?.paymentRetry ?: 5
  /**
   * The preference is in seconds and is converted to milliseconds; the default of 12 gives a 12000
   * ms delay between status polls.
   */
  private val countDownReCallStatus = 1000L * (sharedPreference?.paymentInterval
      ?: 12)

  init {
    view.setPresenter(this)
  }

  // region : publish {
  override fun start() {}

  override fun isTicketError(): Boolean {
    return ticketError
  }

  override fun setTicketError(isTicketError: Boolean) {
    ticketError = isTicketError
  }

  /**
   * Copies the extras into fields, then starts the flow for the method code and records the
   * checkout tracking event; the fields must be set before the dispatch, because the request
   * methods read them.
   */
  override fun initValue(bundle: Bundle?) {
    view.showLoading()

    bundle?.getString("bookingTicketModelJson")?.let {
      bookingTicketModel = Gson().fromJson<BookingTicketModel>(it, BookingTicketModel::class.java)

      bookingTicketModel?.let { bookingTicketModel ->
        bookingTicketModel.mShowtimeModel?.let { showtimeModel ->
          showtimeSessionId = (showtimeModel.sessionId ?: showtimeModel.spotLightSessionId).orEmpty()
        }
        // The type is read from the bundle here, falling back to the value left by an earlier
        // initValue call.
        amountToPayInCents = if ((bundle?.getString("type") ?: paymentType) != "PAY_RECHARGE_MCASH_ONLINE_PAYMENT") {
          // For non-recharge payments the result always equals Constant.compareTotal: if the
          // totals match, totalAmount is that same value. For example, totalAmount 22000 with
          // compareTotal 20000 gives 20000. Recharges use totalAmount as it is.
          if (Constant.compareTotal == bookingTicketModel.totalAmount) {
            bookingTicketModel.totalAmount
          } else {
            Constant.compareTotal
          }
        } else {
          bookingTicketModel.totalAmount
        }
        imageMovieThumbnailUrl = bookingTicketModel.mMovieModel?.thumbnail
        // An empty promotion list is stored as null rather than as an empty list.
        promotionList = bookingTicketModel.mPromotionQRCode.takeIf { list -> list.isNotEmpty() }
        vistaSessionId = bookingTicketModel.mVistaSessionId
      }
    }

    bundle?.getString("type")?.run {
      paymentType = this
    }

    bundle?.getString("paymentDescription")?.run {
      paymentDescription = this
    }

    bundle?.getString("userSessionId")?.let {
      // An empty userSessionId falls back to the booking's session id; a missing key leaves the
      // earlier value in place.
      userSessionId = if (it.isEmpty()) {
        bookingTicketModel?.mUserSessionId
      } else {
        it
      }
    }

    bundle?.getParcelable<CompleteSeatsBookingModel>("completeSeatsBookingModel")?.run {
      completeSeatsBookingModel = this
    }

    bundle?.getParcelable<PaymentBaseItem>("paymentMethodItem")?.run {
      paymentMethodItem = this
    }

    bundle?.getString("key2c2pStoreCardId")?.run {
      store2c2pCardUniqueId = this
    }
    bundle?.getString("panInfo")?.run {
      panInfo = this
    }
    // A bundle ORDER_ID is adopted only when no order id is held yet, so an order already created
    // here is not replaced.
    bundle?.getString("ORDER_ID")?.run {
      if (orderId.isNullOrEmpty()) {
        orderId = this
      }
    }
    // getBoolean is false when the key is missing; when it is true the method shows the card error
    // and returns, skipping both the payment dispatch and the tracking.
    bundle?.getBoolean("invalidInfomation")?.let {
      if (it) {
        view.showTicketError(R.string.verify_credit_card_information, false)
        return
      }
    }
    bundle?.getParcelable<PaymentInfoComplete>("paymentInfoModel")?.run {
      paymentInfoComplete = this
    }

    // Entry step per method: create an order, poll an existing order, or, for K_PLUS, AIR_PAY and
    // K_ONLINE, create an order only when none exists yet.
    paymentMethodItem?.methodTypeCode?.let { paymentTypeCode ->
      when (paymentTypeCode) {
        PAYMENT_123, VOUCHER_0_BATH, LINE_PAY, MCASH -> requestCreatePayment(paymentTypeCode, panInfo, paymentInfoComplete)
        // For 2c2p the stored-card unique id is passed in the panInfo slot of the payment info.
        PAYMENT_2C2P -> requestCreatePayment(paymentTypeCode, store2c2pCardUniqueId.orEmpty())
        // TRUE_MONEY creates nothing here and polls with whatever orderId the bundle supplied.
        TRUE_MONEY -> requestStatusPayment()
        K_PLUS, AIR_PAY -> paymentWaitingVerifyStatus()
        K_ONLINE -> checkCreateKOnline()
        else -> {
        }
      }
    }

    // The pattern uses the default locale, so the month name follows the device language.
    val showtimeDateFormat = SimpleDateFormat("dd MMMM yyyy")
    val showtimeDate = bookingTicketModel?.mShowtimeModel?.date?.let { showtimeDateFormat.format(it) }
    // The discount argument is the absolute difference between seat cost and total; for example,
    // seats 440 and total 400 give 40.
    MajorApplication.trackCheckoutStep3(
        bookingTicketModel?.movieId.orEmpty(),
        bookingTicketModel?.mMovieModel?.name.orEmpty(),
        bookingTicketModel?.mCinemaModel?.city.orEmpty(),
        bookingTicketModel?.mMovieModel?.genres.orEmpty(),
        bookingTicketModel?.mMovieModel?.directors.orEmpty(),
        bookingTicketModel?.mCinemaModel?.name.orEmpty(),
        bookingTicketModel?.let { moneyInBath(it.totalAmount) }!!.toDouble(),
        bookingTicketModel?.mTicketTypes?.size!!.toLong(),
        Math.abs(bookingTicketModel?.seatsCostAmount!! - bookingTicketModel?.totalAmount!!).toLong(),
        bookingTicketModel?.mMovieModel?.duration.orEmpty(),
        showtimeDate.orEmpty(),
        bookingTicketModel?.mShowtimeModel?.time.orEmpty(),
        bookingTicketModel?.mMovieModel?.actors.orEmpty(),
        bookingTicketModel?.mScreenModel?.language.orEmpty(),
        bookingTicketModel?.mScreenModel?.systemType?.background.orEmpty(),
        paymentMethodItem?.methodType.orEmpty()
    )

  }

  /**
   * POSTs a create-payment request and routes the success response to the provider step for the
   * method code; the paymentInfoComplete argument overrides the body built from panInfo and the
   * amount.
   */
  private fun requestCreatePayment(paymentTypeCode: PaymentMethodTypeCode?,
                                   panInfo: String,
                                   paymentInfoComplete: PaymentInfoComplete? = null) {
    val newPaymentInfoModel = paymentInfoComplete ?: PaymentInfoComplete(panInfo,
        amountToPayInCents.getPaymentFormat(),
        paymentTypeCode?.value)

    // Booking information is updated before the request body reads the email, phone and object id,
    // so any changes it makes go into the request.
    bookingTicketModel?.let { bookingTicketModel ->
      paymentUtils.updateBookingInformation(bookingTicketModel, userManager)

      val requestBody = RequestHelper.getRequestBodyInRaw(
          CreatePaymentsRequest(bookingTicketModel.mUserEmail,
              bookingTicketModel.mUserPhone,
              vistaSessionId,
              bookingTicketModel.mUserObjectId,
              promotionList,
              newPaymentInfoModel))

      val createPaymentsObservable = paymentsService?.requestCreatePayments(requestBody)
      apiService.makeRequest(createPaymentsObservable, true,
          Consumer { response ->
            when (response.code) {
              200 -> {
                // The order id is stored before routing, so that every later callback, status poll
                // or cancel refers to this order.
                orderId = response.result?.orderId

                when (paymentTypeCode) {
                  PAYMENT_123 -> payment2c2p(response.result)
                  // Voucher and MCash payments have no external provider step and go straight to
                  // polling.
                  VOUCHER_0_BATH, MCASH -> requestStatusPayment()
                  PAYMENT_2C2P -> payment2c2p(response.result)
                  TRUE_MONEY -> {
                  }
                  K_PLUS -> view.showWaitingPayment(paymentTypeCode)
                  LINE_PAY -> paymentLine(response.result?.paymentInfo?.paymentUrlLanding)
                  AIR_PAY -> paymentAirPay(response.result?.paymentInfo?.paymentUrlLanding)
                  K_ONLINE -> paymentKOnline(response.result?.paymentInfo?.paymentUrlLanding)
                  else -> {
                  }
                }
              }
              600 -> {
                // Code 600 still keeps the returned order id, so cancel and try-again can hand it
                // back to the caller.
                orderId = response.result?.orderId
                view.showTicketError(response.message, false)
              }
              // Codes 610 to 612 show the amount warning, with the error flag set to true.
              610, 611, 612 -> view.showTicketError(R.string.warning_amount, true)
              else -> view.showTicketError(null)
            }
          }, Consumer {
        // A failed request shows the generic ticket error.
        view.showTicketError(null)
      })
    }
  }

  /**
   * Only RESULT_OK results are handled; any other result code, or an unknown request code, is
   * ignored.
   */
  override fun paymentVerify(requestCode: Int, resultCode: Int, intent: Intent?) {
    when (resultCode) {
      Activity.RESULT_OK -> when (requestCode) {
        Constant.PAYMENT_REQUEST_SDK -> payment2c2pVerifyStatus(intent)
        Constant.PAYMENT_LINE_REQUEST_CODE -> paymentLineVerifyStatus(intent)
      }
    }
  }
  // endregion

  // region : create payment {
  private fun payment2c2p(createPaymentsModel: CreatePaymentsModel?) {
    // With no amount set, the 2c2p SDK is not opened.
    amountToPayInCents?.let {
      val my2c2pSDK = paymentUtils.makePayment2c2p(createPaymentsModel, paymentMethodItem, it,
          store2c2pCardUniqueId)
      view.open2c2pPayment(my2c2pSDK)
    }
  }

  private fun paymentLine(url: String?) {
    openBrowser(url)
  }

  private fun paymentAirPay(url: String?) {
    // AirPay completes outside the app, so the browser opens and the waiting screen is shown in
    // the same call.
    openBrowser(url)
    view.showWaitingPayment(AIR_PAY)
  }

  private fun paymentKOnline(url: String?) {
    url?.let {
      // The web view reports each loaded URL back to paymentKOnlineVerifyStatus.
      view.showWebView(url, Consumer {
        paymentKOnlineVerifyStatus(it)
      })
    }
  }
  // endregion

  // region : Cancel Payment {
  override fun onCancelOrder() {
    // Returns the current order id to the caller so the order can be identified after a cancel.
    val intent = Intent()
    intent.putExtra("ORDER_ID", orderId)
    view.close(Activity.RESULT_CANCELED, intent)
  }
  // endregion

  // region : Payment verification {
  private fun openBrowser(url: String?) {
    // A null or empty URL opens nothing.
    if(!url.isNullOrEmpty())
      view.openBrowserPayment(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  private fun checkCreateKOnline() {
    // Only creates an order when none is held; if one exists, nothing happens.
    if (orderId.isNullOrEmpty()) {
      requestCreatePayment(paymentMethodItem?.methodTypeCode!!, panInfo)
    }
  }

  /**
   * Watches the K PLUS web view URLs. For example,
   * ".../kplus/charge/inquiry/status?chargeId=chrg_x&customerId=c1" closes the view, stores
   * "chrg_x" as the reference, sends the callback, starts polling and stores customer c1.
   */
  private fun paymentKOnlineVerifyStatus(url: String?) {
    url?.let {
      // A create-charge page shows progress; an inquiry page hides it again.
      if (it.contains("/kplus/charge/create")) {
        view.setProgress(true)
      }
      if (it.contains("/kplus/charge/inquiry/status?")) {
        view.setProgress(false)
        // An inquiry URL without a chrg_ charge id is treated as invalid card information.
        if (it.contains("chargeId=chrg_")) {
          view.onBackPressed()
          val uri = Uri.parse(it)
          if (uri != null) {
            transectionRef = uri.getQueryParameter("chargeId")
            val customerId = uri.getQueryParameter("customerId")
            requestUpdateStatusPayment()
            requestStatusPayment()
            // The literal "undefined" is treated like a missing customer id.
            if (!customerId.isNullOrEmpty() && customerId != "undefined") {
              requestStoreCustomerKbank(customerId)
            }
          }
        } else {
          view.showInvalidInformation()
        }
      }
    }
  }

  private fun paymentLineVerifyStatus(intent: Intent?) {
    // Reads the LINE Pay return URI; a missing data string or authorization parameter ends the
    // method silently.
    val responseCode = intent?.dataString ?: return
    val responseUri = Uri.parse(responseCode) ?: return
    if (responseUri.path?.contains("line_pay") == true) {
      val stateName = responseUri.getQueryParameter("authorization") ?: return
      // "accept" sends the callback and starts polling; "reject" cancels the order; any other
      // value is ignored.
      when (stateName) {
        "accept" -> {
          transectionRef = responseUri.getQueryParameter("transactionId")
          requestUpdateStatusPayment()
          requestStatusPayment()
        }
        "reject" -> onCancelOrder()

      }
    }
  }

  private fun payment2c2pVerifyStatus(data: Intent?) {
    val response = data?.extras?.getParcelable<My2c2pResponse>("Response")
    Log.d("logging_response", "respCode=${response?.respCode}")
    // Codes "000" and "00" both count as success; the callback is sent before polling starts.
    if (response?.respCode == "000" || response?.respCode == "00") {
      transectionRef = response.tranRef
      requestUpdateStatusPayment()
      requestStatusPayment()

      storeCard2c2p(response.storeCardUniqueID)
    } else if (response?.failReason == "payment cancelled" || response?.failReason == "Transaction Pending") {
      onCancelOrder()
    } else if (response?.respCode == "002") {
      view.showTicketError(R.string.warning_amount, false)
    } else {
      view.showTicketError(R.string.verify_credit_card_information, false)
    }
  }

  /**
   * The waiting-screen methods create an order on first entry and poll it on re-entry.
   */
  private fun paymentWaitingVerifyStatus() {
    if (orderId.isNullOrEmpty()) {
      requestCreatePayment(paymentMethodItem?.methodTypeCode, panInfo)
    } else {
      requestStatusPayment()
    }
  }

  /**
   * Sends the provider reference and amount to the server callback; the response is ignored and
   * errors are not shown.
   */
  private fun requestUpdateStatusPayment() {
    val paymentType = paymentMethodItem?.methodTypeCode?.value
    val amountPayment = amountToPayInCents.getPaymentFormat()
    val requestBody = RequestHelper.getRequestBodyInRaw(CallbackRequest(
        orderId,
        paymentType,
        transectionRef,
        null,
        amountPayment))
    val callBackObservable = paymentsService?.requestCallBackPayments(requestBody)
    apiService.makeRequest(callBackObservable, true,
        Consumer {
        }, isShowError = false)
  }

  /**
   * Stores the K PLUS customer id only for logged-in users, using an empty session id when none is
   * set.
   */
  private fun requestStoreCustomerKbank(customerId: String) {
    userManager?.run {
      if (mIsLoggedIn) {
        val requestBody = RequestHelper.getRequestBodyInRaw(CreateKBankStroePaymentRequest(this@TicketPaymentPresenter.userSessionId
            ?: "", customerId))
        apiService.makeRequest(paymentsService?.requestKBankPaymentStoreCard(mAuthorizationKey, mLoginToken,
            requestBody),
            false, consumer = Consumer {}, isShowError = false)
      }
    }
  }

  /**
   * Polls the order status. Paid with at least one ticket and ticketStatus "success" completes the
   * booking. Paid with "failed", "cancel", unknown statuses and request failures show the error.
   * Unpaid, pending, or paid with the ticket not yet issued go to unpaidStatus for a retry.
   */
  private fun requestStatusPayment() {
    val requestBody = RequestHelper.getRequestBodyInRaw(PaymentInfoComplete(
        orderId = orderId
    ))
    val statusPaymentsObservable = paymentsService?.requestStatusPayments(requestBody)
    apiService.makeRequest(statusPaymentsObservable, true,
        Consumer { response ->
          when (response?.code) {
            200 -> {
              when (response.statusPaymentsModel?.paymentStatus) {
                "paid" -> {
                  when {
                    response.statusPaymentsModel.tickets.isNullOrEmpty().not() == true && response.statusPaymentsModel.ticketStatus == "success" -> {
                      // The booking number comes from the first ticket only.
                      val showSeatBookingModel = CompleteSeatsBookingModel(true, "", null,
                          response.statusPaymentsModel.tickets?.get(0)?.vistaBookingNumber, null,
                          response.statusPaymentsModel.orderId, null, null, null, null, null,
                          response.statusPaymentsModel.seats)
                      completeBooking(showSeatBookingModel)
                    }
                    response.statusPaymentsModel.ticketStatus == "failed" -> view.showTicketError(null)
                    else -> unpaidStatus()
                  }
                }
                "cancel" -> view.showTicketError(null)
                "unpaid", "pending" -> unpaidStatus()
                else -> view.showTicketError(null)
              }
            }
            else -> view.showTicketError(null)
          }
        }, Consumer {
      view.showTicketError(null)
    })
  }
  // endregion

  // region : Private Method {
  private fun unpaidStatus() {
    // With the default limit of 5, the first four unpaid results retry and the fifth shows the
    // error.
    countUnpaid++
    if (countUnpaid >= limitCountUnpaid) {
      view.showTicketError(null)
    } else {
      when (paymentMethodItem?.methodTypeCode) {
        // K PLUS and AirPay wait for the user instead of re-polling automatically.
        K_PLUS, AIR_PAY -> {
          view.showWaitingPaymentAndPopupMessage(paymentMethodItem?.methodTypeCode)
        }
        else -> Handler().postDelayed({ requestStatusPayment() }, countDownReCallStatus)
      }
    }
  }

  private fun storeCard2c2p(storeCardUniqueID: String) {
    // Stores the card only for credit or debit items whose store-card option is on.
    if (paymentMethodItem is PaymentCreditDebitItem) {
      val paymentItem = paymentMethodItem as PaymentCreditDebitItem
      if (paymentItem.isStoreCard) {
        paymentUtils.requestStoredCreditCard2c2p(apiService,
            paymentsService,
            stringUtils,
            paymentItem,
            storeCardUniqueID,
            Constant.cinemaID,
            mAuthorizationKey = userManager?.mAuthorizationKey)
      }
    }
  }

  /**
   * Saves the booking to the member profile. For guests it also stores the ticket locally and
   * requests auto-registration. It then logs the purchase and finishes with the ticket.
   */
  private fun completeBooking(completeBooking: CompleteSeatsBookingModel?) {
    userManager?.mMemberProfile?.bookingTicketModel = bookingTicketModel
    userManager?.mMemberProfile?.saveToLocal()

    if (!isLogin && bookingTicketModel != null) {
      val orderId = orderId.orEmpty()
      val vistaBookingNumber = completeBooking?.vistaBookingNumber.orEmpty()
      TicketUtils.storeGuestTicket(sharedPreference, bookingTicketModel, orderId, vistaBookingNumber, showtimeSessionId.orEmpty())
      userManager?.requestAutoRegister(null, bookingTicketModel?.mUserPhone.orEmpty(), bookingTicketModel?.mUserEmail.orEmpty())
    }

    analyticsManager.logEcommercePurchase(bookingTicketModel)
    view.finishWithShowTicket(Activity.RESULT_OK, completeBooking, bookingTicketModel)
  }

  /**
   * Returns the error state, the order id and the session id to the caller. The
   * cardInvalidInformation extra is added only for card payments when no ticket error is set.
   */
  override fun onClickTryAgain() {
    val intent = Intent()
    intent.putExtra("ticketError", isTicketError())
    intent.putExtra("ORDER_ID", orderId)
    intent.putExtra("vistaSessionId", vistaSessionId)
    if (paymentMethodItem is PaymentCreditDebitItem && !isTicketError()) {
      intent.putExtra("cardInvalidInformation", true)
    }
    view.close(Activity.RESULT_CANCELED, intent)
  }

  /**
   * Does nothing without an order. Otherwise it waits 10 seconds, then checks the status once: if
   * the order is paid and the ticket issued, it closes with OK; any other result goes through
   * onCancelOrder.
   */
  override fun manageCancelPayment() {
    if (orderId != null) {
      view.setProgress(true)
      Handler().postDelayed({
        val requestBody = RequestHelper.getRequestBodyInRaw(PaymentInfoComplete(
            orderId = orderId
        ))
        val statusPaymentsObservable = paymentsService?.requestStatusPayments(requestBody)
        apiService.makeRequest(statusPaymentsObservable, true,
            Consumer { response ->
              if (response?.code == 200 && response.statusPaymentsModel?.paymentStatus == "paid"
                  && response.statusPaymentsModel.ticketStatus == "success") {
                // Clearing the order id here means a later cancel or try-again in this presenter
                // carries no order id.
                orderId = null
                val intent = Intent()
                view.close(Activity.RESULT_OK, intent)
              } else {
                onCancelOrder()
              }
            })
      }, 10000)
    }
  }

  override fun setActionBarTitle(title: String, isUpper: Boolean) {
    // NO-OPS
  }
}
// endregion
