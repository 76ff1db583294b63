package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The result type is the same as in TicketPromotionCancel.
 */
class TicketPromotionCancelAll: BaseResponse(){
    @Expose
    @SerializedName("result")
    var result: TicketPromotionCancelResult? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): TicketPromotionCancelResult? = result
}
