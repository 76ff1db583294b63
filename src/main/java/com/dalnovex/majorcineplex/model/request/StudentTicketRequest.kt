/*
 * Mutable holder of cinema, showtime session and user session IDs plus an integer ticket_no.
 */
package com.dalnovex.majorcineplex.model.request

class StudentTicketRequest (
    var cinema_id: String?,
    var showtime_session_id: String?,
    var user_session_id: String?,
    var ticket_no: Int) {
}
