/*
 * A Realm object, filled by Gson from JSON, for one seat on a ticket, holding its codes, seat
 * number, price and positions.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class SeatsInTicketModel: RealmObject() {

    /**
     * The JSON keys mix capitalisation, and Gson matches them case-sensitively, so each
     * SerializedName must match the server exactly.
     */
    @SerializedName("SeatAreaCatCode")
    @Expose
    var seatsAreaCatCode: String? = null

    @SerializedName("ticketName")
    @Expose
    var ticketName: String? = null

    @SerializedName("TicketTypeCode")
    @Expose
    var ticketTypeCode: String? = null

    @SerializedName("seatNumber")
    @Expose
    var seatNumber: String? = null

    @SerializedName("price")
    @Expose
    var price: Long? = null

    @SerializedName("position")
    @Expose
    var position : RealmList<SeatsPositionModel>? = null
}
