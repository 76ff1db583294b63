/*
 * Declares the view and presenter pair for the ticket payment screen. The view shows errors,
 * waiting states, a web view, browser payment and 2c2p SDK payment, and closes with a result. The
 * presenter takes the launch bundle, checks payment results by request code, result code and
 * intent, and handles cancel, retry and a ticket-error flag that the activity checks on back
 * press.
 */
package com.dalnovex.majorcineplex.features.ticket

import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import com.garrovo.my2c2psdk.cores.My2c2pSDK
import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseView
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.PaymentMethodTypeCode
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import io.reactivex.functions.Consumer

interface TicketPaymentContract {
    interface View : BaseView<BasePresenter> {
        fun showTicketError(@StringRes resoureStringRes: Int, isCancelTicket: Boolean)
        fun showTicketError(message: String?, isCancelTicket: Boolean)
        fun showTicketError(message: String?)
        fun showInvalidInformation()
        fun finishWithShowTicket(resultCode: Int, completeSeatsBookingModel: CompleteSeatsBookingModel?, bookingTicketModel: BookingTicketModel?)
        fun showWaitingPayment(paymentType: PaymentMethodTypeCode?)
        fun showWaitingPaymentAndPopupMessage(paymentType: PaymentMethodTypeCode?)
        fun close(resultCode: Int, intent: Intent?)
        fun showLoading()
        fun showWebView(url: String, loadUrlResult: Consumer<String>?)
        fun openBrowserPayment(intent: Intent?)
        fun open2c2pPayment(my2c2pSdk:My2c2pSDK)
        fun onBackPressed()
    }

    interface Presenter : BasePresenter {
        fun initValue(bundle: Bundle?)
        fun paymentVerify(requestCode: Int, resultCode: Int, data: Intent?)
        fun manageCancelPayment()
        fun onClickTryAgain()
        /**
         * setTicketError and isTicketError share one flag. While it is true,
         * TicketPaymentActivity.onBackPressed calls onClickTryAgain instead of doing any other
         * back handling.
         */
        fun setTicketError(isTicketError: Boolean)
        fun isTicketError(): Boolean
        fun onCancelOrder()
    }
}
