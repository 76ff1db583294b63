package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsedTicketPromotion : BaseResponse() {

    /**
     * Stays null when the response has no result object.
     */
    @field:Expose
    @field:SerializedName("result")
    var result: UsedTicketPromotionResult? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): UsedTicketPromotionResult? = result
}
