/*
 * Holds one entry of a ticket status lookup: an order with its payment gateway, status, amount and
 * show details, read by Gson from snake_case keys. Every field is a read-only nullable value, and
 * getStatus returns the status property unchanged.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so there is no no-arg constructor. Gson then creates instances
 * without running it, and any key missing from the JSON leaves its field null.
 */
class TicketsStatusResult(
    @field:Expose
    @field:SerializedName("order_id")
    val orderId: String?,

    @field:Expose
    @field:SerializedName("payment_gateway")
    val paymentGateway: String?,

    @field:Expose
    @field:SerializedName("status")
    val status: String?,

    @field:Expose
    @field:SerializedName("amount")
    val amount: Int?,

    @field:Expose
    @field:SerializedName("movie_name")
    val movieName: String?,

    @field:Expose
    @field:SerializedName("cinema_name")
    val cinemaName: String?,

    @field:Expose
    @field:SerializedName("theatre_name")
    val theatreName: String?,

    @field:Expose
    @field:SerializedName("showtime")
    val showtime: String?,

    @field:Expose
    @field:SerializedName("language")
    val language: String?,

    @field:Expose
    @field:SerializedName("system_type")
    val systemType: String?,

    @field:Expose
    @field:SerializedName("last_update")
    val lastUpdate: String?

)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getStatusCall") fun getStatus(): String? = status
}
