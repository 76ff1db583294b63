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
}
