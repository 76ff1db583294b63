/*
 * Handles the booking-completion response. On success it stamps the fragment's orderId onto the
 * returned booking model, converts that model and the payment info to JSON with Gson, and passes
 * both to completeBooking. On failure it hides the progress dialog, and a code of 500 also shows
 * the message in a popup handled by TicketingCompleteDialogListener.
 */
package com.dalnovex.majorcineplex.features.express

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.request.PaymentInfoComplete
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingResponse
import io.reactivex.functions.Consumer

internal class TicketingCompleteConsumer<T>(private val fragment: MainExpressFragment, private val paymentInfo: PaymentInfoComplete) : Consumer<CompleteSeatsBookingResponse> {
  override fun accept(response: CompleteSeatsBookingResponse) {
    if (response.isSuccess(fragment.mActivity, false)) {
        response.completeSeatsBookingModel?.let {
            // This is set before toJson so that the serialized booking carries the order id.
            it.order_id = fragment.orderId
            val optionJSON = Gson().toJson(it)
            val paymentInfoJSON = Gson().toJson(paymentInfo)
            fragment.completeBooking(optionJSON, paymentInfoJSON, it)
            fragment.mActivity?.hideProgressDialog()
        }
    } else {
      if (response.code == 500) {
        fragment.mActivity?.hideProgressDialog()
        fragment.showPopup(response.message, fragment.getString(R.string.close_action),TicketingCompleteDialogListener(fragment))
      } else {
        fragment.mActivity?.hideProgressDialog()
      }
    }
  }
}
