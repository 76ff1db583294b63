/*
 * Holds session and cinema identifiers given at construction, with flags and strings defaulting to
 * false, empty or Android. initWith then adds the ticket types and turns each chosen seating model
 * into a SeatSelected entry.
 */
package com.dalnovex.majorcineplex.model.request

import com.dalnovex.majorcineplex.model.SeatingTypeModel
import com.dalnovex.majorcineplex.model.response.TicketType
import io.realm.RealmList
import java.util.ArrayList

class SetSeatRequest(
    val cinema_id:String,
    val showtime_session_id:String,
    val user_session_id:String,
    val vista_session_id:String,
    val visible_to_fd:Boolean = false,
    val card_number:String = "",
    val os:String = "Android",
    val section:String = ""

    ) {
    var ticket_selected:RealmList<TicketType>?=null
    /**
     * Filled only by initWith, which appends, so each call adds to the seats already present.
     */
    private var seat_selected:ArrayList<SeatSelected> = arrayListOf()

    /**
     * Returns this so it can be chained after the constructor; a null seat list adds nothing.
     */
    fun initWith(ticketTypes:RealmList<TicketType>?, selectedSeats:ArrayList<SeatingTypeModel>?):SetSeatRequest{

        // create list seat selected and ticket selected here

        selectedSeats?.forEach {
            val item = SeatSelected(
                AreaCategoryCode = it.areaCategoryCode ,
                AreaNumber = it.areaNumber ,
                RowIndex = it.realRowIndex ,
                ColumnIndex = it.realColumnIndex )
            seat_selected.add(item)
        }
        this.ticket_selected = ticketTypes

        return this
    }
}
