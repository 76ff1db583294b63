package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyRewardResponse: BaseResponse() {
    /**
     * Stays null when the JSON has no "result" key.
     */
    @Expose
    @SerializedName("result")
    var result: MyRewardResponseModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MyRewardResponseModel? = result
}
