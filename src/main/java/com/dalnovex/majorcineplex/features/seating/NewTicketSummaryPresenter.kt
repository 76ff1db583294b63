/*
 * Drives the ticket summary screen from seat display through promotions to payment.
 * manageSeatingList renders the chosen seats and any promotions. checkUserLogin and
 * validateCustomerInfo decide whether contact fields are shown and whether the payment and
 * free-ticket buttons are enabled. Promotions arrive through onActivityResult, either from another
 * screen or from autoApplyPromotion's detail-then-apply request chain, which feeds a built Intent
 * back into that same method. The collected promotion codes and the bank-promotion flag accumulate
 * across these calls and are passed on when a payment page opens, while mCash payment reads and
 * writes shared totals on Constant.
 */
package com.dalnovex.majorcineplex.features.seating

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.helpers.ApiService
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.request.ApplyPrmotionRequest
import com.dalnovex.majorcineplex.model.response.BaseErrorCheckResponse
import com.dalnovex.majorcineplex.model.response.McashResponse
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatResponse
import com.dalnovex.majorcineplex.model.response.PromotionDetailResponse
import com.dalnovex.majorcineplex.model.response.PromotionType
import com.dalnovex.majorcineplex.model.response.TicketPromotionModel
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.SeatingHelper
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

/**
 * The constructor registers itself as the view's presenter in the init block, so constructing it
 * is enough to wire the screen.
 */
class NewTicketSummaryPresenter(private val apiService: ApiService?,
                                private val membersService: MembersService?,
                                private val seatingHelper: SeatingHelper,
                                private val promotionService: PromotionService,
                                private val userManager: UserManager?,
                                private val view: NewTicketSummaryContract.View) :
        NewTicketSummaryContract.Presenter {

    /**
     * Once a bank promotion has been applied this stays true, which hides mCash info and is
     * forwarded to the payment page.
     */
    private var isUseBankPromotion = false

    override fun start() {
    }

    override fun setActionBarTitle(title: String,
                                   isUpper: Boolean) {
    }

    /**
     * For a logged-in user with both email and phone on file, the input form is hidden but still
     * given both values. In every other case the form is shown, prefilled with whatever is known;
     * a guest gets two empty strings.
     */
    override fun checkUserLogin() {
        val mEmail = if (!isLogin) {
            ""
        } else {
            userManager?.mEmail ?: ""
        }

        val phone = if (!isLogin) {
            ""
        } else {
            userManager?.mMemberProfile?.phone ?: ""
        }

        if (isLogin) {
            if (phone.isNotEmpty() && mEmail.isNotEmpty()) {
                view.hideInputCustomerInfo(mEmail, phone)
            } else {
                view.showInputCustomerInfo(mEmail, phone)
            }
        } else {
            view.showInputCustomerInfo(mEmail, phone)
        }
    }

    /**
     * Both fields must pass for the buttons to be enabled, and only then are the values pushed
     * back to the view. A phone number counts as valid when the checker returns -1.
     */
    override fun validateCustomerInfo(email: String?, phone: String?) {
        val isValidEmail = Utils.isValidEmail(email)
        val isValidPhone = ValidationUtils.isValidPhoneNumber(phone)
        if (isValidEmail && isValidPhone == -1) {
            view.enablePayment()
            view.enableGetFreeTicket()
            view.updateCustomerInfo(email, phone)
        } else {
            view.disablePayment()
            view.disableGetFreeTicket()
        }
    }

    /**
     * Phone and email are checked independently, so each field's message is set or cleared on
     * every call regardless of the other.
     */
    override fun checkTextVerifyMessage(email: String?, phone: String?) {
        val isValidPhone = ValidationUtils.isValidPhoneNumber(phone)
        if (isValidPhone == -1) {
            view.showPhoneTextVerifyMessage(null)
        } else {
            view.showPhoneTextVerifyMessage(R.string.invalid_mobile_number)
        }

        val isValidEmail = Utils.isValidEmail(email)
        if (isValidEmail) {
            view.showEmailTextVerifyMessage(null)
        } else {
            view.showEmailTextVerifyMessage(R.string.invalid_email_error_message)
        }
    }

    /**
     * Nothing is requested for guests. A reply other than code 200 with a non-null result list
     * leaves the mCash panel unchanged.
     */
    override fun checkRequestMCashInfo() {
        if (isLogin) {
            apiService?.makeRequest(membersService?.getMcash(), true,
                    Consumer<McashResponse> { response ->
                val code = response.code
                val results = response.result

                if (code == 200 && results != null) {
                    // An empty card list or an applied bank promotion hides the panel. Otherwise
                    // every card flagged as default is passed to showMCashInfo, and a null balance
                    // is shown as 0.
                    if (results.isNotEmpty() && !isUseBankPromotion) {
                        for (result in results) {
                            if (result.isDefault) {
                                view.showMCashInfo(result.strBalance?.toInt() ?: 0,
                                        result.strCardNo)
                            }
                        }
                    } else {
                        view.hideMCashInfo()
                    }
                }
            })
        }
    }

    /**
     * If the balance is below the required amount, nothing happens and no page opens.
     */
    override fun requestMCashPayment(userMCashBalance: Int,
                                     mCashNoCard: String?,
                                     bookingTicketModel: BookingTicketModel?) {
        val totalAmount = bookingTicketModel?.totalAmount.centsToBath()

        // A positive shared promotion total takes precedence. For example, with
        // totalMcashWithPromotion at 0 the balance is compared against the booking's totalAmount
        // converted by centsToBath, and with it positive that total is converted and used instead.
        val mcahsBalance = if (Constant.totalMcashWithPromotion > 0) {
            Constant.totalMcashWithPromotion.centsToBath()
        } else {
            totalAmount
        }

        if (userMCashBalance >= mcahsBalance) {
            // compareTotal stores the unconverted amount: the booking total, or the promotion
            // total when that is positive. A missing booking gives 0.
            Constant.compareTotal = bookingTicketModel?.totalAmount
                    ?: 0
            if (Constant.totalMcashWithPromotion > 0) {
                Constant.compareTotal = Constant.totalMcashWithPromotion
            }
            view.showPaymentPage(mCashNoCard, promotionCodeList)
        }
    }

    /**
     * Because the value is lazy, login state is read once on first use and cached for the
     * presenter's lifetime; a login or logout afterwards is not seen here.
     */
    private val isLogin: Boolean by lazy {
        userManager != null && userManager.mIsLoggedIn
    }

    /**
     * Codes are appended in arrival order with no de-duplication, and the same list instance is
     * handed to the view and to the payment page.
     */
    private var promotionCodeList = ArrayList<String>()

    /**
     * This block runs after the property initializers declared above it, so the fields the view
     * may reach through the presenter already exist.
     */
    init {
        view.presenter = this
    }

    /**
     * The promotion branch requires RESULT_OK, and any other result for that request is ignored.
     * The same method also receives the Intent built by the apply-promotion calls, so the extra
     * keys read here must match the ones they write.
     */
    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.PROMOTION_METHOD_REQUEST_CODE) {
            // Each returned code is added to the list and the full list is re-sent to the view.
            data?.getStringExtra("barcodeData")?.let {
                promotionCodeList.add(it)
                view.updatePromotionInfo(promotionCodeList)
            }

            // The flag is combined with OR, so one bank promotion keeps it true even if later
            // promotions are of another type.
            data?.getParcelableExtra<TicketPromotionModel>(
                    "PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY")?.let { item ->
                isUseBankPromotion =
                        item.promotionType == PromotionType.BANK.value || isUseBankPromotion
            }

            data?.getParcelableExtra<NewSetSeatModel>(
                    "usedTicketPromotion")?.let { item ->
                view.showPromotionDiscount(item)

                // A zero subtotal after the discount switches the screen to the free-ticket path.
                if (item.summary?.subtotal == 0) {
                    view.showGetFreeTicket()
                }
            }
        } else if (requestCode == Constant.NEWFLOW_ONLINE_PAYMENT_METHOD_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null && data.getStringExtra("vistaSessionId") != null) {
                    view.close(Activity.RESULT_CANCELED, data)
                }
            } else if (resultCode == Activity.RESULT_OK) {
                view.close(Activity.RESULT_OK, data)
            }
        }
    }

    /**
     * Seats are rendered only when the booking has a filtered seat pair and the helper returns a
     * list; a null list leaves the view untouched. Promotion discounts are shown only for a
     * non-empty promotions list.
     */
    override fun manageSeatingList(bookingTicketModel: BookingTicketModel?,
                                   setSeatModel: NewSetSeatModel?) {
        bookingTicketModel?.selectedSeatsFilteredPair?.let {
            val seatingList = seatingHelper.manageSeatingShowing(bookingTicketModel,
                    it, setSeatModel?.ticketTypes, true)
            if (seatingList != null) {
                view.showSeatingList(seatingList, "")
            }
        }
        
        setSeatModel?.promotions?.let {
            if (it.isNotEmpty()) {
                view.showPromotionDiscount(setSeatModel)
            }
        }
    }

    /**
     * The close result carries the seatTimeExpired extra so the caller can tell a timeout apart
     * from other cancels.
     */
    override fun onSeatingTimeOut() {
        val intent = Intent()
        intent.putExtra("seatTimeExpired", true)
        view.close(Activity.RESULT_CANCELED, intent)
    }

    override fun onPromotionCancel(vistaSessionId: String?) {
        val intent = Intent()
        intent.putExtra("vistaSessionId", vistaSessionId)
        view.close(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Opens the payment page with the bank-promotion flag and the codes collected so far.
     */
    override fun onClickPayment(paymentMethodTypeCode: PaymentMethodTypeCode?) {
        view.showPaymentPage(isUseBankPromotion, promotionCodeList)
    }

    override fun onClickGetTicket() {
        view.showGetTicketPage()
    }

    override fun setApiServiceRaw(promotionService: PromotionService?) {
        // Nothing to do
    }

    override fun autoApplyPromotion(cinemaId: String,
                                    showTimeSessionId: String,
                                    vistaSessionId: String,
                                    movieReward: MovieRewardModel) {
        getPromotionDetail(cinemaId, showTimeSessionId, vistaSessionId, movieReward)
    }

    /**
     * Runs the first of two chained requests. A null promotion code is sent as an empty string,
     * and progress stays on until a failure or until the second request finishes.
     */
    private fun getPromotionDetail(cinemaId: String,
                                   showTimeSessionId: String,
                                   vistaSessionId: String,
                                   movieReward: MovieRewardModel) {

        val code = movieReward.codePromotion.orEmpty()

        view.setProgress(true)

        apiService?.makeRequest(promotionService.getPromotionDetail(code), true,
                Consumer<PromotionDetailResponse> { response ->
                    when (response.code) {
                        200 -> {
                            // The type and id are written into the caller's MovieRewardModel
                            // before the apply request, because applyPromotionRaw reads them from
                            // that object, not from the detail result.
                            response.result?.let {
                                movieReward.promotionType = it.promotionType
                                movieReward.promotionId = it.promotionId
                                applyPromotionRaw(cinemaId, showTimeSessionId, vistaSessionId,
                                        movieReward, it)
                            } ?: run {
                                view.setProgress(false)
                                view.showPopup("Error")
                            }
                        }
                        else -> {
                            view.setProgress(false)
                            view.showPopup(response.message.orEmpty())
                        }
                    }
                })
    }


    /**
     * Sends the apply request and reads the reply as raw text, choosing how to parse it from its
     * content. On success it builds the same Intent a promotion screen would return and passes it
     * to onActivityResult. That adds the code, may set the bank flag, and shows the discount and
     * possibly the free-ticket view.
     */
    private fun applyPromotionRaw(cinemaId: String,
                                  showTimeSessionId: String,
                                  vistaSessionId: String,
                                  movieReward: MovieRewardModel,
                                  item: TicketPromotionModel) {
        view.setProgress(true)
        val code = movieReward.codePromotion
        val promotionId = movieReward.promotionId
        val promotionType = movieReward.promotionType
        val requestBody = RequestHelper.getRequestBodyInRaw(
                ApplyPrmotionRequest(cinemaId,
                        code,
                        showTimeSessionId,
                        promotionId,
                        promotionType,
                        vistaSessionId))
        apiService?.makeRequest(promotionService.applyPromotionsRaw(requestBody), true,
                Consumer<ResponseBody> { response ->
                    val contents = response.string()
                    // The raw body is treated as an error response whenever it mentions "error"
                    val found = Regex("error").containsMatchIn(contents)

                    Log.d("ApplyPromotions",
                            "response = $contents")
                    Log.d("ApplyPromotions",
                            "found = $found")

                    // If the error body has a resultx but no reason, progress is hidden and no
                    // popup appears. A parse failure shows the generic popup.
                    if (found) {
                        try {
                            val json = Gson().fromJson(contents,
                                    BaseErrorCheckResponse::class.java)
                            view.setProgress(false)
                            val resultx = json.resultx
                            if (resultx != null) {
                                resultx.reason?.let {
                                    view.showPopup(it)
                                }
                            } else {
                                view.showPopup("Error")
                            }
                        } catch (e: Exception) {
                            view.setProgress(false)
                            view.showPopup("Error")
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            // A null parse result, as Gson returns for empty input, is treated as
                            // a failure with the generic popup.
                            val reponse = Gson().fromJson(contents,
                                    NewSetSeatResponse::class.java)

                            if (reponse != null) {
                                // The extra keys must match the ones onActivityResult reads, or
                                // the promotion would be dropped without any error.
                                val intent = Intent()
                                intent.putExtra("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY",
                                        item)
                                intent.putExtra("usedTicketPromotion",
                                        reponse.result)
                                intent.putExtra("barcodeData",
                                        code)
                                view.setProgress(false)
                                view.hideSoftKeyboard()
                                onActivityResult(
                                        Constant.PROMOTION_METHOD_REQUEST_CODE,
                                        Activity.RESULT_OK,
                                        intent)
                            } else {
                                view.setProgress(false)
                                view.showPopup("Error")
                            }
                        } catch (e: Exception) {
                            view.setProgress(false)
                            e.printStackTrace()
                            view.showPopup("Error")
                        }
                    }
                })
    }

    /**
     * A typed variant of the apply step: it parses the reply as NewSetSeatResponse and branches on
     * its code. On 200 it builds the same result Intent as applyPromotionRaw, and otherwise it
     * shows the server message. Unlike the raw variant, it does not turn progress on itself.
     */
    private fun applyPromotion(cinemaId: String,
                               showTimeSessionId: String,
                               vistaSessionId: String,
                               movieReward: MovieRewardModel,
                               item: TicketPromotionModel) {
        val code = movieReward.codePromotion
        val promotionId = movieReward.promotionId
        val promotionType = movieReward.promotionType
        val requestBody = RequestHelper.getRequestBodyInRaw(
                ApplyPrmotionRequest(cinemaId, code, showTimeSessionId,
                        promotionId, promotionType, vistaSessionId))
        apiService?.makeRequest(promotionService.applyPromotions(requestBody), true,
                Consumer<NewSetSeatResponse> { response ->
                    when (response.code) {
                        200 -> {
                            val intent = Intent()
                            intent.putExtra("PromotionDetailsActivity:PROMOTION_ITEM_RESULT_BUNDLE_KEY", item)
                            intent.putExtra("usedTicketPromotion", response.result)
                            intent.putExtra("barcodeData", code)
                            view.setProgress(false)
                            view.hideSoftKeyboard()
                            onActivityResult(Constant.PROMOTION_METHOD_REQUEST_CODE, Activity.RESULT_OK, intent)
                        }
                        else -> {
                            view.setProgress(false)
                            view.showPopup(response.message.orEmpty())
                        }
                    }
                })
    }
}
