/*
 * A shared function object that maps a SeatManager.TicketModel to its name.
 */
package app.seatmap

import com.dalnovex.majorcineplex.ui.seatmap.SeatManager

object TicketNameExtractor :
    (SeatManager.TicketModel) -> String {

    override fun invoke(
        ticket: SeatManager.TicketModel,
    ): String = ticket.name
}
