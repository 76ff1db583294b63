package com.dalnovex.majorcineplex.features.seat

import android.os.Bundle
import com.dalnovex.majorcineplex.model.response.CompleteSeatsBookingModel

/**
 * The ticket confirmation the old ticket summary opens when a promotion pays the whole ticket: a
 * TicketConfirmationFragment with no booking model (its bundle, set by the caller, carries the booking).
 */
object ConfirmationFragment {
    fun newInstance(arguments: Bundle?, isPromotionTicket: Boolean): TicketConfirmationFragment =
        TicketConfirmationFragment.newInstance(arguments, null as CompleteSeatsBookingModel?)
}
