@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.model.*
import com.dalnovex.majorcineplex.model.GuestTicketItem

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun GuestTicketItem(orderId: String?, movieTitle: String?, movieId: String?, cinemaName: String?, cinemaId: String?, operatorCode: String?, movieThumbnailUrl: String?, showtime: String?, bookingNumber: String?, seating: String?, showtimeSessionId: String?, movieName: String?, languages: String?, ticketOrder: Int?, callForm: Unit = Unit): GuestTicketItem =
    GuestTicketItem(orderId, movieTitle, movieId, cinemaName, cinemaId, operatorCode, movieThumbnailUrl, showtime, bookingNumber, seating, showtimeSessionId, movieName, languages, ticketOrder)
