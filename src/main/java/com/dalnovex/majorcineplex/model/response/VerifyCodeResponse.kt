package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * result stays null when the response carries no result object.
 */
class VerifyCodeResponse : BaseResponse() {
    @Expose
    @SerializedName("result")
    var result: VerifyCodeModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): VerifyCodeModel? = result
}
