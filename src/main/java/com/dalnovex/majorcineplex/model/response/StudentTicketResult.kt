/*
 * Holds one student ticket as Gson reads it from JSON, with its seat positions nested as
 * StudentTicketPosition objects. Every field except price has a private setter, so after
 * construction only Gson's reflection fills them.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StudentTicketResult {

    @SerializedName("Id")
    @Expose
    var id: String? = null
        private set

    @SerializedName("ticketName")
    @Expose
    var ticketName: String? = null
        private set

    @SerializedName("SeatAreaCatCode")
    @Expose
    var seatAreaCatCode: String? = null
        private set

    @SerializedName("seatNumber")
    @Expose
    var seatNumber: String? = null
        private set

    @SerializedName("position")
    @Expose
    var position: ArrayList<StudentTicketPosition>? = null
        private set

    @SerializedName("TicketTypeCode")
    @Expose
    var ticketTypeCode: String? = null
        private set

    /**
     * Price alone can be set from outside; it stays 0, not null, when the key is absent.
     */
    @SerializedName("price")
    @Expose
    var price: Int? = 0


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
}
