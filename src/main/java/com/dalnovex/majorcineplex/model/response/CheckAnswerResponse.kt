package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckAnswerResponse : BaseResponse() {
    /**
     * Null when "result" is absent, so guard before reading the answer.
     */
    @SerializedName("result")
    @Expose
    var result: CheckAnswerResponseModel? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): CheckAnswerResponseModel? = result
}
