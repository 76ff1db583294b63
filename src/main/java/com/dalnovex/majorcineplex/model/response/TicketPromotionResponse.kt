package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves result null, not an empty list.
 */
class TicketPromotionResponse : BaseResponse() {
    @Expose
    @SerializedName("result")
    var result: ArrayList<TicketPromotionModel>? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<TicketPromotionModel>? = result
}
