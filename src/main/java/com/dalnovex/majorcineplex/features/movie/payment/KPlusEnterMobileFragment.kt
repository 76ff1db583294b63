/*
 * Collects a phone number for a K PLUS payment and starts the payment through one of two routes.
 * When the view is created, initViews reads the amount, booking model, session data and flow flags
 * from the arguments, fills the shared bottom confirm area and prefills the phone. On confirm, a
 * valid number either opens TicketPaymentActivity for a result (new flow) or posts a KBank
 * create-payment request whose success hands the order id to the hosting KPlusActivity.
 * onActivityResult closes the host activity with the returned result on success or on a reported
 * ticket error. isPaymentWaitng blocks repeated old-flow requests while one is pending.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.view.View
import android.widget.LinearLayout

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.features.ticket.TicketPaymentActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentMethodItem
import com.dalnovex.majorcineplex.model.PaymentMethodName
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.request.CreateKBankPaymentRequest
import com.dalnovex.majorcineplex.model.response.CreateKBankPaymentResponse
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.PaymentsService
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.dalnovex.majorcineplex.utils.ValidationUtils
import com.dalnovex.majorcineplex.utils.extensions.centsToBath
import com.dalnovex.majorcineplex.view.custom.EditTextViewLayout

import io.reactivex.functions.Consumer

class KPlusEnterMobileFragment : BaseFragment() {
    private lateinit var ed_phone_number: EditTextViewLayout
    var bookingTicketModel: BookingTicketModel? = null
    /**
     * Chooses the confirm route and is false when the PAYMENT_NEW_FLOW argument is absent, because
     * getBoolean defaults to false.
     */
    private var isPaymentV2 = false
    /**
     * The amount in cents, 0 if totalAmount is missing; it is shown in the confirm button and sent
     * as the request amount.
     */
    private var mAmountToPayInCents  = 0
    private var paymentType: String? = null

    /**
     * Built on first use with the context of that moment, and nullable, so a null service leaves
     * the old-flow request null too.
     */
    private val mRewardService: PaymentsService? by lazy {
        ServiceFactory.makeService(
            PaymentsService::class.java,
            context
        )
    }
    private var user_session_id = ""
    private var email = ""
    private var phone = ""
    private var image = ""
    /**
     * Set before an old-flow request and cleared on its error, on its response and in onResume, so
     * the confirm button works again after any of these.
     */
    private var isPaymentWaitng = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_kplus_enter_mobile
    }

    override fun onResume() {
        super.onResume()
        // Clearing here lets a user returning to the screen confirm again even if an earlier
        // request never reported back.
        isPaymentWaitng = false
    }

    fun initViews() {
        // The non-null assertion needs the view to exist, which holds when this is called from
        // onViewCreated.
        ed_phone_number = getView()!!.findViewById(R.id.ed_phone_number)
        setTitle(getString(R.string.kasikorn_plus))
        arguments?.let {
            mAmountToPayInCents = it.getInt("totalAmount", 0)
        }
        arguments?.let {
            // The model stays null when no JSON is passed, and createPayment then does nothing.
            it.getString("bookingTicketModelJson")?.let { json ->
                bookingTicketModel = Gson().fromJson(
                    json,
                    BookingTicketModel::class.java
                )
            }
        }
        arguments?.let {
            it.getString("userSessionId")?.let { value -> user_session_id = value }
        }
        arguments?.let {
            it.getString("email")?.let { value -> email = value }
        }
        arguments?.let {
            it.getString("image")?.let { value -> image = value }
        }
        arguments?.let {
            isPaymentV2 = it.getBoolean("PAYMENT_NEW_FLOW")
        }
        arguments?.let {
            it.getString("type")?.let { value -> paymentType = value }
        }

        // The amount converted by centsToBath is substituted into the confirm text template.
        getView()!!.findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm).text =
            String.format(
                getString(R.string.payment_method_confirm_text), mAmountToPayInCents.centsToBath()
            )
        // The bottom area's own text field is hidden because the phone is entered in
        // ed_phone_number.
        getView()!!.findViewById<LinearLayout>(R.id.ll_bottom_area_edit_text_container).visibility =
            View.GONE
        getView()!!.findViewById<AppCompatTextView>(R.id.actv_bottom_selected_text).text =
            String.format(
                getString(R.string.layout_bottom_selected_text), PaymentMethodName.BANK_KASIKORN_PLUS.value
            )
        getView()!!.findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm).isEnabled = true

        // Prefill user phone number
        val userPhone = bookingTicketModel?.mUserPhone ?: ""
        // Falls back to an empty field when there is no model or no stored phone.
        ed_phone_number.setText(userPhone)

        getView()!!.findViewById<AppCompatButton>(R.id.acbtn_bottom_area_confirm)
            .setOnClickListener {
                // A result of -1 means valid; any other value is a string resource id shown as the
                // error message.
                val status = ValidationUtils.isValidPhoneNumber(ed_phone_number.text.toString())
                if (status != -1) {
                    DialogUtils.createDialogError(
                        mActivity,
                        null,
                        getString(status),
                        null,
                        false
                    )
                } else {
                    // Supports both the new payment flow and the old one
                    if(isPaymentV2)
                        // The new flow has no waiting guard and passes the phone number as
                        // panInfo.
                        createPayment(ed_phone_number.text.toString())
                else if(!isPaymentWaitng){
                        // Set before the call, so taps made before the reply arrives are ignored.
                        isPaymentWaitng = true
                        callKBankAPI()
                }
                }
            }
        }

    fun callKBankAPI() {
        Utils.hideSoftKeyboard(activity!!)
        if (activity != null) {
            mActivity = activity as BaseActivity
        }
        // The session id is the showtime sessionId, then spotLightSessionId, then an empty string
        // when both are null.
        val request = CreateKBankPaymentRequest(user_session_id,
            bookingTicketModel?.mShowtimeModel?.sessionId
                ?: bookingTicketModel?.mShowtimeModel?.spotLightSessionId
                ?: "",
            email,ed_phone_number.text.toString(),
            image,
            Constant.cinemaID,
            mAmountToPayInCents,
            bookingTicketModel!!.goWithFriendMemberIds)
        val requestBody = RequestHelper.getRequestBodyInRaw(request)

        // doOnError clears the waiting flag on failure, so the user can try again.
        val single =
            mRewardService?.requestKBankCreatePayment(
                mActivity?.mUserManager?.mAuthorizationKey ?: "",
                requestBody
            )?.doOnError { isPaymentWaitng = false }
        RestHelper.makeRequest(activity,
            single,
            true,
            Consumer { response: CreateKBankPaymentResponse ->
                run {
                    // Cleared whether or not the response is a success.
                    isPaymentWaitng = false
                    if (response.isSuccess(mActivity)) {
                        // Acts only when hosted by KPlusActivity; the host's countdown is stopped
                        // before the order id is stored and the notice fragment shown.
                        if (activity is KPlusActivity) {
                            mActivity?.finishCountDown()
                            (activity as? KPlusActivity)?.orderId = response.result?.orderId
                            (activity as? KPlusActivity)?.goToKPlusNoticeFragment()
                        }
                    }
                }
            })
    }

    private fun createPayment(panInfo: String) {
        if (bookingTicketModel != null) {
            // Only the K_PLUS type code is set; the other fields are left null or false.
            val paymentMethodItem = PaymentMethodItem(
                null,
                null,
                null,
                false,
                null,
                PaymentMethodTypeCode.K_PLUS
            )

            // The outcome comes back to onActivityResult under PAYMENT_KPLUS_REQUEST_CODE.
            startActivityForResult(
                TicketPaymentActivity.ticketCreatePaymentIntent(
                    mActivity,
                    bookingTicketModel!!,
                    user_session_id,
                    paymentMethodItem,
                    panInfo,
                    paymentType,
                ), Constant.PAYMENT_KPLUS_REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Payment completed: close with the result
        if(requestCode == Constant.PAYMENT_KPLUS_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // Passes the result code and data on to whatever started the host activity, then
            // closes it.
            mActivity?.setResult(resultCode, data)
            mActivity?.finish()
        }

        else if(requestCode == Constant.PAYMENT_KPLUS_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            // On cancel, any ORDER_ID returned is still stored on the host KPlusActivity.
            data?.getStringExtra("ORDER_ID")?.let {
                (activity as? KPlusActivity)?.orderId = it
            }

            //error handling from reservation api
            if(data?.hasExtra("ticketError") == true &&  data.getBooleanExtra("ticketError", false)) {
                // Only a cancel flagged with ticketError closes the host; a plain cancel keeps the
                // user here to retry.
                mActivity?.setResult(resultCode, data)
                mActivity?.finish()
            }
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setBookingTicketModelCall") fun setBookingTicketModel(value: BookingTicketModel?) { bookingTicketModel = value }
}
