package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

class PromotionDetailResponse : BaseResponse() {

    @SerializedName("result")
    var result: TicketPromotionModel? = null
}
