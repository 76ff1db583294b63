package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreatePaymentsResponse : BaseResponse() {
    /**
     * Null when the JSON has no "result" key or it is null.
     */
    @SerializedName("result")
    @Expose
    val result: CreatePaymentsModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): CreatePaymentsModel? = result
}
