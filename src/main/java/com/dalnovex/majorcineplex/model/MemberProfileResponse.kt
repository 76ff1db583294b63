package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.BaseResponse

/**
 * result is null when the response has no "result" key; the private setter leaves Gson as its only
 * writer.
 */
class MemberProfileResponse: BaseResponse() {
    @SerializedName("result")
    @Expose
    val result: MemberProfileModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MemberProfileModel? = result
}
