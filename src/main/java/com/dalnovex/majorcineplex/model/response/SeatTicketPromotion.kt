package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SeatTicketPromotion(@Expose @SerializedName("oldseat")
                          val oldseat: UsedTicketPromotionSeat?,
                          @Expose @SerializedName("newseat")
                          val newseat: UsedTicketPromotionSeat?)
{
    // Set once this seat's overlap with a single-seat promotion has been added to its promotion's
    // change value, so a later refresh of the promotion info does not add it again.
    var isChangeAdjusted: Boolean = false
}
