package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Here result has a public setter, so callers can replace it after parsing.
 */
class ApplyPromotionResponse : BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: ApplyPromotionResult? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ApplyPromotionResult? = result
}
