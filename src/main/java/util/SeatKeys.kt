package util

/** The seat map's keys (seatutils) under the names the fast booking screen uses. */
object SeatKeys {
    /** Map key of the seat at [row] and [col]. */
    fun seatKey(row: Int, col: Int): String = seatutils.seatKey(row, col)

    /** Map key of the ticket type sold for [seatCount] seats of the area [areaCode]. */
    fun ticketTypeKey(seatCount: Int, areaCode: String?): String = seatutils.ticketTypeKey(seatCount, areaCode)
}
