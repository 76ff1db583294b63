/*
 * One seat in a promotion-cancel result, with id, area category, ticket type, a list of
 * TicketPromotionCancelPosition entries, an integer price, seat number and ticket name, all
 * nullable.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no defaults there is no no-argument constructor, so Gson creates instances without running
 * this constructor, and keys absent from the JSON leave their fields null.
 */
open class TicketPromotionCancelSeat(

        @Expose
        @SerializedName("Id")
        val id: String?,

        @Expose
        @SerializedName("SeatAreaCatCode")
        val seatAreaCatCode: String?,

        @Expose
        @SerializedName("TicketTypeCode")
        val ticketTypeCode: String?,

        @Expose
        @SerializedName("position")
        val position: List<TicketPromotionCancelPosition>?,

        @Expose
        @SerializedName("price")
        val price: Int?,

        @Expose
        @SerializedName("seatNumber")
        val seatNumber: String?,

        @Expose
        @SerializedName("ticketName")
        val ticketName: String?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
}
