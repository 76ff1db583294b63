/*
 * Holds the result of applying a bank promotion: the covered seats, total and change values in
 * cents, and the promotion name. Gson reads it from PascalCase keys, apart from seats.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only seats has a default, so Gson builds this without calling the constructor.
 */
open class UsedTicketBankPromotionResult(
    @field:Expose
    @field:SerializedName("seats")
    var seats: ArrayList<SeatTicketPromotion>? = null,

    @field:Expose
    @field:SerializedName("TotalValueCents")
    val totalValueCents: Int?,

    @field:Expose
    @field:SerializedName("ChangeValueCents")
    val changeValueCents: Int?,

    @field:Expose
    @field:SerializedName("PromotionName")
    val promotionName: String?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSeatsCall") fun getSeats(): ArrayList<SeatTicketPromotion>? = seats
}
