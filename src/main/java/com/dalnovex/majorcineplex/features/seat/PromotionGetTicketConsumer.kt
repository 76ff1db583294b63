/*
 * Handles a created-payment response on the ticket summary screen by completing the seat booking
 * through the hosting SeatingActivity, with a cash payment type and the response's order id. When
 * the booking succeeds, a guest who is not logged in gets the ticket passed to storeGuestTicket
 * and an auto-registration request with the booking's phone and email, and then the confirmation
 * page opens. When the booking fails, an error dialog appears, and its positive button ends the
 * seating countdown at once.
 */
package com.dalnovex.majorcineplex.features.seat

import android.support.v7.app.AlertDialog

import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel
import com.dalnovex.majorcineplex.model.response.CreatePaymentResponse
import com.dalnovex.majorcineplex.utils.DialogUtils

import io.reactivex.functions.Consumer

internal class PromotionGetTicketConsumer(private val fragment: TicketSummaryFragment) : Consumer<CreatePaymentResponse> {
    override fun accept(response: CreatePaymentResponse) {
        // isSuccess gets null when the host is not a BaseActivity; a failed response or any other
        // host makes accept do nothing.
        if (response.isSuccess(fragment.activity as? BaseActivity)
            && fragment.activity is SeatingActivity) {
            val activity = fragment.activity as SeatingActivity

            // Only the payment type and order id are set, and the order id stays null when result
            // is absent.
            val reservedInfo = PaymentInfoComplete(null, null, "cash", response.result?.orderId)
            activity.requestCompleteSeatsBooking(Consumer<CompleteSeatsBookingModel> { completeModel ->
                //Register auto
                fragment.mActivity?.let { baseActivity ->
                    if (!baseActivity.mIsLoggedIn) {
                        // Missing values become empty strings, so a null vistaBookingNumber stores
                        // an empty partner transaction id.
                        val partnerTransactionId = completeModel.vistaBookingNumber ?: ""
                        val orderId = response.result?.orderId ?: ""
                        fragment.storeGuestTicket(partnerTransactionId, orderId)
                        baseActivity.mUserManager?.requestAutoRegister(
                            fragment.activity as BaseActivity,
                            fragment.mBookingObject?.mUserPhone ?: "",
                            fragment.mBookingObject?.mUserEmail ?: "")
                    }
                }

                // Runs for logged-in users and guests alike, after the guest steps above.
                fragment.mSeatingActivity?.goToTicketConfirmationPage(completeModel)
            }, fragment.mBookingObject, reservedInfo, true, errorConsumer = Consumer { message ->
                DialogUtils.createDialogError(fragment.mActivity, message = message, buttonListener = object : DialogButtonClickListener {
                    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                    }

                    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                        (fragment.activity as? SeatingActivity)?.finishLeftTimerCountDownNow()
                    }
                }
                )
            })
        }
    }
}
