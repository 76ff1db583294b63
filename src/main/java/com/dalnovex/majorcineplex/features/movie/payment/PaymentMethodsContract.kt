/*
 * Defines the contract between the payment-methods screen and its presenter. The View receives
 * lists, booking data and navigation requests to display, and the Presenter receives setup data
 * and user actions. The presenter gets the launch bundle through initValue, drives the View
 * through calls such as showPaymentMethod and selectPayment, and gets activity results back
 * through paymentVerify.
 */
package com.dalnovex.majorcineplex.features.movie.payment

import android.content.Intent
import android.os.Bundle

import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseView
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentBaseItem
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.PaymentCardModel

import java.util.ArrayList

interface PaymentMethodsContract {
    interface View : BaseView<BasePresenter> {
        /**
         * Gives the screen the payment methods to list, with stored cards passed separately
         * through showStoreCard.
         */
        fun showPaymentMethod(list: ArrayList<PaymentBaseItem>)
        fun showStoreCard(list: ArrayList<PaymentCardModel>?)
        /**
         * Has the same parameters as showTicketVerify; the two differ only in which result screen
         * the View shows.
         */
        fun showTicketPayment(bookingTicketModel: BookingTicketModel?,
                              paymentInfo: PaymentInfoComplete?,
                              completeSeatsBookingModel: CompleteSeatsBookingModel?,
                              userSessionId: String, paymentMethodItem: PaymentBaseItem?)

        fun showTicketVerify(bookingTicketModel: BookingTicketModel?,
                             paymentInfo: PaymentInfoComplete?,
                             completeSeatsBookingModel: CompleteSeatsBookingModel?,
                             userSessionId: String, paymentMethodItem: PaymentBaseItem?)

        fun showTicketError(message: String?)
        fun setCountDown(isStop: Boolean)
        fun showRegisterPayment(bookingTicketModel: BookingTicketModel?,
                                paymentInfo: PaymentInfoComplete?,
                                paymentMethodItem: PaymentBaseItem?)

        /**
         * The overloads take either a message string or a string resource id.
         */
        fun showMessageError(message: String?)
        fun showMessageError(messageResource: Int)
        fun finishWithResult(resultCode: Int, data: Intent?)

        /**
         * Each of these web and number-entry calls takes the amount as an Int, together with the
         * booking to be paid.
         */
        fun showWebKbankCreditCard(amountToPay: Int, paymentDescription: String?,
                                   bookingTicketModel: BookingTicketModel?, userSessionId: String)

        fun showWeb2c2pCreditCard(amountToPay: Int, bookingTicketModel: BookingTicketModel?)
        fun showWeb2c2pCreditCardProBank(amountToPay: Int, bookingTicketModel: BookingTicketModel?)
        fun showKplusInputNumber(amountToPay: Int, bookingTicketModel: BookingTicketModel?,
                                 userSessionId: String, imageUrl: String?, paymentType: String?)

        fun showTrueMoneyInputNumber(amountToPay: Int, bookingTicketModel: BookingTicketModel?, userSessionId: String, imageUrl: String?, paymentType: String?)

        fun showPayment(intent: Intent, requestCode: Int)

        /**
         * Takes the amount in cents and the method name together with both lists, so the View can
         * mark the chosen item.
         */
        fun selectPayment(list: ArrayList<PaymentBaseItem>, storeCard2c2p: ArrayList<PaymentCardModel>?,
                          amountToPayInCents: Int, paymentMethodName: String)

        /**
         * Gets the same two lists back so the View can clear the selection.
         */
        fun unSelectPayment(list: ArrayList<PaymentBaseItem>, storeCard2c2p: ArrayList<PaymentCardModel>?)

    }

    interface Presenter : BasePresenter {
        /**
         * Must run first, because it reads the launch bundle and records whether the LINE app is
         * present.
         */
        fun initValue(bundle: Bundle?, hasLineApp: Boolean)
        fun open2c2pCreditCard(isProBank: Boolean)
        fun requestCancelOrder()
        fun openKplusPayment()
        fun clickPayment()
        /**
         * Its parameters match an activity result, so the View can forward request codes such as
         * the K PLUS one.
         */
        fun paymentVerify(requestCode: Int, resultCode: Int, data: Intent?)
        fun openTrueMoneyPayment()
        fun openWebKbankCreditCard()
        fun selectPaymentMethod(paymentItem: PaymentBaseItem?)
    }
}
