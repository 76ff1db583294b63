/*
 * Starts three payment flows (LINE Pay, 2C2P's "123" online banking, and 2C2P card payment),
 * builds the list of payment methods to offer, and stores cards on the backend. Each flow sends a
 * create-payment request through RestHelper or ApiService. The two 2C2P flows then open
 * My2c2pActivity with an SDK object from makePayment2c2p. The host must pass the activity result
 * back to my123Response or my2c2pResponse, which sends the inquiry request. The 2C2P flows keep
 * callbacks, the order ID, merchant ID and contact details in companion-object fields between
 * these steps, so each payment must start with its requestPay… call before its response handler
 * runs.
 */
package com.dalnovex.majorcineplex.utils

import android.content.Intent

import com.garrovo.my2c2psdk.cores.My2c2pActivity
import com.garrovo.my2c2psdk.cores.My2c2pResponse
import com.garrovo.my2c2psdk.cores.My2c2pSDK
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.helpers.ErrorEntity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentAgentCode
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.PaymentCreditDebitItem
import com.dalnovex.majorcineplex.model.PaymentMethodCreditCardItem
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodName
import com.dalnovex.majorcineplex.model.PaymentMethodType
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.request.CreatePGWPaymentRequest
import com.dalnovex.majorcineplex.model.request.InquiryPGWPaymentRequest
import com.dalnovex.majorcineplex.model.request.LineCreatePaymentRequest
import com.dalnovex.majorcineplex.model.response.AddCreditCardRequest
import com.dalnovex.majorcineplex.model.response.CreatePaymentResponse
import com.dalnovex.majorcineplex.model.response.CreatePaymentsModel
import com.dalnovex.majorcineplex.model.response.LineCreatePaymentResponse
import com.dalnovex.majorcineplex.model.response.MPGWPaymentResponseModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.utils.extensions.getPaymentFormat

import io.reactivex.functions.Consumer

/**
 * Static helpers live in the companion objects and nested classes. The instance methods need a
 * PaymentUtils object, which the 2C2P consumers create on the spot with PaymentUtils().
 */
class PaymentUtils {

    companion object {
        // Request code used when opening the 2C2P SDK screen
        const val REQUEST_SDK = 1

        /**
         * Stores the card used in a finished 2C2P payment by calling addCreditsCard, then reports
         * success. The success consumer is called whether or not the store request's response
         * carries anything useful.
         */
        fun requestStoredCreditCard(activity: BaseActivity?, creditCardItem: PaymentCreditDebitItem?, inquiryModel: MPGWPaymentResponseModel?, successConsumer: Consumer<Unit>?, cardToken: String?) {
            // Returns without calling anything when the host activity is no longer running, so no
            // request is made and no callback fires for a screen that has gone away.
            if (activity != null && !activity.mIsActivityRunning)
                return

            // If the inquiry result has an empty card token, there is nothing to store, so success
            // is reported at once. A null token does not take this shortcut, because
            // null?.isEmpty() == true is false.
            if (inquiryModel != null && inquiryModel.cardToken?.isEmpty() == true) {
                successConsumer?.accept(Unit)
                return
            }

            val service = ServiceFactory.makeService(PaymentsService::class.java, activity)
            val creditCardNumber = creditCardItem?.cardOwner ?: ""
            val cardOwner = StringUtils.getCreditCardNumberFormat(activity, (creditCardItem?.cardNumber))
            // The formatted value built from cardNumber goes in the first field of
            // AddCreditCardRequest, the second field is always blank, and the value read from
            // cardOwner goes in the fourth.
            val request = AddCreditCardRequest(cardOwner ?: "", "", cardToken ?: "", creditCardNumber, Constant.cinemaID)
            val authorizationKey = activity!!.mUserManager.mAuthorizationKey
            RestHelper.makeRequest(activity,
                    service?.addCreditsCard(authorizationKey, RequestHelper.getRequestBodyInRaw(request)),
                    true, storedCreditCardConsumer(successConsumer))
        }

        /**
         * Builds a Consumer that ignores the response and only forwards Unit. Its type parameter
         * lets it match whatever response type addCreditsCard returns.
         */
        private fun <T> storedCreditCardConsumer(successConsumer: Consumer<Unit>?) = Consumer<T> {
            successConsumer?.accept(Unit)
        }

        /**
         * Fills the booking's e-mail and phone from the signed-in user, only where the booking has
         * none. Values already on the booking are never overwritten, and nothing changes for a
         * guest or a null userManager.
         */
        fun updateInformation(bookingTicketModel: BookingTicketModel, userManager: UserManager?) {
            userManager?.let {
                if (userManager.mIsLoggedIn) {
                    if (bookingTicketModel.mUserEmail.isNullOrEmpty()) {
                        bookingTicketModel.mUserEmail = userManager?.mEmail
                    }
                    if (bookingTicketModel.mUserPhone.isNullOrEmpty()) {
                        bookingTicketModel.mUserPhone = userManager?.mMemberProfile?.phone
                    }
                }
            }
        }
    }

    class LinePay {
        companion object {
            /**
             * Creates a LINE Pay payment and returns the payment URL through success. Errors and
             * empty URLs go to error. paymentDescription is accepted but not used to build the
             * request.
             */
            fun requestCreatePayment(activity: BaseActivity?, cinema_id: String,
                                     paymentDescription: String, amountInCents: Int,
                                     bookingTicketModel: BookingTicketModel? = null, success: (paymentUrl: String) -> Unit,
                                     error: (error: String) -> Unit) {
                if (activity != null && !activity.mIsActivityRunning) return

                val service = ServiceFactory.makeService(PaymentsService::class.java, activity)

                var description = ""
                var imageURL = ""
                var userEmail: String? = ""
                var userPhone: String? = ""

                // Without a booking, the description, image URL, e-mail and phone all stay empty
                // strings in the request.
                bookingTicketModel?.also {
                    // Takes the last four characters of the cinema ID, or the whole ID if it is
                    // shorter. For example, "C0012345" gives "2345".
                    val orderID = cinema_id.takeLast(4)
                    val movieName = bookingTicketModel.mMovieModel?.let {
                        it.nameAlt ?: it.name
                    }
                    // The account's e-mail and profile phone come first. The booking's values are
                    // used only when the account values are null or empty.
                    userEmail = if (activity!!.mUserManager.mEmail.isNullOrEmpty()) bookingTicketModel.mUserEmail
                                else activity.mUserManager.mEmail
                    userPhone = if (activity.mUserManager.mMemberProfile?.phone.isNullOrEmpty()) bookingTicketModel.mUserPhone
                                else activity.mUserManager.mMemberProfile?.phone

                    val cinemaName = bookingTicketModel.mCinemaModel?.name
                    val showTime = bookingTicketModel.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss")

                    var str = ""
                    var comma = ""
                    // Joins each seat's marker and id with commas. For example, markers "A","A"
                    // with ids 5,6 give "A5,A6", and an empty list gives "". A null seating list
                    // throws here.
                    bookingTicketModel.mSelectedSeatingList!!.forEach {
                        str += comma + it.marker + it.id
                        comma = ","
                    }
                    val seat = str

                    description = "$orderID|$movieName|$showTime|$seat|$cinemaName|$userEmail|$userPhone"
                    imageURL = bookingTicketModel.mMovieModel?.thumbnail ?: ""
                }

                val request = LineCreatePaymentRequest(
                        description,
                        imageURL,
                        getPaymentFormat(amountInCents),
                        cinema_id,
                        userEmail ?: "",
                        userPhone ?: "")
                val requestBody = RequestHelper.getRequestBodyInRaw(request)
                // The authorization key comes from the activity's UserManager, so this line needs
                // a non-null activity even when no booking was given.
                val call = service?.requestLineCreatePayment(activity!!.mUserManager.mAuthorizationKey, requestBody)
                RestHelper.makeRequest(activity, call, true, linePayCreateConsumer(activity, success, error),
                        message = activity?.getString(R.string.message_payment_loading) ?: "")
            }

            /**
             * Hides the progress dialog first. Then it treats any non-empty paymentUrl as success,
             * and otherwise passes the server's returnMessage, or "" when that is null, to error.
             */
            private fun linePayCreateConsumer(activity: BaseActivity?,
                                              success: (paymentUrl: String) -> Unit,
                                              error: (error: String) -> Unit) = Consumer<LineCreatePaymentResponse> { response ->
                activity?.hideProgressDialog()
                val paymentUrl = response.paymentUrl
                if (!paymentUrl.isNullOrEmpty())
                    success(paymentUrl)
                else
                    error(response.returnMessage ?: "")
            }

            /**
             * ApiService variant of the LINE Pay create call. The caller supplies the services and
             * consumers, and the response goes unchanged to responseConsumer. Nothing is sent when
             * bookingTicketModel is null.
             */
            fun requestPayment(apiService: ApiService, paymentsService: PaymentsService?,
                               bookingTicketModel: BookingTicketModel?, userManager: UserManager?,
                               cinemaId: String, amountInCents: Int,
                               responseConsumer: Consumer<LineCreatePaymentResponse>,
                               errorConsumer: Consumer<ErrorEntity>? = null) {
                bookingTicketModel?.also {
                    // Fills a missing e-mail and phone from the logged-in user first, so the
                    // description below and the request fields use the completed values.
                    updateInformation(bookingTicketModel, userManager)
                    val orderID = cinemaId.takeLast(4)
                    val movieName = bookingTicketModel.mMovieModel?.let {
                        it.nameAlt ?: it.name
                    }
                    val userEmail = bookingTicketModel.mUserEmail ?: ""
                    val userPhone = bookingTicketModel.mUserPhone ?: ""

                    val cinemaName = bookingTicketModel.mCinemaModel?.name
                    val showTime = bookingTicketModel.mShowtimeModel?.getDateString("yyyy-MM-dd HH:mm:ss")

                    // Uses the booking's own seat text here, instead of the marker-plus-id loop
                    // used in requestCreatePayment.
                    val seat = bookingTicketModel.selectedSeatsText
                    val description = "$orderID|$movieName|$showTime|$seat|$cinemaName|$userEmail|$userPhone"
                    val imageURL = bookingTicketModel.mMovieModel?.thumbnail ?: ""

                    val request = LineCreatePaymentRequest(
                            description,
                            imageURL,
                            getPaymentFormat(amountInCents),
                            cinemaId,
                            userEmail,
                            userPhone)
                    val requestBody = RequestHelper.getRequestBodyInRaw(request)
                    // A null userManager sends an empty authorization key instead of skipping the
                    // request.
                    val call = paymentsService?.requestLineCreatePayment(userManager?.mAuthorizationKey
                            ?: "", requestBody)
                    apiService.makeRequest(call, true, responseConsumer, errorConsumer)
                }
            }
        }
    }

    /**
     * 2C2P "123" online-banking flow. requestPayByOnlineBanking stores the callbacks, the create
     * consumer records orderId and merchantID and launches the SDK, and my123Response uses them
     * all to send the inquiry. The fields are shared by every caller, so starting a second payment
     * before the first returns replaces the first one's callbacks.
     */
    class PGW123Payment {
        companion object {
            /**
             * lateinit: only set by requestPayByOnlineBanking. my123Response's success path reads
             * it and throws if no payment was started first.
             */
            private lateinit var cinemaId: String
            private lateinit var my2c2pResponse: My2c2pResponse
            lateinit var my2c2pSDK: My2c2pSDK
            private var onError: Consumer<String>? = null
            private var onSuccess: Consumer<Unit>? = null
            /**
             * Set from the create response and read again by my123Response as the inquiry's order
             * ID.
             */
            var orderId: String? = null
            var orderSucess: Consumer<String>? = null
            var productDescription = ""
            var userDefined = ""
            var userDefined2 = ""
            var merchantID = ""
            var phone: String? = ""
            var email: String = ""

            /**
             * Sends the create-payment request for a 123 bank payment. agentCode selects the bank
             * later in makePayment2c2p. success receives the new order ID as soon as the server
             * creates it, and successConsumer is kept for after the inquiry.
             */
            fun requestPayByOnlineBanking(activity: BaseActivity?, cinema_id: String,
                                          paymentDescription: String, bookingTicketModel: BookingTicketModel? = null,
                                          amountInCents: Int, agentCode: String, email: String,
                                          successConsumer: Consumer<Unit>?, errorConsumer: Consumer<String>? = null,
                                          success: Consumer<String>? = null) {
                if (activity != null && !activity.mIsActivityRunning) return

                val service = ServiceFactory.makeService(PaymentsService::class.java, activity)
                // These assignments happen before the booking check, so every new call replaces
                // the previous payment's callbacks and cinema ID.
                PGW123Payment.cinemaId = cinema_id
                PGW123Payment.onSuccess = successConsumer
                PGW123Payment.onError = errorConsumer
                PGW123Payment.orderSucess = success

                // The e-mail, phone, userDefined and productDescription are only rebuilt when a
                // booking is given. Otherwise they keep whatever the previous call left in the
                // companion fields.
                bookingTicketModel?.also {
                    val orderID = cinema_id.takeLast(4)
                    val movieName = bookingTicketModel.mMovieModel?.let {
                        it.nameAlt ?: it.name
                    }
                    PGW123Payment.email = email
                    // Prefers the member profile phone and falls back to the booking's phone when
                    // the profile phone is null or empty.
                    phone = if (activity!!.mUserManager.mMemberProfile?.phone.isNullOrEmpty()) bookingTicketModel.mUserPhone
                            else activity.mUserManager.mMemberProfile?.phone

                    val cinemaName = bookingTicketModel.mCinemaModel?.name ?: ""
                    val date = bookingTicketModel.mShowtimeModel?.getDateString("yyyy-MM-dd")
                    val time = bookingTicketModel.mShowtimeModel?.getDateString("HH:mm")
                    val showTime = "$date $time"

                    var str = ""
                    var comma = ""
                    bookingTicketModel.mSelectedSeatingList!!.forEach {
                        str += comma + it.marker + it.id
                        comma = ","
                    }
                    val seat = str

                    userDefined = "$email|$phone|$seat|$movieName|$showTime"
                    userDefined2 = "$orderID|$cinemaName"
                    // Date and time are separate fields here, for example
                    // "2024-01-01|19:30|Hall|A5,A6|Movie".
                    productDescription = "$date|$time|$cinemaName|$seat|$movieName"
                }

                // The fixed literal "123" in the fourth field is the only difference in kind from
                // PGWPaymentNew's create request, which passes "2c2p" there.
                val request = CreatePGWPaymentRequest(
                        productDescription,
                        getPaymentFormat(amountInCents),
                        cinema_id,
                        "123",
                        PGW123Payment.email,
                        phone ?: "")
                val requestBody = RequestHelper.getRequestBodyInRaw(request)
                val call = service?.requestPGWCreatePayment(activity!!.mUserManager.mAuthorizationKey, requestBody)
                // No error consumer is passed, so this flow's onError is reached only through
                // my123Response after the SDK returns.
                RestHelper.makeRequest(activity, call, true,
                        onlineBankingCreateConsumer(activity, amountInCents, email, agentCode))
            }

            /**
             * Runs when the create request succeeds. It records the order and merchant IDs that
             * the later inquiry needs, reports the order ID, and opens the 2C2P screen.
             */
            private fun onlineBankingCreateConsumer(activity: BaseActivity?, amountInCents: Int, email: String,
                                                    agentCode: String) = Consumer<CreatePaymentResponse> { response ->
                val createPaymentModel = response.data
                // A null data block leaves orderId null and merchantID "", and the SDK still opens
                // with those values.
                orderId = createPaymentModel?.orderId
                merchantID = createPaymentModel?.paymentInfo?.paymentCredential?.merchantID ?: ""
                // Fires before the SDK opens, so the caller learns the order ID even if the user
                // later cancels.
                orderSucess?.accept(orderId ?: "")
                val paymentMethodItem = PaymentMethodItem(null, PaymentMethodType.ONLINE_BANKING.value, "",
                        agentCode = agentCode, methodTypeCode = PaymentMethodTypeCode.PAYMENT_123)
                // The item's PAYMENT_123 type code makes makePayment2c2p take its online-banking
                // branch and copy agentCode onto the SDK.
                my2c2pSDK = PaymentUtils().makePayment2c2p(createPaymentModel, paymentMethodItem, amountInCents, null)
                // Replaces the e-mail that makePayment2c2p copied from the create response with
                // the e-mail given to requestPayByOnlineBanking.
                my2c2pSDK.cardHolderEmail = email
                val intent = Intent(activity, My2c2pActivity::class.java)
                intent.putExtra(My2c2pSDK.PARAMS, my2c2pSDK)
                // The host activity must receive REQUEST_SDK in onActivityResult and pass the
                // SDK's response to my123Response to continue the flow.
                activity?.startActivityForResult(intent, REQUEST_SDK)
            }

            /**
             * Handles the 2C2P result for the 123 flow. Only response code "000" goes on to the
             * server inquiry, and every other code goes to onError and hides the progress dialog.
             */
            fun my123Response(activity: BaseActivity?, my2c2pResponse: My2c2pResponse) {
                PGW123Payment.my2c2pResponse = my2c2pResponse
                // This flow checks for "000", while the card flow in PGWPaymentNew checks for
                // "00".
                if (my2c2pResponse.respCode == "000") {
                    requestInquiryPayment(activity, cinemaId, my2c2pResponse.refNumber, orderId, onSuccess)
                } else {
                    // Three listed codes map to localized strings, and any other code uses the
                    // SDK's failReason as is. A null activity gives a null message for the listed
                    // codes.
                    val message = when (my2c2pResponse.respCode) {
                        "0035", "9000" -> activity?.getString(R.string.online_payment_2c2p_error_0035)
                        "14" -> activity?.getString(R.string.online_payment_2c2p_error_9000)
                        else -> my2c2pResponse.failReason
                    }
                    onError?.accept(message)
                    activity?.hideProgressDialog()
                }
            }

            /**
             * Confirms the payment with the server through the transaction reference and order ID.
             * The merchant ID, e-mail and phone come from the companion fields set by earlier
             * steps, not from the parameters.
             */
            fun requestInquiryPayment(activity: BaseActivity?, cinema_id: String, transactionId: String?,
                                      orderId: String?, successConsumer: Consumer<Unit>?) {
                if (activity != null && !activity.mIsActivityRunning) return

                val service = ServiceFactory.makeService(PaymentsService::class.java, activity)
                val request = InquiryPGWPaymentRequest(
                        transactionId ?: "",
                        orderId ?: "",
                        cinema_id,
                        merchantID,
                        email,
                        phone ?: "")
                val requestBody = RequestHelper.getRequestBodyInRaw(request)
                val call = service?.requestPGWInquiryPayment(activity!!.mUserManager.mAuthorizationKey, requestBody)
                // The inquiry has both a success and an error consumer, and each hides the
                // progress dialog. The loading message is shown while it runs.
                RestHelper.makeRequest(activity, call, true, inquiryPaymentConsumer(activity, successConsumer),
                        inquiryPaymentErrorConsumer(activity), Consumer { }, true,
                        activity?.getString(R.string.message_payment_loading) ?: "")
            }

            /**
             * Hides the progress dialog and then reports success. The inquiry response body is not
             * checked.
             */
            private fun inquiryPaymentConsumer(activity: BaseActivity?, successConsumer: Consumer<Unit>?) =
                    Consumer<MPGWPaymentResponseModel> {
                        activity?.hideProgressDialog()
                        successConsumer?.accept(Unit)
                    }

            /**
             * Only hides the progress dialog. onError is not called, so the caller's error
             * callback does not hear about inquiry failures.
             */
            private fun inquiryPaymentErrorConsumer(activity: BaseActivity?) = Consumer<ErrorEntity> {
                activity?.hideProgressDialog()
            }
        }
    }

    /**
     * 2C2P card flow, with the same create → SDK → response → inquiry order as PGW123Payment. It
     * can also store the card afterwards through requestStoredCreditCard. Its state is shared in
     * the same way, so it belongs to the most recent requestPayByCredit call.
     */
    class PGWPaymentNew {
        companion object {
            private lateinit var cinemaId: String
            private var creditCardItem: PaymentCreditDebitItem? = null
            private lateinit var my2c2pResponse: My2c2pResponse
            lateinit var my2c2pSDK: My2c2pSDK
            private var onError: Consumer<String>? = null
            private var onSuccess: Consumer<Unit>? = null
            var orderId: String? = null
            private var orderSucess: Consumer<String>? = null
            /**
             * Kept from requestPayByCredit so my2c2pResponse can pass it into the inquiry. The
             * inquiry result then decides whether the card is stored.
             */
            private var shouldStoreCard = false
            var productDescription = ""
            var userDefined = ""
            var userDefined2 = ""
            var merchantID = ""
            var email: String? = ""
            var phone: String? = ""

            /**
             * Starts a card payment. Pass a non-empty cardToken to pay with a saved card, or a
             * PaymentCreditDebitItem with card details for a new card. shouldStoreCard both asks
             * the SDK to store the card and makes the inquiry step save it to the account.
             */
            fun requestPayByCredit(activity: BaseActivity?, cinema_id: String, paymentDescription: String,
                                   amountInCents: Int, bookingTicketModel: BookingTicketModel? = null,
                                   creditCardItem: PaymentCreditDebitItem? = null, cardToken: String? = null,
                                   shouldStoreCard: Boolean = false, successConsumer: Consumer<Unit>?,
                                   errorConsumer: Consumer<String>? = null, success: Consumer<String>? = null) {
                if (activity != null && !activity.mIsActivityRunning) return

                val service = ServiceFactory.makeService(PaymentsService::class.java, activity)
                // The callbacks and settings are saved before the request, because my2c2pResponse
                // reads them after the SDK screen closes.
                PGWPaymentNew.shouldStoreCard = shouldStoreCard
                PGWPaymentNew.cinemaId = cinema_id
                PGWPaymentNew.creditCardItem = creditCardItem
                PGWPaymentNew.onSuccess = successConsumer
                PGWPaymentNew.onError = errorConsumer
                PGWPaymentNew.orderSucess = success

                bookingTicketModel?.also {
                    val orderID = cinema_id.takeLast(4)
                    val movieName = bookingTicketModel.mMovieModel?.let {
                        it.nameAlt ?: it.name
                    }
                    // Account values come first and booking values are the fallback, as in the
                    // LINE Pay flow. Without a booking, email and phone keep their earlier values.
                    email = if (activity!!.mUserManager.mEmail.isNullOrEmpty()) bookingTicketModel.mUserEmail
                            else activity.mUserManager.mEmail
                    phone = if (activity.mUserManager.mMemberProfile?.phone.isNullOrEmpty()) bookingTicketModel.mUserPhone
                            else activity.mUserManager.mMemberProfile?.phone

                    val cinemaName = bookingTicketModel.mCinemaModel?.name
                    val date = bookingTicketModel.mShowtimeModel?.getDateString("yyyy-MM-dd")
                    val time = bookingTicketModel.mShowtimeModel?.getDateString("HH:mm")
                    val showTime = "$date $time"

                    var str = ""
                    var comma = ""
                    bookingTicketModel.mSelectedSeatingList!!.forEach {
                        str += comma + it.marker + it.id
                        comma = ","
                    }
                    val seat = str

                    userDefined = "$email|$phone|$seat|$movieName|$showTime"
                    userDefined2 = "$orderID|$cinemaName"
                    productDescription = "$date|$time|$cinemaName|$seat|$movieName"
                }

                // Unlike the 123 flow, email can be null here, so it is replaced by "" in the
                // request.
                val request = CreatePGWPaymentRequest(
                        productDescription,
                        getPaymentFormat(amountInCents),
                        cinema_id,
                        "2c2p",
                        email ?: "",
                        phone ?: "")
                val requestBody = RequestHelper.getRequestBodyInRaw(request)
                val call = service?.requestPGWCreatePayment(activity!!.mUserManager.mAuthorizationKey, requestBody)
                // Adds an error consumer that hides the progress dialog if creating the payment
                // fails. onError is not called there.
                RestHelper.makeRequest(activity, call, true,
                        createPaymentConsumer(activity, success, amountInCents, shouldStoreCard, creditCardItem, cardToken),
                        createPaymentErrorConsumer(activity))
            }

            /**
             * Records orderId and merchantID for the inquiry, reports the order ID, builds the SDK
             * for a card or saved token, and opens My2c2pActivity with REQUEST_SDK.
             */
            private fun createPaymentConsumer(activity: BaseActivity?, success: Consumer<String>?, amountInCents: Int,
                                              shouldStoreCard: Boolean, creditCardItem: PaymentCreditDebitItem?,
                                              cardToken: String?) = Consumer<CreatePaymentResponse> { response ->
                val createPaymentModel = response.data
                orderId = createPaymentModel?.orderId
                merchantID = createPaymentModel?.paymentInfo?.paymentCredential?.merchantID ?: ""
                success?.accept(orderId ?: "")
                // With a non-empty cardToken, makePayment2c2p takes its saved-card branch and does
                // not copy the card details, even when creditCardItem is given.
                my2c2pSDK = PaymentUtils().makePayment2c2p(createPaymentModel, creditCardItem, amountInCents, cardToken)
                // Overrides the storeCard value that makePayment2c2p copied from the card item, so
                // the caller's shouldStoreCard flag decides.
                my2c2pSDK.storeCard = shouldStoreCard
                val intent = Intent(activity, My2c2pActivity::class.java)
                intent.putExtra(My2c2pSDK.PARAMS, my2c2pSDK)
                activity?.startActivityForResult(intent, REQUEST_SDK)
            }

            /**
             * Only hides the progress dialog. No callback reports the failure to the caller.
             */
            private fun createPaymentErrorConsumer(activity: BaseActivity?) = Consumer<ErrorEntity> {
                activity?.hideProgressDialog()
            }

            /**
             * Handles the 2C2P result for card payments. Code "00" goes on to the inquiry, and any
             * other code is mapped to a message the same way as in my123Response.
             */
            fun my2c2pResponse(activity: BaseActivity?, my2c2pResponse: My2c2pResponse) {
                PGWPaymentNew.my2c2pResponse = my2c2pResponse
                if (my2c2pResponse.respCode == "00") {
                    // The SDK's storeCardUniqueID becomes the cardToken that
                    // requestStoredCreditCard saves after the inquiry, replacing any token passed
                    // to requestPayByCredit.
                    requestInquiryPayment(activity, cinemaId, my2c2pResponse.refNumber, orderId, shouldStoreCard,
                            creditCardItem, onSuccess, my2c2pResponse.storeCardUniqueID)
                } else {
                    val message = when (my2c2pResponse.respCode) {
                        "0035", "9000" -> activity?.getString(R.string.online_payment_2c2p_error_0035)
                        "14" -> activity?.getString(R.string.online_payment_2c2p_error_9000)
                        else -> my2c2pResponse.failReason
                    }
                    onError?.accept(message)
                    activity?.hideProgressDialog()
                }
            }

            /**
             * Same inquiry request as the 123 flow. It also carries the store-card decision, the
             * card item and the token through to inquiryPaymentConsumer.
             */
            fun requestInquiryPayment(activity: BaseActivity?, cinema_id: String, transactionId: String?,
                                      orderId: String?, shouldStoreCard: Boolean,
                                      creditCardItem: PaymentCreditDebitItem?, successConsumer: Consumer<Unit>?,
                                      cardToken: String? = "") {
                if (activity != null && !activity.mIsActivityRunning) return

                val service = ServiceFactory.makeService(PaymentsService::class.java, activity)
                // merchantID, email and phone are read from the companion fields, so this needs
                // the create consumer and requestPayByCredit to have run first.
                val request = InquiryPGWPaymentRequest(
                        transactionId ?: "",
                        orderId ?: "",
                        cinema_id,
                        merchantID,
                        email ?: "",
                        phone ?: "")
                val requestBody = RequestHelper.getRequestBodyInRaw(request)
                val call = service?.requestPGWInquiryPayment(activity!!.mUserManager.mAuthorizationKey, requestBody)
                RestHelper.makeRequest(activity, call, true,
                        inquiryPaymentConsumer(activity, shouldStoreCard, creditCardItem, successConsumer, cardToken),
                        inquiryPaymentErrorConsumer(activity), Consumer { }, true,
                        activity?.getString(R.string.message_payment_loading) ?: "")
            }

            /**
             * After a confirmed payment, either stores the card first and then reports success, or
             * reports success at once. It does not hide the progress dialog itself.
             */
            private fun inquiryPaymentConsumer(activity: BaseActivity?, shouldStoreCard: Boolean,
                                               creditCardItem: PaymentCreditDebitItem?,
                                               successConsumer: Consumer<Unit>?,
                                               cardToken: String?) = Consumer<MPGWPaymentResponseModel> { inquiryModel ->
                if (shouldStoreCard)
                    PaymentUtils.requestStoredCreditCard(activity, creditCardItem, inquiryModel, successConsumer, cardToken)
                else
                    successConsumer?.accept(Unit)
            }

            private fun inquiryPaymentErrorConsumer(activity: BaseActivity?) = Consumer<ErrorEntity> {
                activity?.hideProgressDialog()
            }
        }
    }

    /**
     * Builds the ordered list of payment options. The card entry is always first. Then come K+,
     * three 123 banks, LINE Pay, AirPay and TrueMoney, in that order, each only when its flag is
     * set. Note that AirPay comes before LINE Pay in the parameter list but after it in the
     * result. With all flags false the list holds one item, and with all true it holds eight.
     */
    fun getPaymentMethod(isUseKOnlineCreditCard: Boolean, isUseKPayPlus: Boolean, isUseK123: Boolean, isUseAirPay: Boolean, isUseLinePay: Boolean, trueMoney: Boolean): ArrayList<PaymentBaseItem>{

        val listMethod = ArrayList<PaymentBaseItem>()
        // The same card entry stands for either processor: K_ONLINE when that flag is true,
        // otherwise PAYMENT_2C2P.
        val paymentKOnlineItem = PaymentMethodCreditCardItem(isUseKOnlineCreditCard,
                methodTypeCode = if (isUseKOnlineCreditCard) PaymentMethodTypeCode.K_ONLINE else PaymentMethodTypeCode.PAYMENT_2C2P)
        // 2c2p and KOnline
        listMethod.add(paymentKOnlineItem)

        // K+
        if (isUseKPayPlus) {
            listMethod.add(PaymentMethodItem(R.drawable.online_bank_k, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_KASIKORN_PLUS.value, methodTypeCode = PaymentMethodTypeCode.K_PLUS))
        }

        // 123
        if (isUseK123) {
            // The three 123 banks differ only in icon, name and agent code. The agent code is what
            // makePayment2c2p later passes to the SDK.
            listMethod.add(PaymentMethodItem(R.drawable.online_bank_ktb, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_KRUNGTHAI_PLUS.value, agentCode = PaymentAgentCode.AGENT_BANK_KRUNGTHAI.value, methodTypeCode = PaymentMethodTypeCode.PAYMENT_123))
            listMethod.add(PaymentMethodItem(R.drawable.online_bank_bay, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_KRUNGSRI_BANK.value, agentCode = PaymentAgentCode.AGENT_BANK_KRUNGSRI.value, methodTypeCode = PaymentMethodTypeCode.PAYMENT_123))
            listMethod.add(PaymentMethodItem(R.drawable.online_bank_scb, PaymentMethodType.ONLINE_BANKING.value, PaymentMethodName.BANK_SCB.value, agentCode = PaymentAgentCode.AGENT_BANK_SCB.value, methodTypeCode = PaymentMethodTypeCode.PAYMENT_123))
        }

        // Line Pay
        if (isUseLinePay) {
            listMethod.add(PaymentMethodItem(R.drawable.e_wallet_line, PaymentMethodType.E_WALLET.value, PaymentMethodName.E_WALLET_LINE_PAY.value, methodTypeCode = PaymentMethodTypeCode.LINE_PAY))
        }

        // Air Pay
        if (isUseAirPay) {
            listMethod.add(PaymentMethodItem(R.drawable.e_wallet_airpay, PaymentMethodType.E_WALLET.value, PaymentMethodName.AIR_PAY.value, methodTypeCode = PaymentMethodTypeCode.AIR_PAY))
        }

        // True Money
        if (trueMoney) {
            listMethod.add(PaymentMethodItem(R.drawable.truemoney, PaymentMethodType.E_WALLET.value, PaymentMethodName.TRUE_MONEY.value, methodTypeCode = PaymentMethodTypeCode.TRUE_MONEY))

        }
        // Returns a new list on each call, so the caller may change it freely.
        return listMethod
    }

    /**
     * Instance-level entry to updateInformation, for callers that hold a PaymentUtils object.
     */
    fun updateBookingInformation(bookingTicketModel: BookingTicketModel, userManager: UserManager?) {
        updateInformation(bookingTicketModel, userManager)
    }

    /** requestStoredCreditCard2c2p under the argument name (mAuthorizationKey) the payment presenter gives the key. */
    fun requestStoredCreditCard2c2p(apiService: ApiService, paymentsService: PaymentsService?, stringUtils: StringUtils?,
                                    creditCardItem: PaymentCreditDebitItem?, cardToken: String, cinemaId: String,
                                    mAuthorizationKey: String?, callForm: Unit = Unit) =
        requestStoredCreditCard2c2p(apiService, paymentsService, stringUtils, creditCardItem, cardToken, cinemaId,
            authorizationKey = mAuthorizationKey)

    /**
     * Stores a 2C2P card token through the given ApiService. It sends nothing when
     * authorizationKey is null. A null stringUtils or card item gives empty strings in the request
     * instead of skipping it.
     */
    fun requestStoredCreditCard2c2p(apiService: ApiService, paymentsService: PaymentsService?,  stringUtils: StringUtils?, creditCardItem: PaymentCreditDebitItem?,
        cardToken:String, cinemaId: String, authorizationKey: String?){

        if (authorizationKey != null){

            // The formatted card number goes in the first request field and the owner value in the
            // fourth, matching the field order in requestStoredCreditCard.
            val cardOwner = stringUtils?.getCreditCardNumberFormat((creditCardItem?.cardNumber)) ?: ""
            val creditCardNumber = creditCardItem?.cardOwner ?: ""
            val request = AddCreditCardRequest(cardOwner, "", cardToken, creditCardNumber, cinemaId)
            // The result of storing the card is not used
            apiService.makeRequest(paymentsService?.addCreditsCard( authorizationKey, RequestHelper.getRequestBodyInRaw(request)),
                true, Consumer { })
        }
    }

    /**
     * Builds the SDK request from the create-payment response, then sets the payment method. The
     * branches are checked in order: 123 online banking, then saved card token, then new card
     * details. If none matches, only the shared fields are set.
     */
    fun makePayment2c2p(createPaymentModel: CreatePaymentsModel?, paymentMethodItem:PaymentBaseItem?, totalAmount:Int, cardToken: String?): My2c2pSDK{
        // The SDK object is made from a fixed constructor argument. All the fields set below
        // change per transaction.
        var my2c2pSDK = My2c2pSDK("MIAGCSqGSIb3DQEHA6CAMIACAQAxggGoMIIBpAIBADCBizB+MQswCQYDVQQGEwJTRzELMAkGA1UECBMCU0cxEjAQBgNVBAcTCVNpbmdhcG9yZTENMAsGA1UEChMEMmMycDENMAsGA1UECxMEMmMycDEPMA0GA1UEAxMGbXkyYzJwMR8wHQYJKoZIhvcNAQkBFhBsdXNpYW5hQDJjMnAuY29tAgkA6a0e/lQFe58wDQYJKoZIhvcNAQEBBQAEggEAHGnjISjVgmNYO4rJY42rN9WQN1ME4aDVq4mLXsGTuGYVyp18Oi8YVAxOSRGPsb+5vpBBH6/LFsT5E9/054046wi6wUjb9Z4XRLPW87nOM/1ZHqsskWvTurrKGU1vF/FstZFsCo7DY2jKmjSIZdQP3wYT9hoISZSnt/AJuoQ3muQ+oTAnPNMRrASp93zrr44i8LIYxHpXzG34zNcRbD8BgKpemSZSM61tKzOXfa1DblMnG1XmDQhzYkeP2ZhNpNZxAMgYOxeqMWHf4N/ZiphaRYUHPGbJrBZ+jqt4LcK/0BdDcG8PLZUY4Nn8TlQ6XEu0Ik6e3AgC7tHanx9ssSVLMDCABgkqhkiG9w0BBwEwHQYJYIZIAWUDBAECBBBjG5XdqU7yVr99LoxENkgVoIAEggPoWddU9f+X1rz8xV69rkbjxkH7IA0XAbHXZkubYAG2kJGdXElYuL1ovly1FBp7mQ4S6pOgcUJPAwIqnSqgLfZR/HxvELUGQ25J+2pVv8bqn8cm8GPpN9wAk3o/koGqZWlnXM6tk12S340Wwe8hBQtS0MARlEy0VlMPhLGhnhKq1taPK7yyZDgWpBgjlMax4CyX1JShKDHIehgSZDYzU7KSaoKpE6PHbEMAEnBv21qcjK3kqy72/fEyuDcehe3yl6o8eGSi/2N4cQno1HHQq7NCCbT0GjvJwNw7bgl4BwcuBIsmT2acaZh4hI4VJg9apcTUK1Sx6tdcrde1s9jdbOokWLdNtNOMhS7fB0rBV2x9iT5Zop3UXKjXGBdDvJFOnNaqcfJ3AwJbf6M7ytCI6/Dhj/DLtU5zuFwqtJDrU3mnPVCnLqLg1eBrsJGrnwItYoAJARnPjKVCMSIOUQxhsSh7cA2/VQW//izLC4vcK2l/SsjsPLXxCWmC6Or1xvL+XpquNPKhDvypmRHpKb+0JA/rvyNiItXXaGn7lGf3Ct106iimhaI11KUpAgbq5kwsDKNDj3fo3Gnodw/pZpe1wCqfxdMIpUDB8pVUgyPAsXYHICMxNBmNkTXTfUZYBzoopJBWnFbBAZwcyE1L2iXmrHOqWCVYHnVt78PMpeA8uwx5g+QRlxgjOuP1Lyrpcq4fCDLcsMS5Mgj/QH9JlaqFxi7DKNWos0zHjPOcjs2AGE50G77hXV8Xyr80X1QAM8WQ2MPAnmihnydKXVbJhfq6xNDFE51dJMHoapZgU5hP7PcSLxIAqfEZpShuC/SbBjb5vjTsqzBZNDz1B9QRXCKlnAgmL8pOHFIPPPx7tRdTG2ikIRO8Dak2Mn9+XCYn9AdQRNaNz7SuF7jADbXRP1Rk0luEL0GmItP2Hha5oWMUdetTw2koW2wHZgRh3D9AOFLZvIeSzEIqHmMMfCj1SRKVNCVVipWR6mJxPNoy6SkYOmMwATZz9HOV0Tf0w6QHn5lIuKIoF+YR/xmPssw96ruv8eqdgj3chZVJoGDQbANm70aB8g8tEEwi4j920lMGxEK1AYzdy+1HS13XLOd07EvTT7VDFCUDunqb7Ry2BKfgdfFj3na4HPhRHTMamiOa7Jhl7Ki3slCaI1AGXWgDFN7gfyGbED+jWTc98BD6SyBky3eJqs8bKiWC/gdotpbz98S0DGaaQB2Ojup8VgViUb53+Cng91paUlDD/Qtlfk9sKAaOHUzBqcTv45o2vQqCSf7lHuFEXHIa837LJdvQsUWDCfT+cfP3rY/+yBf95ZrdWsMCLnCuv8Oy4K/jNwSCA+imfpXXe0QEWdPMvdUptaDeqGtubzSoPBu32Dd3DCDZXAmlbpak8zwiybvPTUomE0PWfN3V2c7pEklSQYFThZBckMKg99LIuobeaQ1MkCiyWmA0eqY0Whq86NNiz92tEAt7gTFeW8w4gGYVKDI6udMmP/SQ9E1uCg97R6GyYCAyghk12fwwIcrrgC62xamI2OL25rjXjSMbio46RKAAyoBn+tWDu9FFS3fK7W4fbLjdci8etSPhcSCTdgnpKYXoBysajyTm2KF2n4gbOS7ZbbsXJa6lXr6mQEnU2X1lP0wf9V/ZTCP93Lx4yTjXUP/Jbz0huqlNBf0H0xFpqQXegLN2InDE416vcdffsPjwbg5V7adAevvH8+dxsir/OwB+P9QNsBsRmLO/sK9gurZFSoAXWsxiafSjxMfAIIOR7wxtn1LOlL9brANY5uTwRJ2fQrXFh4A8q0+Czgu+p5ZLiKz8H8yLKeCESby32zWWwc486OsOipu/1nHnqiNgMO3Djt+crDTMsk0f7rXLPXyHjklOBNCT+0UnKeEvasY4THnifUZrwQxG69l5VHuP2teop/KPtkpx+GAjhaCJA2jioNY7fl6slHA9r6f0pr4g4hcBHgox++lF5k7hdT/WSktV1CDM7OG6dg/h2keJbBxsbLSTot7NIvXkEmao4KkVnBjxoldXDtECCSuAM0SfFnscooSbnyYHJAH6+kHJGoMhOoZWDgiN6fDjfQ9WOYf4orfROnbzbMjtCeMtaPeUR9qcFLszGUXuYYTGYlzW4ZdBm43sy8vr2bkD3Bwre7LigLSeyntzpHIqy2rwvvtpDn0bV+uVcypCUpwOzbXA4Ta6Q+v+Tehh27Gxr+hkNfw1IigUZBgGTD5m8MySKAcLikF9b+d3ryZcd21wstUrz35p/hqktUjwFyhlVtmrHgmY2iLlIkkz3FZzQki1mWU+y8pPAv/UCwbweZ0pqzYRZlhDwJdIeiYPzj2D96qCkPc7QjY4taC28DXfhQH+mdF/0WPZS7Zb4NDSpvBk24VTpV0k2/hQdzQDHfBSpiAgjq8TKquqP//SI60OlLajHmtQ5dkZ5fwgmMGbmAyea+JOw5gD6JYbRQyjlnBN6lFAVNcW42xstwKAXuQ9eSEiSgQcV4lR0rf8ApiS5+QekRkq+y3Ykmid3E8fpl+XN0wi315gP61BvbsI+oAP/yys8/KDlFB5hGc2LTXOX/dkv7HivgAMGUKY3lFqMZWjgqwk6kvYGvMK4LRsjiaO3NO7+2EZ73Ln03PJ5wyWG3ExQPfgUuZ16hG0+xRPNdGRhGnpfj0+e0TKqR03mcv2hRqgBIID6CXEvKpGz1Z0xYOVMQbEni5Wwn/C1mMkEy7tw+nKpG0fChmAFajMmiwcbox9omMTwubF/DnIFcdf3oOsMwrQUWIweuklNMtWJgkLXCkAoAawhDIKezq2RMCkxPxklmthFRsJkxjn0mrpTns3LzsFsDop6PpYVv3j0yWVCS8hRzWywK67SUP3VFLeHLbEC9yl/glfsg45Ppfxynmg5HG77A7M1I95fHwL0/W99bpa4H55SxUwVqbAGXwY/ADtokEp2Ca7ysLuA2HfVDEgHVwJ8aJzw3sY1FbW55BKFm2jNRPAfEni/unfC+ZKKkU5jdVnOWZvuX1I1bnGXe+dKZHx9AZ+EGbHdUpFsBZDpC32XDZv5g7Xm/ohN7Qx8olNYlsBVStFTY0RgPw3sGfn1uAlKla+6mKoBTCVdIdZ/BGaca/sdup10FIlqYhIDcuI4IOxxh3Uyn3PmspPKOXkWv8OKuRFe0/5qgGFu93Zw/VkBmY15hThGJjyhjYvcIn4wtSMoUIT8CqGoiGCeLZGrA0CqKQYussKMnoY1iF8bXMCGITR48cTU1Yqg+s3MyDKINRHQlepBJyV4Ff4TX33A6iCWoyLkDAriYyUosJwD2BeNw0hCYU+FvvTH62JkUEzMgtCaisYZW0jLZ2S+5i7WQFIInZHOXt/yrM8zFUlEMtb5yQ3s/YZXlW6Y5kXGFoJ183NqjGWPZL2wPRSuG7X+Hu3OHf2BVk6nuoJJtt4WU6kqiFsxQszNTR3Su7p+l9LgTlLdzw4jGnKnm0M7PyzKP6ctElYfvMHA9HRI5Yb5jMomhQ4Fn9jpS53MowFMLTj8cWMwE+7KBSOBWD5HVj5kwwHJ/Rgs1ccIC6R5yQW605JRgHIACsIGS1FQsT7tIKJFS086kWzV/OUIRLj/QwcNlNj1vYpuel8tt0qrQoIdJ+EB6VY+q8E0f30N7zgzEtWP9h8fTtjSYGLNaLXo/kTc67MWZE1LYPvRGuaDDDRgaqVCcrLrVknk622RDcuqgYlnsqheRSnNijuAARFzqMl4NOEb5fw6Ca6anYitjCn6w9nwnRZRc20STVlBm7A9YNMyTANZW1d9NtYtWRFtZUbhSYDjcqLFmXqMxL6u5sfXnkJOsKgN8TaEvugM4lrt7dEB8gFE6Scn8bB+/Rtd/8AwlgaLqgGFve9WTLudTSqX6SxBPV/ouVaB+y+2NbIyIdNSjfjknW40PkoyYUSDUzc5IAqKVCaR/jwMfClqR9Mtp39b50B5rWXZc7AButPfM8zx9ah51a8bsp1uv36SHpnzWdbzecMA5I/fSgZmfTjNma+eqWO2zYrHHnN59sEGFUPgoUmAfmbnvqJJSEfXsoy5hPS6WwFtQAAAAAAAAAAAAA=")
        my2c2pSDK.merchantID = createPaymentModel?.paymentInfo?.paymentCredential?.merchantID
        my2c2pSDK.secretKey = (createPaymentModel?.paymentInfo?.paymentCredential?.merchantKEY)
        // Integer division from cents, so 15000 gives 150 and any remainder below 100 is dropped
        // (15050 also gives 150).
        my2c2pSDK.amount = (totalAmount /100)
        my2c2pSDK.currencyCode = ("764")
        my2c2pSDK.productionMode = "T" == "T"
        my2c2pSDK.desc = (createPaymentModel?.paymentInfo?.description)
        my2c2pSDK.userDefined1 = (createPaymentModel?.paymentInfo?.descriptionDetail)
        my2c2pSDK.userDefined3 = ("android")
        // Gives the string "9.4".
        my2c2pSDK.version = ( 9.4.toString())
        my2c2pSDK.uniqueTransactionCode =  (createPaymentModel?.orderId)
        my2c2pSDK.panCountry = ("TH")
        // The holder name starts as the response e-mail. The new-card branch replaces it with the
        // card owner.
        my2c2pSDK.cardHolderName = (createPaymentModel?.email)
        my2c2pSDK.cardHolderEmail = (createPaymentModel?.email)

        // Checked first, so a 123 item ignores any cardToken. The agent code is copied only when
        // the item is a PaymentMethodItem, and otherwise stays null.
        if (paymentMethodItem?.methodTypeCode == PaymentMethodTypeCode.PAYMENT_123) {
            my2c2pSDK.paymentUI = false
            my2c2pSDK.paymentChannel = My2c2pSDK.PaymentChannel.ONE_TWO_THREE
            my2c2pSDK.agentCode = (paymentMethodItem as? PaymentMethodItem)?.agentCode
            my2c2pSDK.channelCode = ("WEBPAY")
        } else if (!cardToken.isNullOrEmpty()){
            // Sets request3DS to "N".
            my2c2pSDK.request3DS = ("n".toUpperCase())
            my2c2pSDK.storedCardUniqueID = (cardToken)
        } else if (paymentMethodItem is PaymentCreditDebitItem) {
            my2c2pSDK.request3DS = ("n".toUpperCase())
            val creditDebitItem = paymentMethodItem as PaymentCreditDebitItem

            // This storeCard value can be overridden by the caller. PGWPaymentNew's create
            // consumer sets it again from shouldStoreCard.
            my2c2pSDK.storeCard = creditDebitItem.isStoreCard
            my2c2pSDK.pan = (creditDebitItem.cardNumber)
            // Month and year are sent as plain decimal text, so month 3 becomes "3".
            my2c2pSDK.cardExpireMonth = (creditDebitItem.expiryMonth.toString())
            my2c2pSDK.cardExpireYear = (creditDebitItem.expiryYear.toString())
            my2c2pSDK.cardHolderName = (creditDebitItem.cardOwner)
            // A null CVV is sent as an empty string.
            my2c2pSDK.securityCode = creditDebitItem.cvv ?: ""
        }

        // The caller gets a configured SDK object, which it then puts in the My2c2pActivity intent
        // under My2c2pSDK.PARAMS.
        return my2c2pSDK
    }


}
