package com.dalnovex.majorcineplex.model

/**
 * Every string defaults to an empty string, but seq defaults to null, so an unset seq can be told
 * apart from zero.
 */
data class GuestTicketItem(
        val orderId: String? = "",
        val movieName: String? = "",
        val movieId: String? = "",
        val cinemaName: String? = "",
        val cinemaId: String? = "",
        val operatorCode: String? = "",
        val imageUrl: String? = "",
        var showTime: String? = "",
        var bookingId: String? = "",
        var seat: String? = "",
        var showTimeSessionId: String? = "",
        var theatre: String? = "",
        var language: String? = "",
        var seq: Int? = null
)
{
    /** The ticket's date and time as the guest ticket list sorts by it: its showtime. */
    val orderDateTime: String?
        @JvmName("orderDateTimeValue") get() = showTime
}
