/*
 * One ticket entry as Gson reads it, with ticket type, price, seat data, description, seat area
 * category and discount, each nullable.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a JSON object
 * lacking "discount" then leaves it at 0 while the other fields stay null.
 */
class Ticket (
        @Expose
        @SerializedName("TicketTypeCode")
        val ticketTypeCode: String? = null,

        @Expose
        @SerializedName("PriceCents")
        val priceCents: Int? = null,

        @Expose
        @SerializedName("SeatData")
        val seatData: String? = null,

        @Expose
        @SerializedName("Description")
        val description: String? = null,

        @Expose
        @SerializedName("SeatAreaCatCode")
        val seatAreaCatCode: String? = null,

        @Expose
        @SerializedName("discount")
        var discount: Int? = 0
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
