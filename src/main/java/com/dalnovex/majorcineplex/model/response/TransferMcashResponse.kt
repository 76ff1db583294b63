package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TransferMcashResponse : BaseResponse() {

    /**
     * Stays null when the response omits result or sends it as null.
     */
    @field:Expose
    @field:SerializedName("result")
    val result: TransferMcashResponseResult? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): TransferMcashResponseResult? = result
}
