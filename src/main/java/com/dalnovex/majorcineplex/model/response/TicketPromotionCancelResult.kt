/*
 * Result of a promotion cancel as Gson reads it: the seat before and after (oldseat, newseat), an
 * integer total value and the promotion name, all nullable.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TicketPromotionCancelResult(

        @Expose
        @SerializedName("oldseat")
        val oldseat: TicketPromotionCancelSeat?,

        @Expose
        @SerializedName("newseat")
        val newseat: TicketPromotionCancelSeat?,

        @Expose
        @SerializedName("TotalValueCents")
        val totalValueCents: Int?,

        @Expose
        @SerializedName("PromotionName")
        val promotionName: String?
)
