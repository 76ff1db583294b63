package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Null when the response has no "result" key.
 */
class RewardResponse : BaseResponse() {
    @Expose
    @SerializedName("result")
    var result: RewardResponseModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): RewardResponseModel? = result
}
