/*
 * Holds a Gson-mapped seat inside a ticket-promotion result: its id, area category and ticket type
 * codes, position list, price, seat number and ticket name, all read-only and nullable.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson creates instances without running this constructor, so any
 * field missing from the JSON stays null. The explicit getId would clash on the JVM with the id
 * property getter, so Java callers see it as getIdCall.
 */
open class UsedTicketPromotionSeat(@field:Expose
                              @field:SerializedName("Id")
                              val id: String?,
                              @field:Expose
                              @field:SerializedName("SeatAreaCatCode")
                              val seatAreaCatCode: String?,
                              @field:Expose
                              @field:SerializedName("TicketTypeCode")
                              val ticketTypeCode: String?,
                              @field:Expose
                              @field:SerializedName("position")
                              val position: List<UsedTicketPromotionPosition>?,
                              @field:Expose
                              @field:SerializedName("price")
                              val price: Int?,
                              @field:Expose
                              @field:SerializedName("seatNumber")
                              val seatNumber: String?,
                              @field:Expose
                              @field:SerializedName("ticketName")
                              val ticketName: String?)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
}
