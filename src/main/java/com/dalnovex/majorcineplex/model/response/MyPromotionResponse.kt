package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyPromotionResponse : BaseResponse() {
    /**
     * Null when "result" is missing, not an empty list.
     */
    @SerializedName("result")
    @Expose
    var result: ArrayList<MyPromotionModel>? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<MyPromotionModel>? = result
}
