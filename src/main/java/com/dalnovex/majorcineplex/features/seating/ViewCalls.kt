/*
 * Extension functions on SeatPlanContract.View that forward to the view's showSeatPlan and
 * showTicketTypePage with the same arguments in the same order, adding no checks or state.
 */
@file:JvmName("SeatPlanViewCalls")

package com.dalnovex.majorcineplex.features.seating

import com.dalnovex.majorcineplex.model.BookingTicketModel
import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.NewSetSeatModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanModel

// The seat plan view's calls under the argument names SeatPlanPresenter gives them.
fun SeatPlanContract.View.showSeatPlan(seatPlan: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?,
                                       seatingTypeModelList: ArrayList<SeatingTypeModel>?) =
    showSeatPlan(seatPlan, bookingTicketModel, seatingTypeModelList)

/**
 * The seat plan, booking and seat reservation data go through unchanged, so a null passed here
 * reaches the view as null.
 */
fun SeatPlanContract.View.showTicketTypePage(seatPlan: SeatingPlanModel?, bookingTicketModel: BookingTicketModel?,
                                             seatReservationData: NewSetSeatModel?) =
    showTicketTypePage(seatPlan, bookingTicketModel, seatReservationData)
