package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves result null.
 */
class TicketPromotionCancel: BaseResponse(){
    @Expose
    @SerializedName("result")
    var result: TicketPromotionCancelResult? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): TicketPromotionCancelResult? = result
}
