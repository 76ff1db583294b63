/*
 * Builds the seat-setting request. initWith copies each chosen seat model's area category, area
 * number and real row and column into seat_selected. It then stores the student counts and ticket
 * types, clears each ticket type's seatLabel and returns the same instance.
 */
package com.dalnovex.majorcineplex.model.request

import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.TicketType

class NewSetSeatRequest (
        val cinema_id: String,
        val session_id: String,
        val user_session_id: String,
        val vista_session_id: String,
        var ticket_types: ArrayList<TicketType>? = null,
        var seat_selected: ArrayList<NewSeatSelected> = arrayListOf(),
        var student_maximum_seat: Int = 0,
        var student_select_seat: Int = 0
) {

    /** initWith with whether a student seat is chosen: the seat plan selects one student seat then. */
    fun initWith(ticketTypes: ArrayList<TicketType>?, selectedSeats: ArrayList<SeatingTypeModel>?, studentMaximumSeat: Int,
                 hasStudent: Boolean): NewSetSeatRequest =
        initWith(ticketTypes, selectedSeats, studentMaximumSeat, if (hasStudent) 1 else 0)

    /**
     * Appends rather than replaces, so calling it twice on one instance adds the seats again; a
     * null seat list leaves seat_selected as it was.
     */
    fun initWith(ticketTypes: ArrayList<TicketType>?, selectedSeats: ArrayList<SeatingTypeModel>?, studentMaximumSeat: Int, studentSelectSeat: Int): NewSetSeatRequest {
        selectedSeats?.let {
            for (model in it) {
                val selected = NewSeatSelected(
                        model.areaCategoryCode,
                        model.areaNumber,
                        model.realRowIndex,
                        model.realColumnIndex)
                seat_selected.add(selected)
            }
        }

        this.student_maximum_seat = studentMaximumSeat
        this.student_select_seat = studentSelectSeat
        this.ticket_types = ticketTypes
        // map runs only for its side effect: the list is stored by reference, so seatLabel is
        // nulled on the caller's own TicketType objects.
        this.ticket_types?.map {
            it.seatLabel = null
        }
        return this
    }
}
