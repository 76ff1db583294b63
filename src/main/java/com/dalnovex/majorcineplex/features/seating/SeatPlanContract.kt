/*
 * Defines the contract between the seat plan screen and its presenter. The presenter loads the
 * plan, handles seat selection and the set seat and login actions, and answers through the view's
 * show, add and remove callbacks. The presenter methods take the seat plan, booking and seating
 * type models as arguments, so the caller passes the current state on each call.
 */
package com.dalnovex.majorcineplex.features.seating

import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseView
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.TicketType
import hall.SeatScheme
import java.util.ArrayList

interface SeatPlanContract {
    interface View : BaseView<BasePresenter> {

        fun showSeatPlan(
            seatPlanModel: SeatingPlanModel?,
            bookingTicketModel: BookingTicketModel?,
            seatingTypeModelList: ArrayList<SeatingTypeModel>?
        )

        fun showTicketTypePage(
            seatPlanModel: SeatingPlanModel?,
            bookingTicketModel: BookingTicketModel?,
            setSeatModel: NewSetSeatModel?
        )

        fun removeSeat(
            seatingTypeModel: SeatingTypeModel?,
            ticketType: ArrayList<TicketType>?,
            shouldUpdateTicketType: Boolean
        )

        fun addSeat(
            seatingTypeModel: SeatingTypeModel?,
            ticketType: ArrayList<TicketType>?,
            shouldUpdateTicketType: Boolean
        )

        fun showTotalPrice(bookingTicketModel: BookingTicketModel?)

        /**
         * The listener defaults to null, so callers may show a warning without handling its
         * buttons.
         */
        fun showDialogWarning(message: String?, buttonsClickListener: DialogButtonClickListener? = null)


        fun showDialogOneSeatGap()

        fun showLoginPage()

        fun showDialogMgenStudentOutOfQuota()

    }

    /**
     * Extends BasePresenter, the type that the View's BaseView is parameterized with.
     */
    interface Presenter : BasePresenter {

        fun requestSeatPlan(bookingTicketModel: BookingTicketModel?)

        fun calculateTotalPrice(
            seatPlanModel: SeatingPlanModel?,
            bookingTicketModel: BookingTicketModel?
        )

        /**
         * Unlike onUnselectSeat, this also receives the booking model. Both take a
         * shouldUpdateTicketType flag, as do the view's addSeat and removeSeat.
         */
        fun onSelectSeat(
            seat: SeatScheme,
            shouldUpdateTicketType: Boolean,
            seatPlanModel: SeatingPlanModel?,
            seatingTypeModelList: ArrayList<SeatingTypeModel>?,
            bookingTicketModel: BookingTicketModel?
        )

        fun onUnselectSeat(
            seat: SeatScheme,
            shouldUpdateTicketType: Boolean,
            seatPlanModel: SeatingPlanModel?,
            seatingTypeModelList: ArrayList<SeatingTypeModel>?
        )

        /**
         * The visibleToFriend choice is passed together with the plan and booking when seats are
         * set.
         */
        fun onClickSetSeat(
            seatPlanModel: SeatingPlanModel?,
            bookingTicketModel: BookingTicketModel?,
            visibleToFriend: Boolean
        )

        fun onClickLogin(
            seatPlanModel: SeatingPlanModel?,
            bookingTicketModel: BookingTicketModel?
        )
    }
}
