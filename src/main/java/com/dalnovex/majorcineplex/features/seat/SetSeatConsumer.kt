/*
 * Handles the set-seat response. It refreshes the countdown length, then either shows an error
 * dialog whose SetSeatErrorDialogListener may request the seats plan again, or stores the ticket
 * limit and passes the result on.
 */
package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.response.SetSeatModel
import com.dalnovex.majorcineplex.model.response.SetSeatResponse
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils

import io.reactivex.functions.Consumer

@Suppress("DEPRECATION")
internal class SetSeatConsumer(internal val activity: BaseTicketingActivity,
                               private val succeedConsumer: Consumer<SetSeatModel>?,
                               internal val bookingObject: BookingTicketModel) : Consumer<SetSeatResponse> {

    override fun accept(response: SetSeatResponse) {
        val resultCode = response.result?.errorCode
        // The stored expiry is multiplied by 60 * 1000, so 15 gives 900000. This happens before
        // the result is checked, so it runs on errors too.
        Constant.COUNT_DOWN_MINUTES = activity.mSharedPreference.getTicketExpire() * 60 * 1000
        // Only an errorCode of exactly 0 counts as success; a null code shows the error dialog.
        if (resultCode == null || resultCode != 0) {
            DialogUtils.createDialogError(activity, null, response.result?.errorDescription,
                    SetSeatErrorDialogListener(this, resultCode))
        } else {
            val orderModel = response.result?.order
            // A missing order or limit sets the limit to 0.
            Constant.ticket_limit = orderModel?.ticket_limit ?: 0
            succeedConsumer?.accept(response.result)
        }
    }
}
