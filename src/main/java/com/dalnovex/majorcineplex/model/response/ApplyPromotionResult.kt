/*
 * Holds what applying a promotion yields: the affected seats, a total value in cents and the
 * promotion list, all nullable as read from JSON. getSeats returns the seats list itself, not a
 * copy.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApplyPromotionResult(
        @Expose
        @SerializedName("seats")
        val seats: ArrayList<UsedTicketPromotionSeat>?,
        @Expose
        @SerializedName("TotalValueCents")
        val totalValueCents: Int?,
        @Expose
        @SerializedName("promotion")
        val promotion: ArrayList<PromotionModel>?
) {

    fun initPromotionApply(promotionId: String?, promotionCode: String?, promotionType: String?): UsedTicketPromotionResult? {
        return null
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSeatsCall") fun getSeats(): ArrayList<UsedTicketPromotionSeat>? = seats
}
