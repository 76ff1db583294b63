package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.BaseResponse

/**
 * result stays null when the "result" key is missing; only Gson fills it.
 */
class MemberVerifyResponse : BaseResponse() {
    @SerializedName("result")
    @Expose
    var result: MemberVerifyModel? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MemberVerifyModel? = result
}
