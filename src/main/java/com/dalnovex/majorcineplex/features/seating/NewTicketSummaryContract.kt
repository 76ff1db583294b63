/*
 * Defines the two halves of the ticket summary screen. The Presenter takes user actions, activity
 * results and login, validation and promotion checks. The View is the set of commands the
 * presenter issues back: render seats and discounts, show or hide the customer-info and mCash
 * panels, toggle the payment buttons, open the next page, or close with a result.
 */
package com.dalnovex.majorcineplex.features.seating

import android.content.Intent

import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseView
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.MovieRewardModel
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.remote.interfaces.PromotionService

interface NewTicketSummaryContract {
    /**
     * Callers invoke these on user events, on screen results and at setup; every outcome reaches
     * the screen only through the View methods.
     */
    interface Presenter : BasePresenter {
        fun manageSeatingList(
            bookingTicketModel: BookingTicketModel?,
            setSeatModel: NewSetSeatModel?
        )

        fun onSeatingTimeOut()
        fun onPromotionCancel(vistaSessionId: String?)
        /**
         * The default lets callers trigger payment without choosing a method code.
         */
        fun onClickPayment(paymentMethodTypeCode: PaymentMethodTypeCode? = null)
        fun onClickGetTicket()
        fun autoApplyPromotion(cinemaId: String,
                               showTimeSessionId: String,
                               vistaSessionId: String,
                               movieReward: MovieRewardModel)
        fun onActivityResult(requestCode: Int,
                             resultCode: Int,
                             data: Intent?)
        /**
         * The balance is compared against the booking total, or against a promotion-adjusted total
         * when one is set, before the mCash payment page opens.
         */
        fun requestMCashPayment(userMCashBalance: Int,
                                mCashNoCard: String?,
                                bookingTicketModel: BookingTicketModel?)
        fun checkRequestMCashInfo()
        fun checkUserLogin()
        fun validateCustomerInfo(email: String?,
                                 phone: String?)
        fun checkTextVerifyMessage(email: String?,
                                   phone: String?)
        fun setApiServiceRaw(promotionService: PromotionService?)
    }

    /**
     * Its presenter property is assigned by the presenter's own initializer, so a view must exist
     * before its presenter is built.
     */
    interface View : BaseView<BasePresenter> {
        fun showSeatingList(seatingTypeList: List<SeatingTypeModel>,
                            memberType: String)
        /**
         * The default hands back an empty Intent rather than null when the caller has no extras to
         * return.
         */
        fun close(resultCode: Int,
                  intent: Intent? = Intent())
        fun onBackPressed()
        fun showPromotionDiscount(newSetSeatModel: NewSetSeatModel?)
        fun showGetFreeTicket()
        fun showGetTicketPage()
        /**
         * This overload carries the mCash card number and is used for mCash payment.
         */
        fun showPaymentPage(mCashNoCard: String?,
                            promotionCodes: ArrayList<String>)
        /**
         * This overload carries only whether a bank promotion was applied, together with the
         * collected promotion codes.
         */
        fun showPaymentPage(isUseProBank: Boolean = false,
                            promotionCodes: ArrayList<String>)
        fun showInputCustomerInfo(email: String?,
                                  phone: String?)
        /**
         * The argument is a string resource id for the error text, and null clears the message;
         * the phone variant below works the same way.
         */
        fun showEmailTextVerifyMessage(resMessage: Int?)
        fun showPhoneTextVerifyMessage(resMessage: Int?)
        fun hideInputCustomerInfo(email: String?,
                                  phone: String?)
        fun updateCustomerInfo(email: String?,
                               phone: String?)
        fun enablePayment()
        fun disablePayment()
        fun enableGetFreeTicket()
        fun disableGetFreeTicket()
        fun showMCashInfo(userBalance: Int,
                          mCashNoCard: String?)
        fun hideMCashInfo()
        fun updatePromotionInfo(promotionCodes: ArrayList<String>)
        fun showPopup(message: String)
    }
}
