/*
 * Holds the Gson-mapped result of using a ticket promotion: the seat before and after the change,
 * the total and change amounts in cents, the promotion name and the affected seats. The two
 * trailing flags have no @Expose or @SerializedName, so they have no JSON key and keep their
 * defaults (isCanCancel true, isMgenNomalTicket false) unless code sets them.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * changeValueCents and seats are var, so callers may replace them after parsing. seats starts as
 * an empty list, so it stays non-null when the JSON has no seats key.
 */
open class UsedTicketPromotionResult(@field:Expose
                                     @field:SerializedName("oldseat")
                                     val oldseat : UsedTicketPromotionSeat?,
                                     @field:Expose
                                     @field:SerializedName("newseat")
                                     val newseat : UsedTicketPromotionSeat?,
                                     @field:Expose
                                     @field:SerializedName("TotalValueCents")
                                     val totalValueCents: Int?,
                                     @field:Expose
                                     @field:SerializedName("ChangeValueCents")
                                     var changeValueCents: Int?,
                                     @field:Expose
                                     @field:SerializedName("PromotionName")
                                     val promotionName: String?,
                                     @field:Expose
                                     @field:SerializedName("seats")
                                     var seats : ArrayList<SeatTicketPromotion>? = ArrayList(),
                                     var isCanCancel : Boolean = true,
                                     var isMgenNomalTicket  : Boolean = false)
{
    // Gson builds the result through this constructor, so the defaults above (isCanCancel true) hold.
    constructor() : this(null, null, null, null, null)

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSeatsCall") fun getSeats(): ArrayList<SeatTicketPromotion>? = seats
}
