package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

class PromotionDetailResponse : BaseResponse() {

    @SerializedName("result")
    var result: TicketPromotionModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): TicketPromotionModel? = result
}
