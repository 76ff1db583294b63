package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CheckAnswerResponseModel {
    /**
     * Non-null and primitive, so an absent or null flag reads as false.
     */
    @SerializedName("is_success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("receive_point")
    @Expose
    var mPoint: Int? = 0

    @SerializedName("message")
    @Expose
    var mMessage: String? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSuccessCall") fun isSuccess(): Boolean = isSuccess
}
