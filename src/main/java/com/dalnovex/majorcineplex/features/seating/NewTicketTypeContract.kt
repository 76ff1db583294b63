/*
 * Declares the view and presenter pair for the ticket-type step. The view shows the selected
 * seats, warnings, the seat-timeout dialog and the updated student result, and it closes with a
 * result code. The presenter builds the seat list, cancels held seats, reacts to the summary
 * screen's result and re-sends the set-seat request for student tickets.
 */
package com.dalnovex.majorcineplex.features.seating

import android.content.Intent
import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseView
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel

interface NewTicketTypeContract {
    interface View : BaseView<BasePresenter> {
        /**
         * memberType is the user's card type, or an empty string when the user has no profile or
         * card.
         */
        fun showSelectedSeat(seatingTypeList: List<SeatingTypeModel>, memberType: String)
        fun showSeatingTimeOutDialogWarning(buttonsClickListener: DialogButtonClickListener?)
        fun showDialogWarning(message: String?, buttonsClickListener: DialogButtonClickListener? = null)
        /**
         * The default gives callers an empty Intent as result data; the cancel path relies on this
         * default.
         */
        fun close(resultCode: Int, intent: Intent? = Intent())
        fun updateUseStudent(result: NewSetSeatModel?)
    }
    interface Presenter : BasePresenter {
        fun manageListSelectedSeat(bookingTicketModel: BookingTicketModel?, setSeatModel: NewSetSeatModel?)
        fun callCancelSeat(vistaSessionId: String?)
        fun onSeatingTimeOut(vistaSessionId: String?)
        /**
         * Sends a new set-seat request built from the booking and seating plan; the response is
         * shown through updateUseStudent.
         */
        fun callSetSeatStudent(bookingTicketModel: BookingTicketModel?, seatPlanModel: SeatingPlanModel?, isAddStudentTicket:Boolean)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    }
}
