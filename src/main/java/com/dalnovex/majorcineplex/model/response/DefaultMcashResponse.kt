package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DefaultMcashResponse : BaseResponse() {
    /**
     * Null when the JSON has no "result" key or it is null.
     */
    @SerializedName("result")
    @Expose
    val result: DefaultMcashResult? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): DefaultMcashResult? = result
}
