/*
 * Immutable holder pairing a code and cinema, showtime and user session IDs with an optional
 * nested promotion.
 */
package com.dalnovex.majorcineplex.model.request

class TicketPromotionRequest (
        val cinema_id: String?,
        val code: String?,
        val showtime_session_id: String?,
        val user_session_id: String?,
        val promotion: Promotion?) {

    /**
     * Nested class, reached as TicketPromotionRequest.Promotion; all four fields are nullable.
     */
    class Promotion (
            val MasterID: String?,
            val PromotionID: String?,
            val QuotaID: String?,
            val type: String?
    )
}
