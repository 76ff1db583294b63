package seatutils

/** Map key of the seat at [row] and [col]. */
fun seatKey(row: Int, col: Int): String = "$row-$col"

/** Map key of the ticket type sold for [seatCount] seats of the area [areaCode]. */
fun ticketTypeKey(seatCount: Int, areaCode: String?): String = "$areaCode:$seatCount"
