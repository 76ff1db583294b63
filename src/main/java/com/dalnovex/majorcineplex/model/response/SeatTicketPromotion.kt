package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SeatTicketPromotion(@Expose @SerializedName("oldseat")
                          val oldseat: UsedTicketPromotionSeat?,
                          @Expose @SerializedName("newseat")
                          val newseat: UsedTicketPromotionSeat?)
